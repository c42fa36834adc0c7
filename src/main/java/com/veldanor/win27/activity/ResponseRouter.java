/*
 * Computes a pixel-count limit for video tracks and wraps each track in a selection entry flagged
 * against that limit. It also routes ticket-question errors, and slot or offer responses, to their
 * handlers. The selection callback reads parameters from target and per-renderer mixed support
 * from payload. The network callbacks read screen or context objects from the same fields.
 */
package com.veldanor.win27.activity;

import android.content.Context;
import android.graphics.Point;

import com.veldanor.win27.model.SlotAllocator;
import com.veldanor.win27.model.SupportCategory;
import com.veldanor.win27.offers.OfferManager;

import org.json.JSONObject;

public final class ResponseRouter implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener, p2.h_2.h_3.a_2 {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ResponseRouter(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // p2.h_2.h_3.a_2
    public com.google.common.collect.ImmutableCollection b(int rendererIndex, androidx.media3.common.TrackGroup groups, int[] support) {
        // payload must be an int array indexed by renderer.
        int mixedSupport = ((int[]) this.payload)[rendererIndex];
        p2.h_2.d_2 trackSelectionParameters = (p2.h_2.d_2) this.target;
        int maxWidth = trackSelectionParameters.e;
        int maxHeight;
        int maxPixels;
        // Without both a width limit and a height limit, maxPixels stays Integer.MAX_VALUE and
        // every track is marked as within it.
        if (maxWidth != Integer.MAX_VALUE && (maxHeight = trackSelectionParameters.f) != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < groups.length; index++) {
                androidx.media3.common.Format format = groups.getFormat(index);
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int viewportWidth;
                        int viewportHeight;
                        // Swap the viewport axes when its orientation differs from the format's
                        if (trackSelectionParameters.g && (width > height) != (maxWidth > maxHeight)) {
                            viewportHeight = maxWidth;
                            viewportWidth = maxHeight;
                        } else {
                            viewportWidth = maxWidth;
                            viewportHeight = maxHeight;
                        }
                        // Fits the format's aspect ratio into the viewport by cross-multiplying.
                        // For a 1920x1080 format and a 1280x720 viewport, 1920*720 = 1382400 and
                        // 1080*1280 = 1382400, so the point is 1280 by ceilDivide(1382400, 1920) =
                        // 720.
                        int scaledWidth = width * viewportHeight;
                        int scaledHeight = height * viewportWidth;
                        Point point = scaledWidth >= scaledHeight ? new Point(viewportWidth, androidx.media3.common.util.Util.ceilDivide(scaledHeight, width)) : new Point(androidx.media3.common.util.Util.ceilDivide(scaledWidth, height), viewportHeight);
                        int formatWidth = format.width;
                        int pixels = formatWidth * height;
                        // A format qualifies when both of its sides are at least 98% of the fitted
                        // size, and the smallest qualifying pixel count becomes maxPixels. In the
                        // example, 1920x1080 passes against 1254x705, giving 2073600.
                        if (formatWidth >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder();
        for (int index = 0; index < groups.length; index++) {
            androidx.media3.common.Format candidate = groups.getFormat(index);
            int width = candidate.width;
            int height;
            // Unknown dimensions (-1) give a pixelCount of -1, which passes only when no limit was
            // found.
            int pixelCount = (width == -1 || (height = candidate.height) == -1) ? -1 : width * height;
            builder.add(new p2.h_2.i_2(rendererIndex, groups, index, trackSelectionParameters, support[index], mixedSupport, maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels)));
        }
        return builder.build();
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // target must be a TicketsActivity and payload a SupportCategory, passed along with the
        // error.
        TicketsActivity.onQuestionsFailed((TicketsActivity) this.target, (SupportCategory) this.payload, volleyError);
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        switch (this.mode) {
            case 1:
                // Mode 1 takes a String target, a SlotAllocator.Callback payload and a JSONObject
                // response.
                SlotAllocator.parseSlotList((String) this.target, (SlotAllocator.Callback) this.payload, (JSONObject) response);
                return;
            default:
                // Other modes expect a Context target, a String payload and a String response.
                OfferManager.onOffersResponse((Context) this.target, (String) this.payload, (String) response);
                return;
        }
    }
}
