/*
 * Draws a node's content and then an animated color layer on top of it. draw first animates toward
 * the ScrollLambda target through scroller, seeding the animation with the last value recorded in
 * animationState. An active tracker or a pending value may then override the result. The chosen
 * color is stored back into animationState and passed to DrawUtils.drawScrollbar, either with zero
 * offset and size or, when a ModifierConfig is enabled, with the wrapped coordinator's size and
 * position.
 */
package unnamed;

public final class FlingDrawModifier extends NodeBase implements DrawModifier {
    public ColorAnimation scroller;
    public EnterEffect density;
    public NodeDelegate nodeDelegate;
    public ColorTransitionState animationState;

    @Override
    public final void draw(DrawScope scope) {
        scope.drawContent();
        ColorAnimation animation = this.scroller;
        ScrollLambda target = new ScrollLambda(12, this);
        ColorTransitionState previous = this.animationState;
        ColorValue initial;
        // Only a previously recorded value seeds the animation; on the first draw the initial
        // value is null.
        if (previous.isSet()) {
            initial = new ColorValue(previous.lastValue);
        } else {
            initial = null;
        }
        AnimatedState result = animation.animateTo(target, initial, null, new ScrollEnd(8, this));
        ColorTransitionState state = this.animationState;
        long packedValue = ((ColorValue) result.getValue()).packedValue;
        ValueTracker tracker = state.tracker;
        PendingState pending = state.pending;
        state.currentValue = packedValue;
        boolean tracking = state.isActive() && tracker.isRunning();
        MutationMode catchingUp = MutationMode.MutatingCatchingUp;
        // A pending value takes priority while catching up; otherwise, in either mutating mode,
        // the tracker's current value replaces the animated one.
        if (tracking && state.getMode() == catchingUp && ((OptionalValue) pending.getValue()).isPresent()) {
            packedValue = ((ColorValue) ((OptionalValue) pending.getValue()).get()).packedValue;
        } else if (tracking && (state.getMode() == catchingUp || state.getMode() == MutationMode.Mutating)) {
            packedValue = ((ColorValue) ((ValueHolder) tracker.state).getValue()).packedValue;
        }
        if (state.isActive()) {
            state.lastValue = packedValue;
        }
        // Nothing is drawn for a fully transparent value.
        if (ColorValue.alpha(packedValue) == 0.0f) {
            return;
        }
        // The config from density's owner is preferred, and nodeDelegate's owner is consulted only
        // when that is null.
        ModifierConfig config = this.density.owner.config;
        if (config == null) {
            config = this.nodeDelegate.owner.config;
        }
        ModifierConfig indicatorConfig = config;
        if (indicatorConfig == null || !indicatorConfig.enabled) {
            DrawUtils.drawScrollbar(scope, packedValue, 0L, 0L, 0.0f, 126);
            return;
        }
        Coordinator coordinator = ModifierUtils.requireCoordinator(this);
        Coordinates wrapped = coordinator.getWrapped();
        long measuredSize;
        if (wrapped != null) {
            long packedSize = ((Coordinator) wrapped).packedSize;
            // Converts the two packed 32-bit integers into two packed float bit patterns in the
            // same halves, so integer halves (100, 40) become 100.0f and 40.0f.
            measuredSize = (long)Float.floatToRawIntBits((float)((int)(packedSize >> 32))) << 32 | Float.floatToRawIntBits((float)((int)(packedSize & 4294967295L))) & 4294967295L;
        } else {
            measuredSize = 0L;
        }
        Coordinates wrappedForPosition = coordinator.getWrapped();
        long position = wrappedForPosition != null ? ((Coordinator) wrappedForPosition).calculatePosition(coordinator, 0L) : 0L;
        // XOR with 0x8000000080000000 flips the sign bit of each 32-bit half, which negates both
        // components when they hold float bits.
        DrawUtils.drawScrollbar(scope, packedValue, position ^ 0x8000000080000000L, measuredSize, 0.0F, 120);
    }
}
