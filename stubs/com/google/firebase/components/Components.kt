// Stand-in for Firebase's components: a registrar and the components it offers.
package com.google.firebase.components

/** A component that provides [a]. */
data class Component<T>(val a: T)

interface ComponentRegistrar { val components: List<Component<*>> }
