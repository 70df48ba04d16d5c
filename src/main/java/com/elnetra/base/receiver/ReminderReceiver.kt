/*
 * Posts a reminder notification when its broadcast fires, then schedules the next reminder. Unless
 * the Gp install flag is set, it reads the stored notification value, or picks a random value from
 * 1 to 9 when that is 0. Values 1 to 7 map to a title and description string pair, and the
 * notification opens the splash screen. The post runs in the factory's coroutine scope, so
 * onReceive can return before it finishes. Scheduling runs whether or not a notification was
 * built.
 */
package com.elnetra.base.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import core.R
import kotlinx.coroutines.launch
import navigation.ActivityRoutes
import app.compat.NotificationFactory
import app.compat.show
import prefs.AppPreferences
import app.reminder.ReminderScheduler

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        // Inside apply, this.context is the factory's context property, not the nullable parameter
        // of onReceive.
        NotificationFactory(context)
            .apply {
                var text = ""
                var des = ""
                if (!AppPreferences(this.context).isInstallFromGp) {
                    var value = AppPreferences(this.context).remindNotiValue
                    // A random 8 or 9 has no branch and goes to else, so about 2 of every 9 random
                    // draws post nothing.
                    if (value == 0) value = (1..9).random()
                    when (value) {
                        1 -> {
                            text = this.context.getString(R.string.s_d_t_1)
                            des = this.context.getString(R.string.s_d_d_1)
                        }

                        2 -> {
                            text = this.context.getString(R.string.s_d_t_2)
                            des = this.context.getString(R.string.s_d_d_2)
                        }

                        3 -> {
                            text = this.context.getString(R.string.s_d_t_3)
                            des = this.context.getString(R.string.s_d_d_3)
                        }

                        4 -> {
                            text = this.context.getString(R.string.s_d_t_4)
                            des = this.context.getString(R.string.s_d_d_4)
                        }

                        5 -> {
                            text = this.context.getString(R.string.s_d_t_5)
                            des = this.context.getString(R.string.s_d_d_5)
                        }

                        6 -> {
                            text = this.context.getString(R.string.s_d_t_6)
                            des = this.context.getString(R.string.s_d_d_6)
                        }

                        7 -> {
                            text = this.context.getString(R.string.s_d_t_7)
                            des = this.context.getString(R.string.s_d_d_7)
                        }

                        // No notification text for other values
                        else -> return@apply
                    }

                    // CLEAR_TASK with NEW_TASK starts the app in a fresh task. The extra tells the
                    // splash, which reads it, that the launch came from the daily notification.
                    val intent = Intent(Intent.ACTION_VIEW, null, this.context, ActivityRoutes.splashActivityClass).apply {
                        putExtras(Bundle().apply {
                            putBoolean("EXTRA_SCHEDULE_DAILY_NOTIFICATION", true)
                        })
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // Request code 114 with the same activity intent gives every reminder the same
                    // PendingIntent identity.
                    val pendingIntent = PendingIntent.getActivity(
                        this.context, 114,
                        intent, pendingIntentFlags
                    )

                    scope.launch {
                        show(text, des, pendingIntent)
                    }
                }
            }
        // This call sits outside the apply block, so it also runs when the Gp flag is set or the
        // value has no text.
        ReminderScheduler.scheduleReminder(context)
    }
}
