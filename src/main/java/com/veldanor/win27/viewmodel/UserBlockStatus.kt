package com.veldanor.win27.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ✅ Model for block status
@Serializable
data class UserBlockStatus(
    @SerialName("is_blocked")
    val is_blocked: Boolean = false,

    @SerialName("block_reason")
    val block_reason: String? = null
)
