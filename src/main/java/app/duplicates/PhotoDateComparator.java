/*
 * Orders PhotoFile objects by getDateAdded, largest value first, since the second argument is
 * passed to compareValues first.
 */
package app.duplicates;

import com.elnetra.featuremain.data.PhotoFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PhotoDateComparator implements Comparator {
  @Override
  public final int compare(Object T1, Object T2) {
    return ComparisonsKt.compareValues(((PhotoFile)T2).getDateAdded(), ((PhotoFile)T1).getDateAdded());
  }
}
