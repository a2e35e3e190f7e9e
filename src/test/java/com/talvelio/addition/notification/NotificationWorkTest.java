/*
 * Tests the daily reminder end to end: scheduling through NotificationWorkBuilder, which
 * MainActivityPro triggers when it starts, and posting through NotifyWork. Before each test,
 * WorkManager is started from androidx.startup's InitializationProvider and all work is cancelled.
 * The tests then inspect the enqueued entries of the unique work named NotifyWork. They expect a
 * default time of 18:00, and they expect the "notification" switch and the "hour" and "minute"
 * keys in notificationPref to change what is scheduled. Building twice must leave a single pending
 * request.
 */
package com.talvelio.addition.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.startup.InitializationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.talvelio.addition.R;
import com.talvelio.addition.pro.MainActivityPro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NotificationWorkTest {

    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("notificationPref", Context.MODE_PRIVATE);

    @Before
    public void startWorkManager() throws Exception {
        // The host creates the app's content providers; WorkManager starts from the manifest's.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talvelio.addition.androidx-startup");
        // getResult().get() blocks until the cancellation is applied, so no earlier request is
        // counted.
        WorkManager.getInstance(context).cancelAllWork().getResult().get();
    }

    List<WorkInfo> pending() throws Exception {
        List<WorkInfo> pending = new ArrayList<>();
        // Only ENQUEUED entries count. Cancelled requests can stay in the list in the CANCELLED
        // state.
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosForUniqueWork("NotifyWork").get())
            if (info.getState() == WorkInfo.State.ENQUEUED)
                pending.add(info);
        return pending;
    }

    @Test
    public void launcherSchedulesTheReminderThatPostsTheNotification() throws Exception {
        // Computes the expected next 18:00: today if it is still ahead, otherwise tomorrow. At
        // 19:30, for example, it moves to 18:00 the next day, 22.5 hours away.
        Calendar at = Calendar.getInstance();
        long now = at.getTimeInMillis();
        at.set(Calendar.HOUR_OF_DAY, 18);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        if (at.getTimeInMillis() < now)
            at.add(Calendar.DAY_OF_MONTH, 1);

        Robolectric.buildActivity(MainActivityPro.class).setup();

        List<WorkInfo> pending = pending();
        assertEquals(1, pending.size());
        // The 5000 ms tolerance covers the time between reading now and the builder reading the
        // clock.
        assertEquals(at.getTimeInMillis() - now, pending.get(0).getInitialDelayMillis(), 5000);

        // The worker is built directly, so doWork runs synchronously, without the scheduled delay.
        NotifyWork work = TestListenableWorkerBuilder.from(context, NotifyWork.class).build();
        assertEquals(ListenableWorker.Result.success(), work.doWork());
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(context.getString(R.string.notification_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.notification_text), notification.extras.getString(Notification.EXTRA_TEXT));
        // NotifyWork uses the package's launch intent, so this also checks that MainActivityPro is
        // the launcher activity.
        assertEquals(MainActivityPro.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void switchedOffNotificationSchedulesNothing() throws Exception {
        prefs.edit().putBoolean("notification", false).commit();
        new NotificationWorkBuilder(context).build();
        assertTrue(pending().isEmpty());
    }

    @Test
    public void timePastTodayMovesToTomorrowAndBuildingAgainKeepsOne() throws Exception {
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -2);
        // Stores a time two minutes in the past, so the next occurrence is tomorrow, just under 24
        // hours away.
        prefs.edit().putInt("hour", past.get(Calendar.HOUR_OF_DAY)).putInt("minute", past.get(Calendar.MINUTE)).commit();

        new NotificationWorkBuilder(context).build();
        // The second build must not add a request. Otherwise pending() would find two.
        new NotificationWorkBuilder(context).build();

        List<WorkInfo> pending = pending();
        assertEquals(1, pending.size());
        long delay = pending.get(0).getInitialDelayMillis();
        // A time two minutes past gives about 23 h 58 min, less the seconds already gone. The
        // bounds accept anything between 23 and 24 hours.
        assertTrue(delay > TimeUnit.HOURS.toMillis(23) && delay < TimeUnit.HOURS.toMillis(24));
    }
}
