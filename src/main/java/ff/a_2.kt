/*
 * Keeps a hash set and a string-keyed concurrent map; init seeds both from d, which must be
 * declared above init to be set.
 */
package ff

import java.util.concurrent.ConcurrentHashMap

class a_2(_koin: we.b_2) {
    val a: we.b_2 = _koin
    val b: HashSet<ef.a_2> = HashSet<ef.a_2>()
    val c: ConcurrentHashMap<String, gf.b_2> = ConcurrentHashMap<String, gf.b_2>()

    val d: gf.b_2 = gf.b_2(f, "_", true, a)

    init {
        b.add(d.a)
        c.put(d.b, d)
    }

    companion object a_3 {
        @JvmField
        val f: ef.b_2 = ef.b_2("_")
    }
}
