/*
 * Orders values of many unrelated types through one Comparator whose mode, fixed at construction,
 * picks the rule compare uses. Each branch casts both arguments to the type it expects, so a mode
 * must be paired with matching elements or a cast exception follows. Some branches delegate to the
 * elements' own compare methods and others compare fields directly. The list branches build fresh
 * SortComparator instances with modes 16 and 17 to find each list's greatest cluster. Any mode
 * outside 0 to 19 orders ranked items from highest rank to lowest.
 */
package app.sort

import androidx.media3.ui.v0_2

import app.compare.CompareChain
import app.compare.SortOrder
import app.event.EventEntry
import app.eventlog.EventLog
import app.export.ExportParams
import app.ranking.RankedItem
import app.safety.FensaTix
import app.schedule.ScheduledItem
import app.schedule.ScheduledItems
import app.selection.Cluster
import app.selection.ResolutionOption
import app.selection.SelectionOrders
import app.selection.StepOption
import app.selection.TimeOption

import com.applovin.impl.y7_2
import com.applovin.impl.z7_2
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File
import java.util.Collections
import java.util.Comparator

public class SortComparator(val mode: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        return when (mode) {
        // Ascending by entry.order: orders 2 and 5 give -1, so the first entry sorts first.
        0 -> {
            o1 as RankedEntry
            o2 as RankedEntry

            Integer.compare(o1.entry.order, o2.entry.order); }
        1 -> { o1 as TimedEntry
            o2 as TimedEntry
            java.lang.Long.compare(o1.timestamp, o2.timestamp); }
        2 -> { o1 as EventEntry
            o2 as EventEntry
            // Reading the field makes sure the class is initialised.
            EventLog.enabled
            var result = 0
            // When FensaTix reports EventLog as crashing, every pair compares equal. A throwable
            // from compareEvents goes to FensaTix, and that pair also counts as equal.
            if (!FensaTix.isObjectCrashing(EventLog::class.java)) {
                try {
                    result = o1.compareEvents(o2)
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(EventLog::class.java, e)
                }
            }
            result }
        3 -> { o1 as v0_2
            o2 as v0_2
            // Sorts descending by b, then ascending by c, then by d; on a tie of b, return leaves
            // compare at once. With b values 5 and 3, Integer.compare(3, 5) gives -1, so the item
            // with b 5 sorts first.
            val number = Integer.compare(o2.b, o1.b)
            if (number == 0) {
                val number2 = o1.c.compareTo(o2.c)
                return if (number2 == 0) {
                    o1.d.compareTo(o2.d)
                } else number2
            } else number }
        4 -> { o1 as v0_2
            o2 as v0_2
            // Each key compares o2 against o1, so a, then c, then d all sort descending.
            var number = Integer.compare(o2.a, o1.a)
            if (number == 0) {
                number = o2.c.compareTo(o1.c)
                if (number == 0) {
                    number = o2.d.compareTo(o1.d)
                }
            }
            number }
        5 -> { y7_2.b(o1 as z7_2, o2 as z7_2); }
        6 -> (o1 as Double).compareTo(o2 as Double)
        7 -> SessionReportingCoordinator.c(o1 as CrashlyticsReport.CustomAttribute, o2 as CrashlyticsReport.CustomAttribute)
        8 -> { CrashlyticsReportPersistence.c(o1 as File, o2 as File)
        }

        9 -> { val item1: ScheduledItem = o1 as ScheduledItem
            val item2: ScheduledItem = o2 as ScheduledItem
            // Reading the field makes sure the class is initialised.
            ScheduledItems.count
            // A missing time on the first item sorts it first unless both are missing; later times
            // come first.
            val first = item1.time ?: return if (item2.time == null) 0 else -1
            val second = item2.time ?: return 1
            // Times 10 and 20 give Long.compare(20, 10) = 1, putting the item with time 20 ahead.
            // A missing second time returns 1 and sorts that item first.
            java.lang.Long.compare(second, first) }
        10 -> {
            // Descending by j: j 3 for o1 against 7 for o2 gives 4, so o1 sorts after o2.
            val first = o1 as androidx.media3.common.a_2
            (o2 as androidx.media3.common.a_2).j - first.j
        }
        11 -> {
            val height1: Int = o1 as Int
            val height2: Int = o2 as Int
            // A value of -1 sorts before every other value and ties with another -1. The rest sort
            // ascending, so 720 against 480 gives 240.
            if (height1 == -1) {
                if (height2 == -1) 0 else -1
            } else if (height2 == -1) {
            1
        } else height1 - height2
        }
        12 -> {
            val maxResolutionList1 = o1 as List<ResolutionOption>
            val maxResolutionList2 = o2 as List<ResolutionOption>
            // Only each list's first option counts, so an empty list throws
            // IndexOutOfBoundsException.
            Integer.compare(maxResolutionList1[0].resolution, maxResolutionList2[0].resolution)
        }
        13 -> {
            // !! throws on a null list, and Collections.max throws NoSuchElementException on an
            // empty one. The chain takes, in order, compareClusters on each list's greatest
            // cluster under mode 16, then the list sizes, then each list's greatest cluster under
            // mode 17 compared with mode 17.
            val clusterList1 = o1 as MutableList<Cluster>?
            val clusterList2 = o2 as MutableList<Cluster>?
            CompareChain.Active.classify(
                Cluster.compareClusters(
                    Collections.max(
                        clusterList1!!,
                        SortComparator(16)
                    ) as Cluster,
                    Collections.max(
                        clusterList2!!,
                        SortComparator(16)
                    ) as Cluster
                )
            ).compareInts(clusterList1!!.size, clusterList2!!.size).compareWith(
                Collections.max(clusterList1, SortComparator(17)) as Cluster,
                Collections.max(clusterList2, SortComparator(17)) as Cluster,
                SortComparator(17)
            ).result()
        }

        14 -> {
            // Collections.max without a comparator uses StepOption's natural ordering, so only
            // each list's greatest option is compared.
            val stepList1 = o1 as MutableList<StepOption>?
            val stepList2 = o2 as MutableList<StepOption>?
            Collections.max(
                stepList1!!
            ).compareOption(Collections.max(stepList2!!))
        }
        15 -> {
            val timeList1 = o1 as MutableList<TimeOption>?
            val timeList2 = o2 as MutableList<TimeOption>?
            timeList1!![0].compareTime(timeList2!![0])
        }

        16 -> { Cluster.compareClusters(o1 as Cluster, o2 as Cluster); }
        17 -> {
            val cluster1 = o1 as Cluster
            val cluster2 = o2 as Cluster

            val timeId1 = cluster1.timeId
            val timeId2 = cluster2.timeId


            // The direction comes from cluster1's flags alone: the default order when it is both
            // eligible and preferred, otherwise the reverse. The same direction is used for both
            // parameter and timeId.
            val order: SortOrder = if(cluster1.isEligible && cluster1.isPreferred) {
                SelectionOrders.DEFAULT_ORDER
            } else {
                SelectionOrders.DEFAULT_ORDER.reverse()
            }
            var number = CompareChain.ACTIVE.compareWith(cluster1.parameter, cluster2.parameter, order)
            number = number.compareWith(timeId1, timeId2, order)
            number.result()
        }

        18 -> {
            val exportParams1: ExportParams = o1 as ExportParams
            val exportParams2: ExportParams = o2 as ExportParams
            exportParams1.level - exportParams2.level
        }

        19-> {
            val exportParams1: ExportParams = o1 as ExportParams
            val exportParams2: ExportParams = o2 as ExportParams
            (exportParams1.ratio).compareTo(exportParams2.ratio)
        }

        else -> (o2 as RankedItem).rank.compareTo((o1 as RankedItem).rank)
        }
    }

}
