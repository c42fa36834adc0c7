package simstate

/** A SIM state and the time (ms) it was seen. */
data class SimStateRecord(val state: String, val time: Long)
