/*
 * Fetches a list of matches from a server as a JSON array and shows them in a RecyclerView, or
 * shows an empty-state layout when the request fails or returns nothing. onCreateView inflates the
 * layout, reads the user id from the session and the game id and mode flag from the fragment
 * arguments, then starts loading either at once (my-contest mode) or if the page is already
 * visible. setUserVisibleHint also starts a load whenever the fragment becomes visible while
 * attached. loadMatch builds the request URL and sends it through a shared Volley queue. A
 * successful response goes to the parser, which refills the list and switches visibility between
 * the list and the empty view.
 */
package com.veldanor.win27.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.UtilityDispatcher;
import com.veldanor.win27.adapter.ResultScrimsAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.model.ResultPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.ExtraOperations;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultScrimsFragment extends BaseFragment {
    private NestedScrollView nestedScrollView;
    private JsonArrayRequest jsonArrayRequest;
    private RequestQueue requestQueue;
    private SessionManager session;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private ArrayList<ResultPojo> resultPojoList;
    private LinearLayout upcomingLinearLayout;
    private Bundle bundle;
    String id;
    String username;
    String token;
    LinearLayout noResults;
    private View view;
    /**
     * Last value passed to setUserVisibleHint; onCreateView reads it to decide whether to load
     * when the view is created after the page was already shown.
     */
    private boolean isVisibleToUser;
    private boolean isLoaded = false;
    private String strId;
    private String strTitle;
    /**
     * Read from the "IS_FROM_MY_CONTEST" argument; when true, the completed-match endpoint is
     * queried and loading starts in onCreateView regardless of visibility.
     */
    private boolean isFromMyContest;

    public ResultScrimsFragment() {
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_resultscrims, container, false);

        //Initialize View
        initView();
        //Initialize Session
        initSession();

        loadBundle();

        // Created here before any load, so the parser always has a list to clear and fill.
        resultPojoList = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // In the non-contest path, loading waits for visibility; this branch covers the case where
        // the visible hint arrived before the view existed.
        if(isFromMyContest) {
            loadMatch();
        } else if (isVisibleToUser) {
            loadMatch();
            isLoaded = true;
        }

        return view;
    }

    /**
     * Fields are filled from the session's stored map; a missing key leaves the matching field
     * null, and only id is sent with requests here.
     */
    private void initSession() {
        session = new SessionManager(getActivity());
        final HashMap<String, String> user = session.getUserDetails();
        id = user.get("id");
        username = user.get("username");
        token = user.get("password");

    }

    private void initView() {
        recyclerView = view.findViewById(R.id.recyclerView);
        upcomingLinearLayout = view.findViewById(R.id.upcomingLL);
        noResults = view.findViewById(R.id.noResultsLL);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // Loading needs the fragment attached because it uses getActivity and the views; without a
        // network connection only a toast is shown and the current list is left as it was.
        if (isVisibleToUser && isAdded()) {
            if (new ExtraOperations().haveNetworkConnection(getActivity())) {
                loadMatch();
            } else {
                Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
            isLoaded = true;
        }
    }

    private void loadBundle() {

        bundle = new Bundle();
        // The argument bundle replaces the empty one; if no arguments were set it is null, so
        // strId and strTitle stay null and isFromMyContest stays false.
        bundle = this.getArguments();

        if(bundle!=null){
            strId = bundle.getString("ID_KEY");
            strTitle = bundle.getString("TITLE_KEY");
            isFromMyContest = bundle.getBoolean("IS_FROM_MY_CONTEST");

        }

    }

    private void loadMatch()
    {
        // Both the list and the empty view are hidden while the loader shows, so neither stale
        // results nor the empty message appear during the request.
        recyclerView.setVisibility(View.GONE);
        noResults.setVisibility(View.GONE);
        customLoader.show();

        String finalUrl;
        Uri.Builder builder;

        // The endpoint and game id depend on the mode: contest mode uses the completed-match URL
        // with the fixed game id "45", otherwise the result URL with strId from the arguments.
        if (isFromMyContest) {
            builder = Uri.parse(Constant.COMPLETED_MATCH_WITHOUT_FILTER_URL).buildUpon();
            UtilityDispatcher.appendSessionParam(builder, "access_key");
            builder.appendQueryParameter("user_id", id);
            builder.appendQueryParameter("game_id", "45");
        } else {
            builder = Uri.parse(Constant.RESULT_SCRIM_URL).buildUpon();
            UtilityDispatcher.appendSessionParam(builder, "access_key");
            builder.appendQueryParameter("user_id", id);
            builder.appendQueryParameter("game_id", strId);
        }
        finalUrl = builder.toString();

        jsonArrayRequest = new JsonArrayRequest(finalUrl, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Responses can arrive after the screen is gone; returning early here keeps the
                // callback from touching the loader or views.
                if (isScreenGone()) {
                    return;
                }
                customLoader.dismiss();
                JSON_PARSE_DATA_AFTER_WEBCALL_MATCH(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (isScreenGone()) {
                    return;
                }
                error.printStackTrace();
                customLoader.dismiss();
                // On any request error the empty view is shown in place of the list.
                recyclerView.setVisibility(View.GONE);
                noResults.setVisibility(View.VISIBLE);
            }
        });
        requestQueue = MySingleton.getInstance(getActivity()).getRequestQueue();
        // Timeout of 60000 ms with one retry, using Volley's default backoff multiplier.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // don't cache is needed
        jsonArrayRequest.setShouldCache(false);

        // Make sure we ba able to make real network request
        requestQueue.getCache().clear();
        requestQueue.add(jsonArrayRequest);
    }

    @Override

    public void onPause() {
        // Dismissing here keeps the loader from staying on screen while paused; the response and
        // error callbacks also dismiss it.
        customLoader.dismiss();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Each array element becomes one ResultPojo. A JSONException, such as a missing key, is only
     * logged, and the partly filled object is still added. For example, if an element lacks "map",
     * id through version are set but map and every later field keep their defaults.
     */
    private void JSON_PARSE_DATA_AFTER_WEBCALL_MATCH(JSONArray array) {
        resultPojoList.clear();
        for(int i = 0; i<array.length(); i++) {
            ResultPojo reqPojo = new ResultPojo();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);

                reqPojo.setId(json.getString("id"));
                reqPojo.setTitle(json.getString("title"));
                reqPojo.setTime(json.getString("time"));
                reqPojo.setPrize_pool(json.getInt("prize_pool"));
                reqPojo.setPer_kill(json.getInt("per_kill"));
                reqPojo.setLobby(json.getInt("lobby"));
                reqPojo.setEntry_fee(json.getInt("entry_fee"));
                reqPojo.setEntry_type(json.getString("entry_type"));
                reqPojo.setVersion(json.getString("version"));
                reqPojo.setMap(json.getString("map"));
                reqPojo.setIs_private(json.getString("is_private"));
                reqPojo.setMatch_type(json.getString("match_type"));
                reqPojo.setSponsored_by(json.getString("sponsored_by"));
                reqPojo.setSpectate_url(json.getString("spectate_url"));
                reqPojo.setMatch_notes(json.getString("match_notes"));
                reqPojo.setMatch_desc(json.getString("match_desc"));
                reqPojo.setMatch_status(json.getString("match_status"));
                reqPojo.setTotal_joined(json.getInt("total_joined"));
                reqPojo.setJoined_status(json.getString("joined_status"));
                reqPojo.setPlatform(json.getString("platform"));
                reqPojo.setPool_type(json.getString("pool_type"));
                reqPojo.setAdmin_share(json.getInt("admin_share"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultPojoList.add(reqPojo);
        }
        // A new adapter is built on each load; an empty array (zero elements) switches to the
        // empty view instead.
        if(!resultPojoList.isEmpty()) {
            adapter = new ResultScrimsAdapter(resultPojoList, getActivity());
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);

            customLoader.dismiss();
            noResults.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            customLoader.dismiss();
            recyclerView.setVisibility(View.GONE);
            noResults.setVisibility(View.VISIBLE);
        }
    }
}
