package com.veldanor.win27.model

/** One field of a category's questionnaire (get_support_questions). */
data class SupportQuestion(
    val id: Int,
    val question: String,
    val fieldType: String,
    val options: List<String>,
    val placeholder: String?,
    val helpText: String?,
    val isRequired: Boolean,
    val sortOrder: Int
)
