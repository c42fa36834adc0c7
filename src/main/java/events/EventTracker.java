package events;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Records the SDK's named events (with optional data) in order, and logs them. */
public final class EventTracker {
    public static final List<String> events = new ArrayList<>();

    public static synchronized void track(String name) {
        trackWithData(null, name);
    }

    public static synchronized void trackWithData(JSONObject data, String name) {
        events.add(data == null ? name : name + " " + data);
        Log.d("EventTracker", events.get(events.size() - 1));
    }
}
