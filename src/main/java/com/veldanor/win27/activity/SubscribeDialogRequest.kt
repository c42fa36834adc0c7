/*
 * Volley POST request with a string response; its getParams yields an empty map each time, so no
 * form fields are posted.
 */
package com.veldanor.win27.activity

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SubscribeDialogRequest(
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
