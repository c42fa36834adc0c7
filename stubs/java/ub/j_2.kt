/* Stand-in for Tink's multi-case lambda class ub.j_2; callers only build it with its case number. */
package ub

class j_2(@JvmField val kind: Int)
