/*
 * Holds the state of the static FileScanViewModel.collectAllFiles across a suspension, with
 * collected keeping the list being built; on resume it stores the result, sets the top bit of
 * label and re-enters collectAllFiles with the owner and this object.
 */
package app.duplicates;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectPathsContinuation extends ContinuationImpl {
  public ArrayList collected;

  public int label;

  public Object result;

  public final FileScanViewModel owner;

  public CollectPathsContinuation(FileScanViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return FileScanViewModel.collectAllFiles(this.owner, this);
  }
}
