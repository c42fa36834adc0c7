/* Stand-in for the kotlinx-coroutines internal qh.x0_2; its completion handler calls j(). */
package qh

abstract class x0_2 {
    abstract fun j()
}
