/*
 * Posts a notification that opens the launcher activity, but only when the app is not in the
 * foreground. A job scheduler calls execute. It reads the title and message through the resource
 * provider and borrows the context held by the channel creator. It posts to a channel whose id is
 * built from the package name, so it relies on a channel with that id having been created.
 */
package com.example.app.android.jobmanager

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.quest.ResourceProvider
import app.jobs.JobRunner
import app.lifecycle2.AppLifecycleState
import app.lifecycle2.LifecycleStateHolder
import app.notification.NotificationChannelCreator
import com.example.app.android.ui.AndroidLauncher
import com.soldalio.greenempire.R

class PublishNotificationJob(
  private val lifecycleStateHolder: LifecycleStateHolder,
  private val channelCreator: NotificationChannelCreator,
  private val values: ResourceProvider
) : JobRunner {

  private val notificationId = 1001

  override suspend fun execute() {
    // Any state other than FOREGROUND goes on to post the notification.
    if (lifecycleStateHolder.state == AppLifecycleState.FOREGROUND) return

    val title = values.getString(R.string.notification_ready_to_harvest_title)
    val message = values.getString(R.string.notification_ready_to_harvest_message)
    val context = channelCreator.context
    val channelId = context.packageName + "-default"

    // Tapping opens the launcher with request code 0, and auto-cancel removes the notification
    // once it is tapped.
    val notification = NotificationCompat.Builder(context, channelId)
      .setSmallIcon(R.drawable.ic_dwarf)
      .setContentTitle(title)
      .setContentText(message)
      .setContentIntent(
        PendingIntent.getActivity(
          /* context = */ context,
          /* requestCode = */ 0,
          /* intent = */ Intent(context, AndroidLauncher::class.java),
          /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
      )
      .setPriority(NotificationCompat.PRIORITY_DEFAULT)
      .setAutoCancel(true)
      .build()

    // A fixed id means a later run replaces the earlier notification instead of adding a second
    // one.
    NotificationManagerCompat.from(context).notify(notificationId, notification)
  }
}
