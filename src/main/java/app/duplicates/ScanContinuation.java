/*
 * Holds the state of FileScanViewModel.scanFolderTree across a suspension, keeping its file type,
 * iterator and model plus the label marking where it stopped; on resume it stores the result, sets
 * the top bit of label and calls scanFolderTree again with null arguments and this object.
 */
package app.duplicates;

import com.elnetra.featuremain.data.FileType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ScanContinuation extends ContinuationImpl {
  public FileType fileType;

  public Iterator iterator;

  public FileScanViewModel model;

  public int label;

  public Object result;

  public final FileScanViewModel owner;

  public ScanContinuation(FileScanViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    FileScanViewModel.Companion companion = FileScanViewModel.companion;
    return this.owner.scanFolderTree(null, null, this);
  }
}
