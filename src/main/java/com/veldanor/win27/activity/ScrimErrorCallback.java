/*
 * Serves two unrelated roles through two untyped fields. As a Volley error listener, it hands a
 * RecyclerView, a TextView and the error to ScrimsActivity.showError. As a synchronization
 * critical section, it walks a HashMap of names to counts and records each count as dropped log
 * events.
 */
package com.veldanor.win27.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;

public final class ScrimErrorCallback implements com.android.volley.Response.ErrorListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
{

    public final Object owner;
    public final Object view;

    public ScrimErrorCallback(Object owner, Object view)
    {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object execute()
    {
        e7.l_2 store = (e7.l_2)owner;
        store.getClass();
        HashMap hashmap = (HashMap)view;
        // Each entry's key is the name and its Integer value the count. A map of {"a"=3} yields
        // one recordLogEventDropped call with 3, INVALID_PAYLOD and "a", and an empty map records
        // nothing.
        for(Iterator iterator = hashmap.entrySet().iterator(); iterator.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            // The count is widened from int to long for the first argument.
            long l = ((Integer)entry.getValue()).intValue();
            com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.INVALID_PAYLOD;
            String s = (String)entry.getKey();
            store.i.recordLogEventDropped(l, reason, s);
        }

        // The critical section always returns null.
        return null;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error)
    {
        ScrimsActivity.showError((RecyclerView)owner, (TextView)view, error);
    }
}
