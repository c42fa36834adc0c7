/*
 * Loads the match's slot list once, groups it into rows by slot number, and shows each row through
 * the inner SlotAdapter, whose checkbox clicks reach onSlotClicked through a listener. The shared
 * state is slots (rows as received) and picked (ticked positions in tick order), capped at
 * requiredSize, which onCreate derives from the match type before anything is bound. onActionClick
 * turns picked into three comma-joined extras and replaces this screen with the joining screen.
 */
package com.veldanor.win27.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivitySlotSelectionBinding;
import com.veldanor.win27.databinding.DesignSlotsBinding;
import com.veldanor.win27.model.SlotListModel;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Manual slot picking: one row per slot with positions A-D (taken ones disabled). The user ticks up
 * to as many free positions as the match type needs (solo 1, duo 2, else 4); Next forwards the
 * choice to ScrimJoiningMatchActivity like AutomaticSlotSelection does.
 */
public class SlotSelectionActivity extends AppCompatActivity {

    private ActivitySlotSelectionBinding binding;
    /**
     * The outer index is the row's adapter position; each inner list holds that slot's positions
     * in received order, index 0 shown as A.
     */
    private final List<List<SlotListModel.Data>> slots = new ArrayList<>();
    /**
     * Keeps tick order, which becomes the order of the comma-joined lists sent on.
     */
    private final List<SlotListModel.Data> picked = new ArrayList<>();
    /**
     * 4 stays for any match type that contains neither solo nor duo.
     */
    private int requiredSize = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySlotSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String matchType = getIntent().getStringExtra("matchType");
        // Case-insensitive substring test: "Solo TPP" gives 1, "DUO" gives 2, "Squad" keeps 4;
        // solo is checked first.
        if (matchType != null && matchType.toLowerCase().contains("solo")) requiredSize = 1;
        else if (matchType != null && matchType.toLowerCase().contains("duo")) requiredSize = 2;
        // The column headers follow requiredSize by the same rule that onBindViewHolder uses for
        // the cells.
        binding.titileB.setVisibility(requiredSize > 1 ? View.VISIBLE : View.GONE);
        binding.titileC.setVisibility(requiredSize > 2 ? View.VISIBLE : View.GONE);
        binding.titileD.setVisibility(requiredSize > 2 ? View.VISIBLE : View.GONE);
        binding.backimg.setOnClickListener(new ActivityNavClickListener(this, 6));
        binding.next.setOnClickListener(new ViewClickDispatcher(8, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new SlotAdapter(new MultiListener(3, this)));
        loadSlots();
    }

    /**
     * Back only finishes; nothing selected is passed on.
     */
    public static void onNavClick(SlotSelectionActivity activity, View view) {
        activity.finish();
    }

    /** Ticks or unticks position `position` (0 = A) of slot row `groupIndex`. */
    public static void onSlotClicked(SlotSelectionActivity activity, int groupIndex, int position) {
        SlotListModel.Data spot = activity.slots.get(groupIndex).get(position);
        // remove returns true when the position was already ticked, so a second tap unticks it;
        // otherwise it is added only below the limit, e.g. for a duo with two ticked a third tap
        // shows "You can select 2 slot(s)" and changes nothing.
        if (!activity.picked.remove(spot)) {
            if (activity.picked.size() < activity.requiredSize) {
                activity.picked.add(spot);
            } else {
                Toast.makeText(activity, "You can select " + activity.requiredSize + " slot(s)", Toast.LENGTH_SHORT).show();
            }
        }
        // Only the touched row is rebound, which refreshes its checkbox states.
        activity.binding.recyclerView.getAdapter().notifyItemChanged(groupIndex);
    }

    /** Next: hands the ticked positions to the joining screen. */
    public static void onActionClick(SlotSelectionActivity activity, View view) {
        if (activity.picked.isEmpty()) {
            Toast.makeText(activity, "Select a slot first", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder ids = new StringBuilder(), slots = new StringBuilder(), positions = new StringBuilder();
        for (SlotListModel.Data spot : activity.picked) {
            // The separator is chosen from the ids builder so the three lists stay aligned entry
            // for entry; e.g. ids 17 then 18, both in slot 3, give "17,18" and "3,3".
            String sep = ids.length() == 0 ? "" : ",";
            ids.append(sep).append(spot.id);
            slots.append(sep).append(spot.slot);
            positions.append(sep).append(spot.position);
        }
        Intent in = new Intent(activity, ScrimJoiningMatchActivity.class);
        // Copies every extra this screen received, such as matchID and entryFee, so the joining
        // screen gets them along with the selection.
        in.putExtras(activity.getIntent());
        in.putExtra("from", "slot");
        in.putExtra("selected_slot_id", ids.toString());
        in.putExtra("selected_slot", slots.toString());
        in.putExtra("selected_slot_position", positions.toString());
        activity.startActivity(in);
        // Finishing here means going back from the joining screen skips this picker.
        activity.finish();
    }

    /** get_match_slot_list, grouped into rows by slot number in the order received. */
    private void loadSlots() {
        Uri.Builder builder = Uri.parse(Constant.get_match_slot_list).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("match_id", getIntent().getStringExtra("matchID"));
        builder.appendQueryParameter("user_id", new SessionManager(this).getUserDetails().get("id"));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.toString(), null, response -> {
            SlotListModel model = new Gson().fromJson(response.toString(), SlotListModel.class);
            // LinkedHashMap keeps rows in the order each slot number first appears: slots 1,1,2,1
            // give row "1" with three entries, then row "2".
            Map<String, List<SlotListModel.Data>> rows = new LinkedHashMap<>();
            for (SlotListModel.Data spot : model.data) {
                String key = String.valueOf(spot.slot);
                if (!rows.containsKey(key)) rows.put(key, new ArrayList<>());
                rows.get(key).add(spot);
            }
            // Earlier rows are replaced wholesale on every successful load.
            slots.clear();
            slots.addAll(rows.values());
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }, error -> Toast.makeText(this, "Failed to load slots", Toast.LENGTH_SHORT).show());
        MySingleton.getInstance(this).addToRequestque(request);
    }

    private class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.Row> {
        private final com.veldanor.win27.Interface.OnSlotItemClickListener listener;

        SlotAdapter(com.veldanor.win27.Interface.OnSlotItemClickListener listener) {
            this.listener = listener;
        }

        class Row extends RecyclerView.ViewHolder {
            final DesignSlotsBinding row;

            Row(DesignSlotsBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(DesignSlotsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int groupIndex) {
            List<SlotListModel.Data> row = slots.get(groupIndex);
            // The row label comes from its first entry; rows are never empty because each one is
            // created when its first entry arrives.
            holder.row.slotSequance.setText(String.valueOf(row.get(0).slot));
            CheckBox[] boxes = {holder.row.posA, holder.row.posB, holder.row.posC, holder.row.posD};
            View[] cells = {holder.row.llA, holder.row.llB, holder.row.llC, holder.row.llD};
            for (int i = 0; i < boxes.length; i++) {
                // A cell shows only if the row has that position and, for solo or duo, its index
                // is below requiredSize; squads show up to four, while a duo row of four shows A
                // and B.
                boolean shown = i < row.size() && (requiredSize > 2 || i < requiredSize);
                cells[i].setVisibility(shown ? View.VISIBLE : View.GONE);
                if (!shown) continue;
                SlotListModel.Data spot = row.get(i);
                boxes[i].setOnClickListener(null);
                // Taken positions (user_id set) show ticked and disabled; free positions are
                // ticked only while they are in picked.
                boxes[i].setChecked(spot.user_id != null || picked.contains(spot));
                boxes[i].setEnabled(spot.user_id == null);
                int position = i;
                // The row index is read at click time through getAdapterPosition, and i is copied
                // to a final local for the lambda.
                boxes[i].setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), position));
            }
        }

        @Override
        public int getItemCount() {
            return slots.size();
        }
    }
}
