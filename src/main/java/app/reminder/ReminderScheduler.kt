/*
 * Schedules one reminder alarm that broadcasts to ReminderReceiver, doing nothing for subscribed
 * users or when reminders are off. The first scheduling waits the first-delay number of days and
 * every later one the interval, both counted from today at the stored hour and minute. A new alarm
 * replaces any earlier one because every call builds a matching PendingIntent.
 */
package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elnetra.base.receiver.ReminderReceiver
import prefs.AppPreferences
import java.util.Calendar

object ReminderScheduler {
    fun createReminderIntent(context: Context): PendingIntent {
        val intent = Intent(context.applicationContext, ReminderReceiver::class.java)
        // A fixed request code and the same explicit intent give matching PendingIntents across
        // calls, so the alarm manager replaces rather than adds alarms.
        return PendingIntent.getBroadcast(
            context.applicationContext, 1111222, intent,
            PendingIntent.FLAG_MUTABLE
        )
    }

    // Đặt lịch cho thông báo
    fun scheduleReminder(context: Context) {
        val preferences = AppPreferences(context)
        if (preferences.isSubscribed) return
        if (!preferences.isReminderEnabled) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Example: hour 20, minute 30 and an interval of 1 day schedule tomorrow at 20:30:00.000;
        // with 0 days and a time already past today, the trigger lies in the past and the alarm
        // fires right away.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, preferences.reminderHour.toInt())
            set(Calendar.MINUTE, preferences.reminderMinute.toInt())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The first reminder uses its own delay, later ones the regular interval
        if (!preferences.isFirstReminderScheduled) {
            preferences.isFirstReminderScheduled = true
            calendar.add(Calendar.DAY_OF_MONTH, preferences.firstReminderDelayDays.toInt())
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, preferences.reminderIntervalDays.toInt())
        }
        val alarmIntent = createReminderIntent(context)
        // The alarm is inexact but may fire while the device is idle.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            alarmIntent
        )
    }
}
