/*
 * Comparing two tasks runs this task's execute and then the other's, then always returns 0.
 */
package app.diagnostics

abstract class Task2 : Comparable<Task2> {

    override fun compareTo(other: Task2): Int {
        // apply returns Severity.ERROR itself, so ERROR is compared with ERROR.
        return Severity.ERROR.compareTo(
            Severity.ERROR.apply {
                execute()
                other.execute()
            })
    }

    abstract fun execute()
}
