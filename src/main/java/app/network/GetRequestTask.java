package app.network;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Runs one GET on the client's worker thread and posts the outcome to the main handler.
 */
public final class GetRequestTask implements Runnable {
    public final NetworkClient owner;
    public final Uri uri;
    public final JSONObject params;
    public final ResultCallback<JSONObject> callback;

    public GetRequestTask(
            NetworkClient owner,
            Uri uri,
            JSONObject params,
            ResultCallback<JSONObject> callback) {
        this.owner = owner;
        this.uri = uri;
        this.params = params;
        this.callback = callback;
    }

    @Override public final void run() {
        Uri uri1 = uri;
        ResultCallback<JSONObject> callback1 = callback;
        NetworkClient client = owner;
        try {
            HttpURLConnection connection;
            Uri.Builder builder = uri1.buildUpon();
            JSONObject params1 = params;
            if (params1 != null) {
                Iterator<String> keys = params1.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = params1.optString(key);
                    // Entries with an empty key are dropped from the query string.
                    if (key.isEmpty()) continue;
                    builder.appendQueryParameter(key, value);
                }
            }
            String url = builder.build().toString();
            URL URL = new URL(url);
            // The cast is picked from the original uri's scheme, which the rebuilt URL shares.
            if ("https".equals(uri1.getScheme())) {
                connection = (HttpsURLConnection) URL.openConnection();
            } else {
                connection = (HttpURLConnection) URL.openConnection();
            }
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setRequestProperty("Accept", "application/json");
            // Automatic redirects are off, so 301 and 302 reach the code below and are tracked by
            // host.
            connection.setInstanceFollowRedirects(false);
            connection.setReadTimeout(20 * 1000);
            connection.setConnectTimeout(20 * 1000);
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                String location = connection.getHeaderField("Location");
                // A missing Location header makes Uri.parse throw, and the catch block reports it
                // as an error.
                Uri parsed = Uri.parse(location);
                JSONObject data = new JSONObject();
                data.put("host", parsed.getHost());
                events.EventTracker.trackWithData(data, "sna_redirect");
                // The redirect target is fetched without the original params. The same callback
                // receives the final result.
                client.fetch(parsed, null, callback1);
                return;
            }

            // Only 200, 201 and 202 count as success. Every other code becomes an error naming the
            // code.
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_ACCEPTED) {
                InputStream in = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder output = new StringBuilder();

                String line;
                // readLine strips line breaks, so the body is joined before parsing. An empty body
                // yields an empty object.
                while ((line = reader.readLine()) != null) {
                    output.append(line);
                }

                String output1 = output.toString();
                JSONObject outputJSON = output1.isEmpty() ?
                        new JSONObject() : new JSONObject(output1);
                client.mainHandler.post(new SuccessRunnable(0, callback1, outputJSON));

            } else {
                Exception ex = new Exception(responseCode + " response code");
                client.mainHandler.post(new DispatchRunnable(0, callback1, ex));
            }
        } catch (Exception e) {
            // Any exception, malformed JSON included, is posted to the main handler with the
            // callback.
            client.mainHandler.post(new ActivityResultDispatcher(0, callback1, e));
        }
    }
}
