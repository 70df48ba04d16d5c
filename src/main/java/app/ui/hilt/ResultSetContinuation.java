/*
 * Two-argument suspend block that records a confirmation flag on a ResultSetViewModel; invoke
 * builds a fresh copy bound to the given completion and runs its body at once.
 */
package app.ui.hilt;

import core.UnitValue;

import kotlin.coroutines.Continuation2;

import functions.BinaryFunction;

import results.ResultChecks;

import suspendbase.SuspendBlock;

public final class ResultSetContinuation extends SuspendBlock implements BinaryFunction {

    public final ResultSetViewModel viewModel;

    public final boolean confirmed;

    public ResultSetContinuation(ResultSetViewModel viewModel, boolean confirmed, Continuation2 completion) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, completion);
        this.viewModel = viewModel;
        this.confirmed = confirmed;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored; only the view model, flag and new completion carry over.
        return new ResultSetContinuation(this.viewModel, this.confirmed, completion);
    }

    @Override
    public final Object invoke(Object manager, Object manager2) {
        // The first argument is ignored; the second must be a Continuation2, or the cast throws.
        return ((ResultSetContinuation) this.create(manager, (Continuation2) manager2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object h) {
        // Rethrows if h holds a failure; the body has no suspension point, so it finishes within
        // this call.
        ResultChecks.throwOnFailure(h);
        // Passes null as the expected value and the confirmed flag as the new one.
        this.viewModel.confirmState.compareAndUpdate(null, this.confirmed);
        return UnitValue.INSTANCE;
    }
}
