package app.expr;

import app.functions.IntentSupplier;

/**
 * Fits only where invoke is never reached, since every call ends in an exception.
 */
public final class NotImplementedInvoker implements IntentSupplier {
    // Always fails with a NullPointerException when called.
    @Override
    public final Object invoke() {
        throw null;
    }
}
