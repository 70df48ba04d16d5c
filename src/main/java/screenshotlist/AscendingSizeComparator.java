/*
 * Orders ItemFile objects by size, smallest first, using Kotlin compareValues, where null compares
 * lower than any value.
 */
package screenshotlist;

import com.elnetra.featuremain.data.ItemFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AscendingSizeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((ItemFile) o1).getSize(), ((ItemFile) o2).getSize());
    }
}
