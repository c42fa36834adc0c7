/*
 * Lists the participants of a match as numbered rows, each showing the id returned by getPubg_id.
 * RecyclerView inflates one holder per visible row and binds each position. The number is derived
 * from the position at bind time rather than stored in the data.
 */
package com.veldanor.win27.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.model.ParticipantPojo;

import java.util.List;

public class ParticipantsListAdapter extends RecyclerView.Adapter<ParticipantsListAdapter.ViewHolder> {

    private List<ParticipantPojo> participantPojoList;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    /**
     * Overwritten on every bind and read only inside that call, so it holds the number of
     * whichever row was bound last.
     */
    private int displayNumber=0;

    public ParticipantsListAdapter(List<ParticipantPojo>participantPojoList, Context context) {
        this.participantPojoList = participantPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return participantPojoList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ParticipantPojo participantPojo = participantPojoList.get(position);
        // Numbers start at 1: position 0 shows "1. " before the id and position 9 shows "10. ". A
        // null id prints as "null" through string concatenation.
        displayNumber=position+1;
        String displayNo=  displayNumber + ".";
        String name;

        name = participantPojo.getPubg_id();

        holder.nameIv.setText(displayNo + " " + name);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameIv;
        public ViewHolder(View itemView) {
            super(itemView);
            nameIv = itemView.findViewById(R.id.nameIv);
        }
    }
}
