/*
 * Holds the state of FileScanViewModel.scanScreenshotFolders across a suspension, keeping its
 * iterator and model plus the label marking where it stopped; on resume it stores the result, sets
 * the top bit of label and calls the method again with a null argument and this object.
 */
package app.duplicates;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
  public Iterator iterator;

  public FileScanViewModel model;

  public int label;

  public Object result;

  public final FileScanViewModel owner;

  public ListLoadContinuation(FileScanViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    FileScanViewModel.Companion companion = FileScanViewModel.companion;
    return this.owner.scanScreenshotFolders(null, this);
  }
}
