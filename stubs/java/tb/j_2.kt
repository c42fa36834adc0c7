/* Stand-in for Tink's engine wrapper tb.j_2: a_2 holds the factory that makes the engine. */
package tb

class j_2 {
    class a_2(@JvmField val factory: () -> Any)
}
