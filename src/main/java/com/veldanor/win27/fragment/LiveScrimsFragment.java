/*
 * Shows a game's live scrims, loading them from LIVE_SCRIM_URL each time the screen resumes rather
 * than once on creation. onResume shows the loader and starts the request; onPause dismisses the
 * loader so it does not stay up once the screen is no longer in front. Replies are parsed with
 * parseLive and shown with LiveAdapter, or as the empty view when none arrive or the request
 * fails.
 */
package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldanor.win27.adapter.LiveAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentLivescrimsBinding;
import com.veldanor.win27.model.LivePojo;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * A game's scrims now being played (Scrims screen), in the order they went live.
 */
public class LiveScrimsFragment extends BaseFragment {
    private FragmentLivescrimsBinding binding;
    private final ArrayList<LivePojo> livePojoList = new ArrayList<>();

    public LiveScrimsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLivescrimsBinding.inflate(inflater, container, false);
        readArgs();
        binding.participatedLL.setVisibility(View.GONE);
        setUpList(binding.recyclerView);
        // No request is sent here: onResume, which always follows view creation, starts the load.
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        customLoader.show();
        loadArray(listUrl(Constant.LIVE_SCRIM_URL, gameId), this::onScrimsLoaded, error -> {
            if (isScreenGone()) return;
            error.printStackTrace();
            onScrimsLoaded(new JSONArray());
        });
    }

    @Override
    public void onPause() {
        // The request itself is not cancelled; its reply is still applied if the view exists, and
        // isScreenGone drops it otherwise.
        customLoader.dismiss();
        super.onPause();
    }

    private void onScrimsLoaded(JSONArray response) {
        if (isScreenGone()) return;
        livePojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            if (response.optJSONObject(i) != null) livePojoList.add(parseLive(response.optJSONObject(i)));
        }
        livePojoList.sort(new LiveComparator(0));
        showList(binding.recyclerView, binding.noOnGoingLL, new LiveAdapter(livePojoList, getActivity()), !livePojoList.isEmpty());
    }
}
