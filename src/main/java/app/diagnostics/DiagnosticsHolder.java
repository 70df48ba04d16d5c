/*
 * Exposes one shared NullDiagnostic, returned as is by getDefault.
 */
package app.diagnostics;

public abstract class DiagnosticsHolder {
    public static final NullDiagnostic INSTANCE = new NullDiagnostic();

    public static final NullDiagnostic getDefault() {
        return INSTANCE;
    }
}
