/*
 * Shows scrim listings in three swipeable tabs (ongoing, upcoming and results), each fed the id,
 * title and URL that came in the launching intent, with toolbar and bottom-bar shortcuts to other
 * screens. Every creation counts an open in shared preferences. A short delay later it reads an
 * info-popup config once from Firebase Realtime Database and checks it against that stored state
 * (last shown time, open count, shown-once flag) before building a dialog. One bottom-bar entry
 * opens a team bottom sheet that loads the user's teams with a Volley GET into a list shared with
 * its adapter. Static helpers at the end forward to the private instance methods.
 */
package com.veldanor.win27.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.adapter.TeamListAdapter;
import com.veldanor.win27.bottomsheet.TeamJoinBottomSheet;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.fragment.LiveScrimsFragment;
import com.veldanor.win27.fragment.PlayScrimsFragment;
import com.veldanor.win27.fragment.ResultScrimsFragment;
import com.veldanor.win27.model.TeamPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ChatSupportUtils;
import com.veldanor.win27.utils.FcmTokenSync;
import com.veldanor.win27.utils.MySingleton;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScrimsActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private SessionManager session;
    /**
     * id is the session user id set in initSession and used by the team sheet; strId, strTitle and
     * strURL come from intent extras and stay null when the intent has none.
     */
    String id, strTitle, strURL, strId;
    private ImageView contactus,teamleaderboard;
    private FloatingActionButton matchBt;

    /* ===================== INFO POPUP ===================== */
    private static final String PREFS_INFO_POPUP_SCRIMS = "InfoPopupScrimsPrefs";
    /**
     * Epoch milliseconds of the last popup display; 0 means it has never been shown.
     */
    private static final String KEY_LAST_INFO_POPUP_SCRIMS_SHOWN_TIME = "lastInfoPopupScrimsShownTime";
    /**
     * Counts activity creations since the popup was last shown, because the counter is reset to 0
     * on each display.
     */
    private static final String KEY_INFO_POPUP_SCRIMS_APP_OPEN_COUNT = "infoPopupScrimsAppOpenCount";
    /**
     * Set to true once a popup whose config has show_once has been displayed, and never cleared
     * here.
     */
    private static final String KEY_INFO_POPUP_SCRIMS_SHOWN_ONCE = "infoPopupScrimsShownOnce";

    /**
     * Starts as the intent extras, then becomes the shared argument Bundle for the fragments.
     */
    Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrims);

        // count this open for the info popup's minimum-opens rule
        incrementInfoPopupScrimsAppOpenCount();

        // The check runs 900 ms later on this thread's looper, after onCreate finishes, so the
        // open counted just above is already included in the stored count it reads.
        new Handler().postDelayed(this::checkAndShowInfoPopupScrims, 900);

        // initBundel must run before initToolbar, because the toolbar title uses strTitle;
        // initSession fills id, which the team sheet passes on as the user id.
        initSession();
        initBundel();
        initToolbar();

         tabLayout = findViewById(R.id.tab_layout);
         viewPager = findViewById(R.id.view_pager);
         contactus=findViewById(R.id.contact_us);
         teamleaderboard=findViewById(R.id.teamleaderboard);

        // The same Bundle object, taken from the intent extras (or created empty when there are
        // none), becomes the arguments of all three fragments. A change made for one fragment
        // applies to all of them.
        if (bundle == null) bundle = new Bundle();
        Fragment fragmentA = new LiveScrimsFragment();
        bundle.putString("ID_KEY",strId);
        bundle.putString("TITLE_KEY", strTitle);
        bundle.putString("URL_KEY",strURL);
        fragmentA.setArguments(bundle);

        Fragment fragmentB = new PlayScrimsFragment();
        bundle.putString("ID_KEY",strId);
        bundle.putString("TITLE_KEY", strTitle);
        bundle.putString("URL_KEY",strURL);
        fragmentB.setArguments(bundle);

        Fragment fragmentC = new ResultScrimsFragment();
        bundle.putString("ID_KEY",strId);
        bundle.putString("TITLE_KEY", strTitle);
        bundle.putString("URL_KEY",strURL);
        fragmentC.setArguments(bundle);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragments(fragmentA);
        pagerAdapter.addFragments(fragmentB);
        pagerAdapter.addFragments(fragmentC);

        viewPager.setAdapter(pagerAdapter);
        // Starts on index 1, the tab titled "UPCOMING" below, not on the first tab.
        viewPager.setCurrentItem(1);

        tabLayout.setupWithViewPager(viewPager);

        // tab titles
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == 0) {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                tab.setText("ONGOING");
            }
            if (i == 1) {
                TabLayout.Tab tab = tabLayout.getTabAt(1);
                tab.setText("UPCOMING");
            }
            if (i == 2) {
                TabLayout.Tab tab = tabLayout.getTabAt(2);
                tab.setText("RESULTS");
            }
        }

        LinearLayout tabEarn = findViewById(R.id.tab_earn);
        LinearLayout tabWallet = findViewById(R.id.tab_wallet);
        LinearLayout tabAccount = findViewById(R.id.tab_account);
        LinearLayout tabLeaderboard = findViewById(R.id.tab_leaderboard);

        tabEarn.setOnClickListener(v -> startMyScrims(v));
        tabWallet.setOnClickListener(v -> startMyWallet(v));
        tabAccount.setOnClickListener(v -> startContactUs(v));
        tabLeaderboard.setOnClickListener(v -> showTeamBottomSheet());

        // Loop over views of tabs and add margins
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The TabLayout's first child is the strip that holds one view per tab, and the cast
            // expects that strip to use LinearLayout params.
            View view = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();

            // 5 dp converted to pixels; on a screen with density 2.0 this gives 10 px on each side
            // of every tab.
            int margin = Math.round(5 * view.getResources().getDisplayMetrics().density);
            p.setMargins(margin, 0, margin, 0);
            view.setLayoutParams(p);

            // ensures layout refresh
            tabLayout.requestLayout();
        }
    }

    /**
     * Read-modify-write of the open counter; apply writes to disk later, but the in-memory value
     * changes at once, so a later read in this process sees the new count.
     */
    private void incrementInfoPopupScrimsAppOpenCount() {
        SharedPreferences prefs = getSharedPreferences(PREFS_INFO_POPUP_SCRIMS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_INFO_POPUP_SCRIMS_APP_OPEN_COUNT, 0);
        prefs.edit().putInt(KEY_INFO_POPUP_SCRIMS_APP_OPEN_COUNT, count + 1).apply();
    }

    /**
     * With no extras the bundle stays null and the three strings keep their null defaults;
     * onCreate then swaps in an empty Bundle.
     */
    private void initBundel() {
        bundle = getIntent().getExtras();

        if (bundle != null) {
            strId = bundle.getString("ID_KEY");
            strTitle= bundle.getString("TITLE_KEY");
            strURL= bundle.getString("URL_KEY");
        }
    }

    /**
     * The user id comes from the map SessionManager returns under the key "id", and stays null if
     * that key is absent.
     */
    private void initSession() {
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        FcmTokenSync.sync(this);
    }

    /**
     * The title keeps its layout text when no TITLE_KEY was passed.
     */
    private void initToolbar() {
        ImageView back = findViewById(R.id.backPress);
        TextView title = findViewById(R.id.title);
        contactus = findViewById(R.id.contact_us);
        teamleaderboard = findViewById(R.id.teamleaderboard);

        contactus.setOnClickListener(v -> onChatClick(v));

        teamleaderboard.setOnClickListener(v -> onTopTeamsClick(v));

        if (strTitle != null) {
            title.setText(strTitle);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Returns the prebuilt fragment instances by position, so the order of the addFragments calls
     * sets the tab order and getCount is the number of calls.
     */
    public class ViewPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        ArrayList<Fragment> fragments = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragments (Fragment fragments){
            this.fragments.add(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Reads app_info/info_popup once. Firebase delivers the result on the main thread, which is
     * why the dialog can be shown straight from the callback.
     */
    private void checkAndShowInfoPopupScrims() {
        DatabaseReference ref = FirebaseDatabase.getInstance()
                .getReference("app_info")
                .child("info_popup");

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (!snapshot.exists()) return;

                // A missing enabled or show_once value counts as false, a missing show_cut_option
                // or allow_back_dismiss as true, and a missing hour or open threshold as 0, which
                // switches that rule off.
                boolean enabled = snapshot.child("enabled").getValue(Boolean.class) != null
                        && snapshot.child("enabled").getValue(Boolean.class);

                String htmlContent = snapshot.child("html_content").getValue(String.class);
                String title = snapshot.child("display_title").getValue(String.class);
                boolean showCut = snapshot.child("show_cut_option").getValue(Boolean.class) != null
                        ? snapshot.child("show_cut_option").getValue(Boolean.class) : true;
                boolean allowBack = snapshot.child("allow_back_dismiss").getValue(Boolean.class) != null
                        ? snapshot.child("allow_back_dismiss").getValue(Boolean.class) : true;
                String redirectUrl = snapshot.child("redirect_url_on_content_click").getValue(String.class);

                int showEvery = snapshot.child("show_every_x_hours").getValue(Integer.class) != null
                        ? snapshot.child("show_every_x_hours").getValue(Integer.class) : 0;
                int minOpens = snapshot.child("min_app_opens").getValue(Integer.class) != null
                        ? snapshot.child("min_app_opens").getValue(Integer.class) : 0;

                Long startTs = snapshot.child("start_timestamp").getValue(Long.class);
                Long endTs = snapshot.child("end_timestamp").getValue(Long.class);
                boolean showOnce = snapshot.child("show_once").getValue(Boolean.class) != null
                        && snapshot.child("show_once").getValue(Boolean.class);

                // A popup that is disabled or has no HTML content is never shown, whatever the
                // other rules say.
                if (!enabled || TextUtils.isEmpty(htmlContent)) return;

                SharedPreferences prefs = getSharedPreferences(PREFS_INFO_POPUP_SCRIMS, MODE_PRIVATE);

                long lastShown = prefs.getLong(KEY_LAST_INFO_POPUP_SCRIMS_SHOWN_TIME, 0);
                int openCount = prefs.getInt(KEY_INFO_POPUP_SCRIMS_APP_OPEN_COUNT, 0);
                boolean shownOnce = prefs.getBoolean(KEY_INFO_POPUP_SCRIMS_SHOWN_ONCE, false);

                long now = System.currentTimeMillis();

                // A show_once popup is skipped for good once this device has stored the shown
                // flag.
                if (showOnce && shownOnce) return;

                boolean canShow = true;

                // toHours truncates: with showEvery 6, a popup last shown 5 h 59 min ago gives
                // diff 5, so it is held back; lastShown 0 skips this rule, so the first display is
                // never blocked by it.
                if (showEvery > 0) {
                    long diff = TimeUnit.MILLISECONDS.toHours(now - lastShown);
                    if (lastShown > 0 && diff < showEvery) canShow = false;
                }

                // With min_app_opens 3 and a stored count of 2 the popup waits; the third counted
                // open makes it eligible.
                if (minOpens > 0 && openCount < minOpens) canShow = false;

                // Both bounds are compared with System.currentTimeMillis, so the config must give
                // them as epoch milliseconds; either may be absent to leave that side open.
                if (startTs != null && now < startTs) canShow = false;
                if (endTs != null && now > endTs) canShow = false;

                if (canShow) {
                    showInfoPopupScrimsDialog(htmlContent, title, showCut, allowBack, redirectUrl);

                    // The state is written only after the dialog is requested, and resetting the
                    // count means min_app_opens is counted again from this display.
                    prefs.edit().putLong(KEY_LAST_INFO_POPUP_SCRIMS_SHOWN_TIME, now).apply();
                    prefs.edit().putInt(KEY_INFO_POPUP_SCRIMS_APP_OPEN_COUNT, 0).apply();
                    if (showOnce) prefs.edit().putBoolean(KEY_INFO_POPUP_SCRIMS_SHOWN_ONCE, true).apply();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e("InfoPopupScrims", "Failed to load Info Popup: " + error.getMessage());
            }
        });
    }

    /**
     * Builds the popup from the layout, fills the title and HTML body, and sets up the click
     * target, close button and back behaviour from the config values.
     */
    private void showInfoPopupScrimsDialog(String html,
                                           String title,
                                           boolean showCut,
                                           boolean allowBack,
                                           String redirectUrl) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info_popup);

        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background and corners show,
            // and MATCH_PARENT width stretches the dialog across the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        ImageView posterImageView = dialog.findViewById(R.id.posterImageView);
        TextView posterMessageView = dialog.findViewById(R.id.posterMessageView);
        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        LinearLayout clickableArea = dialog.findViewById(R.id.clickableArea);

        // An empty or missing title falls back to "Information"; each view is null-checked so a
        // layout without it is tolerated.
        if (!TextUtils.isEmpty(title) && dialogTitle != null) {
            dialogTitle.setText(title);
        } else if (dialogTitle != null) {
            dialogTitle.setText("Information");
        }

        if (posterMessageView != null && !TextUtils.isEmpty(html)) {
            posterMessageView.setVisibility(View.VISIBLE);
            // Only HTML markup that Html.fromHtml supports is rendered; the message view stays as
            // the layout defines it when html is empty.
            posterMessageView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }

        // With a redirect URL, tapping the content area opens the page and closes the dialog;
        // without one, the area is made non-clickable so taps do nothing.
        if (!TextUtils.isEmpty(redirectUrl) && clickableArea != null) {
            clickableArea.setOnClickListener(v -> {
                openWebPage(redirectUrl);
                dialog.dismiss();
            });
        } else if (clickableArea != null) {
            clickableArea.setOnClickListener(null);
            clickableArea.setClickable(false);
        }

        if (closeButton != null) {
            // The close button shows when showCut is true or there is no redirect URL, so a popup
            // never lacks a way to close.
            if (showCut || TextUtils.isEmpty(redirectUrl)) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(v -> dialog.dismiss());
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        // When allow_back_dismiss is false, neither the back key nor a touch outside closes the
        // dialog, leaving only the close button or the content click.
        dialog.setCancelable(allowBack);

        // show can throw if the activity is no longer in a state to host windows when the delayed
        // callback arrives; the failure is logged and the popup skipped.
        try { dialog.show(); } catch (Exception e) {
            Log.e("InfoPopupScrims", "Failed to show Info Popup (Scrims) dialog: " + e.getMessage());
        }
    }

    public void openWebPage(String url) {
        try {
            Uri webpage = Uri.parse(url);
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                webpage = Uri.parse("http://" + url);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request. Please install a web browser.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    /**
     * Passes the same three intent values on to MyScrimsActivity.
     */
    private void startMyScrims(View view) {
        Intent scrims = new Intent(ScrimsActivity.this, MyScrimsActivity.class);
        scrims.putExtra("ID_KEY", strId);
        scrims.putExtra("TITLE_KEY", strTitle);
        scrims.putExtra("URL_KEY", strURL);
        scrims.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(scrims);
    }

    private void startContactUs(View view) {
        Intent contact = new Intent(ScrimsActivity.this, ContactUsActivity.class);
        startActivity(contact);
    }

    private void startMyWallet(View view) {
        Intent wallet = new Intent(ScrimsActivity.this, MyWalletActivity.class);
        startActivity(wallet);
    }

    /**
     * The sheet is shown empty first; the list object passed to the adapter is the same one the
     * network callback fills, so the rows appear when the response arrives.
     */
    private void showTeamBottomSheet() {

        BottomSheetDialog dialog =
                new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(
                R.layout.layout_team_selector_bottomsheet, null);

        dialog.setContentView(view);
        dialog.setCancelable(true);

        dialog.show();

        RecyclerView recyclerView = view.findViewById(R.id.teamRecycler);
        TextView noTeamsText = view.findViewById(R.id.noTeamsText);
        TextView addBtn = view.findViewById(R.id.addNewTeamBtn);

        String userId = id;

        List<TeamPojo> team_list = new ArrayList<>();

        TeamListAdapter adapter = new TeamListAdapter(
                this,
                team_list,
                userId,
                new TeamListAdapter.OnTeamActionListener() {

                    @Override
                    public void onSelect(TeamPojo team) {
                        Toast.makeText(
                                ScrimsActivity.this,
                                "Selected: " + team.team_name,
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onEdit(TeamPojo team) {

                        // The selector sheet is closed before the edit sheet opens with the chosen
                        // team, so only one sheet is on screen.
                        dialog.dismiss();

                        TeamJoinBottomSheet.show(
                                ScrimsActivity.this,
                                team,
                                4,
                                userId,
                                (teamName, list) ->
                                        Toast.makeText(
                                                ScrimsActivity.this,
                                                "Team Updated: " + teamName,
                                                Toast.LENGTH_SHORT
                                        ).show()
                        );
                    }

                    @Override
                    public void onDelete(TeamPojo team) {

                        // Only a toast is shown; the list and the adapter are left unchanged.
                        Toast.makeText(
                                ScrimsActivity.this,
                                "Team deleted: " + team.team_name,
                                Toast.LENGTH_SHORT
                        ).show();

                    }
                }
        );

        recyclerView.setLayoutManager(
                new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);

        loadUserTeamsForBottomSheet(
                userId,
                team_list,
                adapter,
                recyclerView,
                noTeamsText // pass empty state view
        );

        // The add button closes this sheet and opens the join sheet with no team, the path for
        // creating a new one.
        addBtn.setOnClickListener(v -> joinTeamFromSheet(dialog, userId, v));
    }

    /**
     * Dismisses the selector and opens the team sheet with a null team; on save it only shows a
     * toast with the team name.
     */
    private void joinTeamFromSheet(
            BottomSheetDialog dialog,
            String userId,
            View view
    ) {
        dialog.dismiss();
        TeamJoinBottomSheet.show(
                ScrimsActivity.this,
                null,
                4,
                userId,
                new TeamJoinBottomSheet.OnTeamUpdatedListener() {

                    @Override
                    public void onTeamSaved(
                            String teamName,
                            List<String> teamList
                    ) {
                        Toast.makeText(
                                ScrimsActivity.this,
                                "Team Added: " + teamName,
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
        );
    }

    private void loadUserTeamsForBottomSheet(
            String userId,
            List<TeamPojo> team_list,
            TeamListAdapter adapter,
            RecyclerView rv,
            TextView noTeamsText
    ) {

        // The query string is built by plain concatenation, so the access key and user id are
        // appended exactly as they are.
        String url = Constant.MY_TEAMS_URL
                + "access_key=" + MyApplication.getInstance().testsignin()
                + "&user_id=" + userId;

        com.android.volley.toolbox.JsonObjectRequest jsonObjectRequest =
                new com.android.volley.toolbox.JsonObjectRequest(
                        com.android.volley.Request.Method.GET,
                        url, null,

                        (com.android.volley.Response.Listener<JSONObject>) response -> populateTeams(
                                team_list,
                                rv,
                                noTeamsText, // pass empty state view
                                adapter,
                                response
                        ),

                        error -> handleTeamsLoadError(rv, noTeamsText, error)
                );

        // Volley delivers the response or the error on the main thread, so the callbacks can
        // change views directly.
        MySingleton.getInstance(this)
                .getRequestQueue()
                .add(jsonObjectRequest);
    }

    /**
     * Rebuilds the shared team list from the response and then switches between the list and the
     * empty-state text.
     */
    private static void populateTeams(List teamList, RecyclerView rv, TextView noTeamsText, TeamListAdapter adapter, JSONObject response) {
        // Cleared first so that a repeated load replaces the rows instead of adding duplicates,
        // and so a failed response leaves the list empty.
        teamList.clear();

        // optString also turns a numeric 1 into "1"; any other value, or a missing key, leaves the
        // list empty and shows the empty-state text.
        if (response.optString("success").equals("1")) {

            JSONArray data = response.optJSONArray("data");

            if (data != null) {

                for (int i = 0; i < data.length(); i++) {

                    // Each item needs all six string fields; one that lacks a field is skipped by
                    // the catch while the rest are kept, so with three items and the second
                    // missing player_4, two rows appear.
                    try {

                        JSONObject obj = data.getJSONObject(i);

                        TeamPojo team = new TeamPojo();

                        team.id = obj.getString("id");
                        team.team_name = obj.getString("team_name");

                        team.player_1 = obj.getString("player_1");
                        team.player_2 = obj.getString("player_2");
                        team.player_3 = obj.getString("player_3");
                        team.player_4 = obj.getString("player_4");

                        teamList.add(team);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The adapter is notified only when there are rows; in the empty case the RecyclerView is
        // hidden, so its old rows are not visible.
        if (teamList.isEmpty()) {

            rv.setVisibility(View.GONE);
            noTeamsText.setVisibility(View.VISIBLE);

        } else {

            noTeamsText.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A network or parse failure shows the same empty-state text as a user with no teams; the
     * error is only printed.
     */
    private static void handleTeamsLoadError(RecyclerView rv, TextView noTeamsText, com.android.volley.VolleyError error) {
        rv.setVisibility(View.GONE);
        noTeamsText.setVisibility(View.VISIBLE);
        error.printStackTrace();
    }

    private void onTopTeamsClick(View v) {
        // The view stays disabled for 500 ms so a quick double tap cannot open TopTeamsActivity
        // twice.
        v.setEnabled(false);
        Intent intent = new Intent(ScrimsActivity.this, TopTeamsActivity.class);
        startActivity(intent);
        v.postDelayed(() -> enableButton(v), 500);
    }
    private void onChatClick(View v) {
        // The view is passed on to ChatSupportUtils and re-enabled 500 ms later, whatever that
        // call does.
        v.setEnabled(false);
        ChatSupportUtils.checkAndRedirectToChat(this, v);
        v.postDelayed(() -> enableView(v), 500);
    }

    private static void enableView(View v) {
        v.setEnabled(true);
    }

    static void enableButton(View v) {
        v.setEnabled(true);
    }

    /**
     * Static entry points from here down forward to the instance methods, so code holding an
     * activity reference can reach the private ones.
     */
    static void openMyWallet(ScrimsActivity activity, View view) {
        activity.startMyWallet(view);
    }

    static void openMyScrims(ScrimsActivity activity, View view) {
        activity.startMyScrims(view);
    }

    static void openTeamSelector(ScrimsActivity activity, View view) {
        activity.showTeamBottomSheet();
    }

    static void openTeamJoinFromSheet(ScrimsActivity activity, BottomSheetDialog dialog, String userId, View view) {
        activity.joinTeamFromSheet(dialog, userId, view);
    }

    /**
     * Shows the same empty state as a failed team load.
     */
    static void showError(RecyclerView rv, TextView noTeamsText, com.android.volley.VolleyError error) {
        handleTeamsLoadError(rv, noTeamsText, error);
    }

    static void resetView(View v) {
        enableView(v);
    }

    /**
     * Dismisses the given dialog.
     */
    static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
