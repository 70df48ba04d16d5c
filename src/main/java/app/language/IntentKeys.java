/*
 * Has no members besides constructors; the int overload ignores its argument and defers to the
 * private one.
 */
package app.language;

public final class IntentKeys {
  public IntentKeys(int i) {
    this();
  }

  private IntentKeys() {
  }
}
