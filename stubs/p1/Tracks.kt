// Stand-in for the media player's track selector.
package p1

/** A track selector: parameters [f] under lock [c]. */
class q_2(val f: Any) { val c = Any() }
