package app.menu

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.core.koin
import app.domain.repository.ValueStore2
import app.quest.AndroidResources
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Until the launcher's module (which binds the Android resources) is on this branch, the tests
 * bind them the same way when nobody has.
 */
fun bindResourcesIfMissing() {
    if (koin().getOrNull<ValueStore2>() == null) {
        loadKoinModules(module { single<ValueStore2> { AndroidResources(RuntimeEnvironment.getApplication()) } })
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A plain activity standing in for the launcher: the dialog opens on it as its opener shows it. */
fun <T : DialogFragment> showDialog(dialog: T): T {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    dialog.show(activity.supportFragmentManager, dialog.javaClass.name)
    idle()
    return dialog
}
