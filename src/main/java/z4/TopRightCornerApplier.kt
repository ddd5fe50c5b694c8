package z4

import android.view.RoundedCorner
import com.example.app.android.ui.AndroidLauncher
import app.corners.RoundedCornerCompat

class TopRightCornerApplier(
    private val launcher: AndroidLauncher,
    private val corner: RoundedCorner,
) {

    /**
     * Passes the given corner's radius to the rounded corner provider's top-right corner.
     */
    suspend operator fun invoke() {
        AndroidLauncher.roundedCornerProviderOf(launcher)
            .setRadius(RoundedCornerCompat.Corner.TOP_RIGHT, corner.radius)
    }
}
