/*
 * A continuation base whose context is always EmptyCoroutineContext. The constructor calls
 * ErrorUtils.fail for a completion that carries any other context, while a null completion is
 * accepted.
 */
package unnamed;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(final Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            ErrorUtils.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
