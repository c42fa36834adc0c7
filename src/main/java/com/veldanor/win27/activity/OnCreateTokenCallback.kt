/*
 * Token callback that hands a fetched token to SupabaseHelper.setCustomJwtToken on the IO
 * dispatcher and logs failures under the Supabase tag.
 */
package com.veldanor.win27.activity

import android.util.Log
import com.veldanor.win27.utils.SupabaseAuthUtil
import com.veldanor.win27.utils.SupabaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnCreateTokenCallback: SupabaseAuthUtil.TokenCallback {

    override fun onSuccess(token: String) {
        // The scope is created per call and bound to no lifecycle, so nothing cancels this
        // coroutine when a screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            SupabaseHelper.setCustomJwtToken(token)
        }
    }
    override fun onError(error: String) {
        Log.e("Supabase", "Token fetch failed: $error")
    }
}
