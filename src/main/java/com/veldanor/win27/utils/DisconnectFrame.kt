/*
 * Hands a JSON frame to ChatWsClient.postFrame under the outgoing item's ticket id.
 */
package com.veldanor.win27.utils

import org.json.JSONObject

suspend fun disconnectFrame(out: ChatWsClient.Outgoing, f: JSONObject) {
    ChatWsClient.postFrame(out.ticketId, f)
}
