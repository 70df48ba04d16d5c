/*
 * Orders ItemFile objects by getSize, largest first, since the second argument is passed to
 * compareValues first.
 */
package app.duplicates;

import com.elnetra.featuremain.data.ItemFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemFileSizeComparator implements Comparator {
  @Override
  public final int compare(Object T1, Object T2) {
    return ComparisonsKt.compareValues(((ItemFile)T2).getSize(), ((ItemFile)T1).getSize());
  }
}
