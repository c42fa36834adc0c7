/*
 * Maps a kotlinx serial format to a Ktor kotlinx serialization extension.
 */
package app.serialization;

public interface ConverterProvider {
    io.ktor.serialization.kotlinx.KotlinxSerializationExtension provideConverter(kotlinx.serialization.SerialFormat val);
}
