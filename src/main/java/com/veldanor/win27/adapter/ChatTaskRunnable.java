/*
 * Stateless Runnable whose run only calls LiveChatAdapter.emptyClick.
 */
package com.veldanor.win27.adapter;

public final class ChatTaskRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        LiveChatAdapter.emptyClick();
    }
}
