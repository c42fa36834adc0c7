/*
 * Lists the game modes of one game type, given as "game_type_id", under an optional auto-scrolling
 * banner slider. onCreate shows a loader, then loadGames requests the list endpoint for the
 * slider, and 500 ms later loadgamedata requests the same endpoint for the main list. Each
 * response is parsed into GamePojo objects and filtered by its "type" field: "2" entries feed the
 * slider, and "0" and "3" entries feed the RecyclerView. Only the main-list path dismisses the
 * loader. A main-thread Handler advances the slider every four seconds between onResume and
 * onPause.
 */
package com.veldanor.win27.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.veldanor.win27.R;
import com.veldanor.win27.adapter.GameAdapter;
import com.veldanor.win27.adapter.SliderHomeAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityGameListBinding;
import com.veldanor.win27.model.GamePojo;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameListActivity extends BaseActivity {
    private static final String TAG = "GameListActivity";

    RecyclerView.Adapter gameAdapter;

    private RelativeLayout sliderLayout;
    private ViewPager2 sliderViewPager;
    private SliderHomeAdapter sliderPagerAdapter;

    /**
     * Read from the intent in init, stays null if the extra is absent, and is appended as a query
     * parameter by both requests.
     */
    String game_type_id = "";
    ActivityGameListBinding binding;
    private CustomLoaderNew customLoader;

    /**
     * Filled by handleGameDataResponse and handed to GameAdapter. sliderList plays the same role
     * for SliderHomeAdapter and is cleared before each slider parse.
     */
    private ArrayList<GamePojo> gamePojoList = new ArrayList<>();
    private List<GamePojo> sliderList = new ArrayList<>();
    private View mainSeparatorView;

    private final Handler sliderHandler = new Handler(Looper.getMainLooper());
    /**
     * Gate for sliderRunnable: startAutoScroll sets it, and onPause and onDestroy clear it, so a
     * runnable already queued stops rescheduling itself.
     */
    private boolean isAutoScrolling = false;

    /**
     * Advances the slider by one page and reposts itself 4000 ms later. With 3 banners, page 2
     * moves to (2 + 1) % 3 = 0 and wraps to the first. It returns without reposting when scrolling
     * is off, no adapter is set, the activity is finishing or the adapter is empty; that ends the
     * cycle until startAutoScroll runs again.
     */
    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAutoScrolling || sliderViewPager.getAdapter() == null || isFinishing()) return;

            int itemCount = sliderViewPager.getAdapter().getItemCount();
            if (itemCount == 0) return;

            int nextItem = (sliderViewPager.getCurrentItem() + 1) % itemCount;
            sliderViewPager.setCurrentItem(nextItem, true);
            sliderHandler.postDelayed(this, 4000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Log.d(TAG, "onCreate: Activity started.");

        // The loader stays up until the main game list request succeeds or fails.
        customLoader = new CustomLoaderNew(this);
        customLoader.show();
        Log.d(TAG, "onCreate: CustomLoader shown.");

        init();
        fetchGameData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the slider that onPause stopped, but only once a non-empty slider adapter
        // exists; before the slider response arrives, setSlider starts it instead.
        if (sliderPagerAdapter != null && sliderPagerAdapter.getItemCount() > 0)
            startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        isAutoScrolling = false;
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    @Override
    public void onDestroy() {
        // Dismisses the loader in case no main-list response arrived, then removes any queued
        // slider step from the handler.
        customLoader.dismiss();
        super.onDestroy();
        isAutoScrolling = false;
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    private void init() {
        game_type_id = getIntent().getStringExtra("game_type_id");
        Log.d(TAG, "init: Initializing views. game_type_id: " + (game_type_id != null ? game_type_id : "null"));

        // Setup click listener for header back button
        binding.backPress.setOnClickListener(v -> finish());

        // Set status bar color
        getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.w27_bg));

        // Set title from intent
        String gameTypeName = getIntent().getStringExtra("game_type_name");
        if (gameTypeName != null && !gameTypeName.trim().isEmpty()) {
            binding.title.setText(gameTypeName);
        }

        // These views are looked up by id rather than through the binding, and every later use of
        // mainSeparatorView checks it for null.
        sliderViewPager = findViewById(R.id.sliderViewPager);
        sliderLayout = findViewById(R.id.sliderLayout);
        mainSeparatorView = findViewById(R.id.mainview);

        Log.d(TAG, "init: Slider components initialized.");
    }

    private void fetchGameData() {
        Log.d(TAG, "fetchGameData: Initiating data fetching.");

        loadGames();

        // The main list request is posted 500 ms after the slider request, and both go to the same
        // endpoint with the same parameters.
        new Handler(Looper.getMainLooper()).postDelayed(this::loadgamedata, 500);
    }

    private void loadGames() {
        Log.d(TAG, "loadGames: Fetching slider data.");

        // The slider and separator stay hidden until a response containing type "2" entries
        // arrives.
        sliderLayout.setVisibility(View.GONE);
        if (mainSeparatorView != null) mainSeparatorView.setVisibility(View.GONE);

        Uri.Builder loadgames_uri = Uri.parse(Constant.LIST_GAME_URL).buildUpon();
        // The session parameter is added under the name "access_key" before game_type_id.
        UtilityDispatcher.appendSessionParam(loadgames_uri, "access_key");
        loadgames_uri.appendQueryParameter("game_type_id", game_type_id);

        String volley_url_loadgames = loadgames_uri.toString();

        com.android.volley.Request<JSONArray> loadgames = new com.android.volley.toolbox.JsonArrayRequest(volley_url_loadgames,
                rs -> handleSliderResponse(rs),
                error -> handleSliderError(error));

        RequestQueue requestQueue = MySingleton.getInstance(this).getRequestQueue();
        // 15 s timeout with one retry. Caching is off for this request, and the whole shared queue
        // cache is cleared, not only this URL's entry.
        loadgames.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        loadgames.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(loadgames);
    }

    private void loadgamedata() {
        Log.d(TAG, "loadgamedata: Fetching main game list data.");
        // Cleared here so a repeated load does not append duplicate entries.
        gamePojoList.clear();

        Uri.Builder gameList_uri = Uri.parse(Constant.LIST_GAME_URL).buildUpon();
        UtilityDispatcher.appendSessionParam(gameList_uri, "access_key");
        gameList_uri.appendQueryParameter("game_type_id", game_type_id);

        String volley_url_gameList = gameList_uri.toString();
        Log.d(TAG, "loadgamedata_url: " + volley_url_gameList);

        com.android.volley.Request<JSONArray> gameList = new com.android.volley.toolbox.JsonArrayRequest(volley_url_gameList,
                response -> handleGameDataResponse(response),
                error -> handleGameDataError(error));

        RequestQueue requestQueue = MySingleton.getInstance(this).getRequestQueue();
        gameList.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        gameList.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(gameList);
    }

    private void handleSliderResponse(JSONArray rs) {
        JSON_PARSE_DATA_AFTER_WEBCALL_MATCH(rs);
    }

    private void handleSliderError(com.android.volley.VolleyError error) {
        Log.e(TAG, "loadGames_volley_error: " + error.toString(), error);
        sliderLayout.setVisibility(View.GONE);
        if (mainSeparatorView != null) mainSeparatorView.setVisibility(View.GONE);
    }

    private void handleGameDataResponse(JSONArray response) {
        Log.d(TAG, "loadgamedata_response: Received JSON response for main games. Length: " + response.length());

        // A missing required field (id, title, banner, url or type) makes getString throw, so that
        // entry is logged and skipped while the loop continues. Optional fields fall back to their
        // defaults, such as 1 for show_cut_option.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                GamePojo gamePojo = new GamePojo();
                gamePojo.setId(jsonObject.getString("id"));
                gamePojo.setTitle(jsonObject.getString("title"));
                gamePojo.setBanner(jsonObject.getString("banner"));
                gamePojo.setActive_match_count(jsonObject.optInt("active_match_count", 0));
                gamePojo.setUrl(jsonObject.getString("url"));
                gamePojo.setType(jsonObject.getString("type"));
                gamePojo.setShow_frontposter(jsonObject.optInt("show_frontposter", 0));
                gamePojo.setFrontposter_image_link(jsonObject.optString("frontposter_image_link", null));
                gamePojo.setFrontposter_redirect_link(jsonObject.optString("frontposter_redirect_link", null));
                gamePojo.setFrontposter_message(jsonObject.optString("frontposter_message"));
                gamePojo.setShow_every_x_hours(jsonObject.optInt("show_every_x_hours", 0));
                gamePojo.setShow_cut_option(jsonObject.optInt("show_cut_option", 1));

                Log.d(TAG, "loadgamedata_parsing: Game " + i + " - Type: " + gamePojo.getType() + ", Title: " + gamePojo.getTitle());

                // Only types "0" and "3" enter the main list; "2" entries belong to the slider,
                // and any other type is dropped.
                if ("0".equals(gamePojo.getType()) || "3".equals(gamePojo.getType())) {
                    gamePojoList.add(gamePojo);
                    Log.d(TAG, "loadgamedata_added: Added game: " + gamePojo.getTitle());
                }
            } catch (JSONException e) {
                Log.e(TAG, "loadgamedata_error: JSON parsing error at index " + i + ": " + e.getMessage(), e);
            }
        }

        if (!gamePojoList.isEmpty()) {
            Log.d(TAG, "loadgamedata: Game list populated. Size: " + gamePojoList.size());
            binding.gameListRec.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            gameAdapter = new GameAdapter(gamePojoList, this);
            binding.gameListRec.setAdapter(gameAdapter);
            binding.noMatchesLL.setVisibility(View.GONE);
            binding.gameListRec.setVisibility(View.VISIBLE);
            // Update subtitle with count and label
            int count = gamePojoList.size();
            String label = count == 1 ? " mode" : " modes";
            binding.subtitle.setText("Esports Game · " + count + label);
        } else {
            Log.d(TAG, "loadgamedata: No games found in list.");
            binding.gameListRec.setVisibility(View.GONE);
            binding.noMatchesLL.setVisibility(View.VISIBLE);
        }

        // Runs after either branch, so the loader closes even when every entry was filtered out.
        customLoader.dismiss();
        Log.d(TAG, "loadgamedata: CustomLoader dismissed.");
    }

    private void handleGameDataError(com.android.volley.VolleyError error) {
        Log.e(TAG, "loadgamedata_volley_error: " + error.toString(), error);
        // On failure only the loader closes; the list and empty-state views keep whatever
        // visibility they had.
        customLoader.dismiss();
    }

    private void setSlider() {
        Log.d(TAG, "setSlider: Setting up slider components.");

        // Each call creates a new adapter that replaces any earlier one, then starts the
        // auto-scroll afresh.
        sliderLayout.setVisibility(View.VISIBLE);

        sliderPagerAdapter = new SliderHomeAdapter(sliderList, this);
        sliderViewPager.setAdapter(sliderPagerAdapter);

        Log.d(TAG, "setSlider: Slider Adapter set. Number of items: " + sliderPagerAdapter.getItemCount());

        startAutoScroll();
    }

    private void startAutoScroll() {
        isAutoScrolling = true;
        // Removing pending callbacks first keeps a single sliderRunnable in the queue, so repeated
        // calls from onResume and setSlider do not speed up the scroll.
        sliderHandler.removeCallbacks(sliderRunnable);
        sliderHandler.postDelayed(sliderRunnable, 4000);
    }

    /**
     * Parses the slider response and keeps only type "2" entries; a malformed entry is logged and
     * skipped. The slider and separator are shown only when at least one entry remains.
     */
    private void JSON_PARSE_DATA_AFTER_WEBCALL_MATCH(JSONArray array) {
        sliderList.clear();

        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject json = array.getJSONObject(i);
                GamePojo gamePojo = new GamePojo();
                gamePojo.setId(json.getString("id"));
                gamePojo.setTitle(json.getString("title"));
                gamePojo.setBanner(json.getString("banner"));
                gamePojo.setUrl(json.getString("url"));
                gamePojo.setType(json.getString("type"));

                if ("2".equals(gamePojo.getType()))
                    sliderList.add(gamePojo);

            } catch (JSONException e) {
                Log.e(TAG, "JSON error", e);
            }
        }

        if (!sliderList.isEmpty()) {
            setSlider();
            if (mainSeparatorView != null) mainSeparatorView.setVisibility(View.VISIBLE);
        } else {
            sliderLayout.setVisibility(View.GONE);
            if (mainSeparatorView != null) mainSeparatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Package-level static hooks that forward to the private request and response handlers of the
     * given activity.
     */
    static void reloadGameData(GameListActivity activity) {
        activity.loadgamedata();
    }

    static void onGameDataError(GameListActivity activity, com.android.volley.VolleyError error) {
        activity.handleGameDataError(error);
    }

    static void onGamesError(GameListActivity activity, com.android.volley.VolleyError error) {
        activity.handleSliderError(error);
    }

    static void onGamesLoaded(GameListActivity activity, JSONArray rs) {
        activity.handleSliderResponse(rs);
    }

    static void onGameDataReceived(GameListActivity activity, JSONArray response) {
        activity.handleGameDataResponse(response);
    }
}
