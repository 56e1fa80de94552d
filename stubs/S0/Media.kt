// Stand-in for the media player's utilities: listener-set events, time conversions, timestamp adjuster.
package S0

interface l_2<T> { fun invoke(listener: T) }

/** Time conversions; -9223372036854775807 is the unset time. */
object H_2 {
    fun S(sampleRate: Int, frames: Long): Long = frames * 1_000_000 / sampleRate

    fun Z(us: Long): Long = if (us == -9223372036854775807L) us else us / 1000
}

/** Adjusts timestamps from the start time [a]. */
data class F_2(val a: Long)
