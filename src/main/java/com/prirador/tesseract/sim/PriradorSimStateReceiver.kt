/*
 * Records every SIM state change broadcast with a timestamp in private shared preferences, then
 * passes the full history to a listener. Each matching broadcast reads the stored "state-time"
 * strings back into records and puts the new record first. It writes the combined set back and
 * calls the listener returned by SimStateListeners.listenerRef, if there is one.
 */
package com.prirador.tesseract.sim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.edit
import simlistener.SimStateListeners
import simstate.SimStateRecord

class PriradorSimStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "android.intent.action.SIM_STATE_CHANGED") {
            val extras = intent.extras
            if (extras != null && context != null) {
                // A missing extra makes getString return null, and toString() turns that into the
                // text "null", which is then stored.
                val state = extras.getString("ss").toString()
                val simState = SimStateRecord(state, System.currentTimeMillis())
                val sharedPreferences = context.getSharedPreferences(
                    "prirador_shared_pref_store",
                    Context.MODE_PRIVATE
                )
                val defaultValues = setOf<String>()
                val statesSet = sharedPreferences.getStringSet(
                    "prirador_sim_ejection_states_time_key_94",
                    defaultValues
                )
                // The current state comes first, followed by the stored ones
                val decodedSimEjectionStates = arrayListOf(simState)
                // An entry is kept only if it splits into exactly two parts and the second part
                // parses as a Long. For example, "X-1700" becomes ("X", 1700), while "A-B-1700" is
                // dropped, so a state containing "-" is lost on the next read.
                decodedSimEjectionStates.addAll((statesSet ?: defaultValues).mapNotNull {
                    val state = it.split("-")
                    if (state.size == 2) {
                        SimStateRecord(
                            state = state[0],
                            time = try {
                                state[1].toLong()
                            }catch (e: Exception){
                                return@mapNotNull null
                            },
                        )
                    } else {
                        null
                    }
                })

                // toSet collapses records that have an identical state and time.
                val encodedSimEjectionStates = decodedSimEjectionStates.map {
                    "${it.state}-${it.time}"
                }.toSet()

                // This KTX edit applies the change asynchronously by default.
                sharedPreferences.edit {
                    putStringSet("prirador_sim_ejection_states_time_key_94", encodedSimEjectionStates)
                }

                val listeners = ArrayList<(List<SimStateRecord>) -> Unit>()
                SimStateListeners.listenerRef.get()?.let { listeners.add(it) }
                for (listener in listeners) {
                    listener(decodedSimEjectionStates)
                }
                // This time is read again, so it can differ from the stored record's time.
                Log.d("TESSERACT", "Sim state receiver called with state: $state at ${System.currentTimeMillis()}")
            }
        }
    }
}
