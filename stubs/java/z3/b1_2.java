package z3;

import androidx.media3.transformer.Composition;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for media3-transformer's TransmuxTranscodeHelper under its obfuscated name z3.b1_2:
 * b copies a composition with the given transmux flags; withSequences is the package-private
 * Composition.buildUpon().setSequences(...).
 */
public final class b1_2 {

    public static Composition b(Composition composition, boolean transmuxAudio, boolean transmuxVideo) {
        return buildUpon(composition).setTransmuxAudio(transmuxAudio).setTransmuxVideo(transmuxVideo).build();
    }

    public static Composition.Builder withSequences(Composition composition, List sequences) {
        Composition.Builder builder = buildUpon(composition);
        try {
            Method m = Composition.Builder.class.getDeclaredMethod("setSequences", List.class);
            m.setAccessible(true);
            return (Composition.Builder) m.invoke(builder, sequences);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Composition.Builder buildUpon(Composition composition) {
        try {
            Method m = Composition.class.getDeclaredMethod("buildUpon");
            m.setAccessible(true);
            return (Composition.Builder) m.invoke(composition);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
