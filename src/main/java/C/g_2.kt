package C

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Listener of the Firebase sign-in task (variant [a], 20): reports [b]'s email and name with the token [c]. */
class g_2(val a: Int, val b: GoogleSignInAccount?, val c: String) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val cb = h6.c_2.a
        if (task.isSuccessful) {
            h6.c_2.a(cb, mapOf("email" to b?.c, "displayName" to b?.d, "idToken" to c), null, null, 0)
        } else {
            h6.c_2.a(cb, null, "FIREBASE_ERR", task.exception?.message ?: "firebase sign-in failed", 1)
        }
    }
}
