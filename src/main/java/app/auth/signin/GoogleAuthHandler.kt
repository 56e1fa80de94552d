package app.auth.signin

import android.app.Activity
import android.content.Intent

/** The sign-in handler: launches the account picker from [activity] and hands each outcome to [receiver]. */
class GoogleAuthHandler(val activity: Activity, val receiver: (result: Any?, code: String?, message: String?) -> Unit) {
    init { current = this }

    /** Launches the account picker. */
    fun launchPicker() = activity.startActivityForResult(Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), 9001)

    companion object {
        /** The handler in use: the last one created. */
        lateinit var current: GoogleAuthHandler

        /** Hands [result], or [code] and [message], to [handler]'s receiver; bit 0 of [defaults] means no result. */
        fun deliver(handler: GoogleAuthHandler, result: Any?, code: String?, message: String?, defaults: Int) =
            handler.receiver(if (defaults and 1 != 0) null else result, code, message)
    }
}
