/*
 * After deltaMs, unless the feed was closed manually or the client is disabled, ensures a token
 * and reopens the feed socket.
 */
package com.veldanor.win27.utils

import kotlinx.coroutines.delay

internal suspend fun scheduleFeedReconnect(deltaMs: Long) {
    delay(deltaMs)
    if (ChatWsClient.feedManualClose || !ChatWsClient.enabled) return
    ChatWsClient.ensureToken()
    ChatWsClient.openFeedSocket()
}
