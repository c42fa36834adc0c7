package androidx.media3.ui;

import java.util.ArrayList;
import java.util.List;

import structure.Element;
import structure.Structure;

/**
 * Stand-in for the date-time library's appendable format structure that R8 filed under this name:
 * e() appends a part, build() gives the parts so far as a Structure.
 */
public final class d_2 {
    private final List<Element> elements = new ArrayList<>();

    public void e(Element element) {
        elements.add(element);
    }

    public <T> Structure<T> build() {
        return new Structure<>((List) new ArrayList<>(elements));
    }
}
