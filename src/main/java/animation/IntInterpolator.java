/*
 * Blends two ints by a fraction through Material's lerp; interpolate(0, 0.5f, 10) gives 5.
 */
package animation;

import com.google.android.material.animation.AnimationUtils;

/** Linear interpolation between two ints. */
public final class IntInterpolator {

    public static int interpolate(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
