/*
 * Zero-argument function over a FileScanViewModel: classId 0 returns the view model's context, and
 * any other value builds a new ImageHashCache from that context on every call, so callers wanting
 * one shared cache must keep the result.
 */
package app.duplicates;

import duplicates.ImageHashCache;

import kotlin.jvm.functions.Function0;

public final class ContextProvider implements Function0
 {
    public final int classId;

public final FileScanViewModel viewModel;

public ContextProvider(FileScanViewModel host, int n)
{
  this.classId = n;
  this.viewModel = host;
}

  @Override
  public final Object invoke()
  {
    int i = this.classId;
    FileScanViewModel host = this.viewModel;

    switch (i){
      case 0:
        return host.getContext();
      default:
        FileScanViewModel.Companion companion = FileScanViewModel.companion;

        return new ImageHashCache(host.getContext());

    }
    }
 


}
