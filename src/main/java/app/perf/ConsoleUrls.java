/*
 * Passes the fixed console URL pieces and the project and app ids, in order, to v0_2.n and returns
 * its result.
 */
package app.perf;

import androidx.appcompat.app.v0_2;

public final class ConsoleUrls {
   public static String performanceConsoleUrl(String projectId, String appId) {
      return v0_2.n("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId);
   }
}
