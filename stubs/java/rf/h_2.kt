/* Stand-in for Tink's JCE engine factory lambda rf.h_2: creates the named Mac from the given provider. */
package rf

import java.security.Provider
import javax.crypto.Mac

class h_2(@JvmField val kind: Int, @JvmField val name: String, @JvmField val provider: Provider) : () -> Mac {
    override fun invoke(): Mac = Mac.getInstance(name, provider)
}
