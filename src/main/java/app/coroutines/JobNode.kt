/*
 * Represents one handler registered on a job. The node is either the job's whole state or one
 * entry in the job's node list, and dispose removes it from whichever holds it.
 */
package app.coroutines

import lockfree.LinkedListNode
import lockfree.RemovedNode

abstract class JobNode : LinkedListNode(), DisposableNode, IncompleteState {

    /**
     * Must be assigned before dispose, parent or toString is used; otherwise the lateinit read
     * throws.
     */
    lateinit var job: JobSupport

    /**
     * A lone node carries no list of its own; only list-based states return one.
     */
    override val list: NodeList? get() = null

    // Clears the job state if this node is it, otherwise unlinks this node from the job's node list.
    override fun dispose() {
        val jobSupport = job
        while (true) {
            val stateUpdater = JobSupport.STATE
            val state = stateUpdater.get(jobSupport)
            // When the state is not a node, this node can only be in the state's list. A state
            // without a list has nothing to remove.
            if (state !is JobNode) {
                if (state is IncompleteState && state.list != null) {
                    while (true) {
                        val nextUpdater = LinkedListNode.NEXT
                        val next = nextUpdater.get(this)
                        // A RemovedNode as next means this node is already marked removed. A next
                        // equal to this means the node is not linked anywhere.
                        if (next is RemovedNode) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as LinkedListNode
                        val removedUpdater = LinkedListNode.REMOVED_REF
                        // The RemovedNode wrapper is cached on next, so repeated attempts and
                        // other removers reuse one instance instead of making a new one each time.
                        var removed = removedUpdater.get(next) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(next)
                            removedUpdater.set(next, removed)
                        }
                        // Retries the CAS only while this.next is still next. If next changes, the
                        // inner loop reads it again and starts over.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.finishRemove()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another node is the job's sole state, so this node is not installed and there is
            // nothing to do.
            if (state !== this) {
                return
            }
            // When this node is the whole state, it is replaced by EMPTY_ACTIVE. If the state
            // changes during the attempt, for example to a list, the outer loop examines it again.
            val empty = JobStates.EMPTY_ACTIVE
            do {
                if (stateUpdater.compareAndSet(jobSupport, state, empty)) {
                    return
                }
            } while (stateUpdater.get(jobSupport) === state)
        }
    }

    /**
     * Defaults to the owning job; subclasses may report a different parent.
     */
    open val parent: ParentJob get() = job

    override val isActive: Boolean get() = true

    override fun toString(): String = "${StringListUtils.getClassSimpleName(this)}@${StringListUtils.getHexAddress(this)}[job@${StringListUtils.getHexAddress(job)}]"

    abstract fun handlesCancelling(): Boolean

    abstract fun handle(cause: Throwable?)
}
