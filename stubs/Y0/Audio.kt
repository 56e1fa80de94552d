// Stand-in for the media player's audio renderer K_2, its dispatcher D_2 (handler a, listener b), sink I_2, events.
package Y0

import android.media.AudioTrack
import android.os.Handler
import java.util.concurrent.atomic.AtomicInteger

class D_2(val a: Handler?, val b: (List<Any>) -> Unit)

class o_2 private constructor(val a: D_2, val b: List<Any>) : Runnable {
    constructor(a: D_2, event: J_2, k: Int) : this(a, listOf(event, k))
    constructor(a: D_2, size: Int, ms: Long, sinceFeedMs: Long) : this(a, listOf(size, ms, sinceFeedMs))
    override fun run() = a.b(b)
}

fun interface W_2 { fun a() }

class K_2(val Q1: D_2, var z0: p1.q_2? = null, val Q0_3: W_2? = null) { val a = Any() }

class G_2(val b: Any)
class n_2(val f: Int)

class P_2(val b: Int, val e: Any)
class T_2(val a: AudioTrack)
class F_2(val a: Int)

class I_2(val n: G_2?, val p: P_2, val t: T_2) {
    var j: E_2? = null
    var W = 0L
    var O = false
    var N = false

    companion object { val c0 = AtomicInteger() }
}

class E_2(val a: F_2, val b: I_2)
class C_2(val a: I_2)
class J_2
