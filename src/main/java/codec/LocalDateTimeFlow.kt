/*
 * Turns a parsed date-time into a LocalDateTime by converting the collected date part and time
 * part separately and then joining them. The channel supplies the format structure, and the sink
 * type creates fresh builders for it.
 */
package codec

import fields.FieldContainer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import structure.Structure

class LocalDateTimeFlow(@JvmField val channel: Structure<Any>) : FlowBase() {
    override fun getChannel(): Structure<Any> = channel

    override fun getDescriptor(): FieldContainer = DateTimeDefaults.EMPTY

    override fun decode(intermediate: FieldContainer): Any? {
        // The cast requires an IncompleteDateTime; any other container throws ClassCastException.
        val t = intermediate as IncompleteDateTime
        val date: LocalDate = t.date.toLocalDate()
        val time: LocalTime = t.time.toLocalTime()
        // Date and time are combined as they are, so the result carries no zone or offset.
        return LocalDateTime(
            date, time
        )
    }

    class DateTimeSink(@JvmField val view: androidx.media3.ui.d_2) : Sink,
        DateTimeViewSource {
        override fun getView(): androidx.media3.ui.d_2 = view
        /**
         * Each call wraps a newly constructed view rather than reusing this sink's view.
         */
        override fun fresh(): Sink = DateTimeSink(androidx.media3.ui.d_2())
    }
}
