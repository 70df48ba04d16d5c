/*
 * Holds the state of FileScanViewModel.processScannedFile across a suspension, keeping its data,
 * mutex, file type, model and recursive flag plus the label marking where it stopped; on resume it
 * stores the result, sets the top bit of label and calls the method again with null, null, false
 * and this object.
 */
package app.duplicates;

import com.elnetra.featuremain.data.FileType;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessFilesContinuation extends ContinuationImpl {
  public Object data;

  public Mutex entry;

  public FileType fileType;

  public FileScanViewModel model;

  public boolean recursive;

  public int label;

  public Object result;

  public final FileScanViewModel owner;

  public ProcessFilesContinuation(FileScanViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    FileScanViewModel.Companion companion = FileScanViewModel.companion;
    // moveToTrash is the restore's name (ScanPathTask) for processScannedFile, the per-file step
    // that holds the scan lock (entry).
    return this.owner.processScannedFile(null, null, false, this);
  }
}
