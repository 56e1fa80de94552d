// Stand-in for Google Play services' tasks: a task that has already finished.
package com.google.android.gms.tasks

/** A finished task: [result], or the failure [exception]. */
class Task<T>(private val result: T?, val exception: Exception? = null) {
    val isSuccessful get() = exception == null

    fun <X : Throwable> getResult(type: Class<X>): T? = if (exception == null) result else throw exception

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { listener.onComplete(this) }
}

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
