package bh;

import android.text.InputType;
import android.widget.EditText;

/** Stand-in for a Material text-field helper under its obfuscated name bh.a_2: q tells whether the field is not editable. */
public final class a_2 {
    private a_2() {}

    public static boolean q(EditText editText) {
        return editText.getInputType() == InputType.TYPE_NULL;
    }
}
