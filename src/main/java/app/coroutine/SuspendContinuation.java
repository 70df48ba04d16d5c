/*
 * Holds the suspended state of a StateStore call in state, flow, result and label. invokeSuspend
 * stores the resumed value, sets the top bit of label and hands itself back to owner.resume.
 */
package app.coroutine;

import rl.a_2;

public final class SuspendContinuation extends gi.c_2 {
    public Object state;
    public a_2 flow;
    public Object result;
    public int label;
    public final StateStore owner;

    public SuspendContinuation(StateStore owner, gi.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.resume(this);
    }
}
