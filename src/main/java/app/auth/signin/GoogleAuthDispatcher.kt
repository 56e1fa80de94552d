/*
 * Implements several callback and factory interfaces in one class, and the integer passed at
 * construction picks which branch each override runs. The array, key-store and cipher factories
 * return different concrete types depending on that integer. invoke casts its argument and handles
 * events of a playback-like engine by posting results through a host's handler. The Activity
 * result path checks the Google sign-in result, then either reports an error through
 * GoogleAuthHandler.deliver or hands the id token to FirebaseAuth. onComplete reopens the account
 * picker.
 */
package app.auth.signin

import G4.i0

import S0.F_2
import S0.H_2
import S0.l_2

import Y0.C_2
import Y0.J_2
import Y0.K_2
import Y0.n_2

import android.app.Activity
import android.content.Context
import android.os.SystemClock

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import b2.A_2
import b2.E_2

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.firebase_auth_api.N2_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import u1.o_2
import u1.r_2

import u4.V5_2

/** Groups several callbacks and factories; [variant] selects which behaviour each call runs. */
class GoogleAuthDispatcher(val variant: Int) : l_2<Any?>, r_2,
    com.it_nomads.fluttersecurestorage.ciphers.b_2, com.it_nomads.fluttersecurestorage.ciphers.f_2,
    OnCompleteListener<Void?>, ActivityResultCallback<Any?>, ComponentRegistrarProcessor {

    /**
     * Returns the registrar's own component list unchanged, whatever the variant.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> = registrar.components

    /**
     * Each variant yields a one-element array, and any variant outside 11 to 15 falls through to
     * c2.d_2.
     */
    override fun a(): Array<o_2> = when (variant) {
        11 -> arrayOf<o_2>(b2.a_2())
        12 -> arrayOf<o_2>(b2.c_2())
        13 -> arrayOf<o_2>(b2.d_2(0))
        14 -> arrayOf<o_2>(A_2())
        // Variant 15 assembles its single entry from a start value of 0, the entries held in i0.e,
        // a factory built over them and the mode R1.k.W.
        15 -> {
            val start = F_2(0L)
            val entries = i0.e
            val factory = b2.f_2(0, entries)
            val mode = R1.k.W
            arrayOf<o_2>(E_2(1, 1, mode, start, factory))
        }
        else -> arrayOf<o_2>(c2.d_2())
    }

    /**
     * The declared checked exceptions let Java callers catch key-store and crypto failures from
     * either constructor branch.
     */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableKeyException::class,
        CertificateException::class
    )
    override fun d(context: Context): N2_2 = when (variant) {
        21 -> N2_2(context)
        else -> com.it_nomads.fluttersecurestorage.ciphers.c_2(context)
    }

    /**
     * Only variant 23 builds U2.a_2 directly, and every other variant builds the cipher subclass
     * from the same context and key store.
     */
    @Throws(Exception::class)
    override fun c(context: Context, keyStore: N2_2): U2.a_2 = when (variant) {
        23 -> U2.a_2(context, keyStore)
        else -> com.it_nomads.fluttersecurestorage.ciphers.g_2(context, keyStore)
    }

    /**
     * Every branch first casts the listener to the type it expects, so a null or mismatched
     * argument throws before any side effect.
     */
    override fun invoke(listener: Any?) {
        when (variant) {
            // Variants 0 to 5 do nothing beyond that cast.
            0 -> { (listener as Listener).javaClass; return }
            1 -> { (listener as Listener).javaClass; return }
            2 -> { (listener as Listener).javaClass; return }
            3 -> { (listener as Listener).javaClass; return }
            4 -> { (listener as Listener).javaClass; return }
            5 -> { (listener as Listener).javaClass; return }
            6 -> {
                val evt = listener as Y0.E_2
                // The shared counter is decremented before the callback check, so it drops even
                // when no callback is attached.
                Y0.I_2.c0.getAndDecrement()
                val cb = evt.b.n
                if (cb != null) {
                    val ev = J_2()
                    val host = cb.b as K_2
                    val outer = host.Q1
                    val switcher = outer.a
                    // The event is posted only if the outer object has a handler, and it is
                    // silently dropped otherwise.
                    if (switcher != null) {
                        switcher.post(Y0.o_2(outer, ev, 0))
                    }
                }
                return
            }
            7 -> {
                val evt = listener as Y0.E_2
                val engine = evt.b
                // Events that are no longer the engine's current one are ignored, so stale
                // callbacks cannot report.
                if (evt == engine.j) {
                    if (engine.n != null) {
                        val prim = engine.p
                        val tp = prim.b
                        // When tp is not -1 the value is vec.f divided by tp and then converted to
                        // Long, so a vec.f of 4800 with a tp of 4 passes 1200 to H_2.S along with
                        // the track's sample rate.
                        val timeUs = if (tp != -1) {
                            val vec = prim.e as n_2
                            val px = (vec.f / tp).toLong()
                            val track = engine.t
                            val sr = track.a.sampleRate
                            H_2.S(sr, px)
                        } else {
                            -9223372036854775807L
                        }
                        // elapsedRealtime is monotonic, so this cycle duration is unaffected by
                        // wall-clock changes.
                        val cycleMs = SystemClock.elapsedRealtime() - engine.W
                        val cb = engine.n
                        val vec2 = engine.p.e as n_2
                        val f = H_2.Z(timeUs)
                        val host = cb.b as K_2
                        val outer = host.Q1
                        val switcher = outer.a
                        if (switcher != null) {
                            val runnable = Y0.o_2(outer, vec2.f, f, cycleMs)
                            switcher.post(runnable)
                        }
                    }
                }
                return
            }
            8 -> {
                val evt = listener as Y0.E_2
                val engine = evt.b
                if (evt == engine.j) {
                    val cb = engine.n
                    // The host's Q0_3 callback runs only while engine.O is set, and a null Q0_3 is
                    // skipped.
                    if (cb != null && engine.O) {
                        (cb.b as K_2).Q0_3?.a()
                    }
                }
                return
            }
            9 -> {
                val evt = listener as Y0.E_2
                val engine = evt.b
                if (evt == engine.j) {
                    engine.N = true
                }
                return
            }
            else -> {
                // The fallback reads host.z0 while holding host.a, then touches tr.f under tr.c,
                // and a null at either step ends the branch.
                val t = listener as C_2
                val cb = t.a.n
                if (cb != null) {
                    val host = cb.b as K_2
                    val tr = synchronized(host.a) { host.z0 }
                    if (tr != null) {
                        synchronized(tr.c) {
                            tr.f.javaClass
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(activityResult: Any?) {
        val fn = activityResult as ActivityResult
        // The handler is captured before the try block, so every outcome below is delivered to the
        // same handler.
        val cb = GoogleAuthHandler.current
        val result = fn.data
        try {
            android.util.Log.d("GoogleAuthHandler", ">>> handleSignInResult, data=${result != null}")
            val t = V5_2.a(result)
            // getResult throws ApiException on failure, and its status code becomes the error
            // name, so a code of 10 is reported as API_ERR_10.
            val account = t.getResult(ApiException::class.java)
            android.util.Log.d("GoogleAuthHandler", ">>> google account: email=${account?.c}, name=${account?.d}")
            val tk = account?.b
            // A null account, a null token and an empty token are all rejected as NO_TOKEN.
            if (tk.isNullOrEmpty()) {
                android.util.Log.e("GoogleAuthHandler", ">>> idToken is null/empty")
                GoogleAuthHandler.deliver(cb, null, "NO_TOKEN", "Google id token is null", 1)
                return
            }
            // Only the token's length is logged, never its value.
            android.util.Log.d("GoogleAuthHandler", ">>> idToken obtained, length=${tk.length}")
            // After the credential is submitted, FirebaseSignInListener takes over the outcome and
            // this method returns.
            FirebaseAuth.getInstance().a(i5.k(tk, null)).addOnCompleteListener(FirebaseSignInListener(20, account, tk))
        } catch (t: ApiException) {
            android.util.Log.e("GoogleAuthHandler", ">>> google sign-in api error: code=${t.statusCode}, msg=${t.message}", t)
            GoogleAuthHandler.deliver(cb, null, "API_ERR_${t.statusCode}", t.message ?: "google sign-in failed", 1)
        } catch (t: Exception) {
            android.util.Log.e("GoogleAuthHandler", ">>> sign-in failed", t)
            GoogleAuthHandler.deliver(cb, null, "UNKNOWN", t.message ?: "unknown error", 1)
        }
    }

    /**
     * The task's success or failure is not checked, so the picker opens after any completion of
     * the clear.
     */
    override fun onComplete(task: Task<Void?>) {
        android.util.Log.d("GoogleAuthHandler", ">>> previous session cleared, launching picker")
        GoogleAuthHandler.current.launchPicker()
    }

    /**
     * The activity is ignored and the variant is fixed at 26, which sends every override to its
     * else branch.
     */
    constructor(activity: Activity) : this(26)
}
