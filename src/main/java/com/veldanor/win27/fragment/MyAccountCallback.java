package com.veldanor.win27.fragment;

import com.veldanor.win27.utils.OnItemClickListener;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import network.RequestError;
import network.ResponseCallbacks;

import tasks.PendingTask;
import tasks.TaskContinuation;

/**
 * One target field backs three interfaces. It must be a MyAccountFragment, a WalletFragment or a
 * SessionReportingCoordinator, matching whichever method is called.
 */
public final class MyAccountCallback implements ResponseCallbacks.ErrorListener, OnItemClickListener, TaskContinuation {
    public final Object target;

    public MyAccountCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        MyAccountFragment.onSummaryError((MyAccountFragment) this.target, error);
    }

    @Override
    public void onItemClick(int i) {
        ((WalletFragment) this.target).handlePayoutItemClick(i);
    }

    @Override
    public Object then(PendingTask task) {
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
    }
}
