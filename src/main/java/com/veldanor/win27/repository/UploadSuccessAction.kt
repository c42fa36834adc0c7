/*
 * Ends a successful upload by removing the message from the progress state flow and from the
 * active job and metadata maps, then calling onSuccess.
 */
package com.veldanor.win27.repository

import kotlinx.coroutines.flow.update

internal class UploadSuccessAction(
    private val repository: ChatRepository,
    private val messageId: String,
    private val callback: ChatRepository.ActionCallback
) {
    suspend operator fun invoke() {
        // Remove from active uploads
        repository._uploadProgress.update { it - messageId }
        repository.activeUploadJobs.remove(messageId)
        repository.activeUploadMetadata.remove(messageId)
        
        callback.onSuccess()
    }
}
