/*
 * Multi-purpose dispatcher: one class implements several callback interfaces, and each call is
 * forwarded to a handler fixed by the interface method, with kind choosing among handlers where a
 * method has more than one. It also carries two helpers that work on target directly. sendRequest
 * posts a gzip-compressed JSON body over HttpURLConnection and folds the outcome into a status
 * code, an optional redirect URL and a wait time in milliseconds. updateFrameReleaseTimes derives
 * frame timing from the display refresh rate. Target must have the type the chosen path casts to.
 */
package com.veldanor.win27.activity;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.Metadata;
import androidx.media3.effect.m_2$b;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldanor.win27.adapter.AttachmentPreviewAdapter;
import com.veldanor.win27.adapter.TeamListAdapter;
import com.veldanor.win27.fragment.LeaderBoardFragment;
import com.veldanor.win27.fragment.OngoingFragment;
import com.veldanor.win27.fragment.UpcomingFragment;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.firebase.encoders.EncodingException;

import f2.i0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;

import androidx.media3.common.VideoFrameProcessingException;

import androidx.media3.common.util.ListenerSet;

public final class MultiCallbackDispatcher implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener, androidx.activity.result.ActivityResultCallback, AttachmentPreviewAdapter.OnRemoveClickListener, SwipeRefreshLayout.OnRefreshListener, androidx.media3.effect.GlShaderProgram.ErrorListener, ListenerSet.Event {
    public final int kind;
    public final Object target;

    public MultiCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The launcher result is cast to ActivityResult and passed with the KycActivity to its
     * image-pick handler.
     */
    @Override
    public void onActivityResult(Object result) {
        KycActivity.runImagePickResult(
                (KycActivity) target,
                (ActivityResult) result);
    }

    @Override
    public void onError(VideoFrameProcessingException frame) {
        // Forwards the error to the enclosing instance's listener.
        androidx.media3.effect.m_2 outer = ((m_2$b) target).this$0;
        // getClass() throws a NullPointerException when the enclosing instance is null, before the
        // listener is reached.
        outer.getClass();
        // A null frame is replaced by VideoFrameProcessingException.from(null) before it is forwarded, so the listener is
        // never passed null directly.
        outer.f.onError(frame == null ? VideoFrameProcessingException.from(frame) : frame);
    }

    @Override
    public void onRefresh() {
        // Only kind 11 refreshes OngoingFragment. Every other kind refreshes UpcomingFragment.
        switch (kind) {
            case 11:
                OngoingFragment.onSwipeRefresh((OngoingFragment) target);
                break;
            default:
                UpcomingFragment.onSwipeRefresh((UpcomingFragment) target);
        }
    }

    /**
     * Returns a result holding a status code, a redirect URL and a wait time in milliseconds.
     * Write failures become 500 or 400 without throwing. Redirects come back with their Location
     * URL. Only a 200 response has its body parsed. IOExceptions from reading the status or the
     * response body propagate to the caller.
     */
    public w6.b_2.b_3 sendRequest(w6.b_2.a_2 request) throws IOException {
        w6.b_2 backend = (w6.b_2) target;
        backend.getClass();
        URL url = request.a;
        String tag = c7.a_2.c("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from field
        // g of the backend.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(backend.g);
        conn.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the check below and
        // are returned to the caller with their Location.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a key. A null key omits the
        // header.
        String apiKey = request.c;
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while writing the request body are mapped to status codes.
        try (OutputStream os = conn.getOutputStream();
             GZIPOutputStream gzip = new GZIPOutputStream(os)) {
            // Encodes request.b through the backend's encoder field into the gzip stream. Closing
            // the stream in the try-with-resources finishes the gzip trailer before the status is
            // read.
            backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gzip)));
        } catch (ConnectException | UnknownHostException exception) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
            return new w6.b_2.b_3(500, null, 0L);
        } catch (EncodingException | IOException exception) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
            return new w6.b_2.b_3(400, null, 0L);
        }
        int code = conn.getResponseCode();
        String tag2 = c7.a_2.c("CctTransportBackend");
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", code));
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));
        // Each of the three redirect codes returns the Location header as a URL, with a wait time
        // of 0.
        if (code == 302 || code == 301 || code == 307) {
            String location = conn.getHeaderField("Location");
            return new w6.b_2.b_3(code, new URL(location), 0L);
        }
        // Any other non-200 code, such as 404 or 503, is returned as is, with no URL and a wait
        // time of 0.
        if (code != 200) {
            return new w6.b_2.b_3(code, null, 0L);
        }
        // The body is decompressed only when the response declares gzip Content-Encoding.
        // Otherwise the raw stream is parsed.
        try (InputStream inputStream = conn.getInputStream();
             InputStream stream = "gzip".equals(conn.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // The wait time comes from the parsed LogResponse, so a 200 is the only outcome with a
            // non-zero wait.
            w6.b_2.b_3 result = new w6.b_2.b_3(
                    code,
                    null,
                    com.google.android.datatransport.cct.internal.LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).getNextRequestWaitMillis());
            return result;
        }
    }

    // Stores the frame period in ns and 80% of it; unknown when no display is given.
    public void updateFrameReleaseTimes(Display display) {
        r2.m_2 helper = (r2.m_2) target;
        helper.getClass();
        if (display != null) {
            // For a 60 Hz display, 1E09 / 60 = 16666666.67, which the cast truncates to 16666666
            // ns, and 80% of that is 16666666 * 80 / 100 = 13333332 ns. Multiplying before
            // dividing keeps the integer precision.
            long refreshPeriodNs = (long) (1E09 / display.getRefreshRate());
            helper.k = refreshPeriodNs;
            helper.l = refreshPeriodNs * 80L / 100L;
        } else {
            androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.k = -9_223_372_036_854_775_807L;
            helper.l = -9_223_372_036_854_775_807L;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 14 reports changed available commands from field M of the target. Every other kind
        // sends the target as Metadata.
        int code = kind;
        androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) obj;
        switch (code) {
            case 14:
                listener.onAvailableCommandsChanged(((i0_2) target).M);
                break;
            default:
                listener.onMetadata((Metadata) target);
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Kinds 0, 5 and 8 have their own handlers, and every other kind goes to the team-delete
        // error handler. For kind 8 the target is a LinearLayout, not an activity.
        switch (kind) {
            case 0:
                ChooseFavouriteGameActivity.onSaveDetailsError((ChooseFavouriteGameActivity) target, error);
                break;
            case 5:
                RoomAuthActivity.onRequestError((RoomAuthActivity) target, error);
                break;
            case 8:
                TicketsActivity.logHelpVideosFailure((LinearLayout) target, error);
                break;
            default:
                TeamListAdapter.onDeleteError((Activity) target, error);
        }
    }

    @Override
    public void onRemove(Uri uri) {
        // Passes the removed attachment's Uri to LiveChatActivity. This path ignores kind.
        LiveChatActivity.onAttachmentRemoved((LiveChatActivity) target, uri);
    }

    @Override
    public void onResponse(Object response) {
        // Kinds 1, 7 and the default expect a String response. Kinds 4 and 6 expect a JSONArray. A
        // mismatch between kind and the request's response type throws a ClassCastException.
        switch (kind) {
            case 1:
                ForgetPasswordActivity.onSendResponse((ForgetPasswordActivity) target, (String) response);
                break;
            case 4:
                PlayDetailsActivity.onParticipantsLoaded((PlayDetailsActivity) target, (JSONArray) response);
                break;
            case 6:
                SplashActivity.setGameTypesAndContinue((SplashCallback) target, (JSONArray) response);
                break;
            case 7:
                TicketsActivity.applyTopicLogos((TicketsActivity) target, (String) response);
                break;
            default:
                LeaderBoardFragment.onTopPlayersResponse((LeaderBoardFragment) target, (String) response);
        }
    }
}
