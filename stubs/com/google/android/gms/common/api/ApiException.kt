// Stand-in for Google Play services' API failure.
package com.google.android.gms.common.api

class ApiException(private val code: Int, message: String?) : Exception(message) { fun getStatusCode() = code }
