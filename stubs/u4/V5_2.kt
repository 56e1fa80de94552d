// Stand-in for Google Sign-In's reading of the account picker's result.
package u4

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount as Account
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

object V5_2 {
    /** The account in [data], or a task failed with the status there (8 without data). */
    fun a(data: Intent?): Task<Account> = data?.getSerializableExtra("account", Account::class.java)?.let { Task(it) }
        ?: Task(null, ApiException(data?.getIntExtra("status", 8) ?: 8, "sign-in failed"))
}
