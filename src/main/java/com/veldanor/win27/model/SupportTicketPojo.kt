package com.veldanor.win27.model

import kotlinx.serialization.Serializable

/** Status columns of a `tickets` row; either name may carry the status. */
@Serializable
data class SupportTicketPojo(val id: String? = null, val status: String? = null, val ticket_status: String? = null)
