// Stand-in for the secure storage's key cipher.
package com.google.android.gms.internal.firebase_auth_api

import android.content.Context

open class N2_2(val context: Context)
