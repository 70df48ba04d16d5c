/*
 * Static helpers that switch on lights and vibration for a notification channel, and add
 * unbuffered I/O detection to a StrictMode thread policy builder.
 */
package app.compat;

import android.app.NotificationChannel;
import android.os.StrictMode;

public abstract class PlatformCompat {
   public static void enableLights(NotificationChannel channel) {
      channel.enableLights(true);
   }

   public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }

   public static void enableVibration(NotificationChannel channel) {
      channel.enableVibration(true);
   }
}
