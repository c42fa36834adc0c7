/*
 * Both methods write one debug log line tagged EventTracker: the name alone, or the name, a space
 * and the JSON data.
 */
package events;

import android.util.Log;

import org.json.JSONObject;

/** Logs the SDK's named events (with optional data). */
public final class EventTracker {
    public static synchronized void track(String name) {
        trackWithData(null, name);
    }

    public static synchronized void trackWithData(JSONObject data, String name) {
        Log.d("EventTracker", data == null ? name : name + " " + data);
    }
}
