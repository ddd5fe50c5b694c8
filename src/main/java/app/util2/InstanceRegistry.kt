/*
 * Holds a container reference, an instance store and a pending eager set, and each constructor
 * gives these fields different types. The single-argument form stores a ConcurrentHashMap keyed by
 * String and an empty HashSet. The two- and three-argument forms store a scope and an optional
 * eager value. createEagerInstances reaches its fields only through casts.
 */
package app.util2

import java.util.concurrent.ConcurrentHashMap

class InstanceRegistry {
    // The fields are shared by several constructor forms and hold different things in each.
    val koin: Any
    val instances: Any
    val eagerInstances: Any?

    constructor() {
        koin = RangeMapper()
        instances = jf.c_2(0f, 1f)
        eagerInstances = jf.c_2(0f, 1f)
    }

    // Creates every pending eager instance once, then clears the pending set.
    fun createEagerInstances() {
        val pending = eagerInstances as HashSet<*>
        if (pending.isNotEmpty()) {
            val koin = this.koin as we.b_2
            if (koin.c.d(bf.b_2.DEBUG))
            koin.c.a("Creating eager instances ...")

            // The context comes from the two-argument constructor, so its eagerInstances is null;
            // each pending entry's d receives this context.
            val context = InstanceRegistry(koin, koin.a.d)
            pending.forEach {
                (it as af.d_2<*>).d(context)
            }
        }
        (eagerInstances as HashSet<*>).clear()
    }

    constructor(koin: we.b_2, scope: gf.b_2) {
        this.koin = koin
        instances = scope
        eagerInstances = null
    }

    constructor(koin: we.b_2, scope: gf.b_2, eagerInstances: df.a_2?) {
        this.koin = koin
        instances = scope
        this.eagerInstances = eagerInstances
    }

    constructor(_koin: we.b_2) {
        koin = _koin
        instances = ConcurrentHashMap<String, Any>()
        eagerInstances = HashSet<af.d_2<*>>()
    }
}
