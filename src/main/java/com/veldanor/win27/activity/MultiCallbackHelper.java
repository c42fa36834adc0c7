/*
 * Holds only kind and implements several small library callbacks at once. kind picks the handler
 * for Volley errors and is fixed by whichever constructor builds the object. A Volley success
 * hands the response string to FcmTokenSync, the animator callback sets translation X, and the
 * extractor, property-name and version callbacks hand off to the libraries they belong to. Static
 * string and number helpers sit alongside.
 */
package com.veldanor.win27.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.veldanor.win27.utils.FcmTokenSync;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.github.jan.supabase.postgrest.PropertyConversionMethod;

import androidx.media3.common.util.ListenerSet;

public final class MultiCallbackHelper
        implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener,
                   LibraryVersionComponent.VersionExtractor, ListenerSet.Event,
                   PropertyConversionMethod, com.google.common.base.Function, q9.h_2.a_2, androidx.media3.extractor.ExtractorsFactory {

    public final int kind;

    public MultiCallbackHelper(int kind) {
        this.kind = kind;
    }

    // ─── Callback methods ────────────────────────────────────────────────────

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Kind 0 goes to MainActivity's badge handler. Every other kind, including 6 to 9 set by
        // the event constructors, goes to SplashActivity.
        switch (kind) {
            case 0: MainActivity.ignoreBadgeError(error); return;
            default: SplashActivity.logProfileError(error); return;
        }
    }

    @Override
    public void onResponse(Object arg0) {
        FcmTokenSync.logTokenSynced((String) arg0);
    }

    /**
     * This constructor fixes kind at 7, and the next three fix it at 8, 6 and 9, told apart by
     * their parameter lists.
     */
    public MultiCallbackHelper(int kind, long value, g2.b_2.a_2 eventInfo) {
        this.kind = 7;
    }

    public MultiCallbackHelper(g2.b_2.a_2 eventInfo, String name, long first, long second) {
        this.kind = 8;
    }

    public MultiCallbackHelper(g2.b_2.a_2 eventInfo, boolean flag, int value) {
        this.kind = 6;
    }

    public MultiCallbackHelper(g2.b_2.a_2 eventInfo, boolean flag) {
        this.kind = 9;
    }

    @Override
    public void invoke(Object arg0) {
        g2.b_2 bi = (g2.b_2) arg0;
        switch (kind) {
            case 6: { bi.getClass(); return; }
            case 7: { bi.getClass(); return; }
            case 8: { bi.getClass(); return; }
            default: { bi.getClass(); return; }
        }
    }

    @Override
    public Object apply(Object arg) {
        return ((n3.c_2) arg).b;
    }

    @Override
    public void b(ValueAnimator va, View view) {
        // The animated value must be a Float because it is unboxed. For example, 24.0 shifts the
        // view 24 px right of its laid-out position.
        view.setTranslationX((float) va.getAnimatedValue());
    }

    @Override
    public androidx.media3.extractor.Extractor[] createExtractors() {
        return new androidx.media3.extractor.Extractor[]{ new w3.c_2() };
    }

    @Override
    public String invoke(kotlin.reflect.KProperty1 property) {
        return PropertyConversionMethod.Companion.getNONE().invoke(property);
    }

    // ─── VersionExtractor ────────────────────────────────────────────────────

    @Override
    public String extract(Object param) {
        return com.google.firebase.FirebaseCommonRegistrarAccess.platform((Context) param);
    }

    public static void checkValues(int a, int b, int c, int d, int e) {
        y1.c0_2.E(a); y1.c0_2.E(b); y1.c0_2.E(c); y1.c0_2.E(d); y1.c0_2.E(e);
    }

    public static void logWithPrefix(int i, String a, String b) {
        // Builds the message by appending i to a, so a set to "count " and i set to 3 gives "count
        // 3". The message is logged as a warning with b as the tag.
        androidx.media3.common.util.Log.w(b, new StringBuilder(a).append(i).toString());
    }

    public static int combineCodes(int a, int b, int c) {
        return r6_2.a(a) + b + c;
    }

    public static String appendClassName(Class clazz, String obj) {
        // String.valueOf turns a null canonical name, as for an anonymous class, into "null", so
        // concat never gets null.
        return obj.concat(String.valueOf(clazz.getCanonicalName()));
    }

    public static String concatParts(String str, jf.k_2 part, String str2) {
        return new StringBuilder(str).append(part).append(str2).toString();
    }
}
