/*
 * Marks objects whose exceptions were reported in a weak-keyed set that isShielded queries, and
 * logs and sends the exception only when a further check passes.
 */
package app.fensatix

import com.facebook.f0_2
import crashreport.CrashLogger
import crashreport.ErrorReport
import crashreport.ReportSource
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val shieldedObjects: MutableSet<Any?> =
        Collections.newSetFromMap(WeakHashMap<Any?, Boolean?>())

    @JvmStatic
    fun reportException(target: Any, exception: Throwable?) {
        if (!enabled) {
            return
        }
        // The target is added before the f0_2.c() check, so it counts as shielded even when
        // nothing is logged or sent.
        shieldedObjects.add(target)
        if (!f0_2.c()) {
            return
        }
        CrashLogger.log(exception)
        ErrorReport.create(exception, ReportSource.FensaTix).send()
    }

    @JvmStatic
    fun isShielded(target: Any): Boolean {
        return shieldedObjects.contains(target)
    }
}
