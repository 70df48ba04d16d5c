/*
 * Diagnostic implementation that declares no members of its own.
 */
package app.diagnostics;

import app.contract.Diagnostic;

public final class NullDiagnostic implements Diagnostic {
}
