/*
 * Shows a team leaderboard with Fulltime, Weekly and Monthly tabs, all fed by a single GET
 * request. onCreate builds the tabs and the list, then shows a loader and fetches the response
 * once when a network is available. The parsed JSON is kept in a field, so switching tabs
 * re-parses a different array from it instead of calling the server again. Every array goes
 * through one parse method that rebuilds a shared list and installs an adapter.
 */
package com.veldanor.win27.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.adapter.TopTeamsAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.TopPlayersPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.TabTextFit;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopTeamsActivity extends AppCompatActivity {

    /**
     * Set on the request in loadTopPlayers and used again in onDestroy to cancel it, so both uses
     * must match.
     */
    private final String REQUEST_TAG = "TopTeamsRequest";

    private RecyclerView recyclerView;
    private CustomLoaderNew customLoader;
    private ArrayList<TopPlayersPojo> topPlayersPojoList;
    private RecyclerView.Adapter adapter;
    private TabLayout tabname;
    private SessionManager session;
    private String id, username, token;
    /**
     * The whole server response, set once the body parses as JSON. It stays null until then, which
     * is how the tab listener tells that no data has arrived.
     */
    private JSONObject object;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_teams);

        session = new SessionManager(getApplicationContext());

        initToolbar();
        initView();
        initSession();
        // setdatas attaches its tab listener only after adding the tabs, so the first tab's
        // selection on insertion does not reach the parser while topPlayersPojoList is still null.
        setdatas();

        topPlayersPojoList = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ExtraOperations cd = new ExtraOperations();
        // Offline, no loader is built and no request is made, so object stays null and every tab
        // selection only shows the waiting toast.
        if (cd.haveNetworkConnection(TopTeamsActivity.this)) {
            customLoader = new CustomLoaderNew(TopTeamsActivity.this);
            customLoader.show();
            loadTopPlayers();
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (customLoader != null) {
            if (customLoader.isShowing()) {
                customLoader.dismiss();
            }
        }

        // Cancelling by tag keeps a late response or error from dismissing the loader or showing
        // toasts for a destroyed activity.
        MySingleton.getInstance(TopTeamsActivity.this).getRequestQueue().cancelAll(REQUEST_TAG);
    }

    private void initToolbar() {
        ImageView backPress = findViewById(R.id.backPress);
        backPress.setOnClickListener(new ActivityClickListener2(this, 8));
    }

    private void initView() {
        recyclerView = findViewById(R.id.topPlayersListRecyclerView);
    }

    private void initSession() {
        HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        username = user.get("username");
        token = user.get("password");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static entry that lets a listener holding only the activity run the same back handling as
     * the system back button.
     */
    public static void onBackClick(TopTeamsActivity activity, View v) {
        activity.handleBackPressed(v);
    }

    private void handleBackPressed(View v) {
        onBackPressed();
    }

    private void loadTopPlayers() {
        Uri.Builder builder = Uri.parse(Constant.TOP_TEAMS_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());

        com.android.volley.Request<String> jsobj = new StringRequest(Request.Method.GET, builder.toString(),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (customLoader != null && customLoader.isShowing()) {
                            customLoader.dismiss();
                        }
                        try {
                            // Stored before the array lookup, so if "overall" is missing, object
                            // is still set after the catch and the other tabs can still load their
                            // arrays.
                            object = new JSONObject(response);
                            JSON_PARSE_DATA_AFTER_WEBCALL_TOP_PLAYERS(object.getJSONArray("overall"));
                        } catch (JSONException e) {
                            Log.e("TopTeamsJSON", "Error parsing response: " + e.getMessage());
                            Toast.makeText(TopTeamsActivity.this, "Error processing data.", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError error) {
                        if (customLoader != null) {
                            customLoader.dismiss();
                        }
                        Log.e("TopTeamsVolley", "Network error: " + error.getMessage());
                        Toast.makeText(TopTeamsActivity.this, "Failed to load data. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                return new HashMap<>();
            }
        };
        // Sets a 60 second timeout with one retry and Volley's default backoff multiplier. Caching
        // is off, so each opening of the screen fetches fresh standings.
        jsobj.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsobj.setShouldCache(false);
        jsobj.setTag(REQUEST_TAG);

        MySingleton.getInstance(TopTeamsActivity.this).addToRequestque(jsobj);
    }

    private void JSON_PARSE_DATA_AFTER_WEBCALL_TOP_PLAYERS(JSONArray array) {
        topPlayersPojoList.clear();

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                TopPlayersPojo topPlayersPojo = new TopPlayersPojo();
                JSONObject playerJson = null;
                try {
                    playerJson = array.getJSONObject(i);
                    // Maps team into the pubg_id slot, total_kills to kill points,
                    // total_position_points to position points and total_score to prize. An entry
                    // missing any of these is logged and skipped, so the remaining rows still
                    // show.
                    topPlayersPojo.setPubg_id(playerJson.getString("team"));
                    topPlayersPojo.setKillpoints(playerJson.getInt("total_kills"));
                    topPlayersPojo.setPositionpoints(playerJson.getInt("total_position_points"));
                    topPlayersPojo.setPrize(playerJson.getInt("total_score"));
                    topPlayersPojoList.add(topPlayersPojo);
                } catch (JSONException e) {
                    Log.e("PlayerDataParse", "Error parsing player entry " + i + ": " + e.getMessage());
                }
            }
        }
        // With no rows, an adapter from an earlier parse is only notified and stays on the view.
        // If no adapter was ever created, the list stays empty.
        if (topPlayersPojoList.isEmpty()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // A new adapter is built on every non-empty parse and replaces the previous one on the
            // RecyclerView.
            adapter = new TopTeamsAdapter(topPlayersPojoList, TopTeamsActivity.this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    private void setdatas() {

        tabname = findViewById(R.id.tabname);
        TabLayout.Tab fulltimeTab = tabname.newTab();
        fulltimeTab.setText("Fulltime");
        tabname.addTab(fulltimeTab);
        TabLayout.Tab weeklyTab = tabname.newTab();
        weeklyTab.setText("Weekly");
        tabname.addTab(weeklyTab);
        TabLayout.Tab monthlyTab = tabname.newTab();
        monthlyTab.setText("Monthly");
        tabname.addTab(monthlyTab);

        TabTextFit.apply(tabname, R.style.MyCustomTabTextAppearance, 13);

        // Give every tab a 5dp horizontal margin
        for (int i = 0; i < tabname.getTabCount(); i++) {
            // Child 0 of a TabLayout is the strip that holds the tab views in tab order, so index
            // i reaches tab i's view. The cast relies on that strip being a LinearLayout.
            View tab = ((ViewGroup) tabname.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (LinearLayout.LayoutParams) tab.getLayoutParams();
            float density = tab.getResources().getDisplayMetrics().density;
            // Converts 5 dp to pixels: at density 2.75, 5 × 2.75 = 13.75, which rounds to 14 px on
            // each side.
            int margin = Math.round(5 * density);
            p.setMargins(margin, 0, margin, 0);
            tab.setLayoutParams(p);
            tabname.requestLayout();
        }

        tabname.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();

                // Covers a tap before the response arrives, after the request failed, or when
                // offline and no request was made.
                if (object == null) {
                    Toast.makeText(TopTeamsActivity.this, "Fetching data, please wait...", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    switch (pos) {
                        // Positions follow the order in which the tabs were added; the Fulltime
                        // tab reads the "overall" array, the same one loaded first.
                        case 0: // Overall
                            JSON_PARSE_DATA_AFTER_WEBCALL_TOP_PLAYERS(object.getJSONArray("overall"));
                            break;
                        case 1: // Weekly
                            JSON_PARSE_DATA_AFTER_WEBCALL_TOP_PLAYERS(object.getJSONArray("weekly"));
                            break;
                        case 2: // Monthly
                            JSON_PARSE_DATA_AFTER_WEBCALL_TOP_PLAYERS(object.getJSONArray("monthly"));
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    // If this tab's array is missing, the list keeps showing the previous tab's
                    // rows, because the parser is never called.
                    Log.e("TabParse", "Error parsing tab data: " + e.getMessage());
                    Toast.makeText(TopTeamsActivity.this, "Error loading data for tab.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    static void onToolbarBackClick(TopTeamsActivity activity, View v) {
        onBackClick(activity, v);
    }
}
