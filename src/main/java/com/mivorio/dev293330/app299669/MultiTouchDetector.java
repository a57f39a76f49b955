/*
 * Tracks two-pointer gestures. updateFromEvent keeps a copy of the incoming event and reads
 * pointers 0 and 1 from it and from prevEvent. It stores the vector between the two pointers for
 * both events, their midpoint as the focus, the time between the events and each event's summed
 * pressure. The getters compute span lengths lazily, with -1 meaning not yet computed. prevEvent
 * must be set before updateFromEvent runs and both events need two pointers; reset recycles both
 * held events and clears active and inProgress.
 */
package com.mivorio.dev293330.app299669;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchDetector {

    float lastX;
    float lastY;

    Context context;

    MotionEvent prevEvent;

    float edgeSlop;
    float prevSpan;
    private float previousSpan;
    private float currentSpan;

    boolean inProgress;

    MultiTouchListener listener;
    boolean active;

    private float currentSpanX;
    private float currentSpanY;
    private float previousSpanX;
    private float previousSpanY;

    float focusX;
    float focusY;

    private MotionEvent currentEvent;

    long timeDelta;
    float pressureDelta;
    float pressureSum;

    public MultiTouchDetector(Context context, MultiTouchListener listener) {

        ViewConfiguration config = ViewConfiguration.get(context);

        this.context = context;
        this.listener = listener;

        // The edge slop is read from ViewConfiguration, already scaled to the screen density in
        // pixels.
        edgeSlop = config.getScaledEdgeSlop();

    }

    static float getEventX(MotionEvent event) {
        return event.getX() - event.getRawX() + event.getX(1);
    }

    static float getEventY(MotionEvent event) {
        return event.getY() - event.getRawY() + event.getY(1);
    }

    /**
     * Recycling returns the held copies to the MotionEvent pool; nulling them keeps them from
     * being recycled twice.
     */
    final void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        active = false;
        inProgress = false;
    }

    public final float getCurrentSpan() {
        // The -1 cannot collide with a real length, which is never negative. For example, span
        // components 3 and 4 give sqrt(9 + 16) = 5, cached until the next update.
        if (currentSpan == -1) {
            final float currentSpanX = this.currentSpanX;
            final float currentSpanY = this.currentSpanY;
            currentSpan = (float) Math.sqrt(currentSpanX * currentSpanX + currentSpanY * currentSpanY);
        }
        return currentSpan;
    }

    public final float getPreviousSpan() {
        if (previousSpan == -1) {
            final float previousSpanX = this.previousSpanX;
            final float previousSpanY = this.previousSpanY;
            previousSpan = (float) Math.sqrt(previousSpanX * previousSpanX + previousSpanY * previousSpanY);
        }
        return previousSpan;
    }

    final void updateFromEvent(MotionEvent event) {
        if (currentEvent != null) {
            currentEvent.recycle();
        }
        // A copy is kept because the framework recycles the event it dispatched once dispatch
        // ends.
        this.currentEvent = MotionEvent.obtain(event);

        // Marks the lazily computed lengths as stale for the new pair of events.
        this.currentSpan = -1;
        this.previousSpan = -1;
        this.prevSpan = -1;

        MotionEvent prevEvent = this.prevEvent;

        // getX(1) and getY(1) throw when an event holds fewer than two pointers.
        float prevX0 = prevEvent.getX(0);
        float prevY0 = prevEvent.getY(0);
        float prevX1 = prevEvent.getX(1);
        float prevY1 = prevEvent.getY(1);

        float currX0 = event.getX(0);
        float currY0 = event.getY(0);
        float currX1 = event.getX(1);
        float currY1 = event.getY(1);

        float csx = currX1 - currX0;
        float csy = currY1 - currY0;
        float psx = prevX1 - prevX0;
        float psy = prevY1 - prevY0;
        this.previousSpanX = psx;
        this.previousSpanY = psy;
        this.currentSpanX = csx;
        this.currentSpanY = csy;
        // Midpoint of the two pointers: pointers at x 100 and 300 give csx 200 and focusX 100 +
        // 100 = 200.
        this.focusX = currX0 + csx * 0.5f;
        this.focusY = currY0 + csy * 0.5f;
        this.timeDelta = event.getEventTime() - prevEvent.getEventTime();
        this.pressureSum = event.getPressure(0) + event.getPressure(1);
        // Holds the previous event's two-pointer pressure sum, while pressureSum holds the current
        // event's.
        this.pressureDelta = prevEvent.getPressure(0) + prevEvent.getPressure(1);
    }
}
