/*
 * Loads the user's ongoing matches with parseLive, sorts them and shows them with LiveAdapter, or
 * the empty view when there are none. In my-contest mode it uses the unfiltered endpoint with no
 * game_id, otherwise the game's filtered one. It reloads on swipe and through refreshIfStale once
 * the last load is over a minute old.
 */
package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldanor.win27.activity.MultiCallbackDispatcher;
import com.veldanor.win27.adapter.LiveAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentOngoingBinding;
import com.veldanor.win27.model.LivePojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The user's matches now being played (My Matches tab), for one game or across games.
 */
public class OngoingFragment extends BaseFragment implements RefreshableList {
    private FragmentOngoingBinding binding;
    private final ArrayList<LivePojo> livePojoList = new ArrayList<>();

    public OngoingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOngoingBinding.inflate(inflater, container, false);
        readArgs();
        binding.participatedLL.setVisibility(View.GONE);
        binding.tabLayoutSecondary.setVisibility(View.GONE);
        setUpList(binding.recyclerView);
        binding.swipeRefresh.setOnRefreshListener(new MultiCallbackDispatcher(11, this));
        loadMatches();
        return binding.getRoot();
    }

    private void loadMatches() {
        customLoader.show();
        // true sends no game_id; false sends gameId, which listUrl drops when it is null.
        String url = myContest ? listUrl(Constant.ONGOING_MATCH_WITHOUT_FILTER_URL, null) : listUrl(Constant.ONGOING_MATCH_URL, gameId);
        loadArray(url, this::onMatchesLoaded, error -> {
            if (isScreenGone()) return;
            error.printStackTrace();
            // A failure is shown as no matches and still stamps loadedAt through showList.
            onMatchesLoaded(new JSONArray());
        });
    }

    private void onMatchesLoaded(JSONArray response) {
        if (isScreenGone()) return;
        livePojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            if (response.optJSONObject(i) != null) livePojoList.add(parseLive(response.optJSONObject(i)));
        }
        livePojoList.sort(new OngoingResultComparator(0));
        showList(binding.recyclerView, binding.noOnGoingLL, new LiveAdapter(livePojoList, getActivity()), !livePojoList.isEmpty());
    }

    @Override
    public void refreshIfStale() {
        // Example: loaded at time t, a call at t+90 s reloads, while one at t+45 s keeps the list;
        // before any load loadedAt is 0, so it always reloads.
        if (System.currentTimeMillis() - loadedAt > 60000) loadMatches();
    }

    public static void onSwipeRefresh(OngoingFragment fragment) {
        // Stops the swipe spinner at once; the loader dialog marks the reload instead.
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.loadMatches();
    }

    /** Earliest start first, the order they went live; equal times by id. */
    public static int compareLiveMatches(LivePojo a, LivePojo b) {
        // false asks for ascending time, the reverse of CompleteFragment, which passes true for
        // latest first.
        return MatchTime.compare(a.getTime(), b.getTime(), a.getId(), b.getId(), false);
    }
}
