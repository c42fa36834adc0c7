/*
 * Styleable index constants for CircleImageView. Each int gives a position in the CircleImageView
 * array below.
 */
package app.theme;

public final class CircleImageViewAttrs {
    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int CircleImageView_civ_fill_color = 4;

    /**
     * The constants above select entries here. For example, civ_border_width = 2 picks the third
     * value.
     */
    public static final int[] CircleImageView = new int[]{
            2130968855,
            2130968856,
            2130968857,
            2130968858,
            2130968859
    };
}
