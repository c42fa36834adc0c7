/*
 * Stand-in for firebase-database's DataSnapshot: one node of the JSON tree read from the backend stand-in.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public boolean exists() {
        return node != null && !node.isJsonNull();
    }

    public DataSnapshot child(String path) {
        JsonElement n = node;
        for (String key : path.split("/")) {
            n = n != null && n.isJsonObject() ? n.getAsJsonObject().get(key) : null;
        }
        return new DataSnapshot(n);
    }

    /** The value as the given type (boxed or primitive class); null when the node is absent. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (!exists()) return null;
        Object v;
        // For String, this stub returns an object or array node as JSON text, where Firebase
        // throws a DatabaseException.
        if (valueType == Boolean.class || valueType == boolean.class) v = node.getAsBoolean();
        else if (valueType == Integer.class || valueType == int.class) v = node.getAsInt();
        else if (valueType == Long.class || valueType == long.class) v = node.getAsLong();
        else if (valueType == Double.class || valueType == double.class) v = node.getAsDouble();
        else if (valueType == String.class) v = node.isJsonPrimitive() ? node.getAsString() : node.toString();
        else v = new Gson().fromJson(node, valueType);
        return (T) v;
    }
}
