/*
 * Sets the bottom-right radius of the launcher's rounded-corner provider to the radius of the
 * given RoundedCorner.
 */
package z4

import android.view.RoundedCorner
import com.example.app.android.ui.AndroidLauncher
import app.corners.RoundedCornerCompat

class BottomRightCornerApplier(
    private val launcher: AndroidLauncher,
    private val corner: RoundedCorner,
) {

    suspend operator fun invoke() {
        // The provider is looked up again on every call, and each call overwrites the earlier
        // radius.
        AndroidLauncher.roundedCornerProviderOf(launcher)
            .setRadius(RoundedCornerCompat.Corner.BOTTOM_RIGHT, corner.radius)
    }
}
