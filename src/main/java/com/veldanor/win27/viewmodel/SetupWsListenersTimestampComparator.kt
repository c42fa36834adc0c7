/*
 * Orders chat messages by ascending timestamp using compareValues.
 */
package com.veldanor.win27.viewmodel

import com.veldanor.win27.model.LiveChatPojo

class SetupWsListenersTimestampComparator : Comparator<LiveChatPojo> {
    override fun compare(a: LiveChatPojo, b: LiveChatPojo): Int = compareValues(a.timestamp, b.timestamp)
}
