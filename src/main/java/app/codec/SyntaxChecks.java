package app.codec;

public class SyntaxChecks extends LongBytesWriter {

    /**
     * Throws an exception reporting that {@code expected} was not found at {@code index}.
     *
     * @param index position.
     * @param input input string.
     * @param expected a expected string.
     */
    public static final void expectChar(int index, String input, String expected) {
        // This always throws. An index outside input throws StringIndexOutOfBoundsException
        // instead of the message below.
        char actual = input.charAt(index);
        String message = "Expected " + expected + " at index " + index + ", but was '" + actual + '\'';

        throw new IllegalArgumentException(message);
    }
}
