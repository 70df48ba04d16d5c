/*
 * Holds the state of FileScanViewModel.scanDirectory across a suspension: the album type, file
 * type, iterator and model fields keep its locals, and label records where it stopped. On resume,
 * invokeSuspend stores the result, sets the top bit of label and calls scanDirectory again with
 * null arguments and this object.
 */
package app.duplicates;

import com.elnetra.featuremain.data.AlbumType;
import com.elnetra.featuremain.data.FileType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class AlbumScanContinuation extends ContinuationImpl {
  public AlbumType albumType;

  public FileType fileType;

  public Iterator iterator;

  public FileScanViewModel model;

  public int label;

  public Object result;

  public final FileScanViewModel owner;

  public AlbumScanContinuation(FileScanViewModel owner, ContinuationImpl continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    FileScanViewModel.Companion companion = FileScanViewModel.companion;
    return this.owner.scanDirectory(null, null, null, this);
  }
}
