/*
 * Serves four callback interfaces from one object, and each one casts the shared target to the
 * type it expects. Swipe refresh reloads a game or a live fragment, depending on kind. The inset
 * callback fits a SearchView's status-bar spacer. The listener-set event passes a playback state's
 * current tracks to a player listener. The breadcrumb source registers handlers with a Crashlytics
 * proxy's deferred source. Only onRefresh reads kind, so the target must match whichever interface
 * the caller uses.
 */
package com.veldanor.win27.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.search.SearchView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.search.SearchViewAccess;

import playback.PlaybackState;

public final class FragmentListenerAdapter implements SwipeRefreshLayout.OnRefreshListener, BreadcrumbSource, ListenerSet.Event, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public FragmentListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 refreshes a GameFragment, and every other kind refreshes a LiveFragment.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 0:
                GameFragment.onSwipeRefresh((GameFragment) this.target);
                return;
            default:
                LiveFragment.onSwipeRefresh((LiveFragment) this.target);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        SearchViewAccess.applyStatusBarSpacerInsets((SearchView) this.target, view, insets);
        return insets;
    }

    /**
     * ListenerSet calls this once for each registered listener, so every listener gets the same
     * tracks object from the target's track selection.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onTracksChanged(((PlaybackState) this.target).trackSelection.tracks);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        ((AnalyticsDeferredProxy) this.target).getDeferredBreadcrumbSource().registerBreadcrumbHandler(breadcrumbHandler);
    }
}
