package app.menu

import androidx.lifecycle.b0_2
import androidx.lifecycle.m0_2

/**
 * The menu's version text starts as the literal "1.1.4".
 */
class MenuViewModel : m0_2() {
    /**
     * The current app version.
     */
    val versionState = b0_2("1.1.4")
}
