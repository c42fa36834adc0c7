/*
 * Wraps a caller's text-send callback. On success it forwards the result unchanged. On error it
 * removes the temporary-id message, republishes copies of the list, and then forwards the error.
 */
package com.veldanor.win27.viewmodel

import com.veldanor.win27.repository.ChatRepository

// Only remove the local optimistic message on FAILURE.
internal class SendTextMessageCallback(
    private val viewModel: LiveChatViewModel,
    private val callback: ChatRepository.ActionCallback,
    private val tempId: String,
) : ChatRepository.ActionCallback {
    override fun onSuccess() {
        callback.onSuccess()
    }
    override fun onError(e: Exception) {
        viewModel.messagesList.removeAll { it.messageId == tempId }
        viewModel._chatMessages.value = viewModel.messagesList.map { it.copy() }
        callback.onError(e)
    }
}
