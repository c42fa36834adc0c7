/*
 * Streams a file into an OkHttp request body in 256 KB chunks and reports upload progress as a
 * whole percentage through onProgress. contentLength and the percentage both come from the file's
 * length. writeTo first reports 0, then writes each chunk to the sink. After each chunk it reports
 * the new percentage only when it has changed and more than 100 ms have passed, or when it reaches
 * 100.
 */
package com.veldanor.win27.repository

import android.util.Log
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Custom RequestBody that reports upload progress with throttling
 */
class ProgressRequestBody(
    private val contentType: MediaType?,
    private val file: File,
    private val onProgress: (Int) -> Unit
) : RequestBody() {
    
    override fun contentLength(): Long = file.length()
    
    override fun contentType(): MediaType? = contentType
    
    override fun writeTo(sink: BufferedSink) {
        try {
            val fileSize = file.length()
            val buffer = ByteArray(256 * 1024) // 256 KB chunks
            var uploaded: Long
            
            FileInputStream(file).use { fis ->
                var read: Int
                uploaded = 0
                var lastProgress = -1
                var lastProgressTime = 0L
                
                // Report initial 0% progress
                onProgress(0)
                
                // Example: a 1 MiB file is read in four chunks and reports 25, 50, 75 and 100. The
                // first chunk always passes the time check because lastProgressTime starts at 0.
                // An empty file never enters the loop, so only the initial 0 is reported.
                while (fis.read(buffer).also { read = it } != -1) {
                    sink.write(buffer, 0, read)
                    uploaded += read
                    
                    // Calculate progress percentage
                    val progress = if (fileSize > 0) {
                        (uploaded * 100 / fileSize).toInt()
                    } else {
                        0
                    }
                    
                    // Report only a changed percentage, at most every 100ms unless it reaches 100
                    val currentTime = System.currentTimeMillis()
                    if (progress != lastProgress && 
                        (currentTime - lastProgressTime > 100 || progress == 100)) {
                        onProgress(progress)
                        lastProgress = progress
                        lastProgressTime = currentTime
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ProgressRequestBody", "Error writing to sink: ${e.message}")
            // Rethrows after logging so the upload call still sees the write failure.
            throw e
        }
    }
}
