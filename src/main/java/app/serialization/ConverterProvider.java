package app.serialization;

public interface ConverterProvider {
    /**
     * Callers obtain converters only through this method, and each implementation chooses which
     * converter serves the given value.
     */
    ad.j_2 provideConverter(ni.c_2 val);
}
