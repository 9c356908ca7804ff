/*
 * Resumption state for a Producer call: invokeSuspend saves the incoming value in result, sets
 * label's sign bit and hands itself back to producer.b.
 */
package unnamed;

public final class ContinuationWrapper extends g20 {
    public int label;
    public final Producer producer;
    public Object result;

    public ContinuationWrapper(Producer producer, g20 completion) {
        super(completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.producer.b(this);
    }
}
