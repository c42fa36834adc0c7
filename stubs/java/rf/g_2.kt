/* Stand-in for Tink's JCE engine factory lambda rf.g_2: creates the named Mac from the default providers. */
package rf

import javax.crypto.Mac

class g_2(@JvmField val kind: Int, @JvmField val name: String) : () -> Mac {
    override fun invoke(): Mac = Mac.getInstance(name)
}
