package q9;

import android.animation.ValueAnimator;
import android.view.View;

/** Stand-in for a Material internal under its obfuscated name q9.h_2: a_2 applies an animator's value to a view. */
public final class h_2 {
    public interface a_2 {
        void b(ValueAnimator animator, View view);
    }
}
