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
import v1.q_2
import v1.s_2
import y1.c_2
import z3.a0_2
import z3.c1_2
import z3.h_2
import z3.n_2
import z3.q0_2
import z3.r_2
import z3.s0_2
import z3.z_2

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
                val encoderFactory = n_2(context, c1_2(VIDEO_BITRATE, -1, -1, false))
                val applicationContext = context.applicationContext
                val assetLoaderFactory = z3.j_2.a_2()
                val videoFrameProcessorFactory = DefaultVideoFrameProcessor.Factory.Builder().build()
                val muxerFactory = z3.o_2.a_2()
                // On Dispatchers.Main, myLooper() is the main looper. The fallback covers a null
                // result.
                val looper = Looper.myLooper() ?: Looper.getMainLooper()
                val listeners = y1.o_2<s0_2.b_2>(looper, c_2.a, a0.e_2(16))
                val videoMimeType = s_2.k("video/avc")
                y1.a_2.a("Not a video MIME type: $videoMimeType", s_2.j(videoMimeType))
                val audioMimeType = s_2.k("audio/mp4a-latm")
                y1.a_2.a("Not an audio MIME type: $audioMimeType", s_2.g(audioMimeType))
                listeners.a(object : s0_2.b_2 {
                    override fun onCompleted(composition: h_2, exportResult: a0_2) {
                        // The isActive check prevents a second resume, since cancellation, an
                        // error or a start failure may already have resolved the continuation, and
                        // resuming twice throws.
                        if (cont.isActive) cont.resume(true)
                    }

                    override fun onError(
                        composition: h_2,
                        exportResult: a0_2,
                        exportException: z_2,
                    ) {
                        // Log the name of the numeric error code rather than the exception itself.
                        val errorCodeName = z_2.E.K[exportException.m]
                        Log.w(TAG, "compression failed: " + (errorCodeName ?: "invalid error code"))
                        if (cont.isActive) cont.resume(false)
                    }
                })
                // Each requested MIME type is normalized and checked again, and a null normalized
                // value passes the check.
                val requestAudioMimeType = if (audioMimeType != null) {
                    val normalized = s_2.k(audioMimeType)
                    y1.a_2.a("Not an audio MIME type: $normalized", normalized == null || s_2.g(normalized))
                    normalized
                } else {
                    null
                }
                val requestVideoMimeType = if (videoMimeType != null) {
                    val normalized = s_2.k(videoMimeType)
                    y1.a_2.a("Not a video MIME type: $normalized", normalized == null || s_2.j(normalized))
                    normalized
                } else {
                    null
                }
                val request = q0_2(-1, 0, requestAudioMimeType, requestVideoMimeType)
                // Both requested sample types must be supported by the muxer.
                val muxerMimeTypes = muxerFactory.a
                request.b?.let { sampleMimeType ->
                    y1.a_2.d(
                        "Unsupported sample MIME type $sampleMimeType",
                        muxerMimeTypes.a(s_2.f(sampleMimeType)).contains(sampleMimeType),
                    )
                }
                request.c?.let { sampleMimeType ->
                    y1.a_2.d(
                        "Unsupported sample MIME type $sampleMimeType",
                        muxerMimeTypes.a(s_2.f(sampleMimeType)).contains(sampleMimeType),
                    )
                }
                val transformer = s0_2(
                    applicationContext,
                    request,
                    listeners,
                    assetLoaderFactory,
                    videoFrameProcessorFactory,
                    encoderFactory,
                    muxerFactory,
                    looper,
                )
                val editedMediaItem = z3.p_2(
                    q_2.b(Uri.fromFile(input)),
                    false,
                    false,
                    -9223372036854775807L,
                    -2147483647,
                    r_2.c,
                )

                // Cancelling the coroutine calls b() on the transformer. runCatching keeps any
                // exception from escaping the cancellation handler.
                cont.invokeOnCancellation {
                    runCatching { transformer.b() }
                }

                try {
                    // The listener is registered before this call, so a callback that fires right
                    // away still reaches the continuation.
                    transformer.d(editedMediaItem, output.absolutePath)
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
