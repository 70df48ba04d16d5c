package app.factory;

/**
 * Resumption frame for StateMachine.process. The pendingValue field carries data across a
 * suspension point.
 */
public final class InnerContinuation extends gi.c_2 {
    public Object pendingValue;
    public int state;
    public Object result;

    public final StateMachine owner;

    public InnerContinuation(StateMachine owner, gi.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit tells the state machine that it is being resumed.
        state |= Integer.MIN_VALUE;
        // The null first argument tells process to take its inputs from this frame, not from a
        // fresh call.
        return owner.process(null, this);
    }
}
