/*
 * Holds the app version in LiveData, set at construction, which the menu dialog observes.
 */
package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MenuViewModel : ViewModel() {
    /**
     * The current app version.
     */
    val versionState = MutableLiveData("1.1.4")
}
