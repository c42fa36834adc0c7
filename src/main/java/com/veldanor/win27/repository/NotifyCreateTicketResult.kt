/*
 * Reports an outcome on the main dispatcher: a null error means onSuccess, and any exception goes
 * to onError unchanged.
 */
package com.veldanor.win27.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notifyCreateTicketResult(error: Exception?, callback: ChatRepository.ActionCallback) {
    withContext(Dispatchers.Main) {
        if (error == null) {
            callback.onSuccess()
        } else {
            callback.onError(error)
        }
    }
}
