// Stand-in for the secure storage plugin's ciphers and their factories.
package com.it_nomads.fluttersecurestorage.ciphers

import android.content.Context
import com.google.android.gms.internal.firebase_auth_api.N2_2

interface b_2 { fun d(context: Context): N2_2 }

interface f_2 { fun c(context: Context, keyStore: N2_2): U2.a_2 }

class c_2(context: Context) : N2_2(context)
class g_2(context: Context, keyCipher: N2_2) : U2.a_2(context, keyCipher)
