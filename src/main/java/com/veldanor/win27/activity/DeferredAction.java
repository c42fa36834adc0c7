/*
 * Runs one of several deferred actions chosen by mode, and each reads target and argument with
 * casts that must match that mode. Mode 0 navigates MainActivity to a named screen and mode 1
 * applies margin layout params. Mode 2 forwards a worker's foreground-info future or cancels it,
 * and mode 3 swaps the surface texture of a spherical GL view. Every other mode finishes an export
 * step: it records processed inputs and encoder names, then advances the session's state field r.
 */
package com.veldanor.win27.activity;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.exoplayer.video.spherical.SphericalSurfaceAccess;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.EditedMediaItemSequence;
import androidx.media3.transformer.ExportResult;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z3.b1_2;

public final class DeferredAction implements Runnable {
    /**
     * Chooses the branch in run(). Every value other than 0 to 3 takes the export branch.
     */
    public final int mode;
    public final Object target;
    /**
     * The second value, whose type is set by mode: a MainActivity, margin params, a
     * SettableFuture, a SurfaceTexture or an ImmutableList.Builder.
     */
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
                // For mode 0, target is the screen name and argument is the activity, the reverse
                // of the order mode 1 uses.
                String screen = (String) this.target;
                MainActivity.navigateToScreen((MainActivity) this.argument, screen);
                return;
            case 1:
                ScrimsPlayDetailsActivity.applyLayoutParams((ScrimsPlayDetailsActivity) this.target, (ViewGroup.MarginLayoutParams) this.argument);
                return;
            case 2:
                g5.u_2 worker = (g5.u_2) this.target;
                SettableFuture future = (SettableFuture) this.argument;
                // When the worker's result future was cancelled, the future is cancelled with
                // interruption instead of being completed with foreground info.
                if (worker.m.isCancelled()) {
                    future.cancel(true);
                    return;
                } else {
                    // future then takes on whatever result the foreground-info future produces.
                    future.setFuture(worker.G.getForegroundInfoAsync());
                    return;
                }
            case 3:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                // The old texture and surface are read before the fields are replaced, so they can
                // still be released once the new ones are in place.
                SurfaceTexture oldSurfaceTexture = SphericalSurfaceAccess.surfaceTexture(sphericalGLSurfaceView);
                Surface oldSurface = SphericalSurfaceAccess.surface(sphericalGLSurfaceView);
                SurfaceTexture newSurfaceTexture = (SurfaceTexture) this.argument;
                Surface newSurface = new Surface(newSurfaceTexture);
                SphericalSurfaceAccess.setSurfaceTexture(sphericalGLSurfaceView, newSurfaceTexture);
                SphericalSurfaceAccess.setSurface(sphericalGLSurfaceView, newSurface);
                // Listeners receive the new surface first. The old texture and surface are
                // released only afterwards, and each is skipped when it is null.
                for (SphericalGLSurfaceView.VideoSurfaceListener surfaceListener : SphericalSurfaceAccess.listeners(sphericalGLSurfaceView)) {
                    surfaceListener.onVideoSurfaceCreated(newSurface);
                }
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
                // getClass() here and below only forces a NullPointerException when the value is
                // null.
                request.getClass();
                // argument must be an ImmutableList.Builder, and the list it builds is added to
                // the session's processed inputs.
                ImmutableList items = ((ImmutableList.Builder) this.argument).build();
                z3.f_2 details = request.d;
                String primaryValue = details.b;
                String secondaryValue = details.c;
                z3.s0_2 session = request.e.this$0;
                session.m.addProcessedInputs(items);
                ExportResult.Builder summary = session.m;
                // A null name leaves the summary's encoder name unchanged.
                if (primaryValue != null) {
                    summary.setAudioEncoderName(primaryValue);
                }
                if (secondaryValue != null) {
                    summary.setVideoEncoderName(secondaryValue);
                }
                session.n = null;
                // Transitions: 1 to 2, 2 to 3, 3 to 4, 5 to 6, and 6 to 0 with the optimization result set to 1.
                // Any other state only calls z3.s0_2.a.
                int state = session.r;
                if (state != 1) {
                    if (state == 2) {
                        session.o = null;
                        session.r = 3;
                        Composition composition = session.p;
                        composition.getClass();
                        String uriString = session.q;
                        uriString.getClass();
                        Composition copy = b1_2.b(composition, false, true);
                        ArrayList sequences = new ArrayList<>(copy.sequences);
                        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                        List emptyList = Collections.EMPTY_LIST;
                        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
                        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                        // The media item is built from session.q parsed as a URI, with an empty
                        // media ID and default clipping, live and request metadata, and it is
                        // appended as one audio-and-video sequence.
                        Uri uri = Uri.parse(uriString);
                        MediaItem mediaItem = new MediaItem.Builder().setMediaId("").setUri(uri).setStreamKeys(emptyList).setClippingConfiguration(clippingBuilder.build()).setLiveConfiguration(liveBuilder.build()).setRequestMetadata(requestMetadata).build();
                        ImmutableList editedItems = ImmutableList.of(new EditedMediaItem.Builder(mediaItem).build());
                        sequences.add(EditedMediaItemSequence.withAudioAndVideoFrom(editedItems));
                        // The copy keeps its effects and compositor settings, gets the new sequence and forces an audio track.
                        b1_2.withSequences(copy, sequences).experimentalSetForceAudioTrack(true).build();
                        throw null;
                    }
                    if (state == 3) {
                        session.r = 4;
                        throw null;
                    }
                    if (state == 5) {
                        session.r = 6;
                        Composition composition = session.p;
                        composition.getClass();
                        // Reads the first item of the first sequence. An empty sequence list or an
                        // empty item list throws IndexOutOfBoundsException.
                        EditedMediaItem firstItem = composition.sequences.get(0).editedMediaItems.get(0);
                        throw null;
                    }
                    if (state == 6) {
                        session.r = 0;
                        // State 6 is the last step: it returns r to 0 and records success before a
                        // is called.
                        summary.setOptimizationResult(ExportResult.OPTIMIZATION_SUCCEEDED);
                        z3.s0_2.a(session);
                    } else {
                        // States 0 and 4, and any value below 0 or above 6, change nothing and go
                        // straight to a.
                        z3.s0_2.a(session);
                    }
                    return;
                }
                // State 1 moves to 2. It requires the exporter's n to be exactly 1 and sets it to
                // 2, and checkState throws IllegalStateException otherwise.
                session.r = 2;
                Composition composition = session.p;
                composition.getClass();
                b1_2.b(composition, true, false);
                session.o.getClass();
                z3.h0_2 exporter = session.o;
                androidx.media3.common.util.Assertions.checkState(exporter.n == 1);
                exporter.n = 2;
                throw null;
        }
    }
}
