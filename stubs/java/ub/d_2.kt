/* Stand-in for Tink's multi-case lambda class ub.d_2; callers only build it with its case number. */
package ub

class d_2(@JvmField val kind: Int)
