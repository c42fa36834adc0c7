package com.veldanor.win27.viewmodel

import com.veldanor.win27.model.LiveChatPojo

// Orders merged incoming messages by timestamp.
class MergeIncomingTimestampComparator : Comparator<LiveChatPojo> {
    /**
     * compareValues sorts a null timestamp before any non-null one.
     */
    override fun compare(a: LiveChatPojo, b: LiveChatPojo): Int = compareValues(a.timestamp, b.timestamp)
}
