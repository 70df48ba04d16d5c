/*
 * Orders ItemFile objects by size, largest first, by passing the two sizes to compareValues in
 * swapped order.
 */
package screenshotlist;

import com.elnetra.featuremain.data.ItemFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingSizeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((ItemFile) o2).getSize(), ((ItemFile) o1).getSize());
    }
}
