/*
 * Hands the error to the callback's onError, switching to the main dispatcher before the call.
 */
package com.veldanor.win27.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notifyCreateError(callback: ChatRepository.ActionCallback, error: Exception) {
    withContext(Dispatchers.Main) { callback.onError(error) }
}
