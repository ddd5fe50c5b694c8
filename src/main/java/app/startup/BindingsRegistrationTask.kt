/*
 * Runs container.c with the stored bindings and the registry's enabled flag.
 */
package app.startup

import cf.a_2

class BindingsRegistrationTask(
    val registry: EagerInstanceManager,
    val bindings: List<a_2>,
) : () -> Unit {

    override fun invoke() {
        registry.container.c(bindings, registry.enabled)
    }
}
