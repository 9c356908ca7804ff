/*
 * Combines two SizedValue sources into one. valueAt evaluates both at the same time and converter,
 * then passes the two results with the fixed fraction to SuspendUtils.lerp.
 */
package unnamed;

public final class FloatInterpolator implements SizedValue {
    public final SizedValue start;
    public final SizedValue end;
    public final float fraction;

    public FloatInterpolator(final SizedValue source1, final SizedValue source2, final float fraction) {
        this.start = source1;
        this.end = source2;
        this.fraction = fraction;
    }

    @Override
    public final float valueAt(long time, UnitScale converter) {
        return SuspendUtils.lerp(this.start.valueAt(time, converter),
                                 this.end.valueAt(time, converter),
                                 this.fraction);
    }
}
