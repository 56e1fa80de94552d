// Stand-in for Firebase Auth, a sign-in service: it accepts any credential.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth {
    fun a(credential: i5.k): Task<Any?> = Tasks.forResult(credential)

    companion object { fun getInstance() = FirebaseAuth() }
}
