package com.veldanor.win27.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The two fields serve different callbacks: d() reads them as a store and a map, onErrorResponse
 * as a RecyclerView and a TextView.
 */
public final class ScrimErrorCallback implements com.android.volley.Response.ErrorListener, g7.b_2.a_2
{

    public final Object owner;
    public final Object view;

    public ScrimErrorCallback(Object obj, Object obj1)
    {
        owner = obj;
        view = obj1;
    }

    @Override
    public final Object d()
    {
        // Throws NullPointerException here if owner is null, before any entry is reported.
        e7.l_2 store = (e7.l_2)owner;
        store.getClass();
        HashMap hashmap = (HashMap)view;
        // Each entry is reported with INVALID_PAYLOD; an empty map makes no calls, and the result
        // is always null.
        for(Iterator iterator = hashmap.entrySet().iterator(); iterator.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            // Values must be Integer. The int is widened to long, and a null value throws while
            // unboxing.
            long l = ((Integer)entry.getValue()).intValue();
            b7.c_2.a_2 reason = b7.c_2.a_2.INVALID_PAYLOD;
            String s = (String)entry.getKey();
            store.i.a(l, reason, s);
        }

        return null;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error)
    {
        ScrimsActivity.handleTeamsLoadError((RecyclerView)owner, (TextView)view, error);
    }
}
