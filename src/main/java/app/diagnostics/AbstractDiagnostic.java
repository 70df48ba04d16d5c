/*
 * Abstract subclass of BaseDiagnostic that declares no members.
 */
package app.diagnostics;

public abstract class AbstractDiagnostic extends BaseDiagnostic {
}
