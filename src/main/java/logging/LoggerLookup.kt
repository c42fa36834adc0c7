package logging

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

/** Loggers by name. */
object LoggerLookup {
    fun named(name: String): Logger = KtorSimpleLogger(name)
}
