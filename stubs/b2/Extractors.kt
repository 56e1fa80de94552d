// Stand-in for the media player's container extractors: each keeps what it is built with.
package b2

import u1.o_2

class a_2 : o_2
class c_2 : o_2
data class d_2(val a: Int) : o_2
class A_2 : o_2

data class E_2(val a: Int, val b: Int, val c: R1.k, val d: S0.F_2, val e: f_2) : o_2

/** The payload reader factory. */
data class f_2(val a: Int, val b: List<Any?>)
