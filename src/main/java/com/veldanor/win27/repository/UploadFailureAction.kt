/*
 * Ends a failed upload by removing the message's entries from the repository's active job and
 * metadata maps, then passing the error to the callback.
 */
package com.veldanor.win27.repository

internal class UploadFailureAction(
    private val repository: ChatRepository,
    private val messageId: String,
    private val callback: ChatRepository.ActionCallback,
    private val error: Exception
) {
    suspend operator fun invoke() {
        // Remove from active uploads
        repository.activeUploadJobs.remove(messageId)
        repository.activeUploadMetadata.remove(messageId)
        
        callback.onError(error)
    }
}
