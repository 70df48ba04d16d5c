/*
 * Drives the daily reminder through the harness phone: a boot broadcast arms one alarm, firing
 * that alarm posts the notification and arms the next one, and tapping the notification starts the
 * splash marked as opened from the schedule. Each step is followed by AppHarness.settle, so the
 * main looper delivers the broadcast or pending intent before the next check reads the shadows.
 */
package com.elnetra.base.receiver

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.elnetra.android.AppHarness
import com.elnetra.featurefirst.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R
import prefs.AppPreferences
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The daily reminder: armed at boot, its alarm posts the notification, whose tap opens the app. */
@RunWith(RobolectricTestRunner::class)
class DailyReminderTest {

    @Test
    fun bootArmsTheReminderAndItsNotificationOpensTheSplash() {
        val app: Application = AppHarness.startProcess()
        // The stored text variant (0, as shipped, picks one at random, and 8 or 9 show nothing).
        AppPreferences(app).remindNotiValue = 1
        // settle(200) runs two 100 ms looper steps, enough for the boot broadcast to reach the
        // app's receiver.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppHarness.settle(200)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single() fails when the boot armed no alarm or more than one.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Calendar uses the default time zone, so 20:30 is local time.
        assertEquals(20 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))

        // Sending the alarm's PendingIntent does what AlarmManager does at trigger time.
        alarm.operation!!.send()
        AppHarness.settle(200)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(33333)
        // The title s_d_t_1 follows from variant 1 stored above.
        assertEquals(app.getString(R.string.s_d_t_1), notification.extras.getString(Notification.EXTRA_TITLE))
        // The next reminder is armed a day later.
        assertEquals(TimeUnit.DAYS.toMillis(1), alarms.scheduledAlarms.single().triggerAtTime - alarm.triggerAtTime)

        // Sending the content intent records the started activity on the application's shadow,
        // which start() then builds.
        notification.contentIntent.send()
        val splash = AppHarness.start<SplashActivity>(shadowOf(app).nextStartedActivity)
        assertTrue(splash.isFromScheduleDailyNotification)
    }
}
