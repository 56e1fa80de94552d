/*
 * Turns a finished Firebase sign-in task into an outcome for the newest GoogleAuthHandler: on
 * success a map of email, display name and id token, otherwise code FIREBASE_ERR with the
 * failure's message or a fallback.
 */
package app.auth.signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Listener of the Firebase sign-in task ([variant] 20): reports [account]'s email and name with the [idToken]. */
class FirebaseSignInListener(val variant: Int, val account: GoogleSignInAccount?, val idToken: String) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // current is lateinit, so a completion before any GoogleAuthHandler exists throws.
        val cb = GoogleAuthHandler.current
        if (task.isSuccessful) {
            GoogleAuthHandler.deliver(cb, mapOf("email" to account?.c, "displayName" to account?.d, "idToken" to idToken), null, null, 0)
        } else {
            GoogleAuthHandler.deliver(cb, null, "FIREBASE_ERR", task.exception?.message ?: "firebase sign-in failed", 1)
        }
    }
}
