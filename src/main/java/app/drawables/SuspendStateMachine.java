/*
 * Continuation for ProductPricingCollector.emit: when resumed, it stores the result and calls emit
 * again with itself as the continuation.
 */
package app.drawables;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.billing.ProductPricingCollector;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public Object result;

    public final ProductPricingCollector owner;

    public SuspendStateMachine(ProductPricingCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the call back into emit, so the value is already in place when emit runs.
        this.result = result;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
