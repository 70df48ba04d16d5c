/*
 * Orders AlbumFile objects by the size of their file lists, largest first, because the second
 * argument is passed to compareValues first.
 */
package app.duplicates;

import com.elnetra.featuremain.data.AlbumFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AlbumCountComparator implements Comparator {
  @Override
  public final int compare(Object T1, Object T2) {
    return ComparisonsKt.compareValues(((AlbumFile)T2).getFiles().size(), ((AlbumFile)T1).getFiles().size());
  }
}
