/*
 * Double-checked singleton that forwards messages to Android Log under the FirebasePerformance tag
 * at debug, info, warning or error level, but only while enabled is true. The formatted variants
 * use Locale.ENGLISH, so numbers format the same whatever the device locale.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

public class PerfLogger {
   /**
    * Volatile so that the unlocked check in getInstance does not see a partly built logger.
    */
   public static volatile PerfLogger instance;
   /**
    * Starts false, so every call stays silent until enabled is set.
    */
   public boolean enabled = false;
   public final LogSink sink = LogSink.getInstance();

   private PerfLogger() {
   }

   public static PerfLogger getInstance() {
      if (instance == null) {
         synchronized(PerfLogger.class) {
            if (instance == null) {
               instance = new PerfLogger();
            }
         }
      }

      return instance;
   }

   public final void logDebug(String message) {
      if (this.enabled) {
         Log.d("FirebasePerformance", message);
      }

   }

   /**
    * Formatting happens only when enabled, so disabled calls skip String.format and any exception
    * a bad pattern would throw.
    */
   public final void logDebugFormatted(String format, Object... args) {
      if (this.enabled) {
         Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
      }

   }

   public final void logErrorFormatted(String format, Object... args) {
      if (this.enabled) {
         Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
      }

   }

   public final void logInfoFormatted(String format, Object... args) {
      if (this.enabled) {
         Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
      }

   }

   public final void logWarning(String message) {
      if (this.enabled) {
         Log.w("FirebasePerformance", message);
      }

   }

   public final void logWarningFormatted(String format, Object... args) {
      if (this.enabled) {
         Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
      }

   }
}
