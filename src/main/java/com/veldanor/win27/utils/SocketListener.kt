/*
 * Listens to the per-ticket chat WebSocket, ignoring callbacks from any socket other than
 * ChatWsClient.socket. On open it authenticates with the token and its ticket id, marks the socket
 * open, resets reconnectAttempt and then flushes the outbox, so queued frames are sent after the
 * auth frame. Frames go to handleFrame, a close reconnects the same ticket unless manualClose is
 * set, and a failure always does.
 */
package com.veldanor.win27.utils

import android.util.Log
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

internal class SocketListener(private val ticketId: String) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (webSocket !== ChatWsClient.socket) return
        webSocket.send(
            JSONObject()
                .put("t", "auth")
                .put("token", ChatWsClient.token)
                .put("ticketId", ticketId)
                .toString(),
        )
        ChatWsClient.socketOpen = true
        ChatWsClient.reconnectAttempt = 0
        ChatWsClient.flushOutbox()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (webSocket !== ChatWsClient.socket) return // ignore frames from a replaced socket
        ChatWsClient.handleFrame(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket === ChatWsClient.socket) ChatWsClient.socketOpen = false
        // Replies to the peer's close with a normal 1000 close, even for a replaced socket.
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket === ChatWsClient.socket) {
            ChatWsClient.socketOpen = false
            if (!ChatWsClient.manualClose) ChatWsClient.scheduleReconnect(ticketId)
        }
    }

    // connect() failure never reaches onOpen/onClosed — retry the same ticket here too.
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
        if (webSocket !== ChatWsClient.socket) return
        ChatWsClient.socketOpen = false
        Log.w("ChatWsClient", "socket failure: ${t.message}")
        ChatWsClient.scheduleReconnect(ticketId)
    }
}
