// Stand-in for the media library's immutable lists; L_2.b and i0.e are the empty one.
package G4

open class L_2<E>(items: List<E>) : List<E> by items {
    companion object { val b: L_2<Any?> get() = i0.e }
}

class i0<E>(items: List<E>) : L_2<E>(items) {
    companion object { val e = i0<Any?>(emptyList()) }
}
