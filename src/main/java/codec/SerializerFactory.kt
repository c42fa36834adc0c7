/*
 * A zero-argument factory selected by kind. It produces a year-month-day date format with no
 * separators, a sealed serializer covering all three DateTimeUnit subtypes, two Supabase model
 * serializers, or a named Ktor logger. Other kinds give Unit.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, io.github.jan.supabase.annotations.SupabaseInternal::class)

package codec

import io.github.jan.supabase.auth.jwt.JWK
import io.github.jan.supabase.realtime.RealtimeJoinConfig
import io.ktor.util.logging.KtorSimpleLogger
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlin.reflect.KClass

class SerializerFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Unlike the hyphenated date layout in DescriptorFactory, the fields here are appended
        // back to back with no separator between year, month and day.
        0 -> { val sink = PlayerFlow.PlayerSink(androidx.media3.ui.d_2()); sink.year(); sink.monthNumber(); val padding = Padding.ZERO; sink.dayOfMonth(); PlayerFlow(sink.build()) }
        // Subclasses and serializers are matched by index: day-based, then month-based, then
        // time-based.
        1 -> SealedClassSerializer("kotlinx.datetime.DateTimeUnit", DateTimeUnit::class, arrayOf<KClass<out DateTimeUnit>>(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class, DateTimeUnit.TimeBased::class), arrayOf<KSerializer<out DateTimeUnit>>(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer, TimeBasedDateTimeUnitSerializer))
        2 -> JWK.KeyType.serializer()
        3 -> RealtimeJoinConfig.serializer()
        // The logger name is a fixed string, so its output is grouped under that name rather than
        // under this class.
        4 -> KtorSimpleLogger("io.ktor.client.plugins.SaveBody")
        else -> Unit
    }
}
