// Stand-in for Firebase Auth's Google credential.
package i5

class k(val a: String?, val b: String?)
