package com.veldanor.win27.activity

import l5.p_2
import m5.o_2

class NotificationBadgeRequest(
    url: String,
    listener: p_2.b_2<String?>?, errorListener: p_2.a_2?,
) : o_2(
    1,
    url,
    listener,
    errorListener
) {
    /**
     * Supplies no parameters; a new empty map is returned on every call.
     */
    public override fun getParams(): MutableMap<String, String> {
        val params: MutableMap<String, String> =
            HashMap<String, String>()
        return params
    }
}
