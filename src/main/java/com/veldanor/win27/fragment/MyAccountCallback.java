/*
 * Holds one untyped target and casts it separately for each interface. A Volley error goes to a
 * MyAccountFragment summary handler, an item click goes to a WalletFragment payout handler, and a
 * task continuation goes to a Crashlytics session coordinator. There is no kind, so each instance
 * suits only the interface that matches its target.
 */
package com.veldanor.win27.fragment;

import com.veldanor.win27.utils.OnItemClickListener;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class MyAccountCallback implements Response.ErrorListener, OnItemClickListener, Continuation {
    public final Object target;

    public MyAccountCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MyAccountFragment.onSummaryError((MyAccountFragment) this.target, error);
    }

    @Override
    public void onItemClick(int i) {
        WalletFragment.onPayoutItemClick((WalletFragment) this.target, i);
    }

    @Override
    public Object then(Task task) throws Exception {
        // SessionReportingCoordinator.onReportSendComplete is private.
        java.lang.reflect.Method m = SessionReportingCoordinator.class.getDeclaredMethod("onReportSendComplete", Task.class);
        m.setAccessible(true);
        // Lookup failures, and any exception thrown inside the method wrapped as
        // InvocationTargetException, propagate out of then.
        return m.invoke(this.target, task);
    }
}
