package com.veldanor.win27.activity;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z3.b1_2;

/**
 * Runs one of several deferred steps selected by mode. The meaning of target and argument differs
 * per case.
 */
public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public DeferredAction(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // In mode 0 the order is reversed: target is the screen name and argument is the
                // activity.
                String screen = (String) this.target;
                ((MainActivity) this.argument).navigateToScreen(screen);
                return;
            case 1:
                ScrimsPlayDetailsActivity.applyLayoutParams((ScrimsPlayDetailsActivity) this.target, (ViewGroup.MarginLayoutParams) this.argument);
                return;
            case 2:
                g5.u_2 worker = (g5.u_2) this.target;
                h5.c_2 future = (h5.c_2) this.argument;
                // When worker.m.m is an h5.a_2.b_2, the future is cancelled with interruption
                // instead of being completed with foreground info.
                if (worker.m.m instanceof h5.a_2.b_2) {
                    future.cancel(true);
                    return;
                } else {
                    future.k(worker.G.getForegroundInfoAsync());
                    return;
                }
            case 3:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.J;
                Surface oldSurface = sphericalGLSurfaceView.K;
                SurfaceTexture newSurfaceTexture = (SurfaceTexture) this.argument;
                Surface newSurface = new Surface(newSurfaceTexture);
                // The fields are swapped before listeners are notified, and the old objects are
                // released only afterwards. A listener therefore never receives an already
                // released surface.
                sphericalGLSurfaceView.J = newSurfaceTexture;
                sphericalGLSurfaceView.K = newSurface;
                for (SphericalGLSurfaceView.b_2 surfaceListener : sphericalGLSurfaceView.m) {
                    surfaceListener.c(newSurface);
                }
                // Both old values are null on the first assignment, so release is skipped.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            default:
                z3.u0_2 request = (z3.u0_2) this.target;
                request.getClass();
                ja.t0_2 items = ((ja.a0_2.a_2) this.argument).g();
                z3.f_2 details = request.d;
                String primaryValue = details.b;
                String secondaryValue = details.c;
                z3.s0_2 session = request.e.this$0;
                session.m.a.e(items);
                z3.a0_2.a_2 summary = session.m;
                // A null value leaves the summary's current field unchanged and does not clear it.
                if (primaryValue != null) {
                    summary.g = primaryValue;
                }
                if (secondaryValue != null) {
                    summary.m = secondaryValue;
                }
                session.n = null;
                // Transitions: 1 to 2, 2 to 3, 3 to 4, 5 to 6, and 6 to 0 with summary.n set to 1.
                // Any other state only calls z3.s0_2.a.
                int state = session.r;
                if (state != 1) {
                    if (state == 2) {
                        session.o = null;
                        session.r = 3;
                        z3.h_2 composition = session.p;
                        composition.getClass();
                        String uriString = session.q;
                        // Fails fast with NullPointerException if q was never set.
                        uriString.getClass();
                        z3.h_2 copy = b1_2.b(composition, false, true);
                        z3.h_2.a_2 copyBuilder = copy.a();
                        ArrayList sequences = new ArrayList<>(copy.a);
                        v1.q_2.b_2.a_2 clippingBuilder = new v1.q_2.b_2.a_2();
                        new v1.q_2.d_2.a_2();
                        List emptyList = Collections.EMPTY_LIST;
                        ja.t0_2 emptyItems = ja.t0_2.H;
                        v1.q_2.e_2.a_2 liveBuilder = new v1.q_2.e_2.a_2();
                        v1.q_2.g_2 requestMetadata = v1.q_2.g_2.a;
                        Uri uri = Uri.parse(uriString);
                        v1.q_2.f_2 localConfig = uri != null ? new v1.q_2.f_2(uri, null, null, emptyList, emptyItems, -9223372036854775807L) : null;
                        v1.q_2 mediaItem = new v1.q_2("", new v1.q_2.c_2(clippingBuilder), localConfig, new v1.q_2.e_2(liveBuilder), androidx.media3.common.b_2.y, requestMetadata);
                        ja.t0_2 editedItems = ja.a0_2.q(new z3.p_2(mediaItem, false, false, -9223372036854775807L, -2147483647, z3.r_2.c));
                        sequences.add(new z3.q_2(editedItems));
                        copyBuilder.b(sequences);
                        copyBuilder.d = true;
                        copyBuilder.a();
                        long unsetTime = z3.h0_2.t;
                        throw null;
                    }
                    if (state == 3) {
                        session.r = 4;
                        throw null;
                    }
                    if (state == 5) {
                        session.r = 6;
                        z3.h_2 composition = session.p;
                        composition.getClass();
                        // Requires at least one sequence holding at least one item; otherwise
                        // get(0) throws IndexOutOfBoundsException.
                        z3.p_2 firstItem = composition.a.get(0).a.get(0);
                        throw null;
                    }
                    if (state == 6) {
                        session.r = 0;
                        summary.n = 1;
                        z3.s0_2.a(session);
                    } else {
                        z3.s0_2.a(session);
                    }
                    return;
                }
                session.r = 2;
                z3.h_2 composition = session.p;
                composition.getClass();
                b1_2.b(composition, true, false);
                session.o.getClass();
                z3.h0_2 exporter = session.o;
                // The exporter's n must be 1 at this point and is moved to 2.
                y1.a_2.e(exporter.n == 1);
                exporter.n = 2;
                throw null;
        }
    }
}
