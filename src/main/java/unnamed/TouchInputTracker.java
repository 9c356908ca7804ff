/*
 * Turns Android MotionEvents into PointerEventBatch objects of PointerInput records, giving each
 * pointer id a stable tracking id from a growing counter. processMotionEvent is the entry point:
 * it drops all state on CANCEL or OUTSIDE, otherwise updates gesture flags, registers new pointers
 * with trackNewPointers, builds records with createPointerData (one per pointer, or a single
 * anchored record for classified gestures on API 34+) and prunes ids with removeStalePointers. The
 * id maps, flags and pendingEvents persist between calls, so results depend on events arriving in
 * order.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchInputTracker {
    /**
     * Maps Android pointer id to tracking id; entries persist until removed, so an id Android
     * reuses after a lift gets a fresh tracking id.
     */
    public final SparseLongArray trackingIds;
    /**
     * Pointer ids marked on a mouse-tool down or on a hover with nothing pressed;
     * removeStalePointers keeps these ids on UP and POINTER_UP.
     */
    public final SparseBooleanArray stylusPointers;
    /**
     * Reused output list, cleared at the start of each non-cancel processMotionEvent call and
     * handed to the returned batch.
     */
    public final ArrayList pendingEvents = new ArrayList<>();
    public final HistoryBuffer historyBuffer = new HistoryBuffer();
    /**
     * Next tracking id to hand out; it only grows, and neither reset nor clearing the maps rewinds
     * it.
     */
    public long nextTrackingId;
    /**
     * Tool type and source of the last single-pointer event that cleared the maps; -1 guarantees
     * the first such event clears and records.
     */
    public int lastToolType = -1;
    public int lastSource = -1;
    /**
     * Set on DOWN when the event has classification 3 or 5, or comes from a mouse or touchpad with
     * no buttons pressed; it lets fingers report pointer type 1 while not pinching.
     */
    public boolean hasSourceOverride;
    /**
     * True while the classified branch of processMotionEvent produces a single anchored record.
     */
    public boolean isPinching;
    /**
     * Raw screen point, packed as x and y float bits, at which classified gestures are reported.
     */
    public AnchorPoint anchorPoint;
    /**
     * Becomes true on a processed API 34+ event with classification 3 and stays until reset,
     * keeping Pan mode and pan offsets after the classification changes.
     */
    public boolean isStylusClassified;
    /**
     * Set on DOWN or POINTER_DOWN; cleared only by reset.
     */
    public boolean hasDownPointer;

    public TouchInputTracker() {
        trackingIds = new SparseLongArray();
        stylusPointers = new SparseBooleanArray();
    }

    /**
     * Builds the record for pointerIndex: tracking id, raw and mapped positions, pressure, pointer
     * type, the stylusPointers flag, finite historical samples, scroll delta, pinch scale, pan
     * offset and local position. A non-null anchorPoint replaces the pointer's own raw position,
     * except for secondary pointers below API 29.
     */
    public final PointerInput createPointerData(CoordinateMapper coordinateMapper, MotionEvent motionEvent, AnchorPoint anchorPoint, int pointerIndex, boolean pressed) {
        int pointerId = motionEvent.getPointerId(pointerIndex);
        long trackingId;
        // Usually already registered by trackNewPointers; the fallback assigns the next id so
        // events for an unseen pointer, e.g. after the maps were cleared, still get one.
        int indexOfKey = trackingIds.indexOfKey(pointerId);
        if (indexOfKey >= 0) {
            trackingId = trackingIds.valueAt(indexOfKey);
        } else {
            trackingId = nextTrackingId;
            nextTrackingId = trackingId + 1;
            trackingIds.put(pointerId, trackingId);
        }
        float pressure = motionEvent.getPressure(pointerIndex);
        float x = motionEvent.getX(pointerIndex);
        float y = motionEvent.getY(pointerIndex);
        long packedX = Float.floatToRawIntBits(x);
        // Floats are packed with x in the high 32 bits and y in the low 32; the mask stops sign
        // extension, since y = -1.0f has bits 0xBF800000 that would otherwise fill the high word
        // with ones.
        long localPosition = (packedX << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);

        long sourcePoint;
        long mappedPoint;
        // sourcePoint is the raw screen point and mappedPoint its conversion by E; getRawX(int)
        // exists only from API 29, so older secondary pointers start from the local position and
        // derive sourcePoint with q instead.
        if (pointerIndex == 0) {
            if (anchorPoint != null) {
                sourcePoint = anchorPoint.a;
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                sourcePoint = ((long) Float.floatToRawIntBits(rawX) << 32) | (Float.floatToRawIntBits(rawY) & 0xFFFFFFFFL);
            }
            mappedPoint = coordinateMapper.E(sourcePoint);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (anchorPoint != null) {
                sourcePoint = anchorPoint.a;
            } else {
                float rawX = motionEvent.getRawX(pointerIndex);
                float rawY = motionEvent.getRawY(pointerIndex);
                sourcePoint = ((long) Float.floatToRawIntBits(rawX) << 32) | (Float.floatToRawIntBits(rawY) & 0xFFFFFFFFL);
            }
            mappedPoint = coordinateMapper.E(sourcePoint);
        } else {
            sourcePoint = coordinateMapper.q(localPosition);
            mappedPoint = localPosition;
        }
        int toolType = motionEvent.getToolType(pointerIndex);
        int pointerType;
        // Stylus tool becomes type 3, mouse tool type 2 like a finger treated as a mouse, eraser
        // 4, and unknown or unlisted tools 0.
        switch (toolType) {
            case 0:
                pointerType = 0;
                break;
            case 1:
                // A finger on a mouse/touchpad source counts as a mouse unless overridden
                if ((!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584)) || (hasSourceOverride && !isPinching)) {
                    pointerType = 1;
                } else {
                    pointerType = 2;
                }
                break;
            case 2:
                pointerType = 3;
                break;
            case 3:
                pointerType = 2;
                break;
            case 4:
                pointerType = 4;
                break;
            default:
                pointerType = 0;
                break;
        }
        float defaultScale = 1.0F;
        int historicalSize = motionEvent.getHistorySize();
        ArrayList historicalSamples = new ArrayList(historicalSize);
        // Samples with a non-finite x or y are dropped, so the list can be shorter than
        // getHistorySize.
        for (int index = 0; index < historicalSize; index++) {
            float historicalX = motionEvent.getHistoricalX(pointerIndex, index);
            float historicalY = motionEvent.getHistoricalY(pointerIndex, index);
            // Clearing the sign bit and comparing with 0x7F800000, the bits of infinity, accepts
            // only finite values and rejects NaN and both infinities.
            boolean historicalFinite = (Float.floatToRawIntBits(historicalX) & 0x7FFFFFFF) < 2139095040 && (Float.floatToRawIntBits(historicalY) & 0x7FFFFFFF) < 2139095040;
            if (historicalFinite) {
                long historicalPosition = ((long) Float.floatToRawIntBits(historicalX) << 32) | (Float.floatToRawIntBits(historicalY) & 0xFFFFFFFFL);
                boolean isStylusClassified2;
                if (Build.VERSION.SDK_INT >= 34 && motionEvent.getClassification() == 3) {
                    isStylusClassified2 = true;
                } else {
                    isStylusClassified2 = false;
                }
                long historicalEventTime = motionEvent.getHistoricalEventTime(index);
                // Axis 52 is used as the scale only when positive; zero or negative values fall
                // back to 1.0.
                float historicalAxisValue = motionEvent.getHistoricalAxisValue(52, pointerIndex, index);
                Float valueOf = null;
                if (historicalAxisValue > 0.0F) {
                    valueOf = historicalAxisValue;
                }

                float historicalScale = valueOf != null ? valueOf : defaultScale;
                long historicalPan = 0L;
                // Historical axes 50 and 51 are read only when this event itself has
                // classification 3, without the isStylusClassified flag used for the current
                // sample.
                if (Build.VERSION.SDK_INT >= 29 && isStylusClassified2) {
                    float panX = motionEvent.getHistoricalAxisValue(50, pointerIndex, index);
                    float panY = motionEvent.getHistoricalAxisValue(51, pointerIndex, index);
                    historicalPan = ((long) Float.floatToRawIntBits(panX) << 32) | (Float.floatToRawIntBits(panY) & 0xFFFFFFFFL);
                }
                historicalSamples.add(new HistoricalSample(historicalEventTime, historicalPosition, historicalScale, historicalPan, historicalPosition));
            }
        }
        long scrollDelta;
        // SCROLL reports horizontal then negated vertical scroll; adding 0.0F turns -0.0 into
        // +0.0, so a zero vertical scroll packs as all-zero bits. Other actions report 0.
        if (motionEvent.getActionMasked() == 8) {
            float scrollX = motionEvent.getAxisValue(10);
            float scrollY = -motionEvent.getAxisValue(9) + 0.0F;
            long scrollXBits = Float.floatToRawIntBits(scrollX);
            scrollDelta = (scrollXBits << 32) | (Float.floatToRawIntBits(scrollY) & 0xFFFFFFFFL);
        } else {
            scrollDelta = 0L;
        }
        float scaleFactor = defaultScale;
        // The current scale comes from axis 52 only for classification 5 on API 29+; otherwise it
        // stays 1.0.
        if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 5) {
            float axisValue = motionEvent.getAxisValue(52, pointerIndex);
            Float scaleValue = null;
            if (axisValue > 0.0F) {
                scaleValue = axisValue;
            }

            scaleFactor = scaleValue != null ? scaleValue : defaultScale;
        }
        boolean isStylusClassified3;
        // Includes the sticky isStylusClassified flag, so pan offsets keep being read after the
        // classification changes within a gesture.
        if (Build.VERSION.SDK_INT >= 34 && (motionEvent.getClassification() == 3 || this.isStylusClassified)) {
            isStylusClassified3 = true;
        } else {
            isStylusClassified3 = false;
        }
        long panOffset = 0L;
        if (Build.VERSION.SDK_INT >= 29 && isStylusClassified3) {
            panOffset = ((long) Float.floatToRawIntBits(motionEvent.getAxisValue(50, pointerIndex)) << 32) | (Float.floatToRawIntBits(motionEvent.getAxisValue(51, pointerIndex)) & 0xFFFFFFFFL);
        }
        boolean stylusPointer = stylusPointers.get(motionEvent.getPointerId(pointerIndex), false);
        PointerInput pointerData = new PointerInput(trackingId, motionEvent.getEventTime(), sourcePoint, mappedPoint, pressed, pressure, pointerType, stylusPointer, historicalSamples, scrollDelta, scaleFactor, panOffset, localPosition);
        return pointerData;
    }

    /**
     * Registers the pointer going down on DOWN or POINTER_DOWN, or pointer 0 on HOVER_ENTER,
     * leaving existing ids untouched; a newly registered pointer with tool type 3 is also marked
     * in stylusPointers.
     */
    public void trackNewPointers(MotionEvent event) {
        switch (event.getActionMasked()) {
            case 0:
            case 5: {
                int index = event.getActionIndex();
                int pointerId = event.getPointerId(index);
                if (trackingIds.indexOfKey(pointerId) < 0) {
                    trackingIds.put(pointerId, nextTrackingId++);
                    if (event.getToolType(index) == 3) {
                        stylusPointers.put(pointerId, true);
                    }
                }
                return;
            }
            case 9: {
                int pointerId = event.getPointerId(0);
                if (trackingIds.indexOfKey(pointerId) >= 0) return;
                trackingIds.put(pointerId, nextTrackingId++);
                return;
            }
        }
    }

    /**
     * On a mouse (8194) or touchpad (1048584) source matching the last source, the maps stay when
     * the tool is unchanged, 3 or 1, and the last values are not updated; e.g. last tool 3 on 8194
     * followed by tool 1 keeps the maps and leaves lastToolType at 3. On other sources any change
     * of tool or source clears.
     */
    public void resetOnDeviceChange(MotionEvent motionEvent) {
        // Multi-pointer events never trigger the clear.
        if (motionEvent.getPointerCount() != 1) return;
        int toolType = motionEvent.getToolType(0);
        int source = motionEvent.getSource();
        if (source == 8194 || source == 1048584) {
            if (source == lastSource) {
                if (toolType == lastToolType) {
                    return;
                } else if (toolType == 3) {
                    return;
                } else if (toolType == 1) return;
            }
        } else if (toolType == lastToolType && source == lastSource) {
            return;
        }
        lastToolType = toolType;
        lastSource = source;
        this.stylusPointers.clear();
        this.trackingIds.clear();
    }

    /**
     * On UP or POINTER_UP forgets the lifted pointer unless it is in stylusPointers; then, if more
     * ids are tracked than the event has pointers, drops each id absent from the event.
     */
    public void removeStalePointers(MotionEvent event) {
        int pointerId, pointerCount, keyAt, pointerKey, pointerIndex;
        pointerId = event.getActionMasked();
        if (pointerId == 1 || pointerId == 6) {
            pointerId = event.getPointerId(event.getActionIndex());
            if (!this.stylusPointers.get(pointerId, false)) {
                this.trackingIds.delete(pointerId);
                this.stylusPointers.delete(pointerId);
            }
        }
        pointerCount = event.getPointerCount();
        if (this.trackingIds.size() > pointerCount) {
            pointerIndex = this.trackingIds.size();

            // Walks keys from the end so removeAt does not shift entries not yet visited.
            while (true) {
                --pointerIndex;
                if (-1 >= pointerIndex) {
                    break;
                }

                pointerKey = this.trackingIds.keyAt(pointerIndex);
                boolean pointerMatch = false;
                keyAt = event.getPointerCount();
                for (int i = 0; i < keyAt; ++i) {
                    if (event.getPointerId(i) == pointerKey) {
                        pointerMatch = true;
                        break;
                    }
                }
                if (!pointerMatch) {
                    this.trackingIds.removeAt(pointerIndex);
                    this.stylusPointers.delete(pointerKey);
                }
            }
        }
    }

    public void reset() {
        this.hasSourceOverride = false;
        this.isPinching = false;
        this.anchorPoint = null;
        this.isStylusClassified = false;
        this.hasDownPointer = false;
    }

    /**
     * Returns null for CANCEL and OUTSIDE after clearing everything, and for single-pointer
     * classification 5 events on API 34+; otherwise returns a batch of the pending records with a
     * PointerMode.
     */
    public PointerEventBatch processMotionEvent(MotionEvent motionEvent, CoordinateMapper coordMapper) {
        PointerMode pointerMode;
        int actionMasked = motionEvent.getActionMasked();
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        if (actionMasked != 3 && actionMasked != 4) {
            resetOnDeviceChange(motionEvent);
            // reset must run before hasDownPointer is set below, or a DOWN would clear the flag it
            // just set; DOWNs with classification 3 or 5 keep the gesture state.
            if (actionMasked == 0) {
                if (Build.VERSION.SDK_INT < 34 || (motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5)) {
                    reset();
                }
            }
            if (actionMasked == 0 || actionMasked == 5) {
                this.hasDownPointer = true;
            }
            boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
            // Unless the event has classification 3 or 5 on API 34+, HOVER_ENTER and HOVER_EXIT
            // reset, and HOVER_MOVE resets only with nothing pressed and no isStylusClassified
            // flag.
            if ((actionMasked == 9 || actionMasked == 10 || actionMasked == 7 && !this.hasDownPointer && !this.isStylusClassified)
                    && (Build.VERSION.SDK_INT < 34 || motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5)) {
                reset();
            }
            if (Build.VERSION.SDK_INT >= 34) {
                if (motionEvent.getClassification() == 3) {
                    this.isStylusClassified = true;
                }
            }
            trackNewPointers(motionEvent);
            boolean isScroll = actionMasked == 8;
            // A hover while nothing is pressed marks its pointer, so its tracking id survives
            // later UP handling in removeStalePointers.
            if (isHover && !this.hasDownPointer) {
                sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
            }
            // Index of the lifted pointer: 0 for UP, the action index for POINTER_UP, and -1
            // otherwise so no pointer is excluded.
            int activeIndex = -1;
            switch (actionMasked) {
                case 1:
                    activeIndex = 0;
                    break;
                case 6:
                    activeIndex = motionEvent.getActionIndex();
                    break;
            }
            this.pendingEvents.clear();
            // hasSourceOverride is decided only at DOWN and then kept until reset.
            if (motionEvent.getActionMasked() == 0) {
                boolean isStylusSource;
                if (Build.VERSION.SDK_INT < 34 || (motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5)) {
                    isStylusSource = false;
                } else {
                    isStylusSource = true;
                }

                boolean isMouseSource;
                if (motionEvent.getButtonState() == 0 && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584))) {
                    isMouseSource = true;
                } else {
                    isMouseSource = false;
                }

                if (isStylusSource || isMouseSource) {
                    this.hasSourceOverride = true;
                }
            }
            boolean isStylusMode;
            if (Build.VERSION.SDK_INT < 34 || (motionEvent.getClassification() != 3 && !this.isStylusClassified)) {
                isStylusMode = false;
            } else {
                isStylusMode = true;
            }

            // Classified gestures on API 34+ report one record for pointer 0 at the anchor, with
            // pressed false, instead of one per finger.
            if (Build.VERSION.SDK_INT >= 34 && (isStylusMode || motionEvent.getClassification() == 5)) {
                // A lone pointer with classification 5 produces no batch; cleanup still runs,
                // resetting on UP.
                if (motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 1) {
                    if (motionEvent.getActionMasked() == 1) {
                        reset();
                    }
                    removeStalePointers(motionEvent);
                    return null;
                }
                this.isPinching = true;
                if (motionEvent.getActionMasked() == 5 && motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 2) {
                    // Anchor a two-finger pinch at the midpoint of both pointers
                    float rawX0 = motionEvent.getRawX(0);
                    float centerX = (motionEvent.getRawX(1) + rawX0) / 2.0F;
                    float rawY0 = motionEvent.getRawY(0);
                    float centerY = (motionEvent.getRawY(1) + rawY0) / 2.0F;
                    long centerBits = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                    AnchorPoint anchorPoint = new AnchorPoint(centerBits);
                    this.anchorPoint = anchorPoint;
                } else if (motionEvent.getActionMasked() == 0 || this.anchorPoint == null) {
                    long xBits = Float.floatToRawIntBits(motionEvent.getRawX(0));
                    long packedBits = (xBits << 32) | (Float.floatToRawIntBits(motionEvent.getRawY(0)) & 0xFFFFFFFFL);
                    AnchorPoint anchorPoint = new AnchorPoint(packedBits);
                    this.anchorPoint = anchorPoint;
                }
                PointerInput data1 = createPointerData(coordMapper, motionEvent, this.anchorPoint, 0, false);
                this.pendingEvents.add(data1);
            } else {
                this.isPinching = false;
                // Plain events give one record per pointer; pressed is false for hovers, for the
                // lifted pointer and for scrolls without buttons, e.g. POINTER_UP with action
                // index 1 of 2 pointers marks only pointer 0 pressed.
                int index2 = 0;
                int count2 = motionEvent.getPointerCount();
                while (index2 < count2) {
                    boolean isDownAction = !isHover && index2 != activeIndex && (!isScroll || motionEvent.getButtonState() != 0);
                    PointerInput pd2 = createPointerData(coordMapper, motionEvent, null, index2, isDownAction);
                    this.pendingEvents.add(pd2);
                    index2++;
                }
            }
            // A set isStylusClassified flag forces Pan; otherwise the event classification picks
            // the mode, with unlisted values or pre-API 34 giving None.
            if (!this.isStylusClassified) {
                if (Build.VERSION.SDK_INT < 34) {
                    pointerMode = PointerMode.None;
                } else {
                    int classification = motionEvent.getClassification();
                    switch (classification) {
                        case 0:
                            pointerMode = PointerMode.None;
                            break;
                        case 1:
                            pointerMode = PointerMode.Ambiguous;
                            break;
                        case 2:
                            pointerMode = PointerMode.DeepPress;
                            break;
                        case 3:
                            pointerMode = PointerMode.Pan;
                            break;
                        case 5:
                            pointerMode = PointerMode.Pinch;
                            break;
                        default:
                            pointerMode = PointerMode.None;
                            break;
                    }
                }
            } else {
                pointerMode = PointerMode.Pan;
            }
            // Gesture flags reset on UP and on HOVER_EXIT unless it has classification 3 on API
            // 34+; stale ids are pruned after that.
            boolean isHoverExit = motionEvent.getActionMasked() == 10
                    && (Build.VERSION.SDK_INT < 34 || motionEvent.getClassification() != 3);
            int actionMasked2 = motionEvent.getActionMasked();
            if (actionMasked2 == 1 || actionMasked2 == 3 || isHoverExit) {
                reset();
            }
            removeStalePointers(motionEvent);
            motionEvent.getEventTime();
            return new PointerEventBatch(this.pendingEvents, motionEvent, pointerMode, 16);
        }
        // CANCEL and OUTSIDE discard all tracked ids and flags so the next event starts fresh,
        // while nextTrackingId keeps counting.
        this.trackingIds.clear();
        sparseBooleanArray.clear();
        reset();
        return null;
    }
}
