/*
 * Implements five callback interfaces and forwards each to a static method on target. Volley
 * errors go to NotificationsCenterActivity, refreshes to RewardCodesActivity and scroll changes to
 * PlayFragment, while media listener events carry target itself as a VideoSize. Only onResponse
 * consults kind. The other methods ignore it and cast target directly, so an instance works only
 * through an interface whose cast matches its target.
 */
package com.veldanor.win27.activity;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldanor.win27.fragment.GameFragment;
import com.veldanor.win27.fragment.PlayFragment;
import com.veldanor.win27.fragment.UpcomingFragment;

import org.json.JSONArray;

import androidx.media3.common.util.ListenerSet;

public final class FragmentResponseHandler
    implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener, ListenerSet.Event
{

    // selects which handler a response forwards to
    public final int kind;
    public final Object target;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error)
    {
        NotificationsCenterActivity.onFetchError((NotificationsCenterActivity)target, error);
    }

    @Override
    public final void invoke(Object obj)
    {
        ((androidx.media3.common.Player.Listener)obj).onVideoSizeChanged((androidx.media3.common.VideoSize)target);
    }

    @Override
    public final void onRefresh()
    {
        RewardCodesActivity.reloadRewards((RewardCodesActivity)target);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedscrollview, int i, int j, int k, int l)
    {
        // The four scroll values pass through in the order received, after the scroll view.
        PlayFragment.onScrollChanged((PlayFragment)target, nestedscrollview, i, j, k, l);
    }

    @Override
    public final void onResponse(Object obj)
    {
        // Kinds 0, 2 and 4 have branches, and any other value, including 1 and 3, goes to
        // UpcomingFragment and expects a JSONArray. Kind 0 is the only branch that receives a
        // String.
        switch(kind)
        {
        default:
            UpcomingFragment.onMatchesResponse((UpcomingFragment)target, (JSONArray)obj);
            return;

        case 0: // '\0'
            ForgetPasswordActivity.onVerifyResponse((ForgetPasswordActivity)target, (String)obj);
            return;

        case 2: // '\002'
            ResultDetailsActivity.onResultsResponse((ResultDetailsActivity)target, (JSONArray)obj);
            return;

        case 4: // '\004'
            GameFragment.onBannersResponse((GameFragment)target, (JSONArray)obj);
            break;
        }
    }

    public FragmentResponseHandler(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
