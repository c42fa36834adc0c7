/*
 * Draws a row of rounded vertical bars centred on the view's middle line. It has two modes: a
 * fixed waveform derived from a seed, coloured played or idle by progress, and a scrolling history
 * of pushed live amplitude levels. pushLevel and clearLevels switch to live mode, and setSeed
 * switches back to the pattern. Setters that change what is shown call invalidate so onDraw
 * repaints.
 */
package com.veldanor.win27.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.veldanor.win27.activity.UtilityDispatcher;

public class VoiceBarsView extends View {

    /**
     * Capacity of the live history; once it is full, each new level drops the oldest one.
     */
    private static final int MAX_LIVE = 96;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float barWidth;
    private final float gap;
    private final float minBar;

    private int playedColor = 0xFFFFFFFF;
    private int idleColor = 0x61FFFFFF;
    private float progress = 0f;
    private long seed = 1L;

    private boolean liveMode = false;
    private final float[] live = new float[MAX_LIVE];
    private int liveCount = 0;

    public VoiceBarsView(Context context) {
        this(context, null);
    }

    public VoiceBarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        barWidth = 3f * d;
        gap = 2f * d;
        minBar = 3f * d;
    }

    /**
     * Gives bar i a height factor in 0.15..1.0 from two sine waves whose phases come from the
     * seed, so the same seed always gives the same shape. For example, seed 1 gives a = 0.13 and b
     * = 0.21. The weights sum to 1, so s stays within 0..1.
     */
    private float pattern(int i) {
        double a = (seed % 97L) * 0.13;
        double b = (seed % 31L) * 0.21;
        double k = i;
        double s = Math.sin(k * 1.7 + a) * 0.65 + Math.sin(k * 0.55 + b) * 0.35;
        s = Math.abs(s);
        s = Math.min(1.0, s);
        return (float) (0.15 + 0.85 * s);
    }

    /**
     * Empties the live history and enters live mode, so the next draw shows every bar in the idle
     * colour.
     */
    public void clearLevels() {
        liveMode = true;
        liveCount = 0;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float spacing = barWidth + gap;
        // Counts the whole bars that fit. Adding one gap allows for the last bar, which needs no
        // trailing gap. For example, at density 1 and width 100: (100 + 2) / 5 = 20 bars.
        int n = (int) ((w + gap) / spacing);
        if (n <= 0 || h <= 0) return;
        float midY = h / 2f;
        float corner = barWidth / 2f;
        for (int i = 0; i < n; i++) {
            float amp;
            int color;
            if (liveMode) {
                // Right-aligns the history so the last bar shows the newest level. Bars to the
                // left of the recorded levels get amplitude 0 and the idle colour. For example,
                // with n = 20 and liveCount = 5, bar 15 shows live[0].
                int idx = liveCount - (n - i);
                amp = (idx >= 0) ? live[idx] : 0f;
                color = (idx >= 0) ? playedColor : idleColor;
            } else {
                amp = pattern(i);
                // A bar counts as played when its centre lies at or before progress.
                float pos = (i + 0.5f) / n;
                color = pos <= progress ? playedColor : idleColor;
            }

            float barH = UtilityDispatcher.scaleValue(h, minBar, amp, minBar);
            float left = i * spacing;

            rect.set(left, midY - barH / 2f, left + barWidth, midY + barH / 2f);
            paint.setColor(color);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
    }

    public void pushLevel(float amplitude) {
        liveMode = true;
        if (liveCount < MAX_LIVE) {
            live[liveCount++] = amplitude;
        } else {
            // Shifts everything left by one, dropping the oldest level, so the array stays ordered
            // from oldest to newest.
            System.arraycopy(live, 1, live, 0, MAX_LIVE - 1);
            live[MAX_LIVE - 1] = amplitude;
        }
        invalidate();
    }

    public void setColors(int played, int idle) {
        this.playedColor = played;
        this.idleColor = idle;
        invalidate();
    }

    public void setProgress(float p) {
        // Clamps to 0..1 and skips the redraw when the value is unchanged.
        float np = Math.max(0f, Math.min(1f, p));
        if (np == progress) return;
        progress = np;
        invalidate();
    }

    public void setSeed(long seed) {
        // Pattern mode is set before the equality check, so it applies even for a repeated seed.
        // Only a new seed requests a redraw.
        liveMode = false;
        if (this.seed == seed) return;
        this.seed = seed;
        invalidate();
    }
}
