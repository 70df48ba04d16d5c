/*
 * Suspend lambda over a FileScanViewModel and an ArrayList, with classId choosing the job: 0 fills
 * the list with File objects for stored paths, while 1 to 4 wrap the list in an event and publish
 * it on the documents, progress, photos or audio state flow. create makes a copy with the same
 * view model and list for a new completion, and invoke creates that copy and runs it at once with
 * Unit. No branch suspends, so each run finishes before returning Unit.
 */
package app.duplicates;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import scan.FileListEvent;
import scan.FilePathsEvent;
import storage.StringListUtils;

public final class PathLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
 public final int classId;

 /**
  * Shared with the caller: case 0 appends to this list, and the publishing cases pass this same
  * list to their event.
  */
 public final ArrayList paths;

 public final FileScanViewModel viewModel;

  public PathLoadLambda(FileScanViewModel viewModel, ArrayList paths, Continuation continuation, int val) {
    super( 2, continuation);
    this.classId = val;
    this.viewModel = viewModel;
    this.paths = paths;
  }

  /** A body to run with withContext, publishing [paths] (an ArrayList) as classId says. */
  public PathLoadLambda(FileScanViewModel viewModel, java.util.List paths, int val) {
    // The List is cast to ArrayList, so any other List implementation throws ClassCastException;
    // the continuation starts out null.
    this(viewModel, (ArrayList) paths, null, val);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {

      int i = this.classId;
      ArrayList paths = this.paths;
      FileScanViewModel viewModel = this.viewModel;

      // A classId above 3 or below 0 becomes 4 in the copy; both reach the default branch, so the
      // behavior is unchanged.
      switch (i){
        case 0:
          return new PathLoadLambda(viewModel,paths,completion,0);

        case 1:
          return new PathLoadLambda(viewModel,paths,completion,1);


          case 2:
          return new PathLoadLambda(viewModel,paths,completion,2);

          case 3:
            return new PathLoadLambda(viewModel,paths,completion,3);

        default:
          return new PathLoadLambda(viewModel,paths,completion,4);



    }
  }

  @Override
  public final Object invoke(Object object, Object value) {


      int i = this.classId;
      // The second argument must be a Continuation; the first goes to create, which ignores it.
      Continuation continuation = (Continuation) value;

      switch (i){
        case 0:
          Continuation continuation2 = continuation;
          // Every branch runs a fresh copy, so this instance itself is never advanced and can be
          // invoked again.
          return ((PathLoadLambda)create(object, continuation2)).invokeSuspend(Unit.INSTANCE);

          case 1:
          continuation2 = continuation;
          return ((PathLoadLambda)create(object, continuation2)).invokeSuspend(Unit.INSTANCE);

          case 2:
            continuation2 = continuation;
            return ((PathLoadLambda)create(object, continuation2)).invokeSuspend(Unit.INSTANCE);

          case 3:
            continuation2 = continuation;
            return ((PathLoadLambda)create(object, continuation2)).invokeSuspend(Unit.INSTANCE);

        default:
          continuation2 = continuation;
          return ((PathLoadLambda)create(object, continuation2)).invokeSuspend(Unit.INSTANCE);

      }

  }

  @Override
  public final Object invokeSuspend(Object result) {

      int i = this.classId;
      Object objectRef = CoroutineSingletons.COROUTINE_SUSPENDED;
      ArrayList arrayList = this.paths;
      FileScanViewModel viewModel = this.viewModel;

      switch (i){
        case 0:
          // A failed result is rethrown here, before the list is touched.
          ResultKt.throwOnFailure(result);
          FileScanViewModel.Companion companion = FileScanViewModel.companion;

          // keep only the paths that still exist on disk
          for (String path : (ArrayList<String>) StringListUtils.toStringList(viewModel.getContext())) {
            File file = new File(path);
            // Each kept path goes in as a File, not a String, so readers of the list get File
            // elements.
            if (file.exists())
                arrayList.add(file);
          }
            return Unit.INSTANCE;

          case 1:
          ResultKt.throwOnFailure(result);
          // Documents are published as a FileListEvent.
          MutableStateFlow mutableState2 = viewModel.documentsStateFlow;
          FileListEvent objectRef2 = new FileListEvent(arrayList);
          mutableState2.setValue(objectRef2);

          return Unit.INSTANCE;

          case 2:
            ResultKt.throwOnFailure(result);
            // Unlike the other publishing cases, the progress flow gets a FilePathsEvent.
            MutableStateFlow mutableState3 = viewModel.progressStateFlow;
            FilePathsEvent objectRef3 = new FilePathsEvent(arrayList);
            mutableState3.setValue(objectRef3);

            return Unit.INSTANCE;

          case 3:
            ResultKt.throwOnFailure(result);
            // Photos are published as a FileListEvent.
            MutableStateFlow mutableState4 = viewModel.photosStateFlow;
            FileListEvent objectRef4 = new FileListEvent(arrayList);
            mutableState4.setValue(objectRef4);

            return Unit.INSTANCE;


        default:
          ResultKt.throwOnFailure(result);
          // Reached for classId 4 and any other value not matched above; audio is published as a
          // FileListEvent.
          MutableStateFlow mutableState1 = viewModel.audioStateFlow;
          FileListEvent objectRef1 = new FileListEvent(arrayList);
          mutableState1.setValue(objectRef1);

          return Unit.INSTANCE;
      }
  }
}
