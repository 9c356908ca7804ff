/*
 * Offers one scrollable layout node to Android scroll capture as a ScrollCaptureTarget.
 * requestScrollCapture collects candidates from the root node into a growable array, sorts them
 * with a comparator built from two selectors, and takes the last one. When there are no candidates
 * it returns without calling the consumer. The chosen node's viewport bounds and root-relative
 * bounds become the target's scroll bounds, visible rect and position. A ScrollCaptureHandler
 * built with this requester receives the capture callbacks.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureRequester {
    /**
     * Starts at FALSE. Each ScrollCaptureHandler is built with this requester, so it shares this
     * state.
     */
    public final MutableValue captureActive = StateFactory.mutableValueOf(Boolean.FALSE);

    // Picks the last scrollable node after sorting and offers it as a scroll capture target.
    public final void requestScrollCapture(HostView view, NodeOwner layoutNode, TaskContext coroutineContext, Consumer consumer) {
        GrowableArray candidates = new GrowableArray(new ScrollableNodeInfo[16]);
        CommonUtils.visitScrollableNodes(layoutNode.rootNode(), 0, new MethodReference(1, 8, GrowableArray.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
        SingleArgFunction[] selectors = {new SelectorFunction(23), new SelectorFunction(24)};
        SelectorComparator comparator = new SelectorComparator(1, selectors);
        // Only the first size slots are sorted; the backing array may hold unused slots past them.
        Arrays.sort(candidates.items, 0, candidates.size, comparator);
        int size = candidates.size;
        ScrollableNodeInfo scrollableNode = (ScrollableNodeInfo) (size == 0 ? null : candidates.items[size - 1]);
        if (scrollableNode == null) {
            return;
        }
        PixelRect localBounds = scrollableNode.viewportBounds;
        TaskScope safeContext = SharedUtils.scopeOf(coroutineContext);
        ScrollCaptureHandler scrollCaptureCallback = new ScrollCaptureHandler(scrollableNode.nodeId, localBounds, safeContext, this, view);
        NodeCoordinates coordinates = scrollableNode.coordinates;
        BoundsF boundsInRoot = CommonUtils.rootCoordinatesOf(coordinates).boundsOf(coordinates, true);
        int left = localBounds.left;
        // Packs left into the high 32 bits and top into the low 32 bits, then unpacks both for the
        // Point. For example, left 5 and top 7 give Point(5, 7). Masking top keeps a negative
        // value from overwriting the high half.
        long position = localBounds.top & 0xffffffffL | (long) left << 32;
        // The visible rect is the node's bounds in root coordinates rounded to whole pixels, while
        // setScrollBounds below uses the local viewport bounds.
        Rect rect = GraphicsConversions.toAndroidRect(RectUtils.roundToPixels(boundsInRoot));
        Point point = new Point((int) (position >> 32), (int) (position & 0xffffffffL));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
        scrollCaptureTarget.setScrollBounds(GraphicsConversions.toAndroidRect(localBounds));
        consumer.accept(scrollCaptureTarget);
    }
}
