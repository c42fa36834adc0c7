/*
 * Shows the full result of one scrims match. onCreate reads the match fields from the launching
 * intent's extras, fills the header, prize, entry-fee and notes views, and then, only when a
 * network connection is reported, fetches the full result JSON for the match id. The response
 * handler turns each team's players into participant rows and also sorts them into winner rows
 * (team position 1) and runner-up rows (positions 2 to 10), each bound to its own RecyclerView.
 * The options menu shows a watch item only when the extras carried a non-blank spectate URL.
 */
package com.veldanor.win27.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.adapter.ParticipantsResultScrimsAdapter;
import com.veldanor.win27.adapter.RunnerupScrimsAdapter;
import com.veldanor.win27.adapter.WinnerScrimsAdapter;
import com.veldanor.win27.bottomsheet.BottomSheetPricePool;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.ParticipantPojo;
import com.veldanor.win27.model.WinnerPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultScrimsDetailsActivity extends AppCompatActivity {
    private TextView title, dateTime, winPrize, perKill, entryFee, notesText, notesTitle;
    private RecyclerView recyclerViewWinner,recyclerViewRunnerUps, recyclerView;
    private CardView notesCard, runnerUpsCard;
    private SessionManager session;
    private String token;
    private String id, pool_type;
    private String username;
    private CustomLoaderNew customLoader;
    private String entryType, spectateURL;
    /**
     * Fixed prize taken from the extras; it is shown as is unless the pool calculation in
     * initIntent gives a larger number.
     */
    private int matchWinPrize;
    private List<WinnerPojo> winnerPojoList, runnerupPojoList;
    private List<ParticipantPojo> participantPojoList;
    private WinnerScrimsAdapter winnerAdapter;
    private RunnerupScrimsAdapter runnerupAdapter;
    private ParticipantsResultScrimsAdapter participantAdapter;
    private JsonObjectRequest participantObjectRequest;
    private RequestQueue participantRequestQueue;
    private String matchID, matchTitle, matchPerKill, matchPrizePool, matchStartTime, matchNotes;
    /**
     * admin_share is read as a whole percentage; initIntent subtracts it from 100 to get the share
     * paid out.
     */
    private int matchEntryFee, totalJoined, admin_share;
    private LinearLayout prizePoolLL;

    /**
     * Runs on a successful response: it dismisses the loader first, so the loader closes even when
     * parsing later fails.
     */
    private void JSON_PARSE_DATA_AFTER_WEBCALL_PARTICIPANT(
    JSONObject object) {
        customLoader.dismiss();
        // The three lists are cleared so that a repeated response replaces the rows instead of
        // appending to them.
        participantPojoList.clear();
        winnerPojoList.clear();
        runnerupPojoList.clear();

        try {
        // The response is a JSON object where keys are teams and values are team objects.
    Iterator<String> teamKeys = object.keys();
    while (teamKeys.hasNext()) {
        String teamName = teamKeys.next();
        JSONObject teamObject = object.getJSONObject(teamName);
        JSONArray playersArray = teamObject.getJSONArray("players");
        // optInt falls back to 0, so a team without a position is still listed as participants but
        // lands in neither the winner nor the runner-up list.
        int totalPoints = teamObject.optInt("total_points", 0);
        int teamPosition = teamObject.optInt("position", 0);

        for (int j = 0; j < playersArray.length(); j++) {
          JSONObject player = playersArray.getJSONObject(j);
          ParticipantPojo participant = new ParticipantPojo();

          // getString and getInt throw JSONException if a player field is missing, which abandons
          // the whole parse in the catch below, so no adapter is set for that response.
          participant.setUser_id(player.getString("user_id"));
          participant.setPubg_id(player.getString("pubg_id"));
          participant.setKills(player.getInt("kills"));
          participant.setPrize(player.getInt("prize"));
          // Points and position are team-level values copied onto every player of that team.
          participant.setTotal_points(totalPoints);
          participant.setPosition(teamPosition);
          participant.setTeam(teamName);

          // Add participant to the main list
          participantPojoList.add(participant);

          // A WinnerPojo is built for every player, but it is only kept when the team's position
          // falls into one of the two ranges below.
          WinnerPojo winnerPojo = new WinnerPojo();
            winnerPojo.setPubg_id(participant.getPubg_id());
            winnerPojo.setKills(participant.getKills());
            winnerPojo.setPosition(participant.getPosition());
            winnerPojo.setTeam(participant.getTeam());
            winnerPojo.setPrize(participant.getPrize());
            winnerPojo.setTotal_points(participant.getTotal_points());

          if (teamPosition == 1) { // Position 1 is winner
            winnerPojoList.add(winnerPojo);
            
          } else if (teamPosition >= 2 && teamPosition <= 10) { // Positions 2 to 10 are runner-ups
            runnerupPojoList.add(winnerPojo);
            
          }
        }
        
      }

      // An empty response object or teams with empty player arrays leave this list empty, and only
      // a toast appears.
      if (!participantPojoList.isEmpty()) {
        participantAdapter = new ParticipantsResultScrimsAdapter(participantPojoList, getApplicationContext());
        recyclerView.setAdapter(participantAdapter);
      } else {
        
        Toast.makeText(getApplicationContext(), "No participant data found.", Toast.LENGTH_SHORT).show();
      }

        // Winners are ordered by total points, then kills, then prize, all descending, with pubg
        // id ascending as the final tie-break. Within one team the points are equal, so kills
        // decide: players with 8, 5 and 5 kills come out as 8 first, then the two 5s by prize and
        // then id.
        if (!winnerPojoList.isEmpty()) {
          winnerPojoList.sort(
                  Comparator
                  
                    .comparingInt(WinnerPojo::getTotal_points).reversed()
                    .thenComparing(Comparator.comparingInt(WinnerPojo::getKills).reversed())
                    .thenComparing(Comparator.comparingInt(WinnerPojo::getPrize).reversed())
                    .thenComparing(WinnerPojo::getPubg_id)
                    
          );
          winnerAdapter = new WinnerScrimsAdapter(winnerPojoList, getApplicationContext());
            recyclerViewWinner.setAdapter(winnerAdapter);
        }
        

        if (!runnerupPojoList.isEmpty()) {
            // Runner-ups are ordered by points descending before position ascending. Team A at
            // position 3 with 40 points therefore comes before team B at position 2 with 35
            // points; only teams with equal points fall back to position order.
            runnerupPojoList.sort(
            Comparator
                    .comparingInt(WinnerPojo::getTotal_points).reversed()
                    .thenComparingInt(WinnerPojo::getPosition)
                    .thenComparing(Comparator.comparingInt(WinnerPojo::getKills).reversed())
                    .thenComparing(Comparator.comparingInt(WinnerPojo::getPrize).reversed())
                    .thenComparing(WinnerPojo::getPubg_id)
            );
              runnerupAdapter = new RunnerupScrimsAdapter(runnerupPojoList, getApplicationContext());
              recyclerViewRunnerUps.setAdapter(runnerupAdapter);

            // The runner-up card is shown or hidden on each response, depending on whether any
            // team had a position from 2 to 10.
            runnerUpsCard.setVisibility(View.VISIBLE);
        } else {
            // Hide runner-ups card if no runner-ups are present
            runnerUpsCard.setVisibility(View.GONE);
        }
      } catch (JSONException e) {
          // Reached when any required key is missing or has the wrong type; rows added before the
          // failure stay in the lists but are not bound.
          Log.e("ResultDetailsParse", "Error parsing full result JSON: " + e.getMessage());
          Toast.makeText(getApplicationContext(), "Error processing result data.", Toast.LENGTH_SHORT).show();

          e.printStackTrace();
      }
    }

  /**
   * The bottom sheet receives the title and prize-pool string taken from the intent extras.
   */
  private void showPricePoolSheet(View v) {
    BottomSheetPricePool bottomSheet = new BottomSheetPricePool(matchTitle, matchPrizePool);
    bottomSheet.show(getSupportFragmentManager(), "exampleBottomSheet");
  }

  private void navigateBack(View v) {
    onBackPressed();
  }

  private void iniView() {
    winPrize = findViewById(R.id.winPrize);
    perKill = findViewById(R.id.perKill);
    entryFee = findViewById(R.id.entryFee);

    recyclerView = findViewById(R.id.recyclerView);
    recyclerViewWinner = findViewById(R.id.recyclerViewWinner);
    recyclerViewRunnerUps = findViewById(R.id.recyclerViewRunnerUps);

    title = findViewById(R.id.matchTitle);
    dateTime = findViewById(R.id.datetime);

    notesCard = findViewById(R.id.specialNotesCard);
    runnerUpsCard = findViewById(R.id.runnerUpsCard);
    notesText = findViewById(R.id.notesText);
    notesTitle = findViewById(R.id.noteTitle);
    prizePoolLL = findViewById(R.id.prizePoolLL);
  }

  /**
   * With no extras at all, nothing here runs: the fields stay null or 0 and the views keep their
   * layout defaults.
   */
  private void initIntent() {
    Bundle getResultDetails = getIntent().getExtras();
    if (getResultDetails != null) {
      matchEntryFee = getResultDetails.getInt("EntryFee_KEY");
      matchID = getResultDetails.getString("ID_KEY");
      matchNotes = getResultDetails.getString("Notes_KEY");
      matchPerKill = getResultDetails.getString("PerKill_KEY");
      matchStartTime = getResultDetails.getString("StartTime_KEY");
      matchTitle = getResultDetails.getString("Title_KEY");
      entryType = getResultDetails.getString("Entry_Type_KEY");
      matchWinPrize = getResultDetails.getInt("WinPrize_KEY");
      matchPrizePool = getResultDetails.getString("PrizePool_KEY");
      spectateURL = getResultDetails.getString("SpectateURL_KEY");
      totalJoined = getResultDetails.getInt("TOTAL_JOINED_KEY");
      pool_type = getResultDetails.getString("POOL_TYPE_KEY");
      admin_share = getResultDetails.getInt("ADMIN_SHARE_KEY");

      title.setText(matchTitle + " #" + matchID);
      dateTime.setText("Organised on " + matchStartTime);

      // The computed pool applies only when pool_type is "1" and the entry is "Paid"; every other
      // case shows matchWinPrize.
      if (pool_type != null && pool_type.equals("1")) {
        if(entryType != null && entryType.equals("Paid")) {
          // Example: admin_share 20, fee 10, 50 joined gives org 80 and 10 * 50 * 80 = 40000,
          // divided by 100 is 400. If matchWinPrize is 300, 400 is shown. The integer division
          // drops any fraction.
          int org = 100 - admin_share;
          int calc = matchEntryFee * totalJoined * org;
          calc = calc / 100;
          if(calc > matchWinPrize){
            winPrize.setText(String.valueOf(calc));
          } else {
            winPrize.setText(String.valueOf(matchWinPrize));
          }
        } else {
          winPrize.setText(String.valueOf(matchWinPrize));
        }
      } else {
        winPrize.setText(String.valueOf(matchWinPrize));
      }
      perKill.setText(matchPerKill);

      prizePoolLL.setOnClickListener(this::showPricePoolSheet);

      entryFee.setText(String.valueOf(matchEntryFee));
      // Notes shorter than five characters are treated as absent, so a value like "N/A" hides the
      // card.
      if (matchNotes == null || matchNotes.length() < 5) {
        notesCard.setVisibility(View.GONE);
      } else {
        notesText.setText(matchNotes);
        notesCard.setVisibility(View.VISIBLE);
      }
      // The menu may already have been built, so it is rebuilt to re-check spectateURL now that
      // the extras are read.
      invalidateOptionsMenu();
    }
  }

  /**
   * Reads the stored id, username and token from the session map; the token comes from the
   * "password" entry.
   */
  private void initSession() {
    session = new SessionManager(getApplicationContext());
    HashMap<String, String> user = session.getUserDetails();
    id = user.get("id");
    username = user.get("username");
    token = user.get("password");
  }

  private void initToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setTitle("Match Result");
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
    toolbar.setNavigationOnClickListener(this::navigateBack);
  }

  /**
   * Method-reference target for the Volley success listener; it passes the response to the parser
   * unchanged.
   */
  private void parseParticipantResponse(JSONObject response) {
    JSON_PARSE_DATA_AFTER_WEBCALL_PARTICIPANT(response);
    
  }

  /**
   * Volley error path: it closes the loader that loadParticipant opened and reports the failure
   * with a log line and a toast.
   */
  private void showParticipantError(VolleyError error) {
    customLoader.dismiss();
    error.printStackTrace();
    Log.e("ResultDetails", "Error loading full result data: " + error.getMessage());
    Toast.makeText(getApplicationContext(), "Error loading result data.", Toast.LENGTH_SHORT).show();
    
  }

  private void loadParticipant() {
    // The check avoids showing the loader a second time if it is already visible.
    if (!customLoader.isShowing()) {
      customLoader.showLoader();
    }

    String url = Constant.SCRIMS_FULL_RESULT_URL;
    Uri.Builder builder = Uri.parse(url).buildUpon();
    QueryParams.appendAccessKey(builder, "access_key");
    // matchID comes from the intent extras, so initIntent must run before this request is built.
    builder.appendQueryParameter("match_id", matchID);

    participantObjectRequest = new JsonObjectRequest(Request.Method.GET, builder.toString(), null,
    this::parseParticipantResponse, this::showParticipantError);
    participantRequestQueue = MySingleton.getInstance(getApplicationContext()).getRequestQueue();
    // A 60 second timeout with one retry.
    participantObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    // Caching is turned off for this request and the shared queue's cache is cleared, so each
    // opening fetches the current result rather than a stored response.
    participantObjectRequest.setShouldCache(false);
    participantRequestQueue.getCache().clear();
    participantRequestQueue.add(participantObjectRequest);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_resultscrims_details);

    // The order matters: views must be found before initIntent writes to them, and initIntent must
    // run before the request uses matchID.
    initToolbar();
    iniView();
    initSession();
    initIntent();

    // The lists are created before the request is queued because the response handler clears and
    // fills them.
    winnerPojoList = new ArrayList<>();
    runnerupPojoList = new ArrayList<>();
    participantPojoList = new ArrayList<>();

    recyclerViewWinner.setHasFixedSize(false);
    recyclerViewWinner.setNestedScrollingEnabled(false);
    recyclerViewWinner.setLayoutManager(new LinearLayoutManager(ResultScrimsDetailsActivity.this));

    recyclerViewRunnerUps.setHasFixedSize(false);
    recyclerViewRunnerUps.setNestedScrollingEnabled(false);
    recyclerViewRunnerUps.setLayoutManager(new LinearLayoutManager(ResultScrimsDetailsActivity.this));

    recyclerView.setHasFixedSize(false);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(ResultScrimsDetailsActivity.this));

    // The loader must exist before loadParticipant, which checks and shows it.
    customLoader = new CustomLoaderNew(this);

    ExtraOperations operations = new ExtraOperations();
    // Without a connection no request is made, so the participant, winner and runner-up lists stay
    // empty.
    if (operations.haveNetworkConnection(getApplicationContext())) {
      loadParticipant();
    } else {
      Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.result_options, menu);
    MenuItem watchMatchItem = menu.findItem(R.id.watch_match);

    // A URL made only of whitespace counts as missing and hides the item.
    if (spectateURL != null && !spectateURL.trim().isEmpty()) {
      watchMatchItem.setVisible(true);
    } else {
      watchMatchItem.setVisible(false);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();

    if (itemId == R.id.watch_match) {
      // The check is repeated here so a click without a usable URL shows a toast instead of
      // opening a malformed link.
      if (spectateURL != null && !spectateURL.trim().isEmpty()) {

        String url = spectateURL;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
          url = "https://" + url;
        }

        // startActivity throws when no installed app can handle the view intent; the catch turns
        // that into a toast.
        try {
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          startActivity(browserIntent);
        } catch (Exception e) {
          Toast.makeText(this, "Could not open link. Invalid URL or no app to handle it.", Toast.LENGTH_LONG).show();
          e.printStackTrace();
        }
      } else {
        Toast.makeText(this, "Spectate URL not available.", Toast.LENGTH_SHORT).show();
      }
      return true;
    }
    // Other items, including home, are left to the default handling.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Static forwarders that take the activity as an explicit argument and call the matching private
   * instance method.
   */
  static void onPriceInfoClicked(ResultScrimsDetailsActivity activity, View v) {
    activity.showPricePoolSheet(v);
  }

  static void onNavigateBackClicked(ResultScrimsDetailsActivity activity, View v) {
    activity.navigateBack(v);
  }

  static void onParticipantLoaded(ResultScrimsDetailsActivity activity, JSONObject response) {
    activity.parseParticipantResponse(response);
  }

  static void onParticipantLoadFailed(ResultScrimsDetailsActivity activity, VolleyError error) {
    activity.showParticipantError(error);
  }
}
