/*
 * Acts as both a Volley listener and a deferred-provider handler, and the two untyped fields
 * change type with the role. For a response, activity is a TicketsActivity and payload a
 * SupportCategory, and the String body goes with them to onQuestionsLoaded. For a provider,
 * activity is an ExecutorService and payload a token change listener.
 */
package com.veldanor.win27.activity;

import com.veldanor.win27.model.SupportCategory;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class TicketCategoryHandler
    implements com.android.volley.Response.Listener, Deferred.DeferredHandler
{

    public final Object activity;
    public final Object payload;

    @Override
    public final void handle(Provider provider)
    {
        AndroidAuthTokenProvider.e((ExecutorService)activity, (TokenProvider.TokenChangeListener)payload, provider);
    }

    @Override
    public final void onResponse(Object obj)
    {
        SupportCategory category = (SupportCategory)payload;
        String s = (String)obj;
        TicketsActivity.onQuestionsLoaded((TicketsActivity)activity, category, s);
    }

    public TicketCategoryHandler(Object activity, Object payload)
    {
        this.activity = activity;
        this.payload = payload;
    }
}
