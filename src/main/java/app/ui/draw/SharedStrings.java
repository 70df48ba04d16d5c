/*
 * Global mutable string array that stays null until other code assigns it.
 */
package app.ui.draw;

public class SharedStrings {
    public static String[] values = null;
}
