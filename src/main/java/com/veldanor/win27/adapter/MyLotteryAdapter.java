/*
 * Shows lottery results as one bulleted name per row, and reuses the participants row layout.
 * RecyclerView asks for the count, inflates a holder per visible row and then binds each position.
 * Each bind reads the name straight from the list passed in.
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
import com.veldanor.win27.model.LotteryResultsPojo;

import java.util.List;

public class MyLotteryAdapter  extends RecyclerView.Adapter<MyLotteryAdapter.ViewHolder> {

    /**
     * The caller's own list, since the assignment does not copy it; its size is the row count and
     * its order is the row order.
     */
    private List<LotteryResultsPojo> lotteryResultsPojoList;
    @SuppressLint("StaticFieldLeak")
    private Context context;

    public MyLotteryAdapter(List<LotteryResultsPojo> lotteryResultsPojoList, Context context) {
        this.lotteryResultsPojoList = lotteryResultsPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lotteryResultsPojoList.size();
    }

    @NonNull
    @Override
    public MyLotteryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_participants, parent, false);
        return new MyLotteryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        LotteryResultsPojo r= lotteryResultsPojoList.get(position);
        String name;
        // Prefixes a bullet, so a result named Ana shows as "• Ana"; a null name would print as "•
        // null" through string concatenation.
        name ="• "+r.getName();
        holder.nameTv.setText(name);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view id is nameIv because the layout is shared with ParticipantsListAdapter.
            nameTv=itemView.findViewById(R.id.nameIv);
        }

    }
}
