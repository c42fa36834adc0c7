/*
 * Wraps the callback awaiting a JSON reply; fail forwards the error straight to onError on the
 * calling thread.
 */
package app.network;

import org.json.JSONObject;

/**
 * A pending request over the cellular network; fail() reports an error to its callback.
 */
public final class CellularNetwork {
    public final ResultCallback<JSONObject> callback;

    public CellularNetwork(ResultCallback<JSONObject> callback) {
        this.callback = callback;
    }

    public void fail(Exception error) {
        callback.onError(error);
    }
}
