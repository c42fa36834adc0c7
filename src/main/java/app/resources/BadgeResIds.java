package app.resources;

/**
 * Identifiers for Badge resources.
 */
public final class BadgeResIds {
    /**
     * This id sits outside the integer-resource range, so look it up by name rather than by
     * offset.
     */
    public static final int mtrl_badge_content_description = 2131820546;
}
