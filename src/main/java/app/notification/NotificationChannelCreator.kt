/*
 * Registers a single notification channel for the app, but only on Android 8.0 (API 26) and later,
 * where channels exist; on older versions the call does nothing.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

class NotificationChannelCreator(
    val context: Context,
) {

    fun createDefaultChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id comes from the package name, so "com.example" yields
            // "com.example-default".
            val id = "${context.packageName}-default"

            val name = "default"
            val descriptionText = ""
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name, importance)
            mChannel.description = descriptionText
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            mChannel.lightColor = Color.WHITE
            mChannel.vibrationPattern = LongArray(1) { 500 }
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            // Register the channel with the system.
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            // Registering an id that already exists does not reset that channel's importance or
            // other user-visible settings.
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
