package z4

import com.example.app.android.ui.AndroidLauncher

/**
 * Runs the store service and then the settings service of the launcher.
 */
class ObserverCollector(
    private val launcher: AndroidLauncher,
) {
    /**
     * Sequential: the settings service executes only after the store service's execute returns.
     */
    suspend operator fun invoke() {
        launcher.storeService.value.execute()
        launcher.settingsService.value.execute()
    }
}
