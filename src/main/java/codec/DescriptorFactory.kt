/*
 * A zero-argument factory whose kind picks what it builds. It makes a date format of year, month
 * and day joined by hyphens, an offset format of hours then minutes, or a sealed-class serializer
 * for the date-based time units. Any other kind yields Unit.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package codec

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlin.reflect.KClass

class DescriptorFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Fields and separators are appended in call order, which gives year, hyphen, month,
        // hyphen, day.
        0 -> { val sink = PlayerFlow.PlayerSink(androidx.media3.ui.d_2()); sink.year(); appendChar(sink, '-'); sink.monthNumber(); appendChar(sink, '-'); val padding = Padding.ZERO; sink.dayOfMonth(); PlayerFlow(sink.build()) }
        1 -> { val b = OffsetFlow.OffsetSink(androidx.media3.ui.d_2()); b.offsetHours(); b.offsetMinutes(); OffsetFlow(b.build()) }
        // The class array and the serializer array are matched by position, so each unit class
        // must sit at the same index as its serializer.
        2 -> SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", DateTimeUnit.DateBased::class, arrayOf<KClass<out DateTimeUnit.DateBased>>(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class), arrayOf<KSerializer<out DateTimeUnit.DateBased>>(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer))
        else -> Unit
    }
}
