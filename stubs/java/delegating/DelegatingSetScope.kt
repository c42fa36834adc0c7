/* Stand-in for ktor's internal DelegatingMutableSet (io.ktor.util): only the set it wraps. */
package delegating

open class DelegatingSetScope(@JvmField val delegate: MutableSet<*>)
