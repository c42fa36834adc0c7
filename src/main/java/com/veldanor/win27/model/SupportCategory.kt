package com.veldanor.win27.model

/** A support topic from get_contact_us, offered as a ticket category. */
data class SupportCategory(val id: Int, val title: String, val imageUrl: String)
