/*
 * Parses text into date, time and offset values. Format parts are elements (numbers, literals,
 * optional groups) handed to a view through a Sink. Each element's parse takes a field container
 * and a position and returns the next position, or -1 on a mismatch. FlowBase.parse then decodes
 * the filled container, as OffsetFlow does into a UtcOffset. Number fields are stored by name in
 * the container's map, and a signed offset hour leaves a sign there for the later offset fields.
 */
package codec

import fields.FieldContainer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.UtcOffset
import structure.Element
import structure.Structure

/** A parser built from a [Structure]: parse() fills a copy of the descriptor and decodes it. */
abstract class FlowBase {
    abstract fun getChannel(): Structure<*>
    abstract fun getDescriptor(): FieldContainer
    abstract fun decode(intermediate: FieldContainer): Any?

    @Suppress("UNCHECKED_CAST")
    fun parse(input: String): Any? {
        // copy() on these containers yields a new empty one, so each parse starts with no fields
        // set.
        val container = getDescriptor().copy()
        // A false result becomes an IllegalArgumentException naming the input; decode runs only
        // after a successful parse.
        require((getChannel() as Structure<Any>).parse(container, input)) { "Cannot parse '$input'" }
        return decode(container)
    }
}

/** Fields by name. */
open class Fields(@JvmField val values: MutableMap<String, Int> = HashMap()) : FieldContainer {
    /**
     * Unset fields throw rather than read as zero; callers wanting a default read values directly,
     * as IncompleteTime does for seconds.
     */
    override fun get(name: String) = values[name] ?: throw IllegalArgumentException("Field '$name' is missing")
    override fun set(name: String, value: Int) { values[name] = value }
    override fun copy(): FieldContainer = Fields()
}

interface DateFieldContainer : FieldContainer

class IncompleteDate(values: MutableMap<String, Int> = HashMap()) : Fields(values), DateFieldContainer {
    fun toLocalDate() = LocalDate(this["year"], this["monthNumber"], this["dayOfMonth"])
    override fun copy(): FieldContainer = IncompleteDate()
}

class IncompleteTime(values: MutableMap<String, Int>) : Fields(values) {
    /**
     * hour and minute are required; a missing second counts as 0.
     */
    fun toLocalTime() = LocalTime(this["hour"], this["minute"], values["second"] ?: 0)
}

class IncompleteDateTime(values: MutableMap<String, Int> = HashMap()) : Fields(values), DateFieldContainer {
    /**
     * Both views wrap the same map, so date and time read what one parse stored; each access
     * builds a new wrapper.
     */
    val date get() = IncompleteDate(values)
    val time get() = IncompleteTime(values)
    override fun copy(): FieldContainer = IncompleteDateTime()
}

class IncompleteOffset(values: MutableMap<String, Int> = HashMap()) : Fields(values) {
    /**
     * Only offsetHours is required. Parsing "-05:30" stores -5 and -30, giving UtcOffset(-5, -30,
     * 0).
     */
    fun toUtcOffset() = UtcOffset(this["offsetHours"], values["offsetMinutes"] ?: 0, values["offsetSeconds"] ?: 0)
    override fun copy(): FieldContainer = IncompleteOffset()
}

object DateDefaults {
    @JvmField val EMPTY: FieldContainer = IncompleteDate()
}

object DateTimeDefaults {
    @JvmField val EMPTY: FieldContainer = IncompleteDateTime()
}

/** Padding of number fields; ZERO pads with zeros to the field's width. */
enum class Padding { NONE, ZERO, SPACE }

/** A number of exactly [digits] digits; a signed one starts with '+' or '-', which the later offset fields share. */
class NumberElement(private val name: String, private val digits: Int, private val signed: Boolean = false) : Element<FieldContainer> {
    override fun parse(container: FieldContainer, input: String, position: Int): Int {
        var p = position
        var sign = 1
        if (signed) {
            if (p >= input.length || input[p] !in "+-") return -1
            if (input[p++] == '-') sign = -1
            container["sign"] = sign
        } else if (name.startsWith("offset") && name != "offsetHours") {
            // Unsigned offset fields take the stored sign; if none is stored, get throws and
            // runCatching falls back to 1.
            sign = runCatching { container["sign"] }.getOrDefault(1)
        }
        // Exactly digits characters must remain and all be digits: with digits 2, "7" or "7a"
        // return -1 and the field is not stored.
        if (p + digits > input.length || !input.substring(p, p + digits).all { it.isDigit() }) return -1
        container[name] = sign * input.substring(p, p + digits).toInt()
        return p + digits
    }
}

/** Literal text. */
class LiteralElement(private val text: String) : Element<Any?> {
    /**
     * Matches text exactly at position, consumes its full length, and leaves the container
     * untouched.
     */
    override fun parse(container: Any?, input: String, position: Int) =
        if (input.startsWith(text, position)) position + text.length else -1
}

/** An optional part: either [ifZero] (its fields stay unset, read as zero) or the parts of [structure]. */
class OptionalElement(private val ifZero: String, private val structure: Structure<Any?>) : Element<Any?> {
    override fun parse(container: Any?, input: String, position: Int): Int {
        var p = position
        // Elements run in order, each starting where the previous one ended; the first -1 stops
        // the loop.
        for (element in structure.elements) {
            p = element.parse(container, input, p)
            if (p < 0) break
        }
        if (p >= 0) return p
        // When the group does not match, ifZero is consumed if present and otherwise nothing is,
        // so this element never returns -1.
        return if (input.startsWith(ifZero, position)) position + ifZero.length else position
    }
}

/** Something format parts are appended to: the structure being built ([getView]) and a fresh empty one. */
interface Sink {
    fun getView(): androidx.media3.ui.d_2
    fun fresh(): Sink
    @Suppress("UNCHECKED_CAST")
    fun <T> build(): Structure<T> = getView().build<Any>() as Structure<T>
}

interface PlayerViewSource : Sink {
    fun subscribe(n: Element<in DateFieldContainer>)
    fun year() = subscribe(NumberElement("year", 4))
    fun monthNumber() = subscribe(NumberElement("monthNumber", 2))
    fun dayOfMonth() = subscribe(NumberElement("dayOfMonth", 2))
}

interface DateTimeViewSource : PlayerViewSource {
    override fun subscribe(n: Element<in DateFieldContainer>) = getView().e(n)
    fun hour() = getView().e(NumberElement("hour", 2))
    fun minute() = getView().e(NumberElement("minute", 2))
}

object FormatBuilder {
    interface WithOffset : Sink {
        /**
         * offsetHours is the signed field, so it must come before minutes and seconds for its sign
         * to reach them.
         */
        fun offsetHours() = getView().e(NumberElement("offsetHours", 2, signed = true))
        fun offsetMinutes() = getView().e(NumberElement("offsetMinutes", 2))
        fun offsetSeconds() = getView().e(NumberElement("offsetSeconds", 2))
    }
}

class OffsetFlow(@JvmField val channel: Structure<Any?>) : FlowBase() {
    override fun getChannel(): Structure<Any?> = channel
    override fun getDescriptor(): FieldContainer = IncompleteOffset()
    override fun decode(intermediate: FieldContainer): Any? = (intermediate as IncompleteOffset).toUtcOffset()

    class OffsetSink(@JvmField val view: androidx.media3.ui.d_2) : FormatBuilder.WithOffset {
        override fun getView(): androidx.media3.ui.d_2 = view
        // A fresh sink gets its own new view, so an optional group's parts stay apart from the
        // outer format until they are wrapped.
        override fun fresh(): Sink = OffsetSink(androidx.media3.ui.d_2())
    }
}

fun appendChar(sink: Sink, c: Char) {
    sink.getView().e(LiteralElement(c.toString()))
}

/** Appends an optional part built by [block] on a fresh sink; [ifZero] is what stands for it when absent. */
fun optional(sink: Sink, ifZero: String, block: (Any?) -> Any?) {
    // The block fills a separate sink; only its built result reaches the outer view, as one
    // OptionalElement.
    val part = sink.fresh()
    block(part)
    sink.getView().e(OptionalElement(ifZero, part.build<Any?>()))
}

/** The optional seconds of an offset (kind 0): ':' and two digits. */
class NestedOptionalLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast needs a sink implementing WithOffset, such as the one OffsetSink.fresh returns;
        // kind is ignored.
        val builder = p1 as FormatBuilder.WithOffset
        // Builds ':' then two seconds digits, so the group matches text like ":45".
        appendChar(builder, ':')
        builder.offsetSeconds()
        return Unit
    }
}
