// Stand-in for the secure storage's storage cipher.
package U2

import android.content.Context
import com.google.android.gms.internal.firebase_auth_api.N2_2

open class a_2(val context: Context, val keyCipher: N2_2)
