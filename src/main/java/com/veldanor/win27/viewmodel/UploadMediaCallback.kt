/*
 * Wraps a caller's media-upload callback and updates the temporary-id message before forwarding
 * each outcome. On success a message that is still present is marked finished at progress 100 and
 * republished. On error the message is removed and the rest republished.
 */
package com.veldanor.win27.viewmodel

import com.veldanor.win27.repository.ChatRepository

internal class UploadMediaCallback(
    private val viewModel: LiveChatViewModel,
    private val callback: ChatRepository.ActionCallback,
    private val tempId: String,
) : ChatRepository.ActionCallback {
    override fun onSuccess() {
        val index = viewModel.messagesList.indexOfFirst { it.messageId == tempId }
        if (index != -1) {
            viewModel.messagesList[index].isUploading = false
            viewModel.messagesList[index].progress = 100
            viewModel._chatMessages.value = viewModel.messagesList.map { it.copy() }
        }
        callback.onSuccess()
    }
    override fun onError(e: Exception) {
        viewModel.messagesList.removeAll { it.messageId == tempId }
        viewModel._chatMessages.value = viewModel.messagesList.map { it.copy() }
        callback.onError(e)
    }
}
