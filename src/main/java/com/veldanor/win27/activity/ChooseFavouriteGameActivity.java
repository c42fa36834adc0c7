package com.veldanor.win27.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.R;
import com.veldanor.win27.adapter.FavouriteGameAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.GameModel;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.MySingleton;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that allows users to select their favorite game and enter
 * their default game details (name and UID).
 * <p>
 * The flow consists of two steps:
 * 1. Select a game from a list.
 * 2. Enter/update in-game details such as "In-game name" and "UID".
 * <p>
 * The selected data is saved both locally (via the session) and
 * remotely (via API call).
 */
public class ChooseFavouriteGameActivity extends AppCompatActivity {

    private ImageView btnBack, ivSelectedGame;

    // Step indicators and text views
    private View stepBar2;
    private TextView tvStep, tvTitle, tvDesc;

    // UI components for list and input
    private RecyclerView rvFavouriteGames;
    private View llInputScroll;
    private EditText etGameName, etGameUid;
    private MaterialButton btnContinue;

    // Adapter and data
    private FavouriteGameAdapter adapter;
    private List<GameModel> gameList;
    private GameModel selectedGame;

    // Utility classes
    private CustomLoaderNew customLoader;
    private SessionManager session;

    // State variables
    private boolean isEnteringDetails = false;

    /**
     * Edit mode pre-selects the existing game, prefills both fields, and shows the back button on
     * step 1.
     */
    private boolean isEditMode = false;
    private String existingGameId, existingName, existingUid;

    /**
     * Called when the activity is first created.
     * Initializes UI components, session manager, and starts fetching games.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously shutting down,
     *                           this is the state it most recently supplied in onSaveInstanceState(Bundle).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the layout for this activity
        setContentView(R.layout.activity_choose_favourite_game);

        // Capture edit mode data from intent
        isEditMode    = getIntent().getBooleanExtra("IS_EDIT_MODE", false);
        // These extras may be null outside edit mode. They are only read when isEditMode is true.
        existingGameId= getIntent().getStringExtra("EXISTING_GAME");
        existingName  = getIntent().getStringExtra("EXISTING_NAME");
        existingUid   = getIntent().getStringExtra("EXISTING_UID");

        // Initialize session manager for user data access
        session = new SessionManager(this);

        // Initialize UI and logic components
        initViews();
        // Order matters: views must exist before the toolbar is set up, and gameList and the
        // adapter must exist before the fetch response arrives.
        setupToolbar();
        setupRecyclerView();
        fetchFavouriteGames();

        // Handle continue button click
        btnContinue.setOnClickListener(this::handleContinueClick);
    }

    /**
     * Initializes all the view references and the custom loader instance.
     */
    private void initViews() {
        // Toolbar and image views
        btnBack = findViewById(R.id.btnBack);
        ivSelectedGame = findViewById(R.id.ivSelectedGame);
        stepBar2 = findViewById(R.id.stepBar2);
        tvStep = findViewById(R.id.tvStep);

        // Text views
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);

        // RecyclerView for favorite games
        rvFavouriteGames = findViewById(R.id.rvFavouriteGames);

        // Input section for entering details
        llInputScroll = findViewById(R.id.llInputScroll);
        etGameName = findViewById(R.id.etGameName);
        etGameUid = findViewById(R.id.etGameUid);

        // Continue button
        btnContinue = findViewById(R.id.btnContinue);

        // Initialize custom loader
        customLoader = new CustomLoaderNew(this);
    }

    /**
     * Sets up the toolbar and back button listener.
     */
    private void setupToolbar() {
        // Back button listener
        btnBack.setOnClickListener(this::handleBackButton);
        showGameStep(); // Start by showing the game selection step
    }

    /**
     * Initializes RecyclerView with a GridLayoutManager and sets up
     * the FavouriteGameAdapter.
     */
    private void setupRecyclerView() {
        gameList = new ArrayList<>();
        // The adapter shares the gameList instance, so clearing and adding items plus
        // notifyDataSetChanged updates the grid.
        adapter = new FavouriteGameAdapter((ArrayList<GameModel>) gameList, this::setSelectedGame);
        rvFavouriteGames.setLayoutManager(new GridLayoutManager(this, 2));
        rvFavouriteGames.setAdapter(adapter);
    }

    /**
     * Fetches all available favorite games from the server.
     */
    private void fetchFavouriteGames() {
        // Dismissed in both the parse handler and the error handler.
        customLoader.show(); // Show loader while fetching data

        Uri.Builder builder = Uri.parse(Constant.GAME_TYPE_LIST).buildUpon();

        // Append access key using MyApplication instance
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                builder.toString(),
                null,
                this::parseFavouriteGames,
                this::handleFetchError
        );

        // Add request to the request queue
        MySingleton.getInstance(ChooseFavouriteGameActivity.this)
                .getRequestQueue()
                .add(request);
    }

    /**
     * Parses the API response and populates the game list.
     */
    private void parseFavouriteGames(JSONObject obj) {
        try {
            // success is compared as the string "1". Any other value leaves the list as it was.
            if ("1".equals(obj.getString("success"))) {
                JSONArray dataArray = obj.getJSONArray("data");
                gameList.clear();

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject item = dataArray.getJSONObject(i);
                    GameModel gm = new GameModel(
                            item.getString("id"),
                            item.getString("name"),
                            "", // desc if you have it
                            item.getString("img_url")
                    );
                    gameList.add(gm);

                    // Pre-select game in edit mode
                    if (isEditMode && gm.getId().equals(existingGameId)) {
                        selectedGame = gm;
                    }
                }
                adapter.notifyDataSetChanged();

                if (isEditMode) {
                    // Prefill the detail fields and mark the pre-selected game
                    etGameName.setText(existingName);
                    etGameUid.setText(existingUid);
                    // If the existing game is missing from the list, selectedGame stays null and
                    // Continue asks for a selection.
                    if (selectedGame != null) adapter.setSelectedId(selectedGame.getId());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try so the loader closes on a parse failure too.
        customLoader.dismiss();
    }

    /**
     * Handles API errors when fetching the game list.
     */
    private void handleFetchError(VolleyError error) {
        customLoader.dismiss();
    }

    /**
     * Called when a game is selected from the list.
     */
    private void setSelectedGame(GameModel game) {
        this.selectedGame = game;
    }

    /**
     * Handles back button navigation between steps.
     */
    private void handleBackButton(View view) {
        // Routed through onBackPressed so that on step 2 it returns to step 1 instead of closing.
        onBackPressed(); // Handles normal back press too

    }

    /**
     * Validates user input and triggers saving process.
     */
    private void validateAndSaveDetails() {
        String name = etGameName.getText().toString().trim();
        String uid = etGameUid.getText().toString().trim();

        // Reached only on step 2, which handleContinueClick opens only with a non-null
        // selectedGame.
        if (!name.isEmpty() && !uid.isEmpty()) {
            saveUserDetailsToServer(selectedGame.getId(), name, uid);
        } else {
            Toast.makeText(this, "Please enter both details", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends selected game details to the backend via POST request.
     */
    private void saveUserDetailsToServer(String gameId, String gName, String gUid) {
        customLoader.show();

        Uri.Builder builder = Uri.parse(Constant.UPDATE_PROFILE_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());

        // access_key travels in the query string, and the other fields are sent as form
        // parameters.
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                builder.toString(),
                response -> handleSaveResponse(gameId, gName, gUid, response),
                this::handleSaveError
        ) {
            /**
             * Prepares request parameters before sending them.
             */
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The user id is read from the session when the request is sent.
                HashMap<String, String> user = session.getUserDetails();
                params.put("user_id", user.get("id"));
                params.put("fav_game", gameId);
                params.put("default_pubg_id", gName);
                params.put("default_pubg_uid", gUid);
                return params;
            }
        };

        // Add to request queue
        MySingleton.getInstance(ChooseFavouriteGameActivity.this)
                .getRequestQueue()
                .add(stringRequest);
    }

    /**
     * Handles response from the save API call.
     */
    private void handleSaveResponse(String gId, String gName, String gUid, String response) {
        customLoader.dismiss();
        // Success is detected by matching raw text, so it requires exactly "success":"1" with no
        // spaces. A numeric 1 would count as failure.
        if (response.contains("\"success\":\"1\"")) {
            // Save details locally
            session.setstringdata("fav_game", gId);
            session.setstringdata("pubg_id", gName);
            session.setstringdata("pubg_uid", gUid);
            Toast.makeText(this, "Details Saved!", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "Update Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles API errors when saving user details.
     */
    private void handleSaveError(VolleyError error) {
        customLoader.dismiss();
        Toast.makeText(this, "Network Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the Continue button functionality based on the current step.
     */
    private void handleContinueClick(View view) {
        // Continue has two steps: it opens detail input once a game is chosen, then validates and
        // saves.
        if (!isEnteringDetails) {
            if (selectedGame != null) {
                switchToDetailInput();
            } else {
                Toast.makeText(this, "Please select a game first", Toast.LENGTH_SHORT).show();
            }
        } else {
            validateAndSaveDetails();
        }
    }

    /**
     * Displays the step where users select their game.
     */
    private void showGameStep() {
        isEnteringDetails = false;
        rvFavouriteGames.setVisibility(View.VISIBLE);
        llInputScroll.setVisibility(View.GONE);
        ivSelectedGame.setVisibility(View.GONE);
        // Outside edit mode the toolbar back is hidden on step 1, but system back still closes the
        // activity.
        btnBack.setVisibility(isEditMode  ? View.VISIBLE : View.GONE);
        stepBar2.setBackgroundResource(R.drawable.bg_w27_step_off);
        tvStep.setText("STEP 1 OF 2");
        tvTitle.setTextSize(24);
        tvTitle.setText("Which game do you play most?");
        tvDesc.setText("We'll show its tournaments first. You can change this anytime in Account.");
        btnContinue.setText("Continue");
    }

    /**
     * Switches to the second step where users input game-specific details.
     */
    private void switchToDetailInput() {
        isEnteringDetails = true;
        rvFavouriteGames.setVisibility(View.GONE);
        llInputScroll.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        stepBar2.setBackgroundResource(R.drawable.bg_w27_step_on);
        tvStep.setText("STEP 2 OF 2");
        ivSelectedGame.setVisibility(View.VISIBLE);

        // pubg_banner is shown while loading and when the image fails.
        Glide.with(this).load(selectedGame.getIconUrl()).placeholder(R.drawable.pubg_banner).error(R.drawable.pubg_banner).into(ivSelectedGame);
        tvTitle.setTextSize(22);
        // A null name gives "Your game details".
        String gameName = selectedGame.getName() == null ? "game" : selectedGame.getName().trim();
        tvTitle.setText("Your " + gameName + " details");
        tvDesc.setText("Used to check results and send prizes");
        btnContinue.setText("Save and finish");
    }

    /**
     * Handles system back press based on the current state.
     */
    @Override
    public void onBackPressed() {
        // If user is on the detail input step, go back to the game list step
        if (isEnteringDetails) {
            // The selected game and any typed text are kept, because the fields are only hidden.
            showGameStep();
        } else {
            // Otherwise, perform the default back press action (close activity)
            super.onBackPressed();
        }
    }

    static void onFavouriteGamesLoaded(ChooseFavouriteGameActivity activity, JSONObject obj) {
        activity.parseFavouriteGames(obj);
    }

    static void onFavouriteGamesError(ChooseFavouriteGameActivity activity, VolleyError error) {
        activity.handleFetchError(error);
    }

    static void onGameSelected(ChooseFavouriteGameActivity activity, GameModel game) {
        activity.setSelectedGame(game);
    }

    static void onSaveDetailsError(ChooseFavouriteGameActivity activity, VolleyError error) {
        activity.handleSaveError(error);
    }
}
