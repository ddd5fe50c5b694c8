/*
 * When container.c.d(LogLevel.DEBUG) holds, runs container.b.a() through EagerInstancesTask timed
 * by e_2.a and logs the duration in ms; otherwise calls it directly.
 */
package app.startup

import app.logging.LogLevel
import cd.e_2

class EagerInstanceManager {

    val container = PriteFenFragment()

    var enabled: Boolean = true

    fun createEagerInstances() {
        container.c.c("create eager instances ...")

        if (container.c.d(LogLevel.DEBUG)) {
            val duration = e_2.a(EagerInstancesTask(container))
            container.c.a("eager instances created in $duration ms")
        } else {
            container.b.a()
        }
    }
}
