/*
 * Checks GoogleAuthDispatcher under Robolectric through two sinks: a GoogleAuthHandler receiver
 * that appends sign-in outcomes, and a renderer listener that appends posted audio lists via a
 * main-looper handler. Both may be posted to the main looper, so pick and run idle it before
 * returning.
 */
package app.auth.signin

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleAuthDispatcherTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val outcomes = mutableListOf<List<Any?>>()
    private val signIn = GoogleAuthDispatcher(activity)
    private val posted = mutableListOf<List<Any>>()
    private val renderer = Y0.K_2(Y0.D_2(Handler(Looper.getMainLooper())) { posted += it })

    /**
     * Creating the handler makes it current, so outcomes from FirebaseSignInListener land in
     * outcomes too.
     */
    init {
        GoogleAuthHandler(activity) { result, code, message -> outcomes += listOf(result, code, message) }
    }

    /**
     * Task listeners run on the main looper, so idling lets the outcome arrive before asserting.
     */
    private fun pick(data: Intent) = signIn.onActivityResult(ActivityResult(Activity.RESULT_OK, data)).also { shadowOf(Looper.getMainLooper()).idle() }
    private fun account(token: String) = Intent().putExtra("account", GoogleSignInAccount(token, "a@b.c", "Ann"))

    /**
     * Returns the whole posted list, including lists from earlier runs in the same test.
     */
    private fun run(variant: Int, event: Any?): List<List<Any>> {
        GoogleAuthDispatcher(variant).invoke(event)
        shadowOf(Looper.getMainLooper()).idle()
        return posted
    }

    @Test
    fun signInHandsEmailNameAndToken() {
        pick(account("tok"))
        assertEquals(listOf(mapOf("email" to "a@b.c", "displayName" to "Ann", "idToken" to "tok"), null, null), outcomes.single())
    }

    @Test
    fun signInFailuresReportTheirCodes() {
        pick(account(""))
        pick(Intent().putExtra("status", 12501))
        FirebaseSignInListener(20, null, "tok").onComplete(Tasks.forException(Exception("revoked")))
        // The empty token, the status-only result and the failed Firebase task give these codes in
        // that order.
        assertEquals(listOf("NO_TOKEN", "API_ERR_12501", "FIREBASE_ERR"), outcomes.map { it[1] })
    }

    @Test
    fun clearedSessionLaunchesPickerWhetherOrNotItSucceeded() {
        for (task in listOf<Task<Void?>>(Tasks.forResult(null), Tasks.forException(Exception("offline")))) {
            signIn.onComplete(task)
            // nextStartedActivityForResult removes what it returns, so each pass checks a fresh
            // launch.
            assertEquals(9001, shadowOf(activity).nextStartedActivityForResult.requestCode)
        }
    }

    @Test
    fun extractorsFollowTheVariant() {
        val made = listOf(11, 12, 13, 14, 15, 26).map { GoogleAuthDispatcher(it).a().single() }
        assertEquals(listOf("b2.a_2", "b2.c_2", "b2.d_2", "b2.A_2", "b2.E_2", "c2.d_2"), made.map { it.javaClass.name })
        // E_2 is a data class, so every constructor argument is compared.
        assertEquals(b2.E_2(1, 1, R1.k.W, S0.F_2(0L), b2.f_2(0, G4.i0.e)), made[4])
    }

    @Test
    fun cipherFactoriesBuildTheExactClassOnlyForTheirVariant() {
        val key = GoogleAuthDispatcher(21).d(activity)
        val made = listOf(key, signIn.d(activity), GoogleAuthDispatcher(23).c(activity, key), signIn.c(activity, key))
        assertEquals(listOf("N2_2", "c_2", "a_2", "g_2"), made.map { it.javaClass.simpleName })
        assertEquals(key, (made[3] as U2.a_2).keyCipher)
    }

    @Test
    fun registrarComponentsPassUnchanged() {
        val parts = listOf(Component.of("a", String::class.java))
        assertEquals(parts, signIn.processRegistrar { parts })
    }

    @Test
    fun eventsRefuseTheWrongListener() {
        // Variants 0 to 5 are expected to accept a Listener and throw for null or anything else.
        for (variant in 0..5) {
            run(variant, object : Listener {})
            for (other in listOf(null, "x")) assertThrows(RuntimeException::class.java) { run(variant, other) }
        }
        renderer.z0 = p1.q_2(Any())
        run(10, Y0.C_2(sinkEvent(renderer).b))
        assertThrows(ClassCastException::class.java) { run(10, sinkEvent(renderer)) }
    }

    @Test
    fun releaseDropsTheCounterEvenWithoutListener() {
        // c0 is shared across tests, so only its change counts.
        val before = Y0.I_2.c0.get()
        run(6, sinkEvent(null))
        assertEquals(0, posted.size)
        // Dropping the event leaves the number posted with it, expected 0.
        assertEquals(listOf(0), run(6, sinkEvent(renderer)).single().drop(1))
        assertEquals(before - 2, Y0.I_2.c0.get())
    }

    @Test
    fun underrunPostsSizeLengthAndTimeSinceFeed() {
        // 100 is 19200 bytes at 4 bytes a frame, 4800 frames at 48000 Hz; 25 is the feed gap set
        // in sinkEvent.
        assertEquals(listOf<Any>(19200, 100L, 25L), run(7, sinkEvent(renderer)).single())
        assertEquals(listOf<Any>(19200, -9223372036854775807L, 25L), run(7, sinkEvent(renderer, -1))[1])
        // An event its sink no longer holds is expected to post nothing, keeping the count at 2.
        assertEquals(2, run(7, sinkEvent(renderer).apply { b.j = null }).size)
    }

    @Test
    fun wakeUpAndFlagOnlyForTheHeldEvent() {
        var woken = 0
        // Shares the listener dispatcher and adds a wake-up callback that counts its calls.
        val held = sinkEvent(Y0.K_2(renderer.Q1, Q0_3 = { woken++ }))
        run(8, held)
        held.b.O = true
        run(8, held)
        assertEquals(1, woken)
        // A new event over the same sink is not the one the sink holds, so N should stay false.
        run(9, Y0.E_2(held.a, held.b))
        assertEquals(false, held.b.N)
        run(9, held)
        assertEquals(true, held.b.N)
    }
}
