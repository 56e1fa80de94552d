// Stand-in for AndroidX Activity's result types.
package g

import android.content.Intent

/** An activity result: code [a], data [b]. */
class a_2(val a: Int, val b: Intent?)

interface b_2<T> { fun n(activityResult: T) }
