/*
 * Wraps container.b.a() as a function that EagerInstanceManager passes to e_2.a.
 */
package app.startup

class EagerInstancesTask(
    val container: PriteFenFragment,
) : () -> Unit {

    override fun invoke() {
        container.b.a()
    }
}
