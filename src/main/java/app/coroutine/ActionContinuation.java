/*
 * Holds the suspended state of a LanguageDiffCallback call in label, result and target.
 * invokeSuspend stores the resumed value, sets the top bit of label and hands itself back to
 * owner.resume.
 */
package app.coroutine;

public final class ActionContinuation extends gi.c_2 {
    public LanguageDiffCallback target;
    public Object result;
    public int label;
    public final LanguageDiffCallback owner;

    public ActionContinuation(LanguageDiffCallback owner, gi.c_2 completion) {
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
