/*
 * Loads a match's participants and slot list, shows them grouped by team, and on "next" picks free
 * slots automatically before handing off to the join screen. The participant request's success
 * handler starts the slot-list request, so the two run in sequence. The slot-list result is
 * regrouped by organizeslots into slotmodel, which both the adapter and autoSelectSlotsAndProceed
 * read. Until that response arrives, slotmodel is empty and pressing next only shows the "no
 * available slots" toast. Intent extras read in getintentdata are passed on unchanged to
 * ScrimJoiningMatchActivity, together with the chosen position ids, slots and positions.
 */
package com.veldanor.win27.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.adapter.TeamExpandableAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityAutomaticSlotsBinding;
import com.veldanor.win27.model.ParticipantPojo;
import com.veldanor.win27.model.SlotListModel;
import com.veldanor.win27.model.SlotListOrganizedModel;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutomaticSlotSelection extends AppCompatActivity {
    ActivityAutomaticSlotsBinding binding;
    private SessionManager session;
    private String matchType; // To store the retrieved match type
    private String type = "";
    private String matchID;
    private String matchName;
    private  String joinStatus;
    private  String privateStatus;
    public String user_id = "";
    private int roomSize;
    private int totalJoined;
    private int entryFee;
    /**
     * Number of free positions one group must offer; getintentdata sets it to 1 for solo, 2 for
     * duo and 4 otherwise.
     */
    private int requiredSize;
    /**
     * Groups rebuilt by organizeslots; in each Position, selected is true when the position is
     * occupied.
     */
    List<SlotListOrganizedModel.Data> slotmodel = new ArrayList<>();
    private String permitT3, matchRules;

    List<ParticipantPojo> allParticipantList = new ArrayList<>();

    /**
     * If this request fails, only a toast is shown and the slot list is never requested, so the
     * list stays empty.
     */
    private void fetchMatchParticipantsAndSetupUI() {
        String url = Constant.PARTICIPANTS_MATCH_URL + "access_key=" + MyApplication.getInstance().testsignin() + "&match_id=" + matchID;
        JsonArrayRequest participantsRequest = new JsonArrayRequest(
                Request.Method.GET,
                url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Cleared first so a repeated response replaces the list instead of
                        // appending to it.
                        allParticipantList.clear();
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject item = response.getJSONObject(i);
                                ParticipantPojo participant = new ParticipantPojo();
                                participant.setId(item.getString("id"));
                                int slot = item.getInt("slot");
                                String position = item.getString("slot_position");
                                // user_id is set to a composite key, e.g. slot 3 and position "B"
                                // give "3_B".
                                participant.setUser_id(slot + "_" + position);
                                participant.setPubg_id(item.getString("pubg_id"));
                                participant.setSlot(slot);
                                participant.setSlot_position(position);
                                allParticipantList.add(participant);
                            } catch (JSONException e) {
                                // A malformed item is logged and skipped; the loop continues with
                                // the next index.
                                e.printStackTrace();
                            }
                        }
                        // Runs even when the list is empty, so every successful participant
                        // response leads to a slot-list request.
                        getSlotDetailsAndLoadRecycler(allParticipantList);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(AutomaticSlotSelection.this, "Failed to load participants", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        MySingleton.getInstance(this).getRequestQueue().add(participantsRequest);
    }

    /**
     * The participant list is passed through to the adapter unchanged; Uri.Builder encodes the
     * match and user ids as query parameters.
     */
    private void getSlotDetailsAndLoadRecycler(List<ParticipantPojo> participantList) {
        Uri.Builder builder = Uri.parse(Constant.get_match_slot_list).buildUpon();
        UtilityDispatcher.appendSessionParam(builder, "access_key");
        builder.appendQueryParameter("match_id", matchID);
        builder.appendQueryParameter("user_id", user_id);
        String url = builder.toString();
        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                Request.Method.GET,
                url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // organizeslots must run before the adapter is created, since the adapter
                        // receives slotmodel as it stands at that moment.
                        SlotListModel epmodel = new com.google.gson.Gson().fromJson(response.toString(), SlotListModel.class);
                        organizeslots(epmodel);

                        TeamExpandableAdapter adapter = new TeamExpandableAdapter(slotmodel,participantList );
                        binding.mainRecyclerView.setLayoutManager(new LinearLayoutManager(AutomaticSlotSelection.this));
                        binding.mainRecyclerView.setAdapter(adapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are only logged; the RecyclerView keeps no adapter.
                        Log.e("API_Response", String.valueOf(error));
                    }
                }
        );
        MySingleton.getInstance(this).getRequestQueue().add(jsonRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAutomaticSlotsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the fetch, which reads matchID and user_id.
        getintentdata();
        fetchMatchParticipantsAndSetupUI();
        binding.backimg.setOnClickListener(this::handleBackClick);
        binding.next.setOnClickListener(this::handleNextClick);
    }

    private void getintentdata()
    {
        session = new SessionManager(getApplicationContext());
        matchID = getIntent().getStringExtra("matchID");
        matchName = getIntent().getStringExtra("matchName");
        matchType = getIntent().getStringExtra("matchType");
        entryFee = getIntent().getIntExtra("entryFee", 0);
        type = getIntent().getStringExtra("entryType");
        joinStatus = getIntent().getStringExtra("JoinStatus");
        privateStatus = getIntent().getStringExtra("isPrivate");
        matchRules = getIntent().getStringExtra("matchRules");
        // Defaults of 100 and 0 apply when the caller omits these extras; they are only forwarded.
        roomSize = getIntent().getIntExtra("ROOM_SIZE_KEY", 100);
        totalJoined = getIntent().getIntExtra("TOTAL_JOINED_KEY", 0);
        permitT3 = getIntent().getStringExtra("PERMIT_T3");
        HashMap<String, String> user = session.getUserDetails();
        user_id = user.get("id");
        // Default for a null or unrecognised type. "solo" is checked before "duo", so "Duo TPP"
        // lowercases to "duo tpp" and gives 2, while a type containing both words gives 1.
        requiredSize = 4;
        if (matchType != null) {
            String cleanType = matchType.toLowerCase().trim();
            if (cleanType.contains("solo")) requiredSize = 1;
            else if (cleanType.contains("duo")) requiredSize = 2;
        }
    }
    
    /**
     * Scans groups in slotmodel order and stops at the first group that fits, so earlier groups
     * take priority.
     */
    private void autoSelectSlotsAndProceed() {
        ArrayList<Integer> myPids = new ArrayList<>();
        String selectedSlot = "";
        String selectedSlotPosition = "";
        boolean selected = false;

        for (SlotListOrganizedModel.Data group : slotmodel) {
            ArrayList<SlotListOrganizedModel.Position> availablePos = new ArrayList<>();
            for (SlotListOrganizedModel.Position p : group.position) {
                if (!p.selected) {
                    availablePos.add(p);
                }
            }

            // Solo takes the first free position of the first group that has any.
            if (requiredSize == 1 && !availablePos.isEmpty()) {
                SlotListOrganizedModel.Position pos = availablePos.get(0);
                myPids.add(pos.id);
                selectedSlot = String.valueOf(group.slot);
                selectedSlotPosition = pos.position;
                selected = true;
                break;
            } else if (requiredSize > 1 && availablePos.size() == requiredSize) {
                for (SlotListOrganizedModel.Position pos : availablePos) {
                    myPids.add(pos.id);
                    selectedSlot += (selectedSlot.isEmpty() ? group.slot : "," + group.slot);
                    selectedSlotPosition += (selectedSlotPosition.isEmpty() ? pos.position : "," + pos.position);
                }
                selected = true;
                break;
            }
        }

        if (selected && !myPids.isEmpty()) {
            Intent in = new Intent(getApplicationContext(), ScrimJoiningMatchActivity.class);
            in.putExtra("matchType", matchType);
            in.putExtra("matchID", matchID);
            in.putExtra("matchName", matchName);
            in.putExtra("entryFee", entryFee);
            in.putExtra("entryType", type);
            in.putExtra("JoinStatus", joinStatus);
            in.putExtra("isPrivate", privateStatus);
            in.putExtra("matchRules", matchRules);
            in.putExtra("ROOM_SIZE_KEY", roomSize);
            in.putExtra("TOTAL_JOINED_KEY", totalJoined);
            in.putExtra("from", "slot");
            in.putExtra("PERMIT_T3", permitT3);
            // Position ids become a comma list, e.g. [11, 12] becomes "11,12".
            in.putExtra("selected_slot_id", join(myPids));
            in.putExtra("selected_slot", selectedSlot);
            in.putExtra("selected_slot_position", selectedSlotPosition);
            startActivity(in);
            // Finishing removes this screen from the back stack, so backing out of the join screen
            // does not return here.
            finish();
        } else {
            Toast.makeText(this, "No available slots for auto selection", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Inserts a comma before every element except the first, so there is no trailing comma; an
     * empty list gives "".
     */
    private String join(ArrayList<Integer> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    private void handleBackClick(View view) {
        finish();
    }

    private void handleNextClick(View view) {
        autoSelectSlotsAndProceed();
    }

    /**
     * The LinkedHashMap keeps groups in the order their team names first appear in the API data.
     */
    private void organizeslots(SlotListModel datamodel) {
        LinkedHashMap<String, List<SlotListModel.Data>> teamMap = new LinkedHashMap<>();

        // Step 1: Group all items by team name
        for (SlotListModel.Data item : datamodel.data) {
            // An occupied position with a non-blank team name is grouped under that trimmed name,
            // so occupied positions in different slots that share a name merge into one group.
            // Empty positions, and positions with a blank team name, group as "Team <slot>".
            String teamName;
            // Use item.team field from API
            if (item.user_id != null && item.team != null && !item.team.trim().isEmpty()) {
                // Occupied position with valid team name - use it
                teamName = item.team.trim();
            } else {
                // Empty position or null/empty team name - group by slot number only
                teamName = "Team " + item.slot;
            }
            
            if (!teamMap.containsKey(teamName)) {
                teamMap.put(teamName, new ArrayList<>());
            }
            teamMap.get(teamName).add(item);
        }

        // Cleared so a new response replaces the groups rather than adding to them.
        slotmodel.clear();

        // Step 2: Create final structured slotmodel
        for (Map.Entry<String, List<SlotListModel.Data>> entry : teamMap.entrySet()) {
            SlotListOrganizedModel.Data team = new SlotListOrganizedModel.Data();

            team.team = entry.getKey();          // <-- TEAM NAME
            // The group's slot comes from its first item only; a group merged across slots reports
            // just that first slot.
            team.slot = entry.getValue().get(0).slot;  // <-- SLOT OF FIRST ITEM
            team.position = new ArrayList<>();

            for (SlotListModel.Data groupItem : entry.getValue()) {
                SlotListOrganizedModel.Position pos = new SlotListOrganizedModel.Position();
                pos.position = groupItem.position;
                pos.user_id = groupItem.user_id;     // occupied or null
                pos.id = groupItem.id;
                // Occupied positions are marked selected, which autoSelectSlotsAndProceed treats
                // as unavailable.
                pos.selected = groupItem.user_id != null;
                team.position.add(pos);
            }

            slotmodel.add(team);
        }
    }

    /**
     * Static entry points that forward to the private click handlers for the given activity.
     */
    static void onBackClicked(AutomaticSlotSelection activity, View view) {
        activity.handleBackClick(view);
    }

    static void onNextClicked(AutomaticSlotSelection activity, View view) {
        activity.handleNextClick(view);
    }
}
