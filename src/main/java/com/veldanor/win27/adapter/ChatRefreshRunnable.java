package com.veldanor.win27.adapter;

/**
 * Holds no state; like the no-op tap callback LiveChatAdapter hands over with a video click, run does nothing.
 */
public final class ChatRefreshRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
