// Stand-in for Google Sign-In's account: a sign-in service, not rebuilt.
package com.google.android.gms.auth.api.signin

/** An account: id token [b], email [c], display name [d]. */
class GoogleSignInAccount(val b: String?, val c: String?, val d: String?) : java.io.Serializable
