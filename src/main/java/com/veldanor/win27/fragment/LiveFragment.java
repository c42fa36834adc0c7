/*
 * Loads a game's live matches with parseLive, sorts them and shows them with LiveAdapter, or the
 * empty view when there are none. It loads once on creation and again on each swipe refresh;
 * unlike the My Matches tabs it has no staleness check.
 */
package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldanor.win27.adapter.LiveAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentLiveBinding;
import com.veldanor.win27.model.LivePojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * A game's matches now being played (Match screen, second tab).
 */
public class LiveFragment extends BaseFragment {
    private FragmentLiveBinding binding;
    private final ArrayList<LivePojo> livePojoList = new ArrayList<>();

    public LiveFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveBinding.inflate(inflater, container, false);
        readArgs();
        binding.participatedLL.setVisibility(View.GONE);
        setUpList(binding.recyclerView);
        binding.swipeRefresh.setOnRefreshListener(new FragmentListenerAdapter(1, this));
        loadMatches();
        return binding.getRoot();
    }

    private void loadMatches() {
        customLoader.show();
        // Always filtered by gameId; if the arguments carried no ID_KEY, listUrl leaves game_id
        // out.
        loadArray(listUrl(Constant.LIVE_MATCH_URL, gameId), this::onMatchesLoaded, error -> {
            if (isScreenGone()) return;
            error.printStackTrace();
            // Errors become an empty list, which shows the empty view and dismisses the loader
            // through showList.
            onMatchesLoaded(new JSONArray());
        });
    }

    private void onMatchesLoaded(JSONArray response) {
        if (isScreenGone()) return;
        livePojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            if (response.optJSONObject(i) != null) livePojoList.add(parseLive(response.optJSONObject(i)));
        }
        livePojoList.sort(new LiveComparator(0));
        showList(binding.recyclerView, binding.noOnGoingLL, new LiveAdapter(livePojoList, getActivity()), !livePojoList.isEmpty());
    }

    public static void onSwipeRefresh(LiveFragment fragment) {
        // The swipe spinner stops right away; the loader dialog covers the reload.
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.loadMatches();
    }

    /** Earliest start first, the order they went live; equal times by id. */
    public static int compareLiveMatches(LivePojo a, LivePojo b) {
        // Passes the same false flag as OngoingFragment.compareLiveMatches, so both lists order
        // their matches the same way.
        return MatchTime.compare(a.getTime(), b.getTime(), a.getId(), b.getId(), false);
    }
}
