/*
 * Contract for a tagged action that reports whether it is ready and can be run.
 */
package app.language;

public interface LanguageCallback {
  public void run();

  public boolean isReady();

  public String getTag();
}
