/*
 * Shows a game's joinable matches. Each resume shows the loader and requests the list. The success
 * handler parses the JSON array into playPojoList and binds a fresh PlayAdapter, and the error
 * handler shows the empty view. A scroll listener keeps scrollY current so that a reload can
 * return the view to the user's place. The handlers are static and take the fragment as their
 * first argument.
 */
package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.android.volley.VolleyError;
import com.veldanor.win27.activity.ActivityCallbacks;
import com.veldanor.win27.activity.FragmentResponseHandler;
import com.veldanor.win27.activity.ListenerRouter;
import com.veldanor.win27.adapter.PlayAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentPlayBinding;
import com.veldanor.win27.model.PlayPojo;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * A game's matches open to join (Match screen, first tab), in the server's order. The list is
 * fetched again on every resume, keeping the scroll position.
 */
public class PlayFragment extends BaseFragment {
    private FragmentPlayBinding binding;
    private final ArrayList<PlayPojo> playPojoList = new ArrayList<>();
    /**
     * Last vertical offset of the nested scroll view, written by onScrollChanged; it starts at 0,
     * so the first load stays at the top.
     */
    private int scrollY;

    public PlayFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayBinding.inflate(inflater, container, false);
        readArgs();
        binding.participatedLL.setVisibility(View.GONE);
        binding.tabLayoutSecondary.setVisibility(View.GONE);
        setUpList(binding.recyclerView);
        binding.nestedScrollView.setOnScrollChangeListener(new FragmentResponseHandler(0, this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        customLoader.show();
        // Runs on every resume, so coming back to this tab always refetches instead of showing the
        // old list.
        loadArray(listUrl(Constant.PLAY_MATCH_URL, gameId), new ListenerRouter(0, this), new ActivityCallbacks(0, this));
    }

    @Override
    public void onPause() {
        // Dismissed before super.onPause so the loader does not stay up over whatever covers this
        // screen.
        customLoader.dismiss();
        super.onPause();
    }

    public static void onDataLoaded(PlayFragment fragment, JSONArray response) {
        if (fragment.isScreenGone()) return;
        // Cleared first so that a reload replaces the rows instead of appending to them; null or
        // non-object entries are skipped, so three entries with one null give two rows.
        fragment.playPojoList.clear();
        for (int i = 0; i < response.length(); i++) {
            if (response.optJSONObject(i) != null) fragment.playPojoList.add(parsePlay(response.optJSONObject(i)));
        }
        fragment.showList(fragment.binding.recyclerView, fragment.binding.noMatchesLL,
                new PlayAdapter(fragment.playPojoList, fragment.getActivity()), !fragment.playPojoList.isEmpty());
        // Copied before posting so the runnable restores the offset saved before the list was
        // swapped, even if the swap fires the scroll listener first; post defers the scroll until
        // after the new adapter has been set.
        int y = fragment.scrollY;
        fragment.binding.nestedScrollView.post(() -> fragment.binding.nestedScrollView.scrollTo(0, y));
    }

    public static void onRequestError(PlayFragment fragment, VolleyError error) {
        if (fragment.isScreenGone()) return;
        error.printStackTrace();
        fragment.showList(fragment.binding.recyclerView, fragment.binding.noMatchesLL, null, false);
    }

    /**
     * Signature mirrors NestedScrollView.OnScrollChangeListener.onScrollChange with the fragment
     * added first; only the new vertical offset is kept.
     */
    public static void onScrollChanged(PlayFragment fragment, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.scrollY = scrollY;
    }
}
