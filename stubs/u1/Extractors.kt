// Stand-in for the media player's extractor interfaces.
package u1

interface o_2

interface r_2 { fun a(): Array<o_2> }
