/*
 * Holds the suspended state of a CallHandler call. invokeSuspend stores the resumed value, sets
 * the top bit of label and re-enters owner.call with a null first argument and itself.
 */
package app.coroutine;

public final class CallContinuation extends gi.c_2 {
    public Object result;
    public int label;
    public final CallHandler owner;

    public CallContinuation(CallHandler owner, gi.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.call(null, this);
    }
}
