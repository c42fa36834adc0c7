/* Stand-in for the kotlinx-coroutines internal qh.o1_2; callers only call its d(). */
package qh

abstract class o1_2 {
    abstract fun d()
}
