// Stand-in for Firebase's component runtime: the step that takes a registrar's components.
package k5

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

interface e_2 { fun b(registrar: ComponentRegistrar): List<Component<*>> }
