/*
 * Function object whose mode picks one of five actions on arg, with p1 as the input where one is
 * needed. Modes 0 and 2 return their handler's result, and mode 1 closes the HTTP engine held in
 * arg. Mode 3 calls d() on arg and returns Unit. Any other mode makes sure a cache entry exists
 * and returns a freshly built object.
 */
package com.veldanor.win27.activity

import io.github.jan.supabase.network.KtorSupabaseHttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.DefaultRequest
import lc.SupabaseLambdas
import ub.d_2

class DispatchFunction(val mode: Int, val arg: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> ContactUsActivity.onSupportTypeSelected(arg as ContactUsActivity, p1 as ContactUsActivity.SupportType)
            1 -> (arg as HttpClientEngine).close()
            2 -> SupabaseLambdas.defaultRequest(arg as KtorSupabaseHttpClient, p1 as DefaultRequest.DefaultRequestBuilder)
            3 -> {
                (arg as qh.o1_2).d()
                Unit
            }
            else -> {
                val info = arg as ub.c_2
                val state = info.a
                // This object is the return value; the cache work below does not change it.
                val spiSpec = d_2(16)
                val cache = state.c
                // Registers the AESCMAC factory in the state's cache if it is not there yet
                var mac: Any? = cache["AESCMAC"]
                if (mac == null) {
                    val provider = state.a
                    // Uses the state's provider when one is set; otherwise the factory is built
                    // without one.
                    val factory = if (provider == null) rf.g_2(3, "AESCMAC") else rf.h_2(2, "AESCMAC", provider)
                    mac = tb.j_2.a_2(factory)
                    // Another caller may have stored an entry between the get and this line. In
                    // that case the stored entry wins, so every caller shares one value.
                    val existing = cache.putIfAbsent("AESCMAC", mac)
                    if (existing != null) {
                        mac = existing
                    }
                }
                spiSpec
            }
        }
    }
}
