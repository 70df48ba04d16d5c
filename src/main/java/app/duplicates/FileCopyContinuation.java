/*
 * Holds the state of FileScanViewModel.scanScreenshot across a suspension, keeping its mutex, file
 * and model locals plus the label marking where it stopped; on resume it stores the result, sets
 * the top bit of label and calls scanScreenshot again with a null argument and this object.
 */
package app.duplicates;

import java.io.File;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileCopyContinuation extends ContinuationImpl {

  public Mutex entry;

 public File file;

  public FileScanViewModel model;

  public int label;

  public Object result;

  public final FileScanViewModel owner;

  public FileCopyContinuation(FileScanViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    FileScanViewModel.Companion companion = FileScanViewModel.companion;
    return this.owner.scanScreenshot(null, this);
  }
}
