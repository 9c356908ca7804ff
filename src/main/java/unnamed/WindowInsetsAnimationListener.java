/*
 * Turns changes in a view's applied window insets into an insets animation once the view is laid
 * out. lastInsets holds the previous insets, and each new set is compared with it type by type.
 * For types whose sides only grew or only shrank, the listener builds an InsetsAnimation,
 * dispatches its start, and hands a ValueAnimator to a pre-draw listener that drives it. Every
 * path ends by passing the insets on through InsetsAnimationSupport.dispatchInsets. The baseline
 * is updated on every path except when the callback had already dispatched equal insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class WindowInsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final InsetsAnimationCallback insetsHolder;

    /**
     * The baseline each new set of insets is compared against. It is null until the root insets or
     * a first dispatch fill it.
     */
    public WindowInsetsWrapper lastInsets;

    public WindowInsetsAnimationListener(View view, InsetsAnimationCallback cb) {
        this.insetsHolder = cb;
        int marker = ViewSupport.VERSION_CODE;
        WindowInsetsWrapper rootInsets = RootInsetsReader.getRootInsets(view);
        WindowInsetsWrapper copiedInsets;
        // Copy the current root insets with the builder matching the running SDK.
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            copiedInsets = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
                    : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
                    : sdk >= 34 ? new InsetsBuilderApi34(rootInsets)
                    : sdk >= 31 ? new InsetsBuilderApi31(rootInsets)
                    : sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
                    : sdk >= 29 ? new InsetsBuilderApi29(rootInsets) : new InsetsBuilderBase(rootInsets)).build();
        } else {
            copiedInsets = null;
        }
        // Starts from a snapshot of the root insets, or null when the view has none yet.
        this.lastInsets = copiedInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Only laid-out views can animate; otherwise the insets are recorded and passed on at
        // once.
        if (view.isLaidOut()) {
            WindowInsetsWrapper insetsCompat = WindowInsetsWrapper.toWindowInsetsWrapper(view, insets);
            InsetsImpl impl = insetsCompat.impl;
            // A missing baseline is filled from the root insets first. If that is also null, the
            // incoming insets become the baseline and nothing animates.
            if (this.lastInsets == null) {
                int marker = ViewSupport.VERSION_CODE;
                this.lastInsets = RootInsetsReader.getRootInsets(view);
            }
            if (this.lastInsets == null) {
                this.lastInsets = insetsCompat;
                return InsetsAnimationSupport.dispatchInsets(view, insets);
            }
            InsetsAnimationCallback holder = InsetsAnimationSupport.getCallback(view);
            // When the view's callback already dispatched equal insets, they pass through without
            // animating and without replacing the baseline.
            if (holder != null && Objects.equals((WindowInsetsWrapper) holder.dispatchedInsets, insetsCompat)) {
                return InsetsAnimationSupport.dispatchInsets(view, insets);
            }
            int[] typeSideMap = new int[1];
            int[] typeMap = new int[1];
            WindowInsetsWrapper previousInsets = this.lastInsets;
            // Collect the inset types that grew and those that shrank.
            for (int i = 1; i <= 512; i <<= 1) {
                InsetsValue newInsets = impl.getInsets(i);
                InsetsValue prevInsets = previousInsets.impl.getInsets(i);
                boolean newLarger = newInsets.left > prevInsets.left || newInsets.top > prevInsets.top || newInsets.right > prevInsets.right || newInsets.bottom > prevInsets.bottom;
                boolean prevLarger = newInsets.left < prevInsets.left || newInsets.top < prevInsets.top || newInsets.right < prevInsets.right || newInsets.bottom < prevInsets.bottom;
                // Ten single-bit types, 1 through 512, are checked. A type counts only if its
                // sides all moved one way: bottom going from 0 to 300 marks it grown. If left
                // grows while top shrinks, both flags are set and the type is skipped, as is an
                // unchanged type.
                if (newLarger != prevLarger) {
                    if (newLarger) {
                        typeSideMap[0] = typeSideMap[0] | i;
                    } else {
                        typeMap[0] = typeMap[0] | i;
                    }
                }
            }
            int typeSideMask = typeSideMap[0];
            int typeMask = typeMap[0];
            int typeAllMask = typeSideMask | typeMask;
            // No type changed in a single direction, so the new insets become the baseline and
            // pass through without animating.
            if (typeAllMask == 0) {
                this.lastInsets = insetsCompat;
                return InsetsAnimationSupport.dispatchInsets(view, insets);
            }
            WindowInsetsWrapper previousInsets2 = this.lastInsets;
            // Priority: type 8 grown, then type 8 shrunk, then any of types 1, 2, 4 or 512 (519 is
            // their combined mask) grown, then shrunk; otherwise the interpolator is null.
            Interpolator interpolator = (typeSideMask & 8) != 0 ? InsetsAnimationSupport.SHOW_IME_INTERPOLATOR : (typeMask & 8) != 0 ? InsetsAnimationSupport.HIDE_IME_INTERPOLATOR : (typeSideMask & 519) != 0 ? InsetsAnimationSupport.SHOW_SYSTEM_INTERPOLATOR : (typeMask & 519) != 0 ? InsetsAnimationSupport.HIDE_SYSTEM_INTERPOLATOR : null;
            // Type 8 in either mask gives 160 ms; any other change gives 250 ms.
            long duration = (typeAllMask & 8) != 0 ? 160L : 250L;
            InsetsAnimation controller = new InsetsAnimation(typeAllMask, interpolator, duration);
            controller.impl.setFraction(0.0f);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(controller.impl.getDurationMillis());
            InsetsValue newInsets2 = impl.getInsets(typeAllMask);
            InsetsValue prevInsets2 = previousInsets2.impl.getInsets(typeAllMask);
            // Start and end bounds take the per-side min and max of old and new insets over all
            // changed types. For example, old bottom 0 and new bottom 300 give 0 and 300 whether
            // the type is growing or shrinking.
            InsetsValue initSafe = InsetsValue.of(Math.min(newInsets2.left, prevInsets2.left), Math.min(newInsets2.top, prevInsets2.top), Math.min(newInsets2.right, prevInsets2.right), Math.min(newInsets2.bottom, prevInsets2.bottom));
            InsetsValue endSafe = InsetsValue.of(Math.max(newInsets2.left, prevInsets2.left), Math.max(newInsets2.top, prevInsets2.top), Math.max(newInsets2.right, prevInsets2.right), Math.max(newInsets2.bottom, prevInsets2.bottom));
            BidiIterator dispatchedCallback = new BidiIterator(13, initSafe, endSafe);
            // Start is dispatched now with the new insets. The animator is handed to
            // InsetsStartDispatcher, run from the pre-draw listener, instead of being started
            // here.
            InsetsAnimationSupport.dispatchStart(view, controller, insetsCompat, false);
            animator.addUpdateListener(new InsetsUpdateListener(controller, insetsCompat, previousInsets2, typeAllMask, view));
            animator.addListener(new InsetsAnimationEndListener(controller, view));
            InsetsStartDispatcher listener = new InsetsStartDispatcher(view, controller, dispatchedCallback, animator);
            PreDrawRunner preListener = new PreDrawRunner(view, listener);
            view.getViewTreeObserver().addOnPreDrawListener(preListener);
            view.addOnAttachStateChangeListener(preListener);
            // The baseline moves to the new insets immediately, so the next change is compared
            // with them even while this animation runs.
            this.lastInsets = insetsCompat;
            return InsetsAnimationSupport.dispatchInsets(view, insets);
        }
        // The view is not laid out yet: the insets become the baseline and pass through without
        // animating.
        WindowInsetsWrapper insetsCompat2 = WindowInsetsWrapper.toWindowInsetsWrapper(view, insets);
        this.lastInsets = insetsCompat2;
        return InsetsAnimationSupport.dispatchInsets(view, insets);
    }
}
