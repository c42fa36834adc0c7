/*
 * Models one configuration entry read through kotlinx.serialization, mapping snake_case keys onto
 * Kotlin properties.
 */
package com.veldanor.win27.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode without error.
 */
@Serializable
data class AppConfig(
    val id: Int? = null,
    @SerialName("key_name") val keyName: String = "",
    @SerialName("is_enabled") val isEnabled: Boolean = false,
    @SerialName("upload_url") val uploadUrl: String? = null
)
