/*
 * Holds the state of the static InflaterLifecycleObserver.inflateInBackground across a suspension;
 * on resume it stores the result, sets the top bit of label and calls that method again with the
 * owner, 0, null and this object.
 */
package app.layout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final InflaterLifecycleObserver owner;

  public PageContinuation(InflaterLifecycleObserver owner, ContinuationImpl continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return InflaterLifecycleObserver.inflateInBackground(this.owner, 0, null, this);
  }
}
