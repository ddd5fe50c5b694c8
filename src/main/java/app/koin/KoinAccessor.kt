package app.koin

import ae.g_2
import android.content.ComponentCallbacks
import m9.c9_2
import r9.k0_2
import r9.l0_2
import r9.m0_2
import app.startup.b_2
import app.di5.a_2

object KoinAccessor : k0_2 {

    /**
     * Returns the Koin instance of [callbacks] if it provides one, else the global instance.
     * Throws if KoinApplication has not been started.
     */
    @JvmStatic
    fun getKoinScope(callbacks: ComponentCallbacks): b_2 = when (callbacks) {
        is a_2 -> callbacks.d()
        else -> g_2.e ?: error("KoinApplication has not been started")
    }

    override fun a(): Any? {
        // Read before fetching the value so that m0_2 is initialised first
        val holder: l0_2 = m0_2.b
        // holder is never read; keep the m0_2.b access above, since removing it as unused loses
        // the required initialisation order.
        return c9_2.o.a().a()
    }
}
