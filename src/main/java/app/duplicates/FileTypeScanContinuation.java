/*
 * Holds the state of FileScanViewModel.scanDirectoryRecursive across a suspension, keeping its
 * file type, iterator, model and recursive flag plus the label marking where it stopped; on resume
 * it stores the result, sets the top bit of label and calls the method again with null, null,
 * false and this object.
 */
package app.duplicates;

import com.elnetra.featuremain.data.FileType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class FileTypeScanContinuation extends ContinuationImpl {
  public FileType fileType;

  public Iterator iterator;

  public FileScanViewModel model;

  public boolean recursive;

  public int label;

  public Object result;

  public final FileScanViewModel owner;

  public FileTypeScanContinuation(FileScanViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    FileScanViewModel.Companion companion = FileScanViewModel.companion;
    return this.owner.scanDirectoryRecursive(null, null, false, this);
  }
}
