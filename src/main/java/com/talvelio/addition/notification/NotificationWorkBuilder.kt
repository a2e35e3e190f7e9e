/*
 * Schedules one NotifyWork run at the daily time saved in the "notificationPref" preferences,
 * unless notifications are switched off there. It works out the delay until that time's next
 * occurrence and enqueues the job under a fixed unique name, so each call replaces any pending
 * run.
 */
package com.talvelio.addition.notification

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NotificationWorkBuilder(private val context: Context) {

    fun build() {
        val sharedPreferences = context.getSharedPreferences(
            "notificationPref",
            Context.MODE_PRIVATE
        )
        // A missing key counts as enabled; when disabled, an already queued job is left untouched.
        if(!sharedPreferences.getBoolean("notification", true))
            return
        val hour = sharedPreferences.getInt("hour", 18)
        val minute = sharedPreferences.getInt("minute", 0)
        val currentDate = Calendar.getInstance()
        val notifyDate = Calendar.getInstance()
        notifyDate[Calendar.HOUR_OF_DAY] = hour
        notifyDate[Calendar.MINUTE] = minute
        notifyDate[Calendar.SECOND] = 0
        // If today's time has passed, the run moves to tomorrow: at 19:30 with the 18:00 default,
        // the delay is 22.5 hours.
        if (notifyDate.before(currentDate)) {
            notifyDate.add(Calendar.HOUR_OF_DAY, 24)
        }
        val timeDiff = notifyDate.timeInMillis - currentDate.timeInMillis
        val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(NotifyWork::class.java)
            .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
            .addTag("TAG_OUTPUT")
            .build()
        try {
            // An IllegalStateException here is swallowed, so build returns without scheduling
            // anything.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("NotifyWork", ExistingWorkPolicy.REPLACE, request)
        } catch (e: IllegalStateException) {
        }
    }

}
