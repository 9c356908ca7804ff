/*
 * Android view helpers: building a matrix that maps view-local points with a screen-to-window
 * offset, turning off force dark for a view, and checking that a pointer's raw coordinates are
 * finite.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewUtils {
    /**
     * out is reset, filled with the view's global transform, then shifted by the
     * window-minus-screen location of the topmost View ancestor. For example, a root at screen (0,
     * 80) and window (0, 0) adds (0, -80). offsetBuffer needs at least two entries and is
     * overwritten.
     */
    public static final void mapToScreenMatrix(View view, float[] points, Matrix out, int[] offsetBuffer) {
        out.reset();
        view.transformMatrixToGlobal(out);

        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }

        view.getLocationOnScreen(offsetBuffer);
        int screenX = offsetBuffer[0];
        int screenY = offsetBuffer[1];

        view.getLocationInWindow(offsetBuffer);
        out.postTranslate((float)(offsetBuffer[0] - screenX), (float)(offsetBuffer[1] - screenY));

        TabsProvider.mapPoints(out, points);
    }

    public static final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static final boolean isPointerFinite(MotionEvent event, int pointerIndex) {
        float rawX = event.getRawX(pointerIndex);
        // Clearing the sign bit and comparing with 2139095040, the IEEE 754 bit pattern of
        // positive infinity, accepts every finite float and rejects infinities and NaN. y is read
        // only when x passes.
        int xBits = Float.floatToRawIntBits(rawX) & 0x7FFFFFFF;
        if (xBits < 2139095040) {
            float rawY = event.getRawY(pointerIndex);
            int yBits = Float.floatToRawIntBits(rawY) & 0x7FFFFFFF;
            if (yBits < 2139095040) {
                return true;
            }
        }
        return false;
    }
}
