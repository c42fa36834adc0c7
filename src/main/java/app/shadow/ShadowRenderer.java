/*
 * Holds the paints, path and colors for drawing a shadow that fades from a start color through a
 * mid color to an end color, all derived from one base color. The color and position arrays are
 * static, so all instances share them.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public int shadowEndColor;
    public int shadowMidColor;
    public int shadowStartColor;
    public final Paint shadowPaint = new Paint();
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint edgePaint;
    public final Paint cornerPaint;
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};

    public ShadowRenderer() {
        // shadowPaint already exists here because field initializers run before the constructor
        // body.
        this.setBaseColor(Color.BLACK);
        this.clearPaint.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // edgePaint starts as a copy of cornerPaint, including its FILL style, so cornerPaint must
        // be configured first.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    public final void setBaseColor(int shadowColor) {
        // Keeps the base RGB and sets alpha to 68, 20 and 0. For black that gives 0x44000000,
        // 0x14000000 and 0x00000000.
        this.shadowStartColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        this.shadowMidColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }
}
