/*
 * Shows a game's joinable scrims. Every resume requests the list, and both outcomes end in
 * onScrimsLoaded, which parses, sorts and binds a new PlayAdapter. Unlike the match tab, no scroll
 * position is kept here.
 */
package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldanor.win27.adapter.PlayAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentPlayscrimsBinding;
import com.veldanor.win27.model.PlayPojo;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * A game's scrims open to join (Scrims screen), soonest first; fetched again on every resume.
 */
public class PlayScrimsFragment extends BaseFragment {
    private FragmentPlayscrimsBinding binding;
    private final ArrayList<PlayPojo> playPojoList = new ArrayList<>();

    public PlayScrimsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayscrimsBinding.inflate(inflater, container, false);
        readArgs();
        binding.participatedLL.setVisibility(View.GONE);
        setUpList(binding.recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        customLoader.show();
        // A failed request is passed on as an empty array, so an error looks the same as having no
        // scrims: the no-matches view.
        loadArray(listUrl(Constant.PLAY_SCRIM_URL, gameId), this::onScrimsLoaded, error -> {
            if (isScreenGone()) return;
            error.printStackTrace();
            onScrimsLoaded(new JSONArray());
        });
    }

    @Override
    public void onPause() {
        customLoader.dismiss();
        super.onPause();
    }

    private void onScrimsLoaded(JSONArray response) {
        if (isScreenGone()) return;
        playPojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            if (response.optJSONObject(i) != null) playPojoList.add(parsePlay(response.optJSONObject(i)));
        }
        // List.sort is stable, so scrims that the comparator ranks equal keep the server's order.
        playPojoList.sort(new UpcomingPlayComparator(0));
        showList(binding.recyclerView, binding.noMatchesLL, new PlayAdapter(playPojoList, getActivity()), !playPojoList.isEmpty());
    }
}
