/*
 * Shows participants in a RecyclerView, one row per list entry, each row a single line of text
 * built from the participant's pos string and pubg_id. The adapter keeps the list it is given and
 * reads it on every bind, so the list must be non-null.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.model.ParticipantPojo;

import java.util.List;

public class ParticipantsSlotListAdapter extends RecyclerView.Adapter<ParticipantsSlotListAdapter.ViewHolder> {

    private List<ParticipantPojo> participantPojoList;
    private Context context;
    private int displayedPosition = 0;

    public  ParticipantsSlotListAdapter(List<ParticipantPojo> participantPojoList, Context context){
        this.participantPojoList = participantPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return participantPojoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ParticipantPojo participantPojo = participantPojoList.get(position);
        displayedPosition = position + 1;
        String pos_string = participantPojo.getPos_string();
        String pubg_id = participantPojo.getPubg_id();
        // For example, pos string "1" and id "abc" give "=> 1  abc", with two spaces between; a
        // null field prints as "null".
        holder.nameIv.setText("=> " + pos_string + "  " + pubg_id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameIv;
        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the view once per holder, so binds reuse it.
            nameIv = itemView.findViewById(R.id.nameIv);
        }
    }
}
