/*
 * Routes several unrelated callback interfaces to static handlers on the object held in target:
 * Volley responses and errors, an item click, a deferred-provider handler, a media listener event
 * and a window-insets listener. Only onResponse switches on kind. Each other method casts target
 * to the one type it serves, so the target must match whichever interface the instance is
 * registered as. Both fields are final, so one instance always forwards to the same place.
 */
package com.veldanor.win27.activity;

import android.view.View;

import com.veldanor.win27.fragment.GameFragment;
import com.veldanor.win27.fragment.PlayFragment;
import com.veldanor.win27.utils.OnItemClickListener;
import com.google.android.material.search.SearchView;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import gb.d_2;

import org.json.JSONObject;

import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import com.google.android.material.internal.ViewUtils;

public final class ActivityCallbacks implements com.android.volley.Response.Listener, OnItemClickListener, com.android.volley.Response.ErrorListener, Deferred.DeferredHandler, ListenerSet.Event, ViewUtils.OnApplyWindowInsetsListener
{

    // selects which handler the callback forwards to
    public final int kind;
    /**
     * Receiver of every forwarded call. Its required type depends on which interface method fires,
     * and a mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    public ActivityCallbacks(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding)
    {
        // The view argument is overwritten, so the padding always lands on the target SearchView's
        // toolbar and never on the passed view.
        view = ((SearchView)target).getToolbar();
        // The flag is true for a right-to-left layout, and it is read from the toolbar rather than
        // from the view passed in.
        boolean flag = ViewUtils.isLayoutRtl(view);
        int i;
        int j;
        // When the flag is set, padding.end goes on the left and padding.start on the right;
        // otherwise start is left and end is right.
        if(flag)
        {
            i = padding.end;
        } else
        {
            i = padding.start;
        }
        if(flag)
        {
            j = padding.start;
        } else
        {
            j = padding.end;
        }
        // Left is the left system inset plus the chosen side, e.g. 10 + 16 = 26. Top and bottom
        // keep padding.top and padding.bottom unchanged.
        view.setPadding(insets.getSystemWindowInsetLeft() + i, padding.top, insets.getSystemWindowInsetRight() + j, padding.bottom);
        // The insets object is returned as received; nothing here consumes or alters it.
        return insets;
    }

    public final void sendCellularResult(JSONObject object)
    {
        d_2 owner;
        owner = (d_2)target;
        // The getClass call does not affect the result; it throws NullPointerException here if
        // target is null.
        owner.getClass();
        // The JSON object is serialised with toString and passed as the single element of the
        // argument array, after the name onCellularNetworkResult.
        owner.b.a("onCellularNetworkResult", new Object[] {
            object.toString()
        });
    }

    @Override
    public final void handle(Provider provider)
    {
        // The target must be an AndroidAppCheckTokenProvider, and the provider is passed on
        // exactly as delivered.
        AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider)target, provider);
    }

    @Override
    public final void invoke(Object obj)
    {
        ((androidx.media3.common.Player.Listener)obj).onPlayerError(((f2.z0_2)target).f);
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error)
    {
        PlayFragment.onRequestError((PlayFragment)target, error);
    }

    @Override
    public final void onItemClick(int i)
    {
        MyWalletActivity.dispatchBestDealClick((MyWalletActivity)target, i);
    }

    @Override
    public final void onResponse(Object obj)
    {
        // Kinds 0, 1 and 3 have their own branches. Any other kind, including 2, goes to
        // GameFragment and expects a String response.
        switch(kind)
        {
        default:
            GameFragment.onContactUsResponse((GameFragment)target, (String)obj);
            return;

        case 0: // '\0'
            ChooseFavouriteGameActivity.onFavouriteGamesLoaded((ChooseFavouriteGameActivity)target, (JSONObject)obj);
            return;

        case 1: // '\001'
            ContactUsActivity.onSupportTypesLoaded((ContactUsActivity)target, (String)obj);
            return;

        case 3: // '\003'
            // This branch ends with break rather than return, but nothing follows the switch, so
            // the effect is the same.
            SplashActivity.setContactUsAndContinue((SplashStartupFunction)target, (String)obj);
            break;
        }
    }

    public ActivityCallbacks(d_2 owner, String s)
    {
        // Fixes kind at 9 and keeps the owner as target, which sendCellularResult reads back as a
        // d_2.
        kind = 9;
        target = owner;
    }
}
