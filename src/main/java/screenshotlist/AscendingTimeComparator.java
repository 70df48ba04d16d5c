/*
 * Orders ItemFile objects by modified time, oldest first, using Kotlin compareValues on the two
 * times.
 */
package screenshotlist;

import com.elnetra.featuremain.data.ItemFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AscendingTimeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((ItemFile) o1).getModifiedTime(), ((ItemFile) o2).getModifiedTime());
    }
}
