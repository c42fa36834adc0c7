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

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

/**
 * Shared callback object: as a response listener it forwards chat support responses to
 * {@link ChatSupportUtils}; as a store function it loads a batch of stored events together with
 * their metadata.
 */
public final class ChatEventLoader implements Response.Listener, f7.k_2.a_2 {
    /**
     * What both fields hold depends on the role in use. apply expects an f7.k_2 and a TransportContext, and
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
        f7.k_2.Config config = store.G;
        int limit = config.c();
        TransportContext context = (TransportContext) second;
        ArrayList events = store.l(database, context, limit);
        // Top the batch up with events stored for the context's other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != context.getPriority()) {
                int remaining = config.c() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.l(database, context.withPriority(priority), remaining));
            }
        }
        HashMap metadataById = new HashMap<>();
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            builder.append(((PersistedEvent) events.get(i)).getId());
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
            PersistedEvent event = (PersistedEvent) iterator.next();
            if (!metadataById.containsKey(event.getId())) {
                continue;
            }
            EventInternal.Builder eventBuilder = event.getEvent().toBuilder();
            for (f7.k_2.b_2 entry : (Set<f7.k_2.b_2>) metadataById.get(event.getId())) {
                eventBuilder.addMetadata(entry.a, entry.b);
            }
            long eventId = event.getId();
            TransportContext eventContext = event.getTransportContext();
            EventInternal rebuilt = eventBuilder.build();
            // Replaced in place, so the batch keeps its order and size. Events without metadata
            // keep their original object.
            iterator.set(PersistedEvent.create(eventId, eventContext, rebuilt));
        }
        return events;
    }

    @Override
    public void onResponse(Object o) {
        ChatSupportUtils.handleUploadSuccess((View) first, (Activity) second, (JSONObject) o);
    }
}
