package zd

abstract class a_2(
    val a: f_2,
    val b: be.c_2
) {
    companion object {
        /**
         * Shared default instance, created together with the companion.
         */
        val d = a_3()
    }

    val c = ae.e_2()

    // Default instance: four-space indent and "type" as class discriminator
    class a_3 :
        a_2(
            f_2(false, false, false, false, false, true, "    ", false, false, "type", false, true),
            be.f_2.a
        )
}
