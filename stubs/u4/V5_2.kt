// Stand-in for Google Sign-In's reading of the account picker's result.
package u4

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount as Account
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object V5_2 {
    /** The account in [data], or a task failed with the status there (8 without data). */
    fun a(data: Intent?): Task<Account> = data?.getSerializableExtra("account", Account::class.java)?.let { Tasks.forResult(it) }
        ?: Tasks.forException(ApiException(Status(data?.getIntExtra("status", 8) ?: 8, "sign-in failed")))
}
