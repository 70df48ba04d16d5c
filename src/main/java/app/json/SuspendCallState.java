/*
 * Continuation state for a suspending call to i0_2.a on owner, with public slots and a label that
 * persist across resumptions.
 */
package app.json;

import app.coroutines.ContinuationBase;
import app.coroutines.ContinuationHandle;
import app.lang.Entry;
import com.android.billingclient.api.i0_2;

import java.util.LinkedHashMap;

public final class SuspendCallState extends ContinuationBase {
    public Entry name;
    public i0_2 client;
    public LinkedHashMap action;
    public String tag;
    public Object result;
    public int label;
    public final i0_2 owner;

    public SuspendCallState(i0_2 owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set and the lower bits are kept, e.g. label 2 becomes 0x80000002.
        this.label |= 0x80000000;

        return i0_2.a(this.owner, null, this);
    }
}
