/*
 * Mixes static string, hash, scaling and URI helpers with one instance that implements several
 * callback interfaces. Each interface method is fixed to a handler, and kind only chooses among
 * branches in apply and invoke. The three extra constructors fix kind at 10, 11 or 12.
 */
package com.veldanor.win27.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.veldanor.win27.MyApplication;
import com.veldanor.win27.offers.OfferManager;
import com.veldanor.win27.utils.W27Snack;
import com.google.android.gms.internal.firebase_auth_api.rh_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

public final class UtilityDispatcher implements com.android.volley.Response.ErrorListener, OnApplyWindowInsetsListener, LibraryVersionComponent.VersionExtractor, com.google.android.datatransport.Transformer, ListenerSet.Event, com.google.common.base.Function, q9.h_2.a_2 {
    public final int kind;

    public UtilityDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Maps value from one scale to another: for example, (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleValue(float value, float original, float factor, float offset) {
        return (value - original) * factor + offset;
    }

    /**
     * Adds b and c to the result of rh_2.d(a). Overflow wraps.
     */
    public static int hashThree(int a, int b, int c) {
        return rh_2.d(a) + b + c;
    }

    public static int hashFour(int a, int b, int c, int d) {
        return r6_2.a(a) + b + c + d;
    }

    /**
     * Attaches a protobuf field tag to the descriptor being built and returns the built
     * descriptor.
     */
    public static FieldDescriptor withTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Mutates the caller's builder, then returns its entire contents, not just the appended part.
     */
    public static String appendChar(StringBuilder sb, String text, char c) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    public static void appendSessionParam(Uri.Builder builder, String param) {
        // Reads the value from the application instance on every call, so the parameter always
        // carries its current value.
        String sessionKey = MyApplication.getInstance().testsignin();
        builder.appendQueryParameter(param, sessionKey);
    }

    public static void appendAccessKey(Uri.Builder builder, String param) {
        appendSessionParam(builder, param);
    }

    /**
     * Sets the view to the builder's whole contents after appending, so earlier text in the
     * builder also shows.
     */
    public static void appendToView(StringBuilder sb, String text, TextView view) {
        sb.append(text);
        view.setText(sb.toString());
    }

    @Override
    public Object apply(Object obj) {
        // Kind 7 serializes the event extension to bytes. Every other kind only casts to k3.j_2
        // and returns the object unchanged.
        switch (kind) {
            case 7:
                return ((MessagingClientEventExtension) obj).toByteArray();
            default:
                return (k3.j_2) obj;
        }
    }

    @Override
    public void b(ValueAnimator animator, View view) {
        // The animator must produce Float values. The same value is set on both axes, so the view
        // scales uniformly.
        Float scale = (Float) animator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return W27Snack.onApplyWindowInsets(view, insets);
    }

    @Override
    public String extract(Object context) {
        // FirebaseCommonRegistrar's installer extractor (private there): the installer package, or "".
        String installer = ((Context) context).getPackageManager().getInstallerPackageName(((Context) context).getPackageName());
        // Spaces and slashes become underscores. For example, "a b/c" becomes "a_b_c". A null
        // installer yields "".
        return installer != null ? installer.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public void invoke(Object obj) {
        int code = kind;
        g2.b_2 listener;
        switch (code) {
            // Kind 8 reports a release-operation timeout to the player listener as an unexpected
            // ExoPlaybackException with the timeout error code.
            case 8:
                Player.Listener listener1 = (Player.Listener) obj;
                ExoTimeoutException exception = new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE);
                listener1.onPlayerError(ExoPlaybackException.createForUnexpected(exception, PlaybackException.ERROR_CODE_TIMEOUT));
                break;
            case 10:
                // The kind 10, 11 and default branches only cast obj and call getClass(), so a
                // wrong type or null fails here and has no other effect.
                listener = (g2.b_2) obj;
                listener.getClass();
                break;
            case 11:
                listener = (g2.b_2) obj;
                listener.getClass();
                break;
            default:
                listener = (g2.b_2) obj;
                listener.getClass();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        OfferManager.onOffersError(error);
    }

    /**
     * Fixes kind at 12, which invoke handles in its default branch.
     */
    public UtilityDispatcher(g2.b_2.a_2 handler, boolean flag) {
        this.kind = 12;
    }

    public UtilityDispatcher(g2.b_2.a_2 handler, long timeMs) {
        this.kind = 10;
    }

    public UtilityDispatcher(g2.b_2.a_2 handler, f2.f_2 data) {
        this.kind = 11;
    }
}
