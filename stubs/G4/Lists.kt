// Stand-in for the media library's immutable lists; i0.e is the empty one.
package G4

class i0<E>(items: List<E>) : List<E> by items {
    companion object { val e = i0<Any?>(emptyList()) }
}
