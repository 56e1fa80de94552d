// Stand-in for Firebase Auth, a sign-in service: it accepts any credential.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

class FirebaseAuth {
    fun a(credential: i5.k): Task<Any?> = Task(credential)

    companion object { fun getInstance() = FirebaseAuth() }
}
