/*
 * Holds the state of FileScanViewModel.scanRecoveredFile across a suspension, keeping its file
 * type, mutex, file and model locals plus the label marking where it stopped; on resume it stores
 * the result, sets the top bit of label and calls scanRecoveredFile again with null arguments and
 * this object.
 */
package app.duplicates;

import com.elnetra.featuremain.data.FileType;

import java.io.File;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileDeleteContinuation extends ContinuationImpl {
  public FileType fileType;

 public Mutex entry;

 public File file;

  public FileScanViewModel model;

  public int label;

  public Object result;

  public final FileScanViewModel owner;

  public FileDeleteContinuation(FileScanViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    FileScanViewModel.Companion companion = FileScanViewModel.companion;
    return this.owner.scanRecoveredFile(null, null, this);
  }
}
