/*
 * Copies a codec's f_2 settings and be.c_2 into mutable fields; reassigning them leaves the codec
 * unchanged.
 */
package zd

class d_2(codec: a_2) {

    var a: Boolean

    var b: Boolean

    var c: Boolean

    var d: Boolean

    var e: Boolean

    var f: Boolean

    var g: String

    var h: Boolean

    var i: Boolean

    var j: String

    var k: Boolean

    var l: Boolean

    var m: be.c_2

    init {
        val configuration = codec.a
        a = configuration.a
        // Only a keeps its letter: b takes f, and c through f take b through e.
        b = configuration.f
        c = configuration.b
        d = configuration.c
        e = configuration.d
        f = configuration.e
        g = configuration.g
        h = configuration.h
        i = configuration.i
        j = configuration.j
        k = configuration.k
        l = configuration.l
        m = codec.b
    }
}
