/*
 * Shows a game's finished matches. The list loads once when the view is created and again on each
 * swipe refresh, not on resume. Success and failure both end in onMatchesLoaded, which parses,
 * sorts and binds a new ResultAdapter. A failure is passed on as an empty array and so shows the
 * no-results view.
 */
package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldanor.win27.activity.DispatchingCallback;
import com.veldanor.win27.adapter.ResultAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentResultBinding;
import com.veldanor.win27.model.ResultPojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * A game's finished matches with results (Match screen, third tab), newest first.
 */
public class ResultFragment extends BaseFragment {
    private FragmentResultBinding binding;
    private final ArrayList<ResultPojo> resultPojoList = new ArrayList<>();

    public ResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResultBinding.inflate(inflater, container, false);
        readArgs();
        setUpList(binding.recyclerView);
        binding.swipeRefresh.setOnRefreshListener(new DispatchingCallback(0, this));
        loadMatches();
        return binding.getRoot();
    }

    private void loadMatches() {
        customLoader.show();
        loadArray(listUrl(Constant.RESULT_MATCH_URL, gameId), this::onMatchesLoaded, error -> {
            if (isScreenGone()) return;
            error.printStackTrace();
            onMatchesLoaded(new JSONArray());
        });
    }

    private void onMatchesLoaded(JSONArray response) {
        if (isScreenGone()) return;
        resultPojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            if (response.optJSONObject(i) != null) resultPojoList.add(parseResult(response.optJSONObject(i)));
        }
        // Sorting happens on the client after every load; List.sort is stable, so entries that the
        // comparator ranks equal keep the server's order.
        resultPojoList.sort(new OngoingResultComparator(1));
        showList(binding.recyclerView, binding.noResultsLL, new ResultAdapter(resultPojoList, getActivity()), !resultPojoList.isEmpty());
    }

    public static void triggerRefresh(ResultFragment fragment) {
        // The swipe spinner is stopped at once, and the loader shown by loadMatches marks the
        // reload instead, so the two never show together.
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.loadMatches();
    }

    /** Latest first; equal times by id, higher first. */
    public static int compareByTime(ResultPojo a, ResultPojo b) {
        // The final true asks MatchTime.compare for the reversed, latest-first order;
        // UpcomingFragment passes false to get soonest first.
        return MatchTime.compare(a.getTime(), b.getTime(), a.getId(), b.getId(), true);
    }
}
