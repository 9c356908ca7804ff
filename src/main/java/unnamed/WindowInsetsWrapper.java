/*
 * Puts the SDK-specific InsetsImpl behind one shared type. Constructors pick the impl, and
 * toWindowInsetsWrapper also fills in root data for attached views. equals and hashCode defer
 * entirely to impl, which is how repeated insets are detected when wrappers are compared.
 * subtractInsets is a standalone helper that clamps each side at zero.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps platform {@link WindowInsets} in an implementation chosen for the running SDK.
 */
public final class WindowInsetsWrapper {

    /**
     * Picked once at class load, with thresholds at 34 and up, 30 to 33, and below 30.
     */
    public static WindowInsetsWrapper ROOT_INSETS;

    public final InsetsImpl impl;

    static {
        // Consumed insets instance matching the running SDK.
        final int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= 34) {
            ROOT_INSETS = InsetsImplApi34.CONSUMED_API34;
        } else if (apiVersion >= 30) {
            ROOT_INSETS = InsetsImplApi30.CONSUMED_API30;
        } else {
            ROOT_INSETS = InsetsImpl.CONSUMED;
        }
    }

    /**
     * Seven tiers, split at 35, 34, 31, 30, 29 and 28, with the legacy impl below 28. These
     * thresholds differ from those used for ROOT_INSETS.
     */
    public WindowInsetsWrapper(WindowInsets insets) {
        final int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= 35) {
            impl = new InsetsImplApi35(this, insets);
        } else if (apiVersion >= 34) {
            impl = new InsetsImplApi34(this, insets);
        } else if (apiVersion >= 31) {
            impl = new InsetsImplApi31(this, insets);
        } else if (apiVersion >= 30) {
            impl = new InsetsImplApi30(this, insets);
        } else if (apiVersion >= 29) {
            impl = new InsetsImplApi29(this, insets);
        } else if (apiVersion >= 28) {
            impl = new InsetsImplApi28(this, insets);
        } else {
            impl = new InsetsImplLegacy(this, insets);
        }
    }

    /**
     * Returns {@code source} reduced by the given amounts on each side, never below zero.
     */
    public static InsetsValue subtractInsets(InsetsValue source, int left, int top, int right, int bottom) {
        // Example: left 10 minus 15 gives max(0, -5) = 0, and top 20 minus 5 gives 15.
        int newLeft = Math.max(0, source.left - left);
        int newTop = Math.max(0, source.top - top);
        int newRight = Math.max(0, source.right - right);
        int newBottom = Math.max(0, source.bottom - bottom);
        // When no side changes, such as subtracting all zeros from non-negative insets, the
        // original object is returned rather than a new one.
        return newLeft == source.left && newTop == source.top && newRight == source.right && newBottom == source.bottom
                ? source
                : InsetsValue.of(newLeft, newTop, newRight, newBottom);
    }

    /**
     * Wraps {@code insets}; when the view is attached, the root insets and root view data are copied too.
     */
    public static WindowInsetsWrapper toWindowInsetsWrapper(View view, WindowInsets insets) {
        // Null insets fail here with NullPointerException, while a null or detached view just
        // skips the root setup.
        WindowInsetsWrapper s = new WindowInsetsWrapper(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            int marker = ViewSupport.VERSION_CODE;
            WindowInsetsWrapper rootInsets = RootInsetsReader.getRootInsets(view);
            InsetsImpl sImpl = s.impl;
            sImpl.setRootWindowInsets(rootInsets);
            View rootView = view.getRootView();
            sImpl.copyRootViewBounds(rootView);
            sImpl.setRootView(rootView);
            sImpl.completeRootSetup();
            sImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }

        return s;
    }

    /** Returns the platform {@link WindowInsets} if the implementation holds one. */
    public final WindowInsets toWindowInsets() {
        // Only a PlatformInsetsImpl holds platform insets; any other impl gives null.
        return impl instanceof PlatformInsetsImpl
                ? ((PlatformInsetsImpl) impl).platformInsets
                : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsWrapper)) {
            return false;
        }
        WindowInsetsWrapper that = (WindowInsetsWrapper) o;
        return Objects.equals(impl, that.impl);
    }

    @Override
    public final int hashCode() {
        // Hashes only impl, consistent with equals.
        return impl == null ? 0 : impl.hashCode();
    }

    /**
     * Always uses the base InsetsImpl, regardless of SDK level.
     */
    public WindowInsetsWrapper() {
        impl = new InsetsImpl(this);
    }
}
