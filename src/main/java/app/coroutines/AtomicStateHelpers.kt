/*
 * Maps small integer type codes to names, multipliers and flags, and holds compare-and-set retry
 * loops for lock-free field and array updates. Most outer mappers match the raw code starting at 1
 * and throw NullPointerException for anything else. The two key mappers match
 * StringHelpers.ordinal(type) against 0 and 1 and throw NoWhenBranchMatchedException otherwise.
 * The nested Coroutines mappers return the string "null" instead of throwing. Each CAS helper
 * retries only while the target still holds the expected value, so a spurious failure loops again
 * and a real change by another thread ends the loop. No state is kept here; every helper acts only
 * on the field or slot passed in.
 */
package app.coroutines

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import lockfree.LinkNode
import lockfree.Segment
import lockfree.Symbols
import lockfree.TaskQueue
import lockfree.TaskQueueCore
import media.Listener
import operations.Operation
import operations.OperationHandler
import player.ListenerList
import strings.PathUtils
import support.StringHelpers
import tasks.Task

object AtomicStateHelpers {
    /**
     * The result comes entirely from StringHelpers.values, called with 6.
     */
    fun allValues(): IntArray =
        StringHelpers.values(
            6
        )

    /**
     * Only codes 1 to 4 have names; any other code throws NullPointerException rather than an
     * argument error, so callers that catch by type must expect that.
     */
    fun getGplVersionName(
        type: Int
    ): String {
        return when (type) {
            1 ->
                "none"
            2 ->
                "Android-GPBL-V1"
            3 ->
                "Android-GPBL-V2-V4"
            4 ->
                "Android-GPBL-V5-V7"
            else ->
                throw NullPointerException()
        }
    }

    /**
     * Returns 2 raised to (type - 1): code 1 gives 1, code 3 gives 4 and code 5 gives 16; codes
     * outside 1 to 5 throw NullPointerException.
     */
    fun getUnitMultiplier(
        type: Int
    ): Int {
        return when (type) {
            1 ->
                1
            2 ->
                2
            3 ->
                4
            4 ->
                8
            5 ->
                16
            else ->
                throw NullPointerException()
        }
    }

    /**
     * The branches test StringHelpers.ordinal(type), not type itself, so they use 0 and 1 rather
     * than the 1-based codes of the neighbouring mappers.
     */
    fun getPredictionKeyName(
        type: Int
    ): String =
        when (
            StringHelpers.ordinal(
                type
            )
        ) {
            0 ->
                "integrity_detect"
            1 ->
                "app_event_pred"
            else ->
                throw NoWhenBranchMatchedException()
        }

    /**
     * Multiplies value by the code's factor and then divides by 1024, with truncating Long
     * division. Code 4 returns value unchanged, code 3 returns value * 1024, code 5 returns value
     * / 1024 (1000 gives 0), and code 1 returns value * 2^30. The multiplication comes first, so
     * value times the factor must fit in a Long.
     */
    fun scaleByUnit(
        type: Int,
        value: Long
    ): Long =
        when (
            type
        ) {
            1 ->
                1099511627776L
            2 ->
                1073741824L
            3 ->
                1048576L
            4 ->
                1024L
            5 ->
                1L
            else ->
                throw NullPointerException()
        } * value / 1024L

    /**
     * Codes 1 to 6 map to short suffix strings; any other code throws NullPointerException.
     */
    fun getSuffixName(
        type: Int
    ): String =
        when (
            type
        ) {
            1 ->
                "_fstec"
            2 ->
                "_fsntc"
            3 ->
                "_tsns"
            4 ->
                "_fr_tot"
            5 ->
                "_fr_slo"
            6 ->
                "_fr_fzn"
            else ->
                throw NullPointerException()
        }

    /**
     * Uses the same ordinal convention as getPredictionKeyName, and each ordinal maps to the
     * upper-case counterpart of that method's name.
     */
    fun getMtmlKey(
        type: Int
    ): String =
        when (
            StringHelpers.ordinal(
                type
            )
        ) {
            0 ->
                "MTML_INTEGRITY_DETECT"
            1 ->
                "MTML_APP_EVENT_PRED"
            else ->
                throw NoWhenBranchMatchedException()
        }

    /**
     * Codes 4 and 5 give true and codes 1 to 3 give false; any other code throws instead of
     * defaulting to false.
     */
    fun isTerminalType(
        type: Int
    ): Boolean =
        when (
            type
        ) {
            1, 2, 3 ->
                false
            4 ->
                true
            5 ->
                true
            else ->
                throw NullPointerException()
        }

    /**
     * Codes 3 and 4 give true and codes 1 and 2 give false; any other code throws
     * NullPointerException.
     */
    fun isEnabledType(
        type: Int
    ): Boolean =
        when (
            type
        ) {
            1, 2 ->
                false
            3 ->
                true
            4 ->
                true
            else ->
                throw NullPointerException()
        }

    /**
     * Each call creates a new StyleSpan, so calling it twice on the same range leaves two spans on
     * the builder.
     */
    fun applyStyleSpan(
        style: Int,
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
        flags: Int
    ) =
        builder.setSpan(
            StyleSpan(
                style
            ),
            start,
            end,
            flags
        )

    /**
     * Only 0 counts as null; every other value returns normally. The message is name followed by "
     * must not be null".
     */
    fun requireNonNull(
        type: Int,
        name: String
    ): Unit {
        if (
            type == 0
        ) {
            val runtimeException =
                NullPointerException(
                    PathUtils.concat(
                            name,
                            " must not be null"
                        )
                )

            throw runtimeException
        }

        return
    }

    /**
     * The CAS loops differ only in their field, expected value and new value. Each compares by
     * reference.
     */
    object Coroutines {
        /**
         * Returns nothing, so the caller cannot tell whether this call made the swap or another
         * thread changed the field first.
         */
        inline fun casReplace(flag: AtomicReferenceFieldUpdater<JobSupport, Any?>, obj: JobSupport, old: EmptyState, new: IncompleteState) {
            while (true) if (flag.compareAndSet(obj, old, new)) break else if (flag.get(obj) !== old) break else continue
        }

        /**
         * Like casReplace, this ends silently once the queue's field no longer holds old.
         */
        fun casReplaceNode(flag: AtomicReferenceFieldUpdater<TaskQueue, Any?>, obj: TaskQueue, old: TaskQueueCore, new: TaskQueueCore) {
            while (true) if (flag.compareAndSet(obj, old, new)) break else if (flag.get(obj) !== old) break else continue
        }

        /**
         * The registry receives the object returned by androidx.media3.common.a_2 for the
         * listener, not the listener itself.
         */
        inline fun addOnEventListener(expectedValue: Listener, registry: ListenerList) {
            registry.add(
                androidx.media3.common.a_2(
                    expectedValue
                )
            )
        }

        /**
         * Clears slot i only while it still holds this exact Task. It returns true after clearing
         * and false once the slot holds anything else.
         */
        fun casClearArrayElement(update: AtomicReferenceArray<Any?>, i: Int, expected: Task): Boolean {
            while (true) if (update.compareAndSet(i, expected, null)) return true else if (update.get(i) !== expected) return false else continue
        }

        /**
         * A null expected value is allowed; in that case a field that is already null is cleared
         * again and true is returned.
         */
        inline fun <T> casClearToNull(set: AtomicReferenceFieldUpdater<T, Any?>, i: T, expected: Any?): Boolean {
            while (true) if (set.compareAndSet(i, expected, null)) return true else if (set.get(i) !== expected) return false else continue
        }

        /**
         * The exception is stored only in place of Symbols.PENDING_MARKER. If the field holds any
         * other value, the call returns false and the existing value stays.
         */
        inline fun <T> casSetException(result: AtomicReferenceFieldUpdater<T, Any?>, owner: T, exception: Throwable): Boolean {
            while (true) if (result.compareAndSet(owner, Symbols.PENDING_MARKER, exception)) return true else if (result.get(owner) !== Symbols.PENDING_MARKER) return false else continue
        }

        inline fun <T> casClearField(set: AtomicReferenceFieldUpdater<T, Any?>, i: T, expected: Task): Boolean {
            while (true) if (set.compareAndSet(i, expected, null)) return true else if (set.get(i) !== expected) return false else continue
        }

        /**
         * Installs the x_2 instance passed as default in place of expectedValue.
         */
        inline fun casSetState(key: AtomicReferenceFieldUpdater<Operation, Any?>, result: Operation, expectedValue: Any?, default: com.android.billingclient.api.x_2): Boolean {
            while (true) if (key.compareAndSet(result, expectedValue, default)) return true else if (key.get(result) !== expectedValue) return false else continue
        }

        /**
         * Stores the throwable in place of value, and returns false once the field holds something
         * else.
         */
        inline fun casSetFailure(reference: AtomicReferenceFieldUpdater<Operation, Any?>, key: Operation, value: Any?, throwable: Throwable): Boolean {
            while (true) if (reference.compareAndSet(key, value, throwable)) return true else if (reference.get(key) !== value) return false else continue
        }

        /**
         * Moves the field from a Segment to an OperationHandler, so later readers of this field
         * may see either type.
         */
        inline fun casSetHandler(key: AtomicReferenceFieldUpdater<Operation, Any?>, default: Operation, expected: Segment, value: OperationHandler): Boolean {
            while (true) if (key.compareAndSet(default, expected, value)) return true else if (key.get(default) !== expected) return false else continue
        }

        fun casReplaceHandler(unpublished: AtomicReferenceFieldUpdater<Operation, Any?>, it: Operation, oldValue: Segment, newValue: Segment): Boolean {
            while (true) if (unpublished.compareAndSet(it, oldValue, newValue)) return true else if (unpublished.get(it) !== oldValue) return false else continue
        }

        /**
         * Sets Symbols.INITIAL_MARKER only while the field is null. Once any value is present,
         * including the marker, it returns false.
         */
        fun casSetInitialMarker(listeners: AtomicReferenceFieldUpdater<LinkNode, Any?>, onError: LinkNode): Boolean {
            while (true) if (listeners.compareAndSet(onError, null, Symbols.INITIAL_MARKER)) return true else if (listeners.get(onError) != null) return false else continue
        }

        /**
         * Links in the LinkNode passed as default in place of expectedValue.
         */
        inline fun casReplaceLink(newNodes: AtomicReferenceFieldUpdater<LinkNode, Any?>, node: LinkNode, expectedValue: Any?, default: LinkNode): Boolean {
            while (true) if (newNodes.compareAndSet(node, expectedValue, default)) return true else if (newNodes.get(node) !== expectedValue) return false else continue
        }

        /**
         * Sets the first next segment only while the field is still null, so only one caller can
         * link a successor.
         */
        inline fun casSetFirstNext(key: AtomicReferenceFieldUpdater<Segment, Any?>, cancellationHandler: Segment, value: Segment): Boolean {
            while (true) if (key.compareAndSet(cancellationHandler, null, value)) return true else if (key.get(cancellationHandler) != null) return false else continue
        }

        /**
         * Unknown codes give the text "null" instead of throwing, unlike the outer mappers.
         */
        fun getPropertyKindName(type: Int): String =
            when (
                type
            ) {
                1 ->
                    "FUNCTION"
                2 ->
                    "PROPERTY"
                3 ->
                    "PROPERTY_GETTER"
                4 ->
                    "PROPERTY_SETTER"
                else ->
                    "null"
            }


        /**
         * Codes 1 to 4 map to state names in the order IDLE, QUEUING, QUEUED, RUNNING; other codes
         * give "null".
         */
        fun getStateName(type: Int): String =
            when (
                type
            ) {
                1 ->
                    "IDLE"
                2 ->
                    "QUEUING"
                3 ->
                    "QUEUED"
                4 ->
                    "RUNNING"
                else ->
                    "null"
            }
    }
}
