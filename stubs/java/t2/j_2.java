package t2;

import java.lang.reflect.Constructor;

/**
 * Stand-in for media3's DefaultExtractorsFactory under its obfuscated name t2.j_2: a_2.a_3 is its
 * extension loader's private ConstructorSupplier.
 */
public final class j_2 {
    public static final class a_2 {
        public interface a_3 {
            Constructor a() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
