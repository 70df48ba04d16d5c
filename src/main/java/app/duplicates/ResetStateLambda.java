/*
 * Suspend lambda that moves the view model's photos state flow to ScanPhase.Preparing. create
 * builds a fresh copy bound to the same view model, and invoke runs that copy at once with Unit;
 * the body never suspends, so one call makes the single write and returns Unit.
 */
package app.duplicates;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scan.ScanPhase;

public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FileScanViewModel viewModel;

  public ResetStateLambda(FileScanViewModel viewModel, Continuation continuation) {
    super( 2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
      FileScanViewModel viewModel = this.viewModel;
    return new ResetStateLambda(viewModel,completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ResetStateLambda)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    // A failed result is rethrown here, so the photos state is left unchanged on failure.
    ResultKt.throwOnFailure(result);
    this.viewModel.photosStateFlow.setValue(ScanPhase.Preparing.INSTANCE);
    return Unit.INSTANCE;
  }
}
