/*
 * Calls each entry point of GoogleAuthDispatcher once under Robolectric and prints what comes
 * back, asserting nothing. Sign-in outcomes reach the printing receiver because building a
 * GoogleAuthHandler makes it current. Posted work waits on the main looper, so the looper is idled
 * after each group of calls.
 */
package app.auth.signin

import android.app.Activity
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Does the hosts' part: calls each job once and prints what came back. Run with `mvn test -Dtest=Example`. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        GoogleAuthHandler(activity) { result, code, message -> println("sign-in: $result $code $message") }
        val d = GoogleAuthDispatcher(activity)
        // A finished task is expected to start the account picker, whose intent action is printed
        // next.
        d.onComplete(Tasks.forResult(null))
        println("picker: ${shadowOf(activity).nextStartedActivityForResult.intent.action}")
        // The empty token is expected to come back as code NO_TOKEN rather than a result.
        for (token in listOf("token-42", "")) {
            d.onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra("account", GoogleSignInAccount(token, "ann@example.com", "Ann"))))
        }
        // A cancelled result carrying only a status is expected to give an error code built from
        // that status.
        d.onActivityResult(ActivityResult(Activity.RESULT_CANCELED, Intent().putExtra("status", 12501)))
        shadowOf(Looper.getMainLooper()).idle()

        println("a(): 15 ${GoogleAuthDispatcher(15).a().toList()}, 26 ${d.a().toList()}")
        val key = GoogleAuthDispatcher(21).d(activity)
        val ciphers = listOf(key, d.d(activity), GoogleAuthDispatcher(23).c(activity, key), d.c(activity, key))
        println("d(): 21, 26; c(): 23, 26: ${ciphers.map { it.javaClass.name }}")
        println("processRegistrar(): ${d.processRegistrar { listOf(Component.of("auth", String::class.java), Component.of(1, Int::class.java)) }}")

        val event = sinkEvent(Y0.K_2(Y0.D_2(Handler(Looper.getMainLooper())) { println("audio listener: $it") }))
        GoogleAuthDispatcher(6).invoke(event)
        GoogleAuthDispatcher(7).invoke(event)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** A sink event that its sink holds, fed 25 ms ago: 19200 bytes, [bytesPerFrame] a frame, at 48000 Hz. */
fun sinkEvent(renderer: Y0.K_2?, bytesPerFrame: Int = 4): Y0.E_2 {
    val format = AudioFormat.Builder().setSampleRate(48000).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()
    val track = AudioTrack.Builder().setAudioFormat(format).setBufferSizeInBytes(19200).build()
    // With 4 bytes per frame the 19200-byte buffer holds 4800 frames, which is 100 ms at 48000 Hz;
    // a null renderer leaves n null, as for a sink without a listener.
    val sink = Y0.I_2(renderer?.let { Y0.G_2(it) }, Y0.P_2(bytesPerFrame, Y0.n_2(19200)), Y0.T_2(track))
    // The sink must hold this very event in j, and W sits 25 ms back so the time since feed reads
    // 25 while Robolectric's clock stands still.
    return Y0.E_2(Y0.F_2(0), sink).also { sink.j = it; sink.W = SystemClock.elapsedRealtime() - 25 }
}
