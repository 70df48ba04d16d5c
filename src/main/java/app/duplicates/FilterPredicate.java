/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. Every classId branch does the same
 * thing, invoking the function and unboxing its result, so classId does not change the outcome.
 * The function must return a Boolean: any other result throws ClassCastException and a null result
 * throws NullPointerException when unboxed.
 */
package app.duplicates;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
  public final int classId;

  public final Function1 function;

  public FilterPredicate(Function1 sortHelper, int n) {
    this.classId = n;
    this.function = sortHelper;
  }

  @Override
  public final boolean test(Object obj) {
    int i = this.classId;
    Function1 function = this.function;
    switch (i) {
      case 0: {
        FileScanViewModel.Companion companion = FileScanViewModel.companion;
        return ((Boolean) function.invoke(obj)).booleanValue();
      }
      case 1: {
        FileScanViewModel.Companion companion2 = FileScanViewModel.companion;
        return ((Boolean) function.invoke(obj)).booleanValue();
      }
      case 2: {
        FileScanViewModel.Companion companion3 = FileScanViewModel.companion;
        return ((Boolean) function.invoke(obj)).booleanValue();
      }
      default: {
        FileScanViewModel.Companion companion = FileScanViewModel.companion;
        return ((Boolean) function.invoke(obj)).booleanValue();
      }
    }
  }
}
