/*
 * Lazily created single instance; getInstance is synchronized, so concurrent first calls share one
 * object.
 */
package app.perf;

public class LogSink {
   public static LogSink instance;

   private LogSink() {
   }

   public static synchronized LogSink getInstance() {
      if (instance == null) {
         instance = new LogSink();
      }

      return instance;
   }
}
