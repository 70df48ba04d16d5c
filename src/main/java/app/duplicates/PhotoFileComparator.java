/*
 * Orders PhotoFile objects by path, ascending; compareValues ranks a null path first.
 */
package app.duplicates;

import com.elnetra.featuremain.data.PhotoFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PhotoFileComparator implements Comparator {
  @Override
  public final int compare(Object T1, Object T2) {
    return ComparisonsKt.compareValues(((PhotoFile)T1).getPath(), ((PhotoFile)T2).getPath());
  }
}
