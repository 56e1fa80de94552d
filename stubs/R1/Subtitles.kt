// Stand-in for the media player's subtitle parser factory; W parses none.
package R1

interface k {
    companion object { val W: k = object : k { override fun toString() = "k.W" } }
}
