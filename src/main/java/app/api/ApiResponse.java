/*
 * Bundles a response type label, an optional JSON body and a status code into an immutable value
 * whose toString prints each on its own line.
 */
package app.api;

import org.json.JSONObject;

public final class ApiResponse {
    public final String responseType;
    public final JSONObject response;
    public final int statusCode;

    public ApiResponse(String type, JSONObject resp, int statusCode) {
        this.responseType = type;
        this.response = resp;
        this.statusCode = statusCode;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("responseType: " + responseType + "\n" + "statusCode: " + statusCode);
        // A null body leaves the response line out entirely.
        if (response != null) {
            str.append("\nresponse: ").append(response);
        }
        return str.toString();
    }
}
