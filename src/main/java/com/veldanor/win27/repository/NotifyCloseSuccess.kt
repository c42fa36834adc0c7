/*
 * Calls the callback's onSuccess on the main dispatcher, suspending until it returns.
 */
package com.veldanor.win27.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notifyCloseSuccess(callback: ChatRepository.ActionCallback) {
    withContext(Dispatchers.Main) { callback.onSuccess() }
}
