package app.descriptor2;

import app.dispatch3.EmptyList;
import app.functions.IntentSupplier;

/**
 * Function that returns the shared empty list.
 */
public class NoOpAction implements IntentSupplier {

    /**
     * Shared instance that returns the empty list.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return EmptyList.INSTANCE;
    }
}
