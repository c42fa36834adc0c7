/*
 * Lets the user join a scrim match for one to four chosen slots, pay the combined entry fee, and
 * name a team with one player per slot. onCreate runs initSession, then initIntent, then the team
 * and profile loads, so the user id and the multiplied fee exist before the network replies use
 * them. loadProfile's reply decides whether the Next button or the add-money row is shown.
 * loadUserTeams fills teamList, which feeds the team picker sheets. On Next, the team name and
 * player names are checked, turned into a name-to-slot-id JSON object, and sent by joinmatch as
 * query parameters to the join endpoint.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.adapter.TeamListAdapter;
import com.veldanor.win27.bottomsheet.TeamJoinBottomSheet;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.TeamPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ActionAlertMessageScrims;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.MySingleton;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles joining scrim matches for the selected slots (up to 4 players).
 */
public class ScrimJoiningMatchActivity extends AppCompatActivity {

    /**
     * Static, so it always points at the bar found by the most recently created instance's
     * initView; joinmatch shows it while a join request is in flight and hides it in both reply
     * listeners.
     */
    public static ProgressBar progressBar;
    /**
     * Shared by every instance of the activity; it starts at 4 and changes only through
     * setRequiredPlayerCount.
     */
    private static int requiredPlayerCount = 4;
    private Button addMoney;
    private Button cancelButton, next;
    private String bonus_coins;
    private TextView bonusTv;
    private TextView entryfee;
    private String id;
    private String is_active;
    private String is_block;
    private String matchID;
    private String matchName;
    private String matchType;
    private int roomSize;

    private int totalJoined;
    /**
     * Holds the per-slot fee read from the intent until initIntent multiplies it by the number of
     * selected slots; after that it is the total that loadProfile compares with the balance and
     * joinmatch sends.
     */
    private int entryFee;
    private String email;
    private String kyc;
    private String firstname;
    private String lastname;
    private String mnumber;
    private String name;
    private String username;
    private String won_coins;
    private SessionManager session;
    private String status;
    private String tot_coins;
    private String password;
    /**
     * Replaced by the intent's "entryType" extra in initIntent; getStringExtra gives null when
     * that extra is absent.
     */
    private String type = "";
    private String privateStatus;
    private String joinStatus;
    private String matchRules;
    private TextView walletBalanceTv;
    private TextView depositedTv;
    private TextView winningTv;
    private TextView balanceStatus;
    private LinearLayout addMoneyLL;
    private LinearLayout nextButtonLL;
    /**
     * Compared with "1" on Next; together with scrimsAllowed it decides whether the not-allowed
     * sheet blocks the join.
     */
    private String permitT3;
    TextView position1, position2, position3, position4;
    LinearLayout ll1, ll2, ll3, ll4;
    LinearLayout teamHeaderText, teamSummaryText, teamInfoExpandable;
    private EditText add_team, add_player1, add_player2, add_player3, add_player4;
    /**
     * Stays "0" until a successful profile reply sets it. Next is only made visible by that same
     * reply, so the permit check sees the server value.
     */
    private String scrimsAllowed = "0";

    private List<TeamPojo> teamList = new ArrayList<>();
    public String selected_slot;
    /**
     * selected_ids, selected_slots and selected_positions are filled in step from three
     * comma-separated intent extras; the size of selected_ids is the slot count used everywhere
     * else in the join flow.
     */
    ArrayList<String> selected_slots = new ArrayList<>();
    ArrayList<String> selected_positions = new ArrayList<>();
    ArrayList<String> selected_ids = new ArrayList<>();
    String access_code_for_private_match="";
    /**
     * Built by the Next handler just before joinmatch runs and sent as the pubg_ids parameter; it
     * maps each player name to the slot id at the same index.
     */
    String pubgIdsJson="";
 /**
  * Set before a join request is queued and cleared in both the success and error listeners, so
  * repeated taps start at most one request at a time.
  */
 private boolean isJoining = false;

    /**
     * Returns the shared requiredPlayerCount value that every instance sees.
     */
    public static int getRequiredPlayerCount() {
        return requiredPlayerCount;
    }

    public static void setRequiredPlayerCount(int requiredPlayerCount) {
        ScrimJoiningMatchActivity.requiredPlayerCount = requiredPlayerCount;
    }

    @Override
    public void onCreate(Bundle bsIS) {

        super.onCreate(bsIS);

        setContentView(R.layout.activity_joining_scrim);
        // Views must be bound before initIntent writes to them, and initSession must run before
        // loadUserTeams and loadProfile because both send the user id it reads.
        initToolbar();
        initView();
        initSession();
        initIntent();
        loadUserTeams();
        loadProfile();

        // Opens the wallet screen; onResume calls loadProfile again when the user comes back, so a
        // top-up is reflected in the balance check.
        addMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        com.veldanor.win27.activity.MyWalletActivity.class);
                startActivity(i);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // With no saved teams it opens the add-team sheet directly; otherwise it opens the picker,
        // which also offers adding a new team.
        findViewById(R.id.changeTeamButton).setOnClickListener(v -> {
            if (teamList.isEmpty()) {
                showBottomSheetToAdd();
            } else {
                showTeamSelectionBottomSheet(teamList);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ScrimJoinActivity", "PERMIT_T3 value: " + permitT3);
                Log.d("ScrimJoinActivity", "scrimsAllowed value (from profile): " + scrimsAllowed);

                // Block users who are not allowed to join T3 scrims
                if ("1".equals(permitT3) && !"1".equals(scrimsAllowed)) {
                    showNotAllowedBottomSheet();
                    Log.d("ScrimJoinActivity", "Blocked: permitT3 is 1 but scrimsAllowed is not 1.");
                    return;
                }
                // The display name is rebuilt on each tap from the session's first and last names
                // and sent as the name parameter.
                name = firstname + " " + lastname;
                // No slot ids means the activity was opened without the "from" extras, so the join
                // is handed to ActionAlertMessageScrims instead of the slot-based request below.
                if (selected_ids.size() == 0) {
                    ActionAlertMessageScrims actionAlertMessage = new ActionAlertMessageScrims();
                    actionAlertMessage.showJoinMatchAlert(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, id, username, name, matchID, type, matchType, privateStatus, entryFee);
                } else {
                    position1 = findViewById(R.id.position1);
                    position2 = findViewById(R.id.position2);
                    position3 = findViewById(R.id.position3);
                    position4 = findViewById(R.id.position4);
                    add_player1 = findViewById(R.id.add_player1);

                    add_team = findViewById(R.id.add_team);
                    add_player2 = findViewById(R.id.add_player2);
                    add_player3 = findViewById(R.id.add_player3);
                    add_player4 = findViewById(R.id.add_player4);

                    // The team name is required for slot joins and is later sent as team_name.
                    if(add_team.getText().toString().trim().isEmpty()){

                            Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter team name", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // ✅ Build list of player names
                        ArrayList<String> playerNames = new ArrayList<>();
                        // Only as many fields are read as there are selected slots. Example: two
                        // slot ids read add_player1 and add_player2, and the hidden third and
                        // fourth fields are ignored.
                        if (selected_ids.size() >= 1) playerNames.add(add_player1.getText().toString().trim());
                        if (selected_ids.size() >= 2) playerNames.add(add_player2.getText().toString().trim());
                        if (selected_ids.size() >= 3) playerNames.add(add_player3.getText().toString().trim());
                        if (selected_ids.size() >= 4) playerNames.add(add_player4.getText().toString().trim());

                        // ✅ Check for duplicate player names
                        HashSet<String> uniqueNames = new HashSet<>(playerNames);
                        // Player names become JSON keys below, so two equal names would overwrite
                        // each other and lose a slot. This check runs before the empty-name
                        // checks, so two blank fields for two slots show the duplicate message
                        // first.
                        if (uniqueNames.size() != playerNames.size()) {
                            Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Duplicate player names are not allowed", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // ✅ Build JSON
                        JSONObject jsonObject = new JSONObject();
                        // Each branch rejects a blank name or the literal placeholder "Player N",
                        // compared without case, for every selected slot before mapping names to
                        // slot ids. Example: names "Ace" and "Blaze" with ids "12" and "15" give
                        // {"Ace":"12","Blaze":"15"}.
                        try {
                            if (selected_ids.size() == 1) {
                                if (playerNames.get(0).isEmpty() || playerNames.get(0).equalsIgnoreCase("Player 1")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 1 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                jsonObject.put(playerNames.get(0), selected_ids.get(0));

                            } else if (selected_ids.size() == 2) {
                                if (playerNames.get(0).isEmpty() || playerNames.get(0).equalsIgnoreCase("Player 1")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 1 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (playerNames.get(1).isEmpty() || playerNames.get(1).equalsIgnoreCase("Player 2")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 2 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                jsonObject.put(playerNames.get(0), selected_ids.get(0));
                                jsonObject.put(playerNames.get(1), selected_ids.get(1));

                            } else if (selected_ids.size() == 3) {
                                if (playerNames.get(0).isEmpty() || playerNames.get(0).equalsIgnoreCase("Player 1")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 1 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (playerNames.get(1).isEmpty() || playerNames.get(1).equalsIgnoreCase("Player 2")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 2 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (playerNames.get(2).isEmpty() || playerNames.get(2).equalsIgnoreCase("Player 3")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 3 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                jsonObject.put(playerNames.get(0), selected_ids.get(0));
                                jsonObject.put(playerNames.get(1), selected_ids.get(1));
                                jsonObject.put(playerNames.get(2), selected_ids.get(2));

                            } else if (selected_ids.size() == 4) {
                                if (playerNames.get(0).isEmpty() || playerNames.get(0).equalsIgnoreCase("Player 1")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 1 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (playerNames.get(1).isEmpty() || playerNames.get(1).equalsIgnoreCase("Player 2")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 2 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (playerNames.get(2).isEmpty() || playerNames.get(2).equalsIgnoreCase("Player 3")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 3 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (playerNames.get(3).isEmpty() || playerNames.get(3).equalsIgnoreCase("Player 4")) {
                                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Enter player 4 detail", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                jsonObject.put(playerNames.get(0), selected_ids.get(0));
                                jsonObject.put(playerNames.get(1), selected_ids.get(1));
                                jsonObject.put(playerNames.get(2), selected_ids.get(2));
                                jsonObject.put(playerNames.get(3), selected_ids.get(3));
                            }

                            // ✅ Attach JSON and join
                            pubgIdsJson = jsonObject.toString();
                             // Runs only after every check has passed and pubgIdsJson has been
                             // set, since joinmatch reads both the field and add_team.
                             joinmatch();

                        } catch (JSONException e) {
                            // Any JSONException while building the map is rethrown unchecked and
                            // ends the activity instead of showing a toast.
                            throw new RuntimeException(e);
                        }
                    }
            }
        });
    }

    private void deleteTeam(String teamId) {
        // Only shows a message; no server request is made
        Toast.makeText(this, "Deleted team with ID: " + teamId, Toast.LENGTH_SHORT).show();

        // Refresh teams list after deleting
        loadUserTeams();
    }

    /**
     * Counts the comma-separated ids, for example "3,7,9" gives 3. Null or empty gives 0, and
     * Java's split drops trailing empty parts, so "3,7," gives 2.
     */
    private int getRequiredSizeFromSelectedSlotIds(String selectedSlotIds) {
        if (selectedSlotIds == null || selectedSlotIds.isEmpty()) return 0;
        return selectedSlotIds.split(",").length;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes balances and eligibility each time the screen comes to the front, including
        // the first start, so the profile is requested both here and in onCreate.
        loadProfile();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Does nothing when the intent has no extras, leaving matchID, the fee and the slot lists at
     * their defaults.
     */
    private void initIntent() {
        if (getIntent().getExtras() != null) {
            matchID = getIntent().getStringExtra("matchID");
            matchName = getIntent().getStringExtra("matchName");
            matchType = getIntent().getStringExtra("matchType");
            entryFee = getIntent().getIntExtra("entryFee", 0);
            type = getIntent().getStringExtra("entryType");
            joinStatus = getIntent().getStringExtra("JoinStatus");
            privateStatus = getIntent().getStringExtra("isPrivate");
            matchRules = getIntent().getStringExtra("matchRules");
            // Falls back to 100 and 0 when the sender leaves these extras out.
            roomSize = getIntent().getIntExtra("ROOM_SIZE_KEY", 100);
            totalJoined = getIntent().getIntExtra("TOTAL_JOINED_KEY", 0);
            permitT3 = getIntent().getStringExtra("PERMIT_T3");

            // matchType must be present here; the value "Free" shows a text label instead of the
            // numeric fee.
            if (matchType.equals("Free")) {
                entryfee.setText("Free");
                entryfee.setTextColor(Color.parseColor("#34C38F"));

            } else {
                entryfee.setText(String.valueOf(entryFee));

            }

            // The "from" extra marks a slot-based join; in that case all three slot extras must be
            // present, because each is split without a null check.
            if(getIntent().hasExtra("from")) {

                Log.d("ScrimJoinActivity", "Selected Slot ID: " + getIntent().getStringExtra("selected_slot_id"));
                Log.d("ScrimJoinActivity", "Selected Slot: " + getIntent().getStringExtra("selected_slot"));
                Log.d("ScrimJoinActivity", "Selected Slot Position: " + getIntent().getStringExtra("selected_slot_position"));

                String[] ids = getIntent().getStringExtra("selected_slot_id").split(",");

                String[] slots = getIntent().getStringExtra("selected_slot").split(",");
                String[] positions = getIntent().getStringExtra("selected_slot_position").split(",");
                for (String id : ids) {
                    selected_ids.add(id);
                }
                for (String s : slots) {
                    selected_slots.add(s);
                }
                for (String p : positions) {
                    selected_positions.add(p);
                }
                // Fills one position label per selected slot, in the order the positions arrived;
                // labels beyond the slot count keep their layout text.
                if (selected_ids.size() == 1) {
                    position1.setText(selected_positions.get(0));


                } else if (selected_ids.size() == 2) {
                    position1.setText(selected_positions.get(0));
                    position2.setText(selected_positions.get(1));

                } else if (selected_ids.size() == 3) {
                    position1.setText(selected_positions.get(0));
                    position2.setText(selected_positions.get(1));
                    position3.setText(selected_positions.get(2));

                } else if (selected_ids.size() == 4) {
                    position1.setText(selected_positions.get(0));
                    position2.setText(selected_positions.get(1));
                    position3.setText(selected_positions.get(2));
                    position4.setText(selected_positions.get(3));

                }


                findViewById(R.id.squadFeeLL).setVisibility(View.VISIBLE);
                if (matchType.equals("Free")) {
                    entryfee.setText("Free");
                    entryfee.setTextColor(Color.parseColor("#34C38F"));

                } else {
                    entryfee.setText(String.valueOf(entryFee));

                }
                // Turns the per-slot fee into the total for all slots, for example 3 slots at 20
                // gives 60. This runs once per onCreate, so the later balance check and the join
                // request both use the total.
                entryFee = selected_ids.size() * entryFee;
                ((TextView) findViewById(R.id.squadEntryFeeRight)).
                        setText(String.valueOf(entryFee));
                findViewById(R.id.team_data).setVisibility(View.VISIBLE);

                // Hides the player rows beyond the slot count so the rows shown match the names
                // the Next handler reads.
                if (selected_ids.size() == 1) {
                    ll2.setVisibility(View.GONE);
                    ll3.setVisibility(View.GONE);
                    ll4.setVisibility(View.GONE);

                } else if (selected_ids.size() == 2) {
                    ll3.setVisibility(View.GONE);
                    ll4.setVisibility(View.GONE);

                } else if (selected_ids.size() == 3) {
                    ll4.setVisibility(View.GONE);

                }


            }






            try {
                // The extra arrives as the text "null" when the user has not joined yet. A missing
                // extra throws the caught NullPointerException, and the button keeps its layout
                // text.
                if (!joinStatus.equals("null")) {
                    next.setText("Add New Entry");
                } else {
                    next.setText("Join Now");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.joiningtoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Joining Match");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Finds every view the other methods use. The money and Next rows start hidden and the status
     * shows a waiting message until loadProfile decides which row to reveal.
     */
    private void initView() {
        walletBalanceTv = findViewById(R.id.walletBalanceTv);
        depositedTv = findViewById(R.id.depositedTv);
        winningTv = findViewById(R.id.winningTv);
        bonusTv = findViewById(R.id.bonusTv);
        entryfee = findViewById(R.id.entryFee);
        balanceStatus = findViewById(R.id.statusTextView);
        next = findViewById(R.id.next);
        cancelButton = findViewById(R.id.cancelButton);
        addMoney = findViewById(R.id.addMoneyButton);
        nextButtonLL = findViewById(R.id.nextButtonLL);
        addMoneyLL = findViewById(R.id.addMoneyLL);
        progressBar = findViewById(R.id.progressBar);


        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);
        ll4 = findViewById(R.id.ll4);

        position1 = findViewById(R.id.position1);
        position2 = findViewById(R.id.position2);
        position3 = findViewById(R.id.position3);
        position4 = findViewById(R.id.position4);

        add_player1 = findViewById(R.id.add_player1);
        add_team = findViewById(R.id.add_team);
        add_player2 = findViewById(R.id.add_player2);
        add_player3 = findViewById(R.id.add_player3);
        add_player4 = findViewById(R.id.add_player4);


        addMoneyLL.setVisibility(View.GONE);
        nextButtonLL.setVisibility(View.GONE);
        balanceStatus.setTextColor(Color.parseColor("#000000"));
        balanceStatus.setText("Please wait a few seconds...");


    }


    private void joinmatch() {

        if (isJoining) return; // 🚫 Prevent double tap

        // With no connection only a toast is shown and isJoining is not set, so the user can tap
        // again later.
        if (new ExtraOperations().haveNetworkConnection(this)) {

            isJoining = true;
            progressBar.setVisibility(View.VISIBLE);

            String URL;
            URL = Constant.JOIN_MATCH_URL;


            // Uri.Builder percent-encodes each value, so the JSON in pubg_ids and any spaces in
            // names reach the server intact.
            Uri.Builder builder = Uri.parse(URL).buildUpon();
            builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
            builder.appendQueryParameter("match_id", matchID);
            builder.appendQueryParameter("user_id", id);
            builder.appendQueryParameter("username", username);
            builder.appendQueryParameter("name", name);
            builder.appendQueryParameter("is_private", privateStatus);
            builder.appendQueryParameter("accessKey", access_code_for_private_match);
            builder.appendQueryParameter("team_name", add_team.getText().toString().trim());
            builder.appendQueryParameter("pubg_ids", pubgIdsJson);
            builder.appendQueryParameter("entry_type", type);
            builder.appendQueryParameter("match_type", matchType);
            builder.appendQueryParameter("slot_based", "1");
            // Sends the number of selected slots, not the slot ids; the ids travel inside
            // pubg_ids.
            builder.appendQueryParameter("selected_slot", String.valueOf(selected_ids.size()));
            // This is the multiplied total from initIntent, not the per-slot fee.
            builder.appendQueryParameter("entry_fee", String.valueOf(entryFee)); // Add entry fee parameter

            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    builder.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The guard is cleared before parsing, so even a malformed reply allows
                    // another attempt.
                    isJoining = false;
                    try {
                        JSONObject jsonRootObject = new JSONObject(response);
                        String success = jsonRootObject.getString("success");
                        String errorMessage = jsonRootObject.getString("msg");

                        // Codes "0", "1" and "3" show the server's msg text as a toast; only "2"
                        // opens the success dialog.
                        if (success.equals("0")) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                        } else if (success.equals("1")) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                        } else if (success.equals("2")) {
                            progressBar.setVisibility(View.GONE);
                            ActionAlertMessageScrims.successDialog(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this);
                        } else if (success.equals("3")) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, errorMessage, Toast.LENGTH_LONG).show();

                        }

                    } catch (JSONException e) {
                        // A reply without "success" or "msg" ends here: the bar is hidden and no
                        // message is shown.
                        Log.e("JOIN_MATCH_ERROR", "JSON parsing error: " + e.getMessage());
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    isJoining = false;
                    Log.e("JOIN_MATCH_ERROR", "Volley error: " + error.getMessage());
                    error.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    // The request is not retried, and a reply that never arrives does not prove
                    // the join failed, so the message asks the user to check their matches before
                    // trying again.
                    Toast.makeText(com.veldanor.win27.activity.ScrimJoiningMatchActivity.this, "Could not reach server. Check My matches before trying again.", Toast.LENGTH_LONG).show();

                }
            }) {
                // All parameters are in the URL's query string, so no body fields are supplied.
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }
            };
            // Add the request to the RequestQueue.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Along with the 60-second timeout and zero retries set just before, disabling the
            // cache means each join is sent once and is never answered from a stored reply.
            stringRequest.setShouldCache(false);

            MySingleton.getInstance(this).addToRequestque(stringRequest);

        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Copies the stored user details into fields; id is the one the later team, profile and join
     * requests depend on.
     */
    public void initSession() {
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> hashMap = session.getUserDetails();
        id = hashMap.get("id");
        firstname = hashMap.get("fname");
        lastname = hashMap.get("lname");
        username = hashMap.get("username");
        password = hashMap.get("password");
        email = hashMap.get("email");
        mnumber = hashMap.get("mobile");
        kyc = hashMap.get("kyc");
        is_block = hashMap.get("is_block");
        status = hashMap.get("status");

    }

    /**
     * The entered name is only checked for being non-empty before the dialog closes; it is not
     * stored anywhere in this class.
     */
    public void showTeamNameDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_joinprompt_solo);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the dialog's current window attributes so only the width and height change; they
        // are applied after show() so the dialog spans the screen width.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        EditText gameID = dialog.findViewById(R.id.gameID);
        gameID.setHint("Enter Team Name");
        Button ok = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
        ok.setOnClickListener(v -> showTeamNameDialogTextCheck(gameID, dialog, v));
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * A null team tells the sheet to create a new team. The size passed is the number of selected
     * slot ids, and finishing the sheet reloads the team list.
     */
    private void showBottomSheetToAdd() {
        TeamJoinBottomSheet.show(this, null, getRequiredSizeFromSelectedSlotIds(getIntent().getStringExtra("selected_slot_id")), id, this::onBottomSheetAddDone);
    }
    private void showBottomSheetToEdit(TeamPojo team) {
        TeamJoinBottomSheet.show(this, team, getRequiredSizeFromSelectedSlotIds(getIntent().getStringExtra("selected_slot_id")), id, this::onBottomSheetEditDone);
    }
    /**
     * Only a success value of "1" rebuilds teamList. Any other value keeps the previous list and
     * still refreshes the header.
     */
    private void handleTeamsResponse(JSONObject response) {
        try {
            if (response.optString("success").equals("1")) {
                JSONArray dataArray = response.optJSONArray("data");
                // Cleared before refilling so a reload after an add or edit replaces entries
                // instead of appending duplicates.
                teamList.clear();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.getJSONObject(i);
                    TeamPojo t = new TeamPojo();
                    t.id = obj.optString("id");
                    t.team_name = obj.optString("team_name");
                    t.player_1 = obj.optString("player_1");
                    t.player_2 = obj.optString("player_2");
                    t.player_3 = obj.optString("player_3");
                    t.player_4 = obj.optString("player_4");
                    teamList.add(t);
                }

                // Auto-populate if only one team
                if (teamList.size() == 1) {
                    // With exactly one saved team it is filled in at once. This runs before
                    // updateTeamSelectionUI, so the header then shows that team instead of the
                    // pick prompt.
                    populateSelectedTeam(teamList.get(0));
                }

                updateTeamSelectionUI();
            } else {
                Toast.makeText(this, "No teams found", Toast.LENGTH_SHORT).show();
                updateTeamSelectionUI();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Response parsing error", Toast.LENGTH_SHORT).show();
        }
    }

    private void onAddTeamClick(View v) {
        showTeamNameDialog();
    }
    private void handleTeamsError(VolleyError error) {
        Toast.makeText(this, "Failed to load teams", Toast.LENGTH_SHORT).show();
    }
    /**
     * Both sheet callbacks ignore the returned values and reload from the server, so teamList
     * always reflects what the server stores.
     */
    private void onBottomSheetAddDone(String team, List<String> players) {
        loadUserTeams();
    }

    private void onBottomSheetEditDone(String team, List<String> players) {
        loadUserTeams();
    }

    /**
     * Keeps the dialog open and shows a toast while the trimmed name is empty.
     */
    private void showTeamNameDialogTextCheck(EditText editTextTeamName, Dialog dialog, View view) {
        String teamName = editTextTeamName.getText().toString().trim();
        if (teamName.isEmpty()) {
            Toast.makeText(this, "Please enter team name", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();

    }
    /**
     * Sends the request as a POST with its parameters in the query string and an empty body map,
     * like joinmatch.
     */
    private void loadProfile() {
        if (new ExtraOperations().haveNetworkConnection(getApplicationContext())) {
            String URL = Constant.GET_PROFILE_URL;
            Uri.Builder builder = Uri.parse(URL).buildUpon();
            builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
            builder.appendQueryParameter("id", id);

            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    builder.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonRootObject = new JSONObject(response);
                        //Get the instance of JSONArray that contains JSONObjects
                        JSONArray jsonArray = jsonRootObject.getJSONArray("result");
                        // The profile sits in the first element of the "result" array, and its own
                        // "success" field must be "1".
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        String success = jsonObject.getString("success");
                        if (success.equals("1")) {


                            tot_coins = jsonObject.getString("cur_balance");
                            won_coins = jsonObject.getString("won_balance");
                            bonus_coins = jsonObject.getString("bonus_balance");
                            is_active = jsonObject.getString("status");

                            // A missing scrims_allowed field counts as "0", which blocks
                            // restricted matches on Next.
                            scrimsAllowed = jsonObject.optString("scrims_allowed", "0");
                            Log.d("ScrimJoinActivity", "User scrims_allowed status from profile: " + scrimsAllowed);

                            walletBalanceTv.setText(tot_coins);
                            winningTv.setText(won_coins);
                            bonusTv.setText(bonus_coins);
                            try {
                                // Deposited is total minus winnings minus bonus, for example 500 -
                                // 200 - 50 = 250. A non-integer value such as "120.5" is caught
                                // and leaves the deposited label unchanged.
                                int totalCoins = Integer.parseInt(tot_coins);
                                int winningCoins = Integer.parseInt(won_coins);
                                int bonusCoins = Integer.parseInt(bonus_coins);
                                depositedTv.setText(String.valueOf((totalCoins - winningCoins - bonusCoins)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            // Only an active account ("1") can reach Next. The balance is parsed
                            // as a double and compared with the total fee; for example 250 against
                            // 3 slots at 80 (240) shows Next.
                            if (is_active.equals("1")) {
                                if (Double.parseDouble(tot_coins) >= entryFee) {
                                    addMoneyLL.setVisibility(View.GONE);
                                    nextButtonLL.setVisibility(View.VISIBLE);
                                    balanceStatus.setTextColor(Color.parseColor("#ff0000"));
                                    balanceStatus.setText(R.string.sufficientBalanceText);
                                } else {
                                    addMoneyLL.setVisibility(View.VISIBLE);
                                    nextButtonLL.setVisibility(View.GONE);
                                    balanceStatus.setTextColor(Color.parseColor("#ff0000"));
                                    balanceStatus.setText(R.string.you_don_t_have_sufficient_balance);
                                }
                            } else {
                                // For an inactive account both rows stay hidden, so neither
                                // joining nor adding money is offered here.
                                addMoneyLL.setVisibility(View.GONE);
                                nextButtonLL.setVisibility(View.GONE);
                                balanceStatus.setTextColor(Color.parseColor("#ff0000"));
                                balanceStatus.setText("You are not eligible to Join Match as your account is not active.");
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            }) {
                // Parameters are already in the URL, so the POST body carries no fields.
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    return new HashMap<>();
                }
            };
            // Add the request to the RequestQueue.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // This read may be retried once, while the join request uses zero retries so it cannot
            // be sent twice.
            stringRequest.setShouldCache(false);

            MySingleton.getInstance(getApplicationContext()).addToRequestque(stringRequest);

        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
    private void loadUserTeams() {
        if (!new ExtraOperations().haveNetworkConnection(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }

        // The parameters are concatenated onto MY_TEAMS_URL, which must already end with the query
        // separator, and unlike the other requests the values are not percent-encoded.
        String url = Constant.MY_TEAMS_URL + "access_key=" + MyApplication.getInstance().testsignin() + "&user_id=" + id;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> handleTeamsResponse(response), error -> handleTeamsError(error));
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }

    /**
     * Shows a chosen team in the header and the input fields; the number of selected slot ids from
     * the intent decides how many players count.
     */
    private void populateSelectedTeam(TeamPojo team) {
        TextView teamNameInput = findViewById(R.id.add_team);
        EditText player1 = findViewById(R.id.add_player1);
        EditText player2 = findViewById(R.id.add_player2);
        EditText player3 = findViewById(R.id.add_player3);
        EditText player4 = findViewById(R.id.add_player4);

        TextView teamNameText = findViewById(R.id.selectedTeamName); // 👈 Displays team name
        TextView playerSummaryText = findViewById(R.id.teamSummaryText); // 👈 Displays joined player list

        teamNameText.setText("Team: " + team.team_name);
        teamNameText.setVisibility(View.VISIBLE);

        // 👇 Decide which players to show
        int players = getRequiredSizeFromSelectedSlotIds(getIntent().getStringExtra("selected_slot_id"));
        // Players are lettered A to D and skipped when empty or beyond the slot count. For
        // example, with 2 slots a four-player team gives "A. x" and "B. y", and trim removes the
        // final newline.
        StringBuilder summary = new StringBuilder();

        if (players >= 1 && team.player_1 != null && !team.player_1.isEmpty()) summary.append("A. ").append(team.player_1).append("\n");
        if (players >= 2 && team.player_2 != null && !team.player_2.isEmpty()) summary.append("B. ").append(team.player_2).append("\n");
        if (players >= 3 && team.player_3 != null && !team.player_3.isEmpty()) summary.append("C. ").append(team.player_3).append("\n");
        if (players >= 4 && team.player_4 != null && !team.player_4.isEmpty()) summary.append("D. ").append(team.player_4);

        playerSummaryText.setText(summary.toString().trim());
        playerSummaryText.setVisibility(View.VISIBLE);

     // 👇 Populate the input fields
        teamNameInput.setText(team.team_name);
        // All four fields get the team's names, but fields beyond the slot count are hidden below
        // and are not read by the Next handler.
        player1.setText(team.player_1);
        player2.setText(team.player_2);
        player3.setText(team.player_3);
        player4.setText(team.player_4);

        // Show only the inputs needed for the selected slots
        player1.setVisibility(players >= 1 ? View.VISIBLE : View.GONE);
        player2.setVisibility(players >= 2 ? View.VISIBLE : View.GONE);
        player3.setVisibility(players >= 3 ? View.VISIBLE : View.GONE);
        player4.setVisibility(players >= 4 ? View.VISIBLE : View.GONE);

    }


    /**
     * Null fields become empty text. Others pass through Html.fromHtml, so markup and entities are
     * turned into plain text, for example "&amp;" becomes "&".
     */
    private void updateTeamPreview(TeamPojo team) {
        if (team == null) return;
        add_team.setText(team.team_name != null ? android.text.Html.fromHtml(team.team_name).toString() : "");
        add_player1.setText(team.player_1 != null ? android.text.Html.fromHtml(team.player_1).toString() : "");
        add_player2.setText(team.player_2 != null ? android.text.Html.fromHtml(team.player_2).toString() : "");
        add_player3.setText(team.player_3 != null ? android.text.Html.fromHtml(team.player_3).toString() : "");
        add_player4.setText(team.player_4 != null ? android.text.Html.fromHtml(team.player_4).toString() : "");
        Toast.makeText(this, "Team \"" + team.team_name + "\" selected", Toast.LENGTH_SHORT).show();
    }


    /**
     * An empty list shows the no-teams text instead of the recycler; the add button is wired in
     * both cases.
     */
    private void showTeamSelectionBottomSheet(List<TeamPojo> teamList) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_team_selector_bottomsheet, null);
        dialog.setContentView(view);

        RecyclerView teamRecycler = view.findViewById(R.id.teamRecycler);
        TextView noTeamsText = view.findViewById(R.id.noTeamsText);
        TextView addNewTeamBtn = view.findViewById(R.id.addNewTeamBtn);

        if (teamList.isEmpty()) {
            noTeamsText.setVisibility(View.VISIBLE);
            teamRecycler.setVisibility(View.GONE);
        } else {
            noTeamsText.setVisibility(View.GONE);
            teamRecycler.setVisibility(View.VISIBLE);

            teamRecycler.setLayoutManager(new LinearLayoutManager(ScrimJoiningMatchActivity.this));
            // The adapter reports select, edit and delete for each row; each handler closes this
            // sheet so only one sheet is open at a time.
            teamRecycler.setAdapter(new TeamListAdapter(this, teamList, id, new TeamListAdapter.OnTeamActionListener() {
                @Override
                public void onSelect(TeamPojo team) {
                    populateSelectedTeam(team); // Show data in fields
                    dialog.dismiss();
                }

                @Override
                public void onEdit(TeamPojo team) {
                    // Closed first so the edit sheet is not stacked on top of the picker.
                    dialog.dismiss();
                    showBottomSheetToEdit(team); // ✅ pass team object for editing
                }

                @Override
                public void onDelete(TeamPojo team) {
                    // deleteTeam reloads teams, which rebuilds teamList and refreshes the header.
                    deleteTeam(team.id);
                    dialog.dismiss();
                }
            }));

        }


        addNewTeamBtn.setOnClickListener(v -> {
            dialog.dismiss();
            showBottomSheetToAdd();
        });

        dialog.show();
    }



    /**
     * Sets the header from teamList and the current header text. An empty list always shows the
     * add prompt.
     */
    private void updateTeamSelectionUI() {
        TextView selectedTeamName = findViewById(R.id.selectedTeamName);
        TextView teamSummaryText = findViewById(R.id.teamSummaryText);
        TextView changeTeamButton = findViewById(R.id.changeTeamButton);

        if (teamList.isEmpty()) {
            // No team, no selection
            selectedTeamName.setText("Please Add Team");
            teamSummaryText.setText("Click 'Add Team' to get started.");
            changeTeamButton.setText("Add Team +");
        } else {
            // If team already selected, show it
            if (selectedTeamName.getText().toString().contains("No team") ||
                    selectedTeamName.getText().toString().contains("Tap to select")) {

                // The header still holds a placeholder, so it keeps prompting the user to pick a
                // saved team.
                selectedTeamName.setText("Tap to select a saved team.");
                teamSummaryText.setText("Click to pick from your existing teams.");
                changeTeamButton.setText("Change Team");
            } else {
                // A team is already chosen, so the header is rebuilt from the team-name field,
                // which may have been edited since.
                selectedTeamName.setText("Team: " + add_team.getText().toString());
                changeTeamButton.setText("Change Team");
            }
        }

        // Always visible now
        selectedTeamName.setVisibility(View.VISIBLE);
        teamSummaryText.setVisibility(View.VISIBLE);
    }

    private void showNotAllowedBottomSheet() {
        // Use standard BottomSheetDialog
        BottomSheetDialog dialog = new BottomSheetDialog(this);

        // Make the dialog's background transparent to allow our custom drawable to be visible
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Inflate your custom layout
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_not_allowed, null);
        // The internal bottom-sheet container is created when content is set, so the lookup after
        // this line only works once this call has run.
        dialog.setContentView(sheetView);

        // Find the background view (the root of your layout) and make it transparent
        View bottomSheetInternal = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Clearing the container's background as well as the window's leaves only the layout's own
        // background visible.
        if (bottomSheetInternal != null) {
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
        }

        TextView tvTitle = sheetView.findViewById(R.id.tv_title);
        TextView tvMessage = sheetView.findViewById(R.id.tv_message);
        Button btnDismiss = sheetView.findViewById(R.id.btn_dismiss);

        // Set the title and message
        tvTitle.setText("Access Denied");
        tvMessage.setText("You are not permitted to join Squad scrims. Please contact support for more information.");

        btnDismiss.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Package-level static bridges that let other classes in this package reach the private
     * handlers of a given activity instance.
     */
    static void invokeLoadTeamsResponse(ScrimJoiningMatchActivity activity, JSONObject response) {
        activity.handleTeamsResponse(response);
    }

    static void invokeLoadTeamsError(ScrimJoiningMatchActivity activity, VolleyError error) {
        activity.handleTeamsError(error);
    }

    /**
     * Both bottom-sheet bridges end in loadUserTeams, because the handlers ignore the team and
     * player values passed in.
     */
    static void invokeBottomSheetEditDone(ScrimJoiningMatchActivity activity, String team, List<String> players) {
        activity.onBottomSheetEditDone(team, players);
    }

    static void invokeBottomSheetAddDone(ScrimJoiningMatchActivity activity, String team, List<String> players) {
        activity.onBottomSheetAddDone(team, players);
    }

    /**
     * Leads to onAddTeamClick, which opens the team-name dialog; the view argument is not used.
     */
    static void invokeOnCreateClick(ScrimJoiningMatchActivity activity, View v) {
        activity.onAddTeamClick(v);
    }

    /**
     * Closes the given sheet before opening the add-team sheet, so the two do not stack.
     */
    static void invokeTeamSelectionAdd(ScrimJoiningMatchActivity activity, BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        activity.showBottomSheetToAdd();
    }

    /**
     * Closes the dialog; the view argument is ignored so this can serve as a click handler.
     */
    static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
