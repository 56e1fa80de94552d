// Stand-in for the media player's fallback extractor.
package c2

class d_2 : u1.o_2
