package kotlin.coroutines;

/**
 * A suspended computation that can be resumed with a result.
 */
public interface Continuation2 {

    /**
     * Context this continuation runs in.
     */
    ExecutionContext getContext();

    /**
     * result may carry either a value or a failure.
     */
    void resumeWith(Object result);
}
