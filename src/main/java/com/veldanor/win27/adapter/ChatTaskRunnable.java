package com.veldanor.win27.adapter;

/**
 * Holds no state; like the no-op tap callback LiveChatAdapter hands over with a file click, run does nothing.
 */
public final class ChatTaskRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
