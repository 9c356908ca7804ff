/*
 * invokeSuspend stores the incoming result and sets the highest bit of labelState while keeping
 * its lower bits. It then passes itself to SuspendUtils.resume and returns what that call returns.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Owner owner;
    public Job child;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return SuspendUtils.resume(null, this);
    }

    public ResultContinuation(final Continuation continuation) {
        super(continuation);
    }
}
