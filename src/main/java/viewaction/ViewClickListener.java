/*
 * Has one abstract method, so a lambda can implement it.
 */
package viewaction;

import android.view.View;

/** A click action on a view; returns whether the click was handled. */
public interface ViewClickListener {
    boolean onClick(View view);
}
