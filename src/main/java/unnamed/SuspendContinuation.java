/*
 * Resumes og0.a as a continuation. invokeSuspend stores the incoming result, sets the sign bit of
 * label, and calls og0.a again with this object, passing null for every other argument.
 */
package unnamed;

public final class SuspendContinuation extends g20 {
    public pr2 L$0;
    public tw L$1;
    public oz0 L$2;
    public Object L$3;
    public qw1 L$4;
    public qn L$5;
    public int I$0;
    public Object result;
    public int label;
    public final og0 this$0;

    public SuspendContinuation(og0 r1, g20 r2) {
        super(r2);
        this.this$0 = r1;
    }

    @Override
    public final Object invokeSuspend(Object r3) {
        this.result = r3;
        this.label |= Integer.MIN_VALUE;
        return og0.a(this.this$0, null, null, null, null, null, null, this);
    }
}
