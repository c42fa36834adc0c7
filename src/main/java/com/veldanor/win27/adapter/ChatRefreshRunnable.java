/*
 * Stateless Runnable whose run only calls LiveChatAdapter.emptyTap.
 */
package com.veldanor.win27.adapter;

public final class ChatRefreshRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        LiveChatAdapter.emptyTap();
    }
}
