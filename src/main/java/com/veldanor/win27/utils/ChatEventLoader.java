package com.veldanor.win27.utils;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONObject;

import y6.b_2;
import y6.l_2;

/**
 * Shared callback object: as a response listener it forwards chat support responses to
 * {@link ChatSupportUtils}; as a store function it loads a batch of stored events together with
 * their metadata.
 */
public final class ChatEventLoader implements Response.Listener, f7.k_2.a_2 {
    /**
     * What both fields hold depends on the role in use. apply expects an f7.k_2 and a y6.d_2, and
     * onResponse expects a View and an Activity.
     */
    public final Object first;
    public final Object second;

    public ChatEventLoader(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase database = (SQLiteDatabase) o;
        f7.k_2 store = (f7.k_2) first;
        f7.e_2 config = store.G;
        int limit = config.c();
        y6.d_2 context = (y6.d_2) second;
        ArrayList events = store.l(database, context, limit);
        // Top the batch up with events stored for the context's other priorities.
        for (v6.d_2 priority : v6.d_2.values()) {
            if (priority != context.c) {
                int remaining = config.c() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.l(database, context.d(priority), remaining));
            }
        }
        HashMap metadataById = new HashMap<>();
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            builder.append(((f7.f_2) events.get(i)).b());
            if (i < events.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        // One query fetches the metadata for the whole batch.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped by event id, so several name/value pairs attach to the same
                // event.
                Set metadata = (Set) metadataById.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet<>();
                    metadataById.put(eventId, metadata);
                }
                metadata.add(new f7.k_2.b_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        // Rebuild every event that has metadata rows with those rows attached.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            f7.f_2 event = (f7.f_2) iterator.next();
            if (!metadataById.containsKey(event.b())) {
                continue;
            }
            b_2.a_2 eventBuilder = event.a().i();
            for (f7.k_2.b_2 entry : (Set<f7.k_2.b_2>) metadataById.get(event.b())) {
                eventBuilder.a(entry.a, entry.b);
            }
            long eventId = event.b();
            l_2 eventContext = event.c();
            b_2 rebuilt = eventBuilder.b();
            // Replaced in place, so the batch keeps its order and size. Events without metadata
            // keep their original object.
            iterator.set(new f7.b_2(eventId, eventContext, rebuilt));
        }
        return events;
    }

    @Override
    public void onResponse(Object o) {
        ChatSupportUtils.handleUploadSuccess((View) first, (Activity) second, (JSONObject) o);
    }
}
