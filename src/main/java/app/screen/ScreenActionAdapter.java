package app.screen;

import app.core.UnitValue;
import app.coroutines.SuspendContinuation;
import app.flow.ScreenAction;
import app.function.OneArgFunction;

// Adapter chuyển giá trị nhận được sang callback.
public final class ScreenActionAdapter implements ScreenAction {

    public final int mode;
    public final OneArgFunction callback;

    public ScreenActionAdapter(OneArgFunction cb, int mode) {
        this.mode = mode;
        this.callback = cb;
    }

    /**
     * Hands each emitted value to the callback and returns Unit at once; the continuation is never
     * touched, so emit never suspends.
     */
    @Override
    public final Object emit(Object param, SuspendContinuation continuation) {
        // Hai nhánh xử lý giống nhau.
        switch (mode) {
            case 0:
                callback.invoke(param);
                return UnitValue.INSTANCE;
            default:
                callback.invoke(param);
                return UnitValue.INSTANCE;
        }
    }
}
