/*
 * Reads the outcome of a future that must already be complete, without letting thread interruption
 * abort the read. getUninterruptibly checks isDone first and then calls get until it returns or
 * throws something other than InterruptedException. If any interruption was swallowed along the
 * way, it sets the thread's interrupt flag again before returning or rethrowing.
 */
package app.tasks;

import common.MessageFormatter;

import java.util.concurrent.ExecutionException;

public final class Futures extends FutureBase {
    private Futures() {
    }

    public static void getUninterruptibly(ListenableFuture listenableFuture) throws ExecutionException {
        boolean interrupted = false;
        if (listenableFuture.isDone()) {
            // Since the future is done, get should return at once, and retrying after an interrupt
            // cannot block.
            while (true) {
                try {
                    listenableFuture.get();
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw throwable;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", listenableFuture));
    }
}
