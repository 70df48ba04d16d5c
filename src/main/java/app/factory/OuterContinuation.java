package app.factory;

/**
 * Resumption frame for the SessionController state machine. It holds the suspended state and the
 * value delivered on resume.
 */
public final class OuterContinuation extends gi.c_2 {
    public int state;
    public Object result;
    public SessionController sessionRef;

    public final SessionController session;

    public OuterContinuation(SessionController session, gi.c_2 continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit tells the state machine that it is being resumed.
        state |= Integer.MIN_VALUE;
        // This re-enters the same state machine, which reads state and result from this frame.
        return SessionController.resume(session, this);
    }
}
