/*
 * Holds the state of FileScanViewModel.classifyFile across a suspension, keeping its album type,
 * file type, mutex, model and file locals plus the label marking where it stopped; on resume it
 * stores the incoming result, sets the top bit of label and calls classifyFile again with three
 * null arguments and this object.
 */
package app.duplicates;

import com.elnetra.featuremain.data.AlbumType;
import com.elnetra.featuremain.data.FileType;

import java.io.File;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileHashContinuation extends ContinuationImpl {
  public AlbumType albumType;

  public FileType fileType;

  public int label;

 public Mutex entry;

  public FileScanViewModel model;

 public File file;

  public Object result;

  public final FileScanViewModel owner;

  public FileHashContinuation(FileScanViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    FileScanViewModel.Companion companion = FileScanViewModel.companion;
    return this.owner.classifyFile(null, null, null, this);
  }
}
