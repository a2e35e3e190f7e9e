/*
 * Runs as a WorkManager Worker that posts one reminder notification and reports success. On
 * Android 8.0 and later it first registers the notification channel, which must exist there before
 * posting. Repeating that call on each run with the same ID is allowed. Tapping the notification
 * fires the package manager's launch intent for this package, and auto-cancel removes it on tap.
 */
package com.talvelio.addition.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.talvelio.addition.R

/**
 * Scheduled by NotificationWorkBuilder: posts the daily reminder, which opens the app's launcher.
 */
class NotifyWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                applicationContext.getString(R.string.notification_channel),
                NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = applicationContext.packageManager
            .getLaunchIntentForPackage(applicationContext.packageName)
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(applicationContext.getString(R.string.notification_title))
            .setContentText(applicationContext.getString(R.string.notification_text))
            .setContentIntent(PendingIntent.getActivity(applicationContext, 0, launch,
                PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        // With a fixed ID, each run replaces the previous reminder instead of stacking another.
        manager.notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    companion object {
        /**
         * Changing CHANNEL_ID creates a new channel, and the user's settings for the old one do
         * not carry over.
         */
        const val CHANNEL_ID = "reminder"
        const val NOTIFICATION_ID = 1
    }
}
