/*
 * A single map shared by every caller through the static params field.
 */
package params

/** Parameters of the running verification, shared with the receivers. */
object ParamStore {
    @JvmField
    val params = HashMap<String, String>()
}
