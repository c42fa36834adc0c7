/*
 * Inserts one chat message as a row in the Supabase messages table and reports the outcome on the
 * main dispatcher. It calls onSuccess once the insert returns. If the insert throws, it logs the
 * exception under the repository's tag and passes it to onError.
 */
package com.veldanor.win27.repository

import android.util.Log
import com.veldanor.win27.model.LiveChatPojo
import com.veldanor.win27.utils.SupabaseHelper
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendTextMessageJob(
    private val message: LiveChatPojo,
    private val repository: ChatRepository,
    private val callback: ChatRepository.ActionCallback
) {
    suspend operator fun invoke() {
        try {
            SupabaseHelper.client.postgrest["messages"].insert(listOf(message))
            withContext(Dispatchers.Main) {
                callback.onSuccess()
            }
        } catch (e: Exception) {
            Log.e(repository.TAG, "Error sending text message: ${e.message}", e)
            withContext(Dispatchers.Main) {
                callback.onError(e)
            }
        }
    }
}
