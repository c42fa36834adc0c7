/*
 * Turns a boolean outcome into a callback call on the main dispatcher, where false becomes onError
 * with a generic exception.
 */
package com.veldanor.win27.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notifyCloseTicketResult(ok: Boolean, callback: ChatRepository.ActionCallback) {
    withContext(Dispatchers.Main) {
        if (ok) callback.onSuccess() else callback.onError(Exception("Could not close ticket"))
    }
}
