/*
 * Handles callbacks for the user-feed WebSocket, acting only when the callback's socket is the
 * current ChatWsClient.feedSocket so a replaced socket cannot change shared state. On open it
 * sends an auth frame with the token, marks the feed open and resets the reconnect counter, and
 * text frames go to handleFeedFrame. A close clears feedOpen and reconnects unless feedManualClose
 * is set, while a failure clears it and reconnects without that check.
 */
package com.veldanor.win27.utils

import android.util.Log
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

internal class FeedSocketListener : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (webSocket !== ChatWsClient.feedSocket) return
        // Authenticate the user-feed connection.
        webSocket.send(
            JSONObject()
                .put("t", "auth")
                .put("token", ChatWsClient.token)
                .put("scope", "userfeed")
                .toString(),
        )
        ChatWsClient.feedOpen = true
        ChatWsClient.feedReconnectAttempt = 0
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (webSocket !== ChatWsClient.feedSocket) return
        ChatWsClient.handleFeedFrame(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket === ChatWsClient.feedSocket) ChatWsClient.feedOpen = false
        // Answers the peer's close with a normal 1000 close, even for a replaced socket.
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket === ChatWsClient.feedSocket) {
            ChatWsClient.feedOpen = false
            if (!ChatWsClient.feedManualClose) ChatWsClient.scheduleFeedReconnect()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
        if (webSocket !== ChatWsClient.feedSocket) return
        ChatWsClient.feedOpen = false
        Log.w("ChatWsClient", "feed socket failure: ${t.message}")
        ChatWsClient.scheduleFeedReconnect()
    }
}
