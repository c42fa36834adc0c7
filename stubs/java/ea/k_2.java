package ea;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for Material's DropdownMenuEndIconDelegate under its obfuscated name ea.k_2: its
 * private auto-complete field (h) and end-icon view (d).
 */
public abstract class k_2 {
    public AutoCompleteTextView h;
    public View d;
}
