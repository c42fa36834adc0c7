/*
 * Loads a leaderboard from the server and shows it as a three-place podium, a scrolling list of
 * the remaining players and a footer with the signed-in user's own rank. One GET request fills
 * three lists (weekly, monthly, overall) and three matching rank/prize pairs and names for the
 * user; tab selection then only swaps which set is rendered, with no new request. Each render goes
 * through updateUI for the podium and list and updateSelfFooter for the footer. Scrolling the list
 * collapses the podium by animating its height, and the expanded height is measured once from the
 * first layout.
 */
package com.veldanor.win27.activity;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.adapter.TopPlayersAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.TopPlayersPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.MySingleton;
import com.veldanor.win27.utils.TabTextFit;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopPlayersActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ConstraintLayout podiumLayout;
    private LinearLayout listHeader;
    private TabLayout tabname;

    private TextView tvName1, tvPrize1;
    private TextView tvName2, tvPrize2;
    private TextView tvName3, tvPrize3;

    private LinearLayout layoutRank2, layoutRank3;

    private LinearLayout yourRankFooter;
    private TextView tvYourRank, tvYourName, tvYourPrize;

    private TopPlayersAdapter adapter;
    private SessionManager session;
    private CustomLoaderNew customLoader;
    private StringRequest leaderboardRequest;

    /**
     * Filled only by a successful response; until then every tab renders an empty podium and list.
     */
    private ArrayList<TopPlayersPojo> overallList = new ArrayList<>();
    private ArrayList<TopPlayersPojo> monthlyList = new ArrayList<>();
    private ArrayList<TopPlayersPojo> weeklyList = new ArrayList<>();

    /**
     * Each pair holds {rank, prize} for the current user; rank 0 means not ranked or not reported.
     */
    private int[] selfOverall = {0, 0};
    private int[] selfMonthly = {0, 0};
    private int[] selfWeekly = {0, 0};

    /**
     * Set from the "pubg_id" of the matching current_user entry and passed to the footer label.
     */
    private String nameOverall = "";
    private String nameMonthly = "";
    private String nameWeekly = "";

    private ValueAnimator podiumAnimator;
    /**
     * Zero means the podium has not yet been measured with a visible height; animatePodium does
     * nothing until it is.
     */
    private int podiumExpandedHeight = 0;
    private boolean isPodiumCollapsed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before setupTabs, the adapter setup and attachPodiumCollapseOnScroll,
        // because they all use the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_players);

        session = new SessionManager(getApplicationContext());
        customLoader = new CustomLoaderNew(this);

        initToolbar();
        initView();
        setupTabs();

        // Starts empty so the list can be attached before any data arrives; updateUI later
        // replaces its contents.
        adapter = new TopPlayersAdapter(new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        attachPodiumCollapseOnScroll();

        ExtraOperations cd = new ExtraOperations();
        if (cd.haveNetworkConnection(this)) {
            loadTopPlayers();
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void initToolbar() {
        ImageView back = findViewById(R.id.backPress);
        back.setOnClickListener(v -> onBackPressed());
    }

    private void initView() {
        recyclerView      = findViewById(R.id.topPlayersListRecyclerView);
        podiumLayout      = findViewById(R.id.podiumLayout);
        listHeader        = findViewById(R.id.listHeader);
        tabname           = findViewById(R.id.tabname);

        tvName1 = findViewById(R.id.tvName1);  tvPrize1 = findViewById(R.id.tvPrize1);
        tvName2 = findViewById(R.id.tvName2);  tvPrize2 = findViewById(R.id.tvPrize2);
        tvName3 = findViewById(R.id.tvName3);  tvPrize3 = findViewById(R.id.tvPrize3);

        layoutRank2 = findViewById(R.id.layoutRank2);
        layoutRank3 = findViewById(R.id.layoutRank3);

        yourRankFooter = findViewById(R.id.yourRankFooter);
        tvYourRank     = findViewById(R.id.tvYourRank);
        tvYourName     = findViewById(R.id.tvYourName);
        tvYourPrize    = findViewById(R.id.tvYourPrize);
    }

    private void setupTabs() {
        tabname.removeAllTabs();
        tabname.addTab(tabname.newTab().setText("Weekly"));
        tabname.addTab(tabname.newTab().setText("Monthly"));
        tabname.addTab(tabname.newTab().setText("Overall"));
        TabTextFit.apply(tabname, R.style.CustomTabTextAppearance, 13);

        tabname.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order the tabs are added: 0 weekly, 1 monthly, 2 overall.
                switch (tab.getPosition()) {
                    case 0:
                        updateUI(weeklyList);
                        updateSelfFooter(selfWeekly, nameWeekly);
                        break;
                    case 1:
                        updateUI(monthlyList);
                        updateSelfFooter(selfMonthly, nameMonthly);
                        break;
                    case 2:
                        updateUI(overallList);
                        updateSelfFooter(selfOverall, nameOverall);
                        break;
                }
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void loadTopPlayers() {


        customLoader.show();

        String url = Constant.TOP_PLAYERS_URL;

        // 1. Get the builder
        Uri.Builder builder = Uri.parse(url).buildUpon();

        // 2. Appends Access Key
        UtilityDispatcher.appendSessionParam(builder, "access_key");

        // 3. Fetch Username safely from the session map
        String userName = session.getUserDetails().get("username");

        // 4. Append Username Parameter
        if (userName != null && !userName.isEmpty()) {
            builder.appendQueryParameter("username", userName);
        }

        // 5. Build the final URL string
        url = builder.toString();

        StringRequest req = new StringRequest(
                Request.Method.GET,
                url,
                response -> {
                    customLoader.dismiss();
                    try {
                        // A body that is not JSON, or lacks "success", "data" or "msg" where read
                        // with get*, throws JSONException and ends in the "Data format error"
                        // toast.
                        JSONObject json = new JSONObject(response);
                        // "1" marks success
                        if (json.getString("success").equals("1")) {

                            JSONObject data = json.getJSONObject("data");

                            // Each list is optional in the response; optJSONArray yields null for
                            // a missing key, which parseJsonArray turns into an empty list.
                            overallList = parseJsonArray(data.optJSONArray("overall"));
                            monthlyList = parseJsonArray(data.optJSONArray("monthly"));
                            weeklyList  = parseJsonArray(data.optJSONArray("weekly"));

                            JSONObject cu = data.optJSONObject("current_user");
                            // Without current_user the three rank pairs keep their previous
                            // values, which are zeros on the first load.
                            if (cu != null) {
                                parseSelfRank(cu.optJSONObject("overall"), selfOverall, true);
                                parseSelfRank(cu.optJSONObject("monthly"), selfMonthly, false);
                                parseSelfRank(cu.optJSONObject("weekly"),  selfWeekly,  false);
                            }

                            // Show weekly tab by default
                            updateUI(weeklyList);
                            updateSelfFooter(selfWeekly, nameWeekly);

                        } else {
                            String msg = json.getString("msg");
                            Toast.makeText(TopPlayersActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(TopPlayersActivity.this, "Data format error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    customLoader.dismiss();
                    Log.e("Leaderboard", "Volley Error: " + error.getMessage());
                    Toast.makeText(TopPlayersActivity.this, "Network Error", Toast.LENGTH_SHORT).show();
                }
        );

        // 10000 ms timeout with one retry; caching is turned off so every load reaches the server.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        req.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(req);
        // Kept so onDestroy can cancel it before the response arrives.
        leaderboardRequest = req;
    }

    /**
     * Returns an empty list for a null array; an element that cannot be read as an object is
     * logged and skipped.
     */
    private ArrayList<TopPlayersPojo> parseJsonArray(JSONArray array) {
        ArrayList<TopPlayersPojo> list = new ArrayList<>();
        if (array == null) return list;

        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                TopPlayersPojo p = new TopPlayersPojo();
                p.setPubg_id(obj.optString("pubg_id","Unknown"));
                // The prize is read as a double and truncated, so 12.75 becomes 12 and a missing
                // prize becomes 0.
                p.setPrize((int) obj.optDouble("prize", 0));
                // Position comes from the array index, not from the list size, so it follows the
                // server's order.
                p.setPosition(i + 1);
                list.add(p);
            } catch (Exception e) {
                Log.e("Leaderboard", "Error parsing player: " + e.getMessage());
            }
        }
        return list;
    }

    /**
     * Zeroes the pair first so a missing entry clears any earlier rank. The name target is picked
     * by flag for overall and by array identity otherwise: passing selfWeekly with isOverall false
     * writes nameWeekly.
     */
    private void parseSelfRank(JSONObject obj, int[] arr, boolean isOverall) {
        arr[0] = 0; arr[1] = 0;
        if (obj == null) return;
        arr[0] = obj.optInt("rank", 0);
        // As in parseJsonArray, the prize is truncated to an int.
        arr[1] = (int) obj.optDouble("prize", 0);
        String userName = obj.optString("pubg_id", "");
        if (isOverall) nameOverall = userName;
        else if (arr == selfMonthly) nameMonthly = userName;
        else if (arr == selfWeekly)  nameWeekly  = userName;
    }

    /**
     * Splits a list across the podium and the scrolling list: with 5 players, indices 0 to 2 go to
     * the podium and indices 3 and 4 go to the adapter.
     */
    private void updateUI(ArrayList<TopPlayersPojo> list) {

        if (list == null || list.isEmpty()) {

            podiumLayout.setVisibility(View.GONE);

        } else {

            podiumLayout.setVisibility(View.VISIBLE);
            // Resets any collapse left from a previous tab: the animator is cancelled and the
            // height goes back to WRAP_CONTENT, so the podium is fully shown again.
            isPodiumCollapsed = false;
            if (podiumAnimator != null) podiumAnimator.cancel();
            ViewGroup.LayoutParams lp = podiumLayout.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            podiumLayout.setLayoutParams(lp);
            podiumLayout.setAlpha(1f);

            tvName1.setText(list.get(0).getPubg_id());
            tvPrize1.setText(String.valueOf(list.get(0).getPrize()));

            if (list.size() > 1) {
                layoutRank2.setVisibility(View.VISIBLE);
                tvName2.setText(list.get(1).getPubg_id());
                tvPrize2.setText(String.valueOf(list.get(1).getPrize()));
            } else {
                // INVISIBLE rather than GONE keeps the podium slot's space, so the remaining
                // places stay where they are.
                layoutRank2.setVisibility(View.INVISIBLE);
            }

            if (list.size() > 2) {
                layoutRank3.setVisibility(View.VISIBLE);
                tvName3.setText(list.get(2).getPubg_id());
                tvPrize3.setText(String.valueOf(list.get(2).getPrize()));
            } else {
                layoutRank3.setVisibility(View.INVISIBLE);
            }
        }

        if (list != null && list.size() > 3) {
            listHeader.setVisibility(View.VISIBLE);
            // Copied into a new list because subList is only a view of the source list.
            ArrayList<TopPlayersPojo> rest = new ArrayList<>(list.subList(3, list.size()));
            adapter.updateData(rest);
        } else {
            listHeader.setVisibility(View.GONE);
            // With three or fewer players the list is cleared, so rows from a previously shown tab
            // do not remain.
            adapter.updateData(new ArrayList<>());
        }
    }

    private void updateSelfFooter(int[] selfArr, String name) {
        if (yourRankFooter == null) {
            // Footer is optional in the layout; nothing to show without it.
            return;
        }

        // Example: {7, 150} with name "abc" shows "#7", "You (abc)" and "150".
        int rank = selfArr[0];
        int prize = selfArr[1];

        if (rank > 0) {
            tvYourRank.setText("#" + rank);
            String label = (name != null && !name.isEmpty()) ? ("You (" + name + ")") : "You";
            tvYourName.setText(label);
            tvYourPrize.setText(String.valueOf(prize));
        } else {
            // Not ranked: label with the session username instead
            String userName = session.getUserDetails().get("username");
            tvYourRank.setText("—");
            if (userName != null && !userName.isEmpty()) {
                tvYourName.setText("You (" + userName + ") · not ranked");
            } else {
                tvYourName.setText("You · not ranked");
            }
            tvYourPrize.setText(String.valueOf(prize)); // shows 0 unless backend returns prize
        }
        yourRankFooter.setVisibility(View.VISIBLE);
    }

    private void attachPodiumCollapseOnScroll() {

        // Records the first non-zero podium height as the expanded height, then removes itself.
        // While the podium is GONE its height stays 0, so the listener keeps waiting.
        podiumLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (podiumLayout.getHeight() > 0 && podiumExpandedHeight == 0) {
                    podiumExpandedHeight = podiumLayout.getHeight();
                }
                if (podiumExpandedHeight > 0) {
                    podiumLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // 8 dp in pixels; at a density of 2.75 this is 22, and a single scroll step must move more
        // than that to toggle the podium.
        final int triggerPx = (int) (8 * getResources().getDisplayMetrics().density);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {

                // A hidden podium, as with an empty list, is never animated.
                if (podiumLayout.getVisibility() != View.VISIBLE) return;

                LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                if (lm == null) return;

                if (dy > triggerPx && !isPodiumCollapsed) {

                    animatePodium(true);

                } else if (dy < -triggerPx && isPodiumCollapsed) {

                    // Expand again only once the list is back at its top
                    int firstVisible = lm.findFirstCompletelyVisibleItemPosition();
                    // Scrolling up in the middle of the list leaves the podium collapsed; it only
                    // expands when item 0 is completely visible.
                    if (firstVisible == 0) animatePodium(false);
                }
            }
        });
    }

    private void animatePodium(boolean collapse) {

        if (podiumExpandedHeight <= 0) return;
        // A request for the state already set is ignored, so repeated scroll events do not restart
        // the animation.
        if (collapse == isPodiumCollapsed) return;
        isPodiumCollapsed = collapse;

        if (podiumAnimator != null) podiumAnimator.cancel();

        // Starts from the current height rather than from 0 or the full height, so reversing
        // mid-animation continues from where the podium is.
        int startH = podiumLayout.getHeight();
        int endH   = collapse ? 0 : podiumExpandedHeight;

        podiumAnimator = ValueAnimator.ofInt(startH, endH);
        podiumAnimator.setDuration(220);
        podiumAnimator.setInterpolator(new DecelerateInterpolator());
        podiumAnimator.addUpdateListener(anim -> {
            int h = (int) anim.getAnimatedValue();
            ViewGroup.LayoutParams lp = podiumLayout.getLayoutParams();
            lp.height = h;
            podiumLayout.setLayoutParams(lp);
            // Fades with the height: with an expanded height of 300, a height of 150 gives an
            // alpha of 0.5.
            podiumLayout.setAlpha((float) h / (float) podiumExpandedHeight);
        });
        podiumAnimator.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the queued request stops Volley from delivering its callbacks, which would
        // touch views and the loader after the activity is gone.
        if (leaderboardRequest != null) leaderboardRequest.cancel();
        customLoader.dismiss();
        super.onDestroy();
    }

    /**
     * Static helper that sends a back press to the given activity; the view argument is not read.
     */
    static void handleBackClick(TopPlayersActivity activity, View view) {
        activity.onBackPressed();
    }
}
