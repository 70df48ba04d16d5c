/*
 * Builds one high-priority, ongoing notification from a title, body text and tap intent, and posts
 * it through the system notification manager using the context held by NotificationFactory. The
 * show extension creates a ShowNotificationAction and invokes it in one step, so callers never
 * handle the action object themselves.
 */
package app.compat

import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import app.drawables.ColorRes
import app.res.DrawableIds

class ShowNotificationAction(
    private val factory: NotificationFactory,
    private val title: String,
    private val content: String,
    private val contentIntent: PendingIntent,
) {
    suspend operator fun invoke() {
        val context = factory.context

        // This channel id must match the channel that NotificationFactory creates in its init
        // block.
        val builder = NotificationCompat.Builder(context, "push_notification_channel_id")
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(DrawableIds.ic_notification_small)
            .setColor(context.getColor(ColorRes.colorPrimary))
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setOngoing(true)

        val manager = context.getSystemService(NotificationManager::class.java)
        // The id is fixed, so each call replaces the notification from the previous call rather
        // than adding another one.
        manager.notify(33333, builder.build())
    }
}

/**
 * Posts the reminder notification with [title] and [content]; a tap opens [contentIntent].
 */
suspend fun NotificationFactory.show(title: String, content: String, contentIntent: PendingIntent) {
    ShowNotificationAction(this, title, content, contentIntent)()
}
