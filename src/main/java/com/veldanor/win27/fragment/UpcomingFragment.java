/*
 * Shows the user's upcoming matches. The URL depends on myContest. The list loads when the view is
 * created, on a swipe refresh, and from refreshIfStale when the host asks. The success handler
 * parses the matches, sorts them soonest first with id as the tie-break and binds a new
 * PlayAdapter. The error handler clears the list and shows the empty view. The handlers are static
 * and take the fragment first.
 */
package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.veldanor.win27.activity.FragmentResponseHandler;
import com.veldanor.win27.activity.ListenerRouter;
import com.veldanor.win27.activity.MultiCallbackDispatcher;
import com.veldanor.win27.adapter.PlayAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentUpcomingBinding;
import com.veldanor.win27.model.PlayPojo;
import com.veldanor.win27.utils.MatchTime;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The user's upcoming matches (My Matches tab): for one game, or across games when opened from the
 * user's contest list. Soonest first.
 */
public class UpcomingFragment extends BaseFragment implements RefreshableList {
    private FragmentUpcomingBinding binding;
    private final ArrayList<PlayPojo> playPojoList = new ArrayList<>();

    public UpcomingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUpcomingBinding.inflate(inflater, container, false);
        readArgs();
        binding.participatedLL.setVisibility(View.GONE);
        binding.tabLayoutSecondary.setVisibility(View.GONE);
        setUpList(binding.recyclerView);
        binding.swipeRefresh.setOnRefreshListener(new MultiCallbackDispatcher(10, this));
        loadMatches();
        return binding.getRoot();
    }

    private void loadMatches() {
        customLoader.show();
        // With myContest set, the unfiltered URL is used and no game id is sent; otherwise the
        // list is scoped to gameId.
        String url = myContest ? listUrl(Constant.UPCOMING_MATCH_WITHOUT_FILTER_URL, null) : listUrl(Constant.UPCOMING_MATCH_URL, gameId);
        loadArray(url, new FragmentResponseHandler(1, this), new ListenerRouter(1, this));
    }

    @Override
    public void refreshIfStale() {
        // Reloads only when more than 60000 ms have passed since loadedAt. Loaded at 1,000,000 and
        // asked at 1,045,000, the gap is 45,000, so nothing happens; asked at 1,061,000, the gap
        // is 61,000 and the list reloads. A gap of exactly 60,000 does not reload.
        if (System.currentTimeMillis() - loadedAt > 60000) loadMatches();
    }

    public static void onSwipeRefresh(UpcomingFragment fragment) {
        // The spinner stops at once; the loader shown by loadMatches marks the reload instead.
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.loadMatches();
    }

    public static void onMatchesResponse(UpcomingFragment fragment, JSONArray response) {
        if (fragment.isScreenGone()) return;
        fragment.playPojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            if (response.optJSONObject(i) != null) fragment.playPojoList.add(parsePlay(response.optJSONObject(i)));
        }
        fragment.playPojoList.sort(new UpcomingPlayComparator(0));
        fragment.showList(fragment.binding.recyclerView, fragment.binding.noMatchesLL,
                new PlayAdapter(fragment.playPojoList, fragment.getActivity()), !fragment.playPojoList.isEmpty());
    }

    public static void onLoadError(UpcomingFragment fragment, VolleyError error) {
        if (fragment.isScreenGone()) return;
        error.printStackTrace();
        // Cleared so that the list keeps no stale rows after a failed reload.
        fragment.playPojoList.clear();
        fragment.showList(fragment.binding.recyclerView, fragment.binding.noMatchesLL, null, false);
    }

    /** Soonest start first; equal times by id. */
    public static int comparePlays(PlayPojo a, PlayPojo b) {
        // false keeps ascending order, so the earlier start comes first.
        return MatchTime.compare(a.getTime(), b.getTime(), a.getId(), b.getId(), false);
    }
}
