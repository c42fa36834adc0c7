package com.veldanor.win27.model

import com.veldanor.win27.common.Config

/** A help video card (get_support_help_videos). */
data class SupportHelpVideo(val id: Int, val title: String, val videoUrl: String?, val thumbnailUrl: String?) {
    /** A bare file name is served from the admin panel's uploads; null when there is none. */
    fun getResolvedThumbnailUrl(): String? = when {
        thumbnailUrl.isNullOrEmpty() -> null
        thumbnailUrl.contains("://") -> thumbnailUrl
        else -> Config.FILE_PATH_URL + thumbnailUrl
    }
}
