/*
 * Shows one match's details and lets the user join it, view other entries and read the room
 * credentials. onCreate calls initView, initSession, initToolbar and initIntent in that order.
 * initIntent copies the launch extras into fields, fills the header, the spots bar, the rules, the
 * prize and the join button, then builds the tabs and starts the participants request. The room ID
 * and password come from the extras or, while pollRoomDetails is set, from a repeating Timer that
 * is cancelled in onPause and onDestroy and restarted in onResume. Static helpers taking the
 * activity as an argument are the entry points that listeners and callbacks use to reach its
 * private state.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.adapter.ParticipantsListAdapter;
import com.veldanor.win27.adapter.ParticipantsSlotListAdapter;
import com.veldanor.win27.bottomsheet.BottomSheetMyEntries;
import com.veldanor.win27.common.Config;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.ParticipantPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.SafeDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayDetailsActivity extends AppCompatActivity {

    /**
     * Period of the room-details Timer in milliseconds (30 s); the first run happens at once
     * because resumeTimer schedules with zero delay.
     */
    private static final long TIMER_INTERVAL = 30000;

    // Tab Layout
    private TabLayout tabLayout;
    /**
     * Only one of these four content panels is visible at a time; hideAllLayouts hides them all
     * and the tab listener then shows the one matching the selected tab.
     */
    private LinearLayout layoutPrizePool, layoutPlayers, layoutRules, layoutRoomDetails;

    // Header Views
    private TextView title, entryFeeText, winnerPrize, perKillPrize, startdate, map;

    // CTA Button Views
    private Button entryButton;
    /**
     * Custom join button whose label, fee, coin icon, separator, colours and enabled state are set
     * by the branch in initIntent that matches the user's entry state.
     */
    private LinearLayout joinButtonLayout;
    private TextView joinFeeText, joinActionText;
    private ImageView joinCoinIcon;
    private View joinSeparator;

    // Spots Progress Bar Views
    private ProgressBar spotsProgressBar;
    /**
     * spotsLeftText and totalPlayersBadge are derived from roomSize and totalJoined once in
     * initIntent and are not changed after that.
     */
    private TextView spotsLeftText, totalPlayersBadge;

    private TextView fullPrizeText;
    private WebView listRulesDetails;
    private TextView refreshLV, noParticipants;
    private RecyclerView lvParticipants;
    /**
     * Placeholder text shown instead of roomIDPasswordsRL while there is no usable room ID, or the
     * cancel message when the match is canceled.
     */
    private TextView roomIDPassUpcoming;
    private View roomIDPasswordsRL;
    private TextView room_ID, room_Password;
    private ImageView matchImage;

    // Data Fields
    private String matchID, matchRules, matchTopImage;
    /**
     * Set only from the launch extras; a missing extra leaves the string null and its text view
     * shows nothing.
     */
    private String matchType, matchStartTime, matchTitle, matchVersion, matchMap;
    /**
     * userJoined holds the user's entry count as a string; "0" means no entry and "1", "2" or "4"
     * are read as full Solo, Duo or Squad entries.
     */
    private String entryType, joinedStatus, privateStatus, userJoined;
    /**
     * The value "1" (any case) selects the plain participants endpoint, list adapter and join
     * screen; any other value, including null, selects the slot-based ones.
     */
    private String game_type;
    /**
     * Read with getInt, so a missing extra becomes 0.
     */
    private int matchEntryFee, matchPerKill, matchWinPrize;
    private int roomSize, totalJoined;
    private String matchPrizePool;
    private String gameURL;
    private String gameName;
    private String isCanceled, canceledDesc;
    /**
     * Percentage kept by the admin; used only in the paid pool prize formula.
     */
    private int admin_share;
    private String spectateURL;
    private String pool_type;
    /**
     * The string "null" (any case) and the empty string are treated the same as a missing room ID
     * by every check in this class.
     */
    private String roomID, roomPass;
    private String currentTime;
    private String matchIds;
    private String platform, secretCode;

    // Session & Timer
    private SessionManager session;
    private Timer mTimer;
    /**
     * True while the room ID is still unknown for a joined match; onResume only restarts the Timer
     * when this flag is set, and a successful room fetch clears it.
     */
    private boolean pollRoomDetails;
    private RequestQueue requestQueue;
    /**
     * Replaced with a new adapter instance on every non-empty participants response.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Created in onCreate after initIntent returns; the participants callback clears and refills
     * this list.
     */
    private ArrayList<ParticipantPojo> participantPojoList;
    /**
     * User credentials read from the session, plus matchStatus and slotNo taken from the extras;
     * slotNo is later overwritten by a room-details response.
     */
    private String id, password, matchStatus, slotNo;
    private String betStatus;

    /**
     * Static entry point that forwards to the normal back-press handling.
     */
    public static void onBackClicked(PlayDetailsActivity activity, View view) { activity.onBackPressed(); }

    /**
     * Re-runs the network check and reloads the participants list.
     */
    public static void onRefreshClicked(PlayDetailsActivity activity, View view) { activity.fetchParticipantsData(); }

    /**
     * Binds the back icon only when the layout contains it.
     */
    private void initToolbar() {
        ImageView backBtn = findViewById(R.id.backButton);
        if (backBtn != null) {
            backBtn.setOnClickListener(new PlayDetailsClickListener(this, 1));
        }
    }

    /**
     * Resolves every view once; later code null-checks most of them so layouts without a given
     * view still work.
     */
    private void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        layoutPrizePool = findViewById(R.id.layoutPrizePool);
        layoutPlayers = findViewById(R.id.layoutPlayers);
        layoutRules = findViewById(R.id.layoutRules);
        layoutRoomDetails = findViewById(R.id.layoutRoomDetails);

        title = findViewById(R.id.title);
        entryFeeText = findViewById(R.id.type);
        winnerPrize = findViewById(R.id.winnerPrize);
        perKillPrize = findViewById(R.id.perKillPrize);
        startdate = findViewById(R.id.startdate);

        entryButton = findViewById(R.id.entryButton);
        joinButtonLayout = findViewById(R.id.joinButtonLayout);
        joinFeeText = findViewById(R.id.joinFeeText);
        joinActionText = findViewById(R.id.joinActionText);
        joinCoinIcon = findViewById(R.id.joinCoinIcon);
        joinSeparator = findViewById(R.id.joinSeparator);

        spotsProgressBar = findViewById(R.id.spotsProgressBar);
        spotsLeftText = findViewById(R.id.spotsLeftText);
        totalPlayersBadge = findViewById(R.id.totalPlayersBadge);

        fullPrizeText = findViewById(R.id.fullPrizeText);
        listRulesDetails = findViewById(R.id.listRules);
        refreshLV = findViewById(R.id.refreshLVBtn);
        noParticipants = findViewById(R.id.noParticipantsText);
        lvParticipants = findViewById(R.id.listParticipants);
        roomIDPassUpcoming = findViewById(R.id.roomIDPassUpcoming);
        roomIDPasswordsRL = findViewById(R.id.roomIDPassRL);
        room_ID = findViewById(R.id.roomIDValue);
        room_Password = findViewById(R.id.roomPassValue);
        matchImage = findViewById(R.id.matchImage);
    }

    /**
     * Rebuilds the tab row from scratch: Rules, Players and Prize Pool always, and Room only when
     * hasRoomDetails is true.
     */
    private void setupTabs(boolean hasRoomDetails) {
        if (tabLayout == null) return;

        tabLayout.removeAllTabs();

        TabLayout.Tab tabRules = tabLayout.newTab();
        tabRules.setText("Rules");

        TabLayout.Tab tabPlayers = tabLayout.newTab();
        tabPlayers.setText("Players");

        TabLayout.Tab tabPrize = tabLayout.newTab();
        tabPrize.setText("Prize Pool");

        tabLayout.addTab(tabRules);
        tabLayout.addTab(tabPlayers);
        tabLayout.addTab(tabPrize);

        if (hasRoomDetails) {
            TabLayout.Tab tabRoom = tabLayout.newTab();
            tabRoom.setText("Room");
            tabLayout.addTab(tabRoom);
        }

        // The listener picks a panel by comparing the tab's text label, so the labels above and
        // the cases below must stay identical or a tab will show no panel.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                callHideAllLayouts(PlayDetailsActivity.this);
                if (tab.getText() == null) return;
                String tabName = tab.getText().toString();
                switch (tabName) {
                    case "Players":
                        if (PlayDetailsActivity.getLayoutPlayers(PlayDetailsActivity.this) != null)
                            PlayDetailsActivity.getLayoutPlayers(PlayDetailsActivity.this).setVisibility(View.VISIBLE);
                        break;
                    case "Rules":
                        if (PlayDetailsActivity.getLayoutRules(PlayDetailsActivity.this) != null)
                            PlayDetailsActivity.getLayoutRules(PlayDetailsActivity.this).setVisibility(View.VISIBLE);
                        break;
                    case "Room":
                        if (PlayDetailsActivity.getLayoutRoomDetails(PlayDetailsActivity.this) != null)
                            PlayDetailsActivity.getLayoutRoomDetails(PlayDetailsActivity.this).setVisibility(View.VISIBLE);
                        break;
                    case "Prize Pool":
                        if (PlayDetailsActivity.getLayoutPrizePool(PlayDetailsActivity.this) != null)
                            PlayDetailsActivity.getLayoutPrizePool(PlayDetailsActivity.this).setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });

        // After selecting the first tab, the Rules panel is forced visible directly, so the screen
        // starts on Rules even if selecting an already selected tab does not call onTabSelected.
        tabLayout.selectTab(tabRules, true);
        hideAllLayouts();
        if (layoutRules != null) layoutRules.setVisibility(View.VISIBLE);
    }

    /**
     * Sets GONE, not INVISIBLE, so hidden panels take no layout space.
     */
    private void hideAllLayouts() {
        if (layoutPrizePool != null) layoutPrizePool.setVisibility(View.GONE);
        if (layoutPlayers != null) layoutPlayers.setVisibility(View.GONE);
        if (layoutRules != null) layoutRules.setVisibility(View.GONE);
        if (layoutRoomDetails != null) layoutRoomDetails.setVisibility(View.GONE);
    }

    /**
     * Reads the launch extras, fills the whole screen from them and then loads participants; with
     * no extras it returns at once and nothing is loaded.
     */
    private void initIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;

        matchEntryFee = extras.getInt("EntryFee_KEY");
        matchID = extras.getString("ID_KEY");
        matchMap = extras.getString("Map_KEY");
        matchRules = extras.getString("Rules_KEY");
        matchPerKill = extras.getInt("PerKill_KEY");
        matchStartTime = extras.getString("StartTime_KEY");
        matchStatus = extras.getString("Match_Status_KEY");
        matchTitle = extras.getString("Title_KEY");
        matchTopImage = extras.getString("TopImage_KEY");
        matchType = extras.getString("Match_Type_KEY");
        entryType = extras.getString("Entry_Type_KEY");
        matchVersion = extras.getString("Version_KEY");
        matchWinPrize = extras.getInt("WinPrize_KEY");
        matchPrizePool = extras.getString("PrizePool_KEY");

        privateStatus = extras.getString("Private_Status_KEY");
        roomID = extras.getString("ROOM_ID_KEY");
        roomPass = extras.getString("ROOM_PASS_KEY");
        roomSize = extras.getInt("ROOM_SIZE_KEY");
        totalJoined = extras.getInt("TOTAL_JOINED_KEY");

        joinedStatus = extras.getString("JOINED_STATUS_KEY");
        userJoined = extras.getString("USER_JOINED_KEY");
        isCanceled = extras.getString("IS_CANCELED_KEY");
        canceledDesc = extras.getString("CANCELED_DESC_KEY");
        pool_type = extras.getString("POOL_TYPE_KEY");
        admin_share = extras.getInt("ADMIN_SHARE_KEY");
        game_type = extras.getString("GAME_TYPE");
        gameURL = extras.getString("GAME_URL_KEY");
        gameName = extras.getString("GAME_NAME_KEY");
        // The slot is stored as text for the room dialog; a missing key gives "0".
        slotNo = String.valueOf(extras.getInt("SLOT_KEY", 0));

        // Header
        if (title != null) title.setText(matchTitle);
        if (startdate != null) startdate.setText(matchStartTime);
        if (entryFeeText != null) entryFeeText.setText(String.valueOf(matchEntryFee));
        if (perKillPrize != null) perKillPrize.setText(String.valueOf(matchPerKill));

        if (matchImage != null && matchTopImage != null && !matchTopImage.isEmpty()) {
            // Spaces in the image path are replaced with %20 before it is appended to the file
            // base URL; the banner drawable is used both while loading and on failure.
            com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.get().load(Config.FILE_PATH_URL + matchTopImage.replace(" ", "%20"));
            req.placeholder(R.drawable.pubg_banner);
            req.error(R.drawable.pubg_banner);
            req.into(matchImage);
        }

        // Spots Progress Bar
        int spotsLeft = roomSize - totalJoined;
        // A room that reports more joined players than seats is clamped to 0 spots. Example:
        // roomSize 50, totalJoined 52 gives -2, clamped to 0, so the match counts as full.
        if (spotsLeft < 0) spotsLeft = 0;
        // A roomSize of 0 is never treated as full, so such a match shows "0 spots left" with no
        // red tint.
        boolean isFull = roomSize > 0 && spotsLeft == 0;
        int redColor = androidx.core.content.ContextCompat.getColor(this, R.color.w27_red);

        if (spotsProgressBar != null) {
            spotsProgressBar.setMax(roomSize);
            spotsProgressBar.setProgress(totalJoined);
            if (isFull) {
                spotsProgressBar.setProgressTintList(android.content.res.ColorStateList.valueOf(redColor));
            }
        }
        if (spotsLeftText != null) {
            spotsLeftText.setText(isFull ? "Match full" : spotsLeft + " spots left");
            if (isFull) spotsLeftText.setTextColor(redColor);
        }
        if (totalPlayersBadge != null) totalPlayersBadge.setText(totalJoined + " players");

        // Rules WebView
        if (listRulesDetails != null) {
            // The white-text style is prepended to the rules HTML before encoding; if matchRules
            // is null the page gets the literal text "null" after the style.
            String dark = "<style>body { color: #FFFFFF; font-family: 'sans-serif'; margin: 0; padding: 0; }</style>";
            String styledHtml = dark + matchRules;
            // The HTML is Base64-encoded and loaded with the "base64" encoding argument, so
            // characters such as '#' or '%' in the rules reach the WebView unchanged.
            String encoded = Base64.encodeToString(styledHtml.getBytes(), Base64.NO_PADDING);
            listRulesDetails.loadData(encoded, "text/html", "base64");
        }

        // Winner Prize logic: paid pool matches pay out the collected fees minus the admin share
        if (winnerPrize != null) {
            // Example: entry fee 10, 20 joined and an admin share of 20 give 10 × 20 × 80 / 100 =
            // 160; a fixed winner prize of 100 is then replaced by 160, while a fixed prize of 200
            // would be kept.
            if (pool_type != null && pool_type.equals("1") && entryType != null && entryType.equals("Paid")) {
                int playerSharePercent = 100 - admin_share;
                int prizeAfterCut = matchEntryFee * totalJoined * playerSharePercent / 100;
                winnerPrize.setText(String.valueOf(Math.max(prizeAfterCut, matchWinPrize)));
            } else {
                winnerPrize.setText(String.valueOf(matchWinPrize));
            }
        }

        // Prize Pool Tab
        if (matchPrizePool != null && fullPrizeText != null) {
            // The prize pool string is rendered as HTML with legacy paragraph handling.
            fullPrizeText.setText(Html.fromHtml(matchPrizePool, Html.FROM_HTML_MODE_LEGACY));
        }

        // The room tab is shown for canceled matches and for users holding an entry
        boolean showRoomTab = false;
        // A NullPointerException from any step in this block, such as a null matchType in the
        // third test, skips the rest of the block; the tabs and the participants load below still
        // run.
        try {
            if (isCanceled != null && isCanceled.equals("1")) {
                showRoomTab = true;
                if (joinButtonLayout != null) {
                    joinActionText.setText("CANCELED");
                    joinActionText.setTextColor(Color.parseColor("#94A3B8"));
                    joinButtonLayout.setBackgroundResource(R.drawable.bg_tag_outline);
                    joinButtonLayout.setClickable(false);
                    joinButtonLayout.setEnabled(false);
                    joinCoinIcon.setVisibility(View.GONE);
                    joinFeeText.setVisibility(View.GONE);
                    joinSeparator.setVisibility(View.GONE);
                }
                if (roomIDPassUpcoming != null) {
                    roomIDPassUpcoming.setText(canceledDesc != null ? canceledDesc : "Match Canceled");
                }
            } else if (userJoined != null && userJoined.equals("0") && totalJoined < roomSize) {
                if (joinButtonLayout != null) {
                    if (entryType != null && (entryType.equals("Free") || entryType.equals("Sponsored") || entryType.equals("Giveaway"))) {
                        joinActionText.setText("FREE JOIN");
                        joinCoinIcon.setVisibility(View.GONE);
                        joinFeeText.setVisibility(View.GONE);
                        joinSeparator.setVisibility(View.GONE);
                    } else {
                        joinActionText.setText("JOIN NOW");
                        joinFeeText.setText(String.valueOf(matchEntryFee));
                        joinCoinIcon.setVisibility(View.VISIBLE);
                        joinFeeText.setVisibility(View.VISIBLE);
                        joinSeparator.setVisibility(View.VISIBLE);
                    }
                    joinButtonLayout.setEnabled(true);
                    joinButtonLayout.setClickable(true);
                }
            } else if (userJoined != null && ((!userJoined.equals("1") && matchType.equals("Solo")) || (!userJoined.equals("2") && matchType.equals("Duo")) || (!userJoined.equals("4") && matchType.equals("Squad"))) && totalJoined < roomSize) {
                if (joinButtonLayout != null) {
                    joinActionText.setText("+ ADD ENTRY");
                    joinCoinIcon.setVisibility(View.GONE);
                    joinFeeText.setVisibility(View.GONE);
                    joinSeparator.setVisibility(View.GONE);
                }
                showRoomTab = true;
                if (roomIDPassUpcoming != null) {
                    roomIDPassUpcoming.setText(R.string.upcoming_username_and_password);
                }
            } else if (userJoined != null && (userJoined.equals("1") || userJoined.equals("2") || userJoined.equals("4"))) {
                if (joinButtonLayout != null) {
                    joinActionText.setText("JOINED");
                    joinButtonLayout.setClickable(false);
                    joinButtonLayout.setEnabled(false);
                    joinCoinIcon.setVisibility(View.GONE);
                    joinFeeText.setVisibility(View.GONE);
                    joinSeparator.setVisibility(View.GONE);
                }
                showRoomTab = true;
                if (roomIDPassUpcoming != null) {
                    roomIDPassUpcoming.setText(R.string.upcoming_username_and_password);
                }
            } else {
                // Reached by a user with no full entry when no seats remain; in any other
                // fall-through case the button keeps its layout defaults.
                if (joinButtonLayout != null && totalJoined >= roomSize) {
                    joinActionText.setText("MATCH FULL");
                    joinActionText.setTextColor(Color.parseColor("#94A3B8"));
                    joinButtonLayout.setBackgroundResource(R.drawable.bg_tag_outline);
                    joinButtonLayout.setClickable(false);
                    joinButtonLayout.setEnabled(false);
                    joinCoinIcon.setVisibility(View.GONE);
                    joinFeeText.setVisibility(View.GONE);
                    joinSeparator.setVisibility(View.GONE);
                }
            }

            // Fills or hides the credentials rows from the roomID and roomPass taken from the
            // extras.
            updateRoomUI();

            // Show the room details if the user joined, otherwise poll until they are published
            if (userJoined != null && (userJoined.equals("1") || userJoined.equals("2") || userJoined.equals("4"))) {
                // Canceled matches neither show the dialog nor start polling.
                if (isCanceled == null || !isCanceled.equals("1")) {
                    if (roomID != null && !roomID.isEmpty() && !roomID.equalsIgnoreCase("null")) {
                        RoomDetailsAlertDialog(this);
                    } else {
                        // The flag must be set before resumeTimer so that onResume restarts
                        // polling after a pause.
                        pollRoomDetails = true;
                        resumeTimer();
                    }
                }
            }
        } catch (NullPointerException n) {
            n.printStackTrace();
        }

        if (tabLayout != null) {
            setupTabs(showRoomTab);
        }
        // Runs whether or not the block above ended early.
        fetchParticipantsData();
    }

    /**
     * Must run before initIntent, because a joined user without a room ID starts polling, and
     * fetchRoomDetailsAPI returns at once while id is null.
     */
    private void initSession() {
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        password = user.get("password");
    }

    /**
     * Without a connection only a toast is shown; the existing list and its visibility are left as
     * they are.
     */
    private void fetchParticipantsData() {
        if (new ExtraOperations().haveNetworkConnection(getApplicationContext())) {
            loadParticipants();
            lvParticipants.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null match ID skips the request. The endpoint is chosen by game_type in the same way as
     * the parser and the adapter choose, so the response fields match what the parser reads.
     */
    private void loadParticipants() {
        if (matchID == null) return;
        Uri.Builder builder;
        if(game_type != null && game_type.equalsIgnoreCase("1")) {
            builder = Uri.parse(Constant.PARTICIPANTS_MATCH_URL).buildUpon();
        } else {
            builder = Uri.parse(Constant.PARTICIPANTS_MATCH_URL_SLOT).buildUpon();
        }
        // Adds the access_key query parameter through the shared helper before match_id is
        // appended.
        UtilityDispatcher.appendSessionParam(builder, "access_key");
        builder.appendQueryParameter("match_id", matchID);

        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(builder.toString(),
                new MultiCallbackDispatcher(4, this),
                new ListenerDispatcher(2, this));
        // The shared request queue is stored in a field; the 60-second timeout with one retry lets
        // a slow list load finish.
        requestQueue = MySingleton.getInstance(this).getRequestQueue();
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        // Clears the shared queue's whole cache, not just this URL, in addition to disabling
        // caching for this request.
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Static bridge through which the success callback reaches the private parser.
     */
    public static void onParticipantsLoaded(PlayDetailsActivity activity, JSONArray response) { activity.JSON_PARSE_DATA_AFTER_WEBCALL_PARTICIPANTS(response); }

    /**
     * Turns each array element into a ParticipantPojo. An element with a missing or mistyped field
     * is still added, holding only the fields set before the exception.
     */
    private void JSON_PARSE_DATA_AFTER_WEBCALL_PARTICIPANTS(JSONArray response) {
        participantPojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            ParticipantPojo model = new ParticipantPojo();
            try {
                JSONObject json = response.getJSONObject(i);
                if(game_type != null && game_type.equalsIgnoreCase("1")) {
                   model.setPubg_id(json.getString("pubg_id"));
                   model.setSlot(json.getInt("slot"));
                } else {
                    model.setPubg_id(json.getString("user_name"));
                    model.setSlot(json.getInt("slot"));
                    // Example: slot 3 and position "2" give "Team: 3, Pos: 2 - ".
                    model.setPos_string("Team: " + json.getInt("slot")+", Pos: "+json.getString("position") + " - ");
                }
            } catch (JSONException e) { e.printStackTrace(); }
            participantPojoList.add(model);
        }
        // An empty array shows the no-participants text in place of the list.
        if (!participantPojoList.isEmpty()) {
            if(game_type != null && game_type.equalsIgnoreCase("1")) {
                adapter = new ParticipantsListAdapter(participantPojoList, this);
            } else {
                adapter = new ParticipantsSlotListAdapter(participantPojoList, this);
            }
            adapter.notifyDataSetChanged();
            if (lvParticipants != null) {
                lvParticipants.setAdapter(adapter);
                lvParticipants.setVisibility(View.VISIBLE);
            }
            if (noParticipants != null) noParticipants.setVisibility(View.GONE);
        } else {
            if (noParticipants != null) noParticipants.setVisibility(View.VISIBLE);
            if (lvParticipants != null) lvParticipants.setVisibility(View.GONE);
        }
    }

    /**
     * On a network or server error the no-participants text is shown and the list is hidden.
     */
    public static void onParticipantsError(PlayDetailsActivity activity, com.android.volley.VolleyError error) {
        error.printStackTrace();
        if (activity.noParticipants != null) activity.noParticipants.setVisibility(View.VISIBLE);
        if (activity.lvParticipants != null) activity.lvParticipants.setVisibility(View.GONE);
    }

    // Room ID / Password
    private void updateRoomUI() {
        // Used both for credentials from the launch extras and after a poll succeeds; the else
        // branch also overwrites any cancel message with the waiting text.
        if (roomID != null && !roomID.isEmpty() && !roomID.equalsIgnoreCase("null")) {
            if (room_ID != null) room_ID.setText(roomID);
            if (room_Password != null) room_Password.setText(roomPass);
            if (roomIDPasswordsRL != null) roomIDPasswordsRL.setVisibility(View.VISIBLE);
            if (roomIDPassUpcoming != null) roomIDPassUpcoming.setVisibility(View.GONE);
        } else {
            if (roomIDPasswordsRL != null) roomIDPasswordsRL.setVisibility(View.GONE);
            if (roomIDPassUpcoming != null) {
                roomIDPassUpcoming.setVisibility(View.VISIBLE);
                roomIDPassUpcoming.setText("Waiting for Room ID and Password...");
            }
        }
    }

    /**
     * Copies plain text and shows a toast; if the clipboard service is unavailable nothing
     * happens, not even the toast.
     */
    private void copyToClipBoard(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        if (cm != null) {
            cm.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
        }
    }

    // Click Handlers
    public static void onJoinClicked(PlayDetailsActivity activity, View view) {
        // The target screen follows game_type the same way loadParticipants does. The extras use
        // different key names than the ones this activity reads, except ROOM_SIZE_KEY,
        // TOTAL_JOINED_KEY and GAME_TYPE.
        Intent intent;
        if(activity.game_type != null && activity.game_type.equalsIgnoreCase("1")) {
            intent = new Intent(activity.getApplicationContext(), JoiningMatchActivity.class);
        } else {
            intent = new Intent(activity.getApplicationContext(), SlotSelectionActivity.class);
        }
        intent.putExtra("matchType", activity.matchType);
        intent.putExtra("matchID", activity.matchID);
        intent.putExtra("matchName", activity.matchTitle);
        intent.putExtra("entryFee", activity.matchEntryFee);
        intent.putExtra("entryType", activity.entryType);
        intent.putExtra("JoinStatus", activity.joinedStatus);
        intent.putExtra("isPrivate", activity.privateStatus);
        intent.putExtra("matchRules", activity.matchRules);
        intent.putExtra("ROOM_SIZE_KEY", activity.roomSize);
        intent.putExtra("TOTAL_JOINED_KEY", activity.totalJoined);
        intent.putExtra("GAME_TYPE", activity.game_type);
        activity.startActivity(intent);
    }

    /**
     * Opens the user's entries sheet. Null fields are replaced with empty strings and a null
     * cancel flag with "0", and any exception ends in a toast instead of a crash.
     */
    public static void onEntriesClicked(PlayDetailsActivity activity, View view) {
        try {
            String safeMatchId = activity.matchID != null ? activity.matchID : "";
            String safeUserId = activity.id != null ? activity.id : "";
            String safePassword = activity.password != null ? activity.password : "";
            String safeRoomId = activity.roomID != null ? activity.roomID : "";
            String safeIsCanceled = activity.isCanceled != null ? activity.isCanceled : "0";

            BottomSheetMyEntries bottomSheet = new BottomSheetMyEntries(
                    safeMatchId, safeUserId, safePassword,
                    safeRoomId, safeIsCanceled);
            bottomSheet.show(activity.getSupportFragmentManager(), "myBidsBottomSheet");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Unable to load entries.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These copy whatever text the page rows currently show, so they reflect the latest
     * updateRoomUI call.
     */
    public static void onCopyRoomIdClicked(PlayDetailsActivity activity, View view) { activity.copyToClipBoard(activity.room_ID.getText().toString()); }
    public static void onCopyPasswordClicked(PlayDetailsActivity activity, View view) { activity.copyToClipBoard(activity.room_Password.getText().toString()); }

    /**
     * Shows two toasts in a row: the generic one from copyToClipBoard, then this one.
     */
    public static void onDialogPasswordCopyClicked(PlayDetailsActivity activity, TextView passwordView, Context context, View view) {
        activity.copyToClipBoard(passwordView.getText().toString());
        Toast.makeText(context, "Password copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a fixed channel address in whatever app handles ACTION_VIEW for it.
     */
    public static void onYoutubeClicked(PlayDetailsActivity activity, View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@ExampleChannel")));
    }

    /**
     * Queries the user's upcoming entry for this match; it needs both the session user ID and the
     * match ID, otherwise it returns without a request.
     */
    private void fetchRoomDetailsAPI() {
        if (id == null || matchID == null) return;

        Uri.Builder builder = Uri.parse(Constant.get_my_match_upcoming).buildUpon();
        UtilityDispatcher.appendSessionParam(builder, "access_key");
        builder.appendQueryParameter("user_id", id);
        builder.appendQueryParameter("match_id", matchID);

        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(builder.toString(),
                new MultiListener(3, this),
                PlayDetailsActivity::onRoomFetchError);

        RequestQueue queue = MySingleton.getInstance(this).getRequestQueue();
        // A 5-second timeout with one retry keeps each poll short next to the 30-second Timer
        // period.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);
    }

    /**
     * Uses only the first array element. A missing room_id defaults to "null" and so counts as not
     * published; polling then keeps running until a real ID arrives.
     */
    public static void onRoomDetailsLoaded(PlayDetailsActivity activity, JSONArray response) {
        if (response.length() <= 0) return;
        try {
            JSONObject data = response.getJSONObject(0);
            String id = data.optString("room_id", "null");
            String pass = data.optString("room_pass", "null");
            String slot = data.optString("room_slot", "0");

            // Fields are updated before updateRoomUI so the page shows the new values. Polling is
            // stopped before the dialog is shown, and a missing room_slot becomes "0".
            if (!id.equalsIgnoreCase("null") && !id.isEmpty()) {
                activity.roomID = id;
                activity.roomPass = pass;
                activity.slotNo = slot;
                activity.updateRoomUI();
                activity.pollRoomDetails = false;
                activity.pauseTimer();
                activity.RoomDetailsAlertDialog(activity);
            }
        } catch (JSONException e) { e.printStackTrace(); }
    }

    /**
     * Failed polls are only logged; the Timer keeps running and tries again on its next run.
     */
    public static void onRoomFetchError(com.android.volley.VolleyError error) { error.printStackTrace(); }

    /**
     * Timer.cancel cannot be undone, so the field is set to null and resumeTimer must create a new
     * Timer.
     */
    private void pauseTimer() {
        if (mTimer != null) { mTimer.cancel(); mTimer = null; }
    }

    /**
     * The list's layout manager and fixed size are set after initIntent, which has already queued
     * the participants request; the response is handled later, by which time they are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_details);
        initView();
        initSession();
        initToolbar();
        initIntent();

        participantPojoList = new ArrayList<>();
        lvParticipants.setHasFixedSize(true);
        lvParticipants.setLayoutManager(new LinearLayoutManager(this));

        if (refreshLV != null) {
            refreshLV.setOnClickListener(v -> onRefreshClicked(this, v));
        }
        if (entryButton != null) {
            entryButton.setOnClickListener(v -> onEntriesClicked(this, v));
        }
        if (joinButtonLayout != null) {
            joinButtonLayout.setOnClickListener(new ClickDispatchListener(3, this));
        }
        if (room_ID != null) {
            room_ID.setOnClickListener(new ClickRouter(4, this));
        }
        if (room_Password != null) {
            room_Password.setOnClickListener(new DispatchingClickListener(4, this));
        }
    }

    /**
     * Builds the room credentials dialog from the current roomID, roomPass and slotNo. Tapping a
     * value or its row copies that value and shows a toast, and the cancel button closes the
     * dialog.
     */
    public void RoomDetailsAlertDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_id_password_prompt);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The parameters are copied from the window and set to full width here, but they are
        // applied only after the dialog has been shown, on the last line.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        TextView roomIDValue = dialog.findViewById(R.id.roomIDValue);
        TextView roomPassValue = dialog.findViewById(R.id.roomPassValue);
        TextView slotValue = dialog.findViewById(R.id.roomSlotValue);
        TextView btnHowJoin = dialog.findViewById(R.id.howJoinRoom);
        Button btnCancel = dialog.findViewById(R.id.cancel);

        if (btnHowJoin != null) btnHowJoin.setOnClickListener(new PlayDetailsClickListener(this, 0));
        if (btnCancel != null) btnCancel.setOnClickListener(new DialogClickListener3(dialog, 1));

        if (roomIDValue != null) {
            roomIDValue.setText(roomID);
            View.OnClickListener copyRoomId = v -> {
                copyToClipBoard(roomIDValue.getText().toString());
                Toast.makeText(context, "Room ID copied", Toast.LENGTH_SHORT).show();
            };
            roomIDValue.setOnClickListener(copyRoomId);
            View rowRoomId = dialog.findViewById(R.id.rowRoomId);
            if (rowRoomId != null) rowRoomId.setOnClickListener(copyRoomId);
        }

        if (roomPassValue != null) {
            roomPassValue.setText(roomPass);
            // The password copy goes through a separate listener object that is shared by the
            // value and its row.
            MainDialogClickListener copyRoomPass = new MainDialogClickListener(this, roomPassValue, context, 1);
            roomPassValue.setOnClickListener(copyRoomPass);
            View rowRoomPass = dialog.findViewById(R.id.rowRoomPass);
            if (rowRoomPass != null) rowRoomPass.setOnClickListener(copyRoomPass);
        }

        if (slotValue != null) {
            slotValue.setText(slotNo);
            View.OnClickListener copySlot = v -> {
                copyToClipBoard(slotValue.getText().toString());
                Toast.makeText(context, "Slot copied", Toast.LENGTH_SHORT).show();
            };
            slotValue.setOnClickListener(copySlot);
            View rowRoomSlot = dialog.findViewById(R.id.rowRoomSlot);
            if (rowRoomSlot != null) rowRoomSlot.setOnClickListener(copySlot);
        }

        SafeDialog.show(dialog);
        if (dialog.getWindow() != null) dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Cancels polling but leaves pollRoomDetails unchanged.
     */
    @Override
    public void onDestroy() { pauseTimer(); super.onDestroy(); }

    @Override
    public void onPause() { pauseTimer(); super.onPause(); }

    /**
     * Restarts polling only when a room ID is still awaited and no Timer is running, so returning
     * to the page does not create a second Timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pollRoomDetails && mTimer == null) resumeTimer();
    }

    /**
     * Always cancels any existing Timer first, so at most one Timer is active. The task runs at
     * once and then every TIMER_INTERVAL ms at a fixed rate.
     */
    private void resumeTimer() {
        pauseTimer();
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new PlayDetailsRefreshTask(this), 0, TIMER_INTERVAL);
    }

    /**
     * Static helper that closes the given dialog; the view argument is not used.
     */
    public static void dismissDialog(Dialog dialog, View view) { dialog.dismiss(); }

    /**
     * These static accessors let code outside the activity's instance methods reach its private
     * panels and methods.
     */
    public static LinearLayout getLayoutPlayers(PlayDetailsActivity activity) { return activity.layoutPlayers; }
    public static LinearLayout getLayoutPrizePool(PlayDetailsActivity activity) { return activity.layoutPrizePool; }
    public static LinearLayout getLayoutRoomDetails(PlayDetailsActivity activity) { return activity.layoutRoomDetails; }
    public static LinearLayout getLayoutRules(PlayDetailsActivity activity) { return activity.layoutRules; }
    public static void callFetchRoomDetails(PlayDetailsActivity activity) { activity.fetchRoomDetailsAPI(); }
    public static void callHideAllLayouts(PlayDetailsActivity activity) { activity.hideAllLayouts(); }

    /**
     * Package-level alias that forwards to onDialogPasswordCopyClicked with the same arguments.
     */
    static void onDialogPasswordCopied(PlayDetailsActivity activity, TextView passwordView, Context context, View view) {
        onDialogPasswordCopyClicked(activity, passwordView, context, view);
    }
}
