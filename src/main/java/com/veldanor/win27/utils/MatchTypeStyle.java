/*
 * Styles match-card views by team size read from free-text type names. size turns the text into 1,
 * 2 or 4, or 0 if unknown. label, color and icon map that size to the text, accent colour and
 * drawable that bind applies to an accent bar, a numeric badge and a type chip. Any of the three
 * views may be null and is then skipped. For an unknown type, bind hides the bar and badge, resets
 * the chip to a neutral look showing the raw text through info, and returns false.
 */
package com.veldanor.win27.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.veldanor.win27.R;

public final class MatchTypeStyle {

    private MatchTypeStyle() {}

    private static final int SOLO_COLOR  = 0xFF5CB8FF;
    private static final int DUO_COLOR   = 0xFFF58BD0;
    private static final int SQUAD_COLOR = 0xFFB4A6FF;

    private static final int CARD_SURFACE = 0xFF151920;
    private static final int BADGE_TEXT   = 0xFF0D1015;

    /**
     * Returns true only when a known size was found and styled.
     */
    public static boolean bind(String rawType, View colorBar, TextView badge,
                                TextView typeInfo) {
        int size = size(rawType);
        int vis  = size == 0 ? View.GONE : View.VISIBLE;

        if (colorBar != null) colorBar.setVisibility(vis);
        if (badge != null) badge.setVisibility(vis);

        if (size == 0) {
            if (typeInfo != null) {
                typeInfo.setBackgroundTintList(null);
                typeInfo.setTextColor(0xFFC3CAD6);
                typeInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                info(typeInfo, rawType);
            }
            return false;
        }

        // info may have hidden the chip on an earlier unknown-type call, so it is shown again
        // here.
        if (typeInfo != null) typeInfo.setVisibility(View.VISIBLE);
        int colour = color(size);

        if (colorBar != null) colorBar.setBackgroundColor(colour);

        if (badge != null) {
            Drawable bg = badge.getBackground();

            // An existing GradientDrawable background is reused and only recoloured. Any other
            // background is replaced by a new rounded rectangle built once below.
            GradientDrawable orb =
                    bg instanceof GradientDrawable ? (GradientDrawable) bg : new GradientDrawable();
            if (orb != bg) {
                orb.setShape(GradientDrawable.RECTANGLE);
                // Sizes are in dp: 9dp corners and a 2dp stroke. At density 3 that gives 27px
                // corners and a 6px stroke.
                float d = badge.getResources().getDisplayMetrics().density;
                orb.setCornerRadius(9f * d);
                orb.setStroke(Math.round(2 * d), CARD_SURFACE);
                badge.setBackground(orb);
            }
            orb.setColor(colour);
            badge.setTextColor(BADGE_TEXT);
            badge.setText(String.valueOf(size));
        }
        if (typeInfo != null) {
            // The chip gets the accent as its text and icon colour. Its background tint is the
            // same RGB with alpha 0x26, so 0xFF5CB8FF becomes 0x265CB8FF.
            typeInfo.setText(label(size));
            typeInfo.setTextColor(colour);
            // ghost: low-alpha version of the same colour.
            typeInfo.setBackgroundTintList(
                    ColorStateList.valueOf((colour & 0x00FFFFFF) | 0x26000000));
            typeInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(icon(size), 0, 0, 0);
            androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(typeInfo,
                    ColorStateList.valueOf(colour));
        }
        return true;
    }

    /**
     * Shows the trimmed name, or hides the view when the name is null, blank or the text "null" in
     * any case.
     */
    public static void info(TextView tv, String typeName) {
        boolean has = typeName != null && !typeName.trim().isEmpty()
                && !"null".equalsIgnoreCase(typeName.trim());
        tv.setText(has ? typeName.trim() : "");
        tv.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    /**
     * Matches by substring after trimming and lowercasing, checking squad, then duo, then solo. So
     * "Solo/Squad" gives 4 and "DUO " gives 2; null or no match gives 0.
     */
    public static int size(String rawType) {
        if (rawType == null) return 0;
        String t = rawType.trim().toLowerCase();
        if (t.contains("squad")) return 4;
        if (t.contains("duo")) return 2;
        if (t.contains("solo")) return 1;
        return 0;
    }

    public static String label(int size) {
        switch (size) {
            case 4: return "Squad";
            case 2: return "Duo";
            case 1: return "Solo";
            default: return "";
        }
    }

    public static int color(int size) {
        switch (size) {
            case 4: return SQUAD_COLOR;
            case 2: return DUO_COLOR;
            case 1: return SOLO_COLOR;
            default: return 0;
        }
    }

    public static int icon(int size) {
        switch (size) {
            case 4: return R.drawable.ic_w27_squad;
            case 2: return R.drawable.ic_w27_duo;
            // Any size other than 4 or 2, including 0, falls back to the solo icon.
            default: return R.drawable.ic_w27_solo;
        }
    }
}
