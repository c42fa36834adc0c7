/*
 * Volley POST request with a string response; getParams gives a new empty map, so the body carries
 * no form fields.
 */
package com.veldanor.win27.activity

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class NotificationBadgeRequest(
    url: String,
    listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?,
) : StringRequest(
    Request.Method.POST,
    url,
    listener,
    errorListener
) {
    public override fun getParams(): MutableMap<String, String> {
        return HashMap()
    }
}
