/*
 * Orders ItemFile objects by modified time, newest first, by passing the two times to
 * compareValues in swapped order.
 */
package screenshotlist;

import com.elnetra.featuremain.data.ItemFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingTimeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((ItemFile) o2).getModifiedTime(), ((ItemFile) o1).getModifiedTime());
    }
}
