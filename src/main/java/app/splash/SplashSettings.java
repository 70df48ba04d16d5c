/*
 * Holds one int constant, DEFAULT_VALUE, set to 0.
 */
package app.splash;

public final class SplashSettings {
    public static final int DEFAULT_VALUE = 0;
}
