/*
 * Loads the user's finished matches, parses them with parseResult, sorts them and shows them with
 * ResultAdapter, or the empty view when there are none. The list loads on creation, on swipe, and
 * through refreshIfStale when the last load is over a minute old. In my-contest mode it asks the
 * unfiltered endpoint with no game_id; otherwise it filters by the game id from the arguments.
 */
package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldanor.win27.activity.ListenerDispatcher;
import com.veldanor.win27.adapter.ResultAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentCompleteBinding;
import com.veldanor.win27.model.ResultPojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The user's finished matches (My Matches tab), for one game or across games. Newest first.
 */
public class CompleteFragment extends BaseFragment implements RefreshableList {
    private FragmentCompleteBinding binding;
    private final ArrayList<ResultPojo> resultPojoList = new ArrayList<>();

    public CompleteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCompleteBinding.inflate(inflater, container, false);
        readArgs();
        binding.tabLayoutSecondary.setVisibility(View.GONE);
        setUpList(binding.recyclerView);
        binding.swipeRefresh.setOnRefreshListener(new ListenerDispatcher(0, this));
        loadMatches();
        return binding.getRoot();
    }

    private void loadMatches() {
        customLoader.show();
        // myContest picks the endpoint: true sends no game_id at all, false sends the gameId from
        // the arguments, which listUrl leaves out if null.
        String url = myContest ? listUrl(Constant.COMPLETED_MATCH_WITHOUT_FILTER_URL, null) : listUrl(Constant.COMPLETED_MATCH_URL, gameId);
        loadArray(url, this::onMatchesLoaded, error -> {
            if (isScreenGone()) return;
            error.printStackTrace();
            // Errors become an empty list, so the user sees the no-results view and the loader is
            // dismissed.
            onMatchesLoaded(new JSONArray());
        });
    }

    private void onMatchesLoaded(JSONArray response) {
        if (isScreenGone()) return;
        resultPojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            if (response.optJSONObject(i) != null) resultPojoList.add(parseResult(response.optJSONObject(i)));
        }
        resultPojoList.sort(new ResultComparator(0));
        showList(binding.recyclerView, binding.noResultsLL, new ResultAdapter(resultPojoList, getActivity()), !resultPojoList.isEmpty());
    }

    @Override
    public void refreshIfStale() {
        // loadedAt is 0 until the first showList, so a call before any load always reloads; after
        // a load at time t, a call at t+61 s reloads and one at t+30 s does nothing.
        if (System.currentTimeMillis() - loadedAt > 60000) loadMatches();
    }

    public static void onSwipeRefresh(CompleteFragment fragment) {
        // The swipe spinner stops at once; the loader dialog shows progress for the reload
        // instead.
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.loadMatches();
    }

    /** Latest first; equal times by id, higher first. */
    public static int compareResults(ResultPojo a, ResultPojo b) {
        return MatchTime.compare(a.getTime(), b.getTime(), a.getId(), b.getId(), true);
    }
}
