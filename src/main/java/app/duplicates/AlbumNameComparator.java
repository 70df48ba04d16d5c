/*
 * Orders AlbumFile objects by name, ascending; compareValues ranks a null name before any non-null
 * name.
 */
package app.duplicates;

import com.elnetra.featuremain.data.AlbumFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AlbumNameComparator implements Comparator {
  @Override
  public final int compare(Object T1, Object T2) {
    return ComparisonsKt.compareValues(((AlbumFile)T1).getName(), ((AlbumFile)T2).getName());
  }
}
