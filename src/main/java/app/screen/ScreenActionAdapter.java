/*
 * Collects flow values by handing each one to a callback and returning Unit, so emit completes
 * without suspending.
 */
package app.screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;

// Adapter chuyển giá trị nhận được sang callback.
public final class ScreenActionAdapter implements FlowCollector<Object> {

    /**
     * Read only by emit's switch, where 0 and every other value lead to the same call.
     */
    public final int mode;
    public final Function1<Object, Object> callback;

    public ScreenActionAdapter(Function1<Object, Object> cb, int mode) {
        this.mode = mode;
        this.callback = cb;
    }

    @Override
    public final Object emit(Object param, Continuation<? super Unit> continuation) {
        // Hai nhánh xử lý giống nhau.
        switch (mode) {
            case 0:
                // The callback's return value is discarded, and anything it throws propagates out
                // of emit.
                callback.invoke(param);
                return Unit.INSTANCE;
            default:
                callback.invoke(param);
                return Unit.INSTANCE;
        }
    }
}
