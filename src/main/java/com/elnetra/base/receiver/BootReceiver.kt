/*
 * When a broadcast arrives and the Gp install flag is unset, it replaces the reminder alarm. It
 * cancels the alarm that matches the reminder intent, sets the AppGallery install flag, then
 * schedules the reminder again.
 */
package com.elnetra.base.receiver

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import prefs.AppPreferences
import app.reminder.ReminderScheduler

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        val prefs = AppPreferences(context)
        if (prefs.isInstallFromGp) return
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(ReminderScheduler.createReminderIntent(context))
        prefs.isInstallFromAppGallery = true
        ReminderScheduler.scheduleReminder(context)
    }
}
