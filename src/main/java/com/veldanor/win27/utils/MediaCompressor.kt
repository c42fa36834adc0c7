package com.veldanor.win27.utils

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.util.Log
import androidx.media3.effect.DefaultVideoFrameProcessor
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.transformer.Composition
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings

/**
 * Re-encodes large chat videos to a lower bitrate before upload; small files are
 * returned unchanged.
 */
object MediaCompressor {

    private const val TAG = "MediaCompressor"

    /** Files under this are sent as-is. */
    private const val MIN_BYTES = 8L * 1024 * 1024

    /** Target video bitrate in bits per second. */
    private const val VIDEO_BITRATE = 2_000_000

    /**
     * Compresses [input] into [outputDir] and returns the compressed file, or
     * [input] unchanged when it's already small, compression fails, or it would
     * come out larger than the original. Suspends until the transcode finishes.
     */
    suspend fun compressVideo(context: Context, input: File, outputDir: File): File {
        // Example: a 5 MB file is under the 8 MB threshold and is returned without touching the
        // encoder.
        if (input.length() < MIN_BYTES) return input

        // The millisecond timestamp keeps successive outputs in outputDir from overwriting each
        // other.
        val output = File(outputDir, "cmp_${System.currentTimeMillis()}.mp4")

        // The transformer needs a Looper, so it is set up and started on the main thread.
        val ok = withContext(Dispatchers.Main) {
            // Bridges the listener callbacks into the coroutine: it resumes with true on
            // completion, and with false on an error or a start failure.
            suspendCancellableCoroutine<Boolean> { cont ->
                // Transformer setup: H.264 video at VIDEO_BITRATE, mp4a-latm audio.
                val encoderFactory = DefaultEncoderFactory.Builder(context)
                    .setRequestedVideoEncoderSettings(VideoEncoderSettings.Builder().setBitrate(VIDEO_BITRATE).build())
                    .build()
                // On Dispatchers.Main, myLooper() is the main looper. The fallback covers a null
                // result.
                val looper = Looper.myLooper() ?: Looper.getMainLooper()
                val listener = object : Transformer.Listener {
                    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                        // The isActive check prevents a second resume, since cancellation, an
                        // error or a start failure may already have resolved the continuation, and
                        // resuming twice throws.
                        if (cont.isActive) cont.resume(true)
                    }

                    override fun onError(
                        composition: Composition,
                        exportResult: ExportResult,
                        exportException: ExportException,
                    ) {
                        // Log the name of the numeric error code rather than the exception itself.
                        Log.w(TAG, "compression failed: " + exportException.errorCodeName)
                        if (cont.isActive) cont.resume(false)
                    }
                }
                val transformer = Transformer.Builder(context.applicationContext)
                    .setVideoMimeType(MimeTypes.VIDEO_H264)
                    .setAudioMimeType(MimeTypes.AUDIO_AAC)
                    .setVideoFrameProcessorFactory(DefaultVideoFrameProcessor.Factory.Builder().build())
                    .setEncoderFactory(encoderFactory)
                    .setLooper(looper)
                    .addListener(listener)
                    .build()
                val editedMediaItem = EditedMediaItem.Builder(MediaItem.fromUri(Uri.fromFile(input))).build()

                // Cancelling the coroutine calls cancel() on the transformer. runCatching keeps any
                // exception from escaping the cancellation handler.
                cont.invokeOnCancellation {
                    runCatching { transformer.cancel() }
                }

                try {
                    // The listener is registered before this call, so a callback that fires right
                    // away still reaches the continuation.
                    transformer.start(editedMediaItem, output.absolutePath)
                } catch (e: Exception) {
                    // start() can throw before any listener callback fires; resolve as a failure
                    // so the coroutine doesn't hang. Only the exception's class name is logged.
                    Log.w(TAG, "compression could not start: ${e.javaClass.simpleName}")
                    if (cont.isActive) cont.resume(false)
                }
            }
        }

        // Only use the compressed file if it actually exists, is non-empty and is
        // smaller; otherwise simply send the original.
        return if (ok && output.exists() && output.length() in 1 until input.length()) {
            Log.d(TAG, "video ${input.length() / 1024} KB -> ${output.length() / 1024} KB")
            output
        } else {
            // Removes a partial, empty or oversized output. delete() on a file that was never
            // written just returns false.
            output.delete()
            input
        }
    }
}
