/*
 * Turns a parsed date into a LocalDate. getChannel returns the format structure, getDescriptor
 * returns DateDefaults.EMPTY, and decode converts the filled IncompleteDate.
 */
package codec

import fields.FieldContainer
import structure.Element
import structure.Structure

class PlayerFlow(
    @JvmField val channel: Structure<DateFieldContainer>
) : FlowBase() {

    override fun getChannel(): Structure<DateFieldContainer> = channel

    override fun getDescriptor(): FieldContainer = DateDefaults.EMPTY

    /**
     * The cast requires an IncompleteDate; any other container throws ClassCastException.
     */
    override fun decode(intermediate: FieldContainer): Any? =
        (intermediate as IncompleteDate).toLocalDate()

    class PlayerSink(@JvmField val view: androidx.media3.ui.d_2) : Sink,
        PlayerViewSource {

        // Each format element passed in is handed straight to the view.
        override fun subscribe(n: Element<in DateFieldContainer>) =
            view.e(n)

        override fun getView(): androidx.media3.ui.d_2 = view
        override fun fresh(): Sink = PlayerSink(androidx.media3.ui.d_2())
    }
}
