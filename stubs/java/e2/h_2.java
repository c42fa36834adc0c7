package e2;

import androidx.media3.common.util.GlUtil;

/** Stand-in for a media3 GL helper under its obfuscated name e2.h_2: b() checks for a pending GL error. */
public final class h_2 {
    public static void b() {
        try {
            GlUtil.checkGlError();
        } catch (GlUtil.GlException e) {
            throw new IllegalStateException(e);
        }
    }
}
