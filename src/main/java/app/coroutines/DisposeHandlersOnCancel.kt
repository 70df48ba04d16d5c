/*
 * When cancelled, disposes the inner handle of each child node in array order. toString prints the
 * array reference, not its elements.
 */
package app.coroutines

class DisposeHandlersOnCancel(
    val handles: Array<ChildHandleNode>
) : DisposableHandle {

    override fun onCancellation(cause: Throwable) {
        disposeAll()
    }

    fun disposeAll() {
        for (handle in handles) handle.handle.dispose()
    }

    override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
}
