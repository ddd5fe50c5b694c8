package app.ui.main

import android.util.Log

/**
 * Job for logging the update and refreshing the daily login bonus.
 */
class UpdateLogJob(private val fragment: MainFragment) {
    
    suspend fun run() {
        // Debug log tagged "qwerty".
        Log.d("qwerty", "MainFragment.update")
        
        // Update daily login bonus
        val dailyLoginBonusSystem = fragment.dailyLoginBonusSystem.value
        dailyLoginBonusSystem.update()
    }
}
