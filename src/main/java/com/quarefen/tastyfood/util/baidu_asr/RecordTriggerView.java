/*
 * Turns raw touch events on a hold-to-talk button into five press events for a single listener. It
 * keeps the pressed look in step with the touch. It also remembers whether the finger was last
 * over the button, so leaving and re-entering are each reported once per crossing. The release is
 * judged by where the finger is lifted: on the button it counts as a release, outside it counts as
 * a cancel.
 */
package com.quarefen.tastyfood.util.baidu_asr;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The hold-to-talk button of voice search. It tells its listener each step of a press:
 * {@link #EVENT_DOWN} when pressed, {@link #EVENT_MOVE_OUT} / {@link #EVENT_MOVE_IN} when the
 * finger leaves or comes back over the button, {@link #EVENT_CANCEL} when lifted outside it and
 * {@link #EVENT_RELEASE} when lifted on it.
 */
public class RecordTriggerView extends AppCompatTextView {

    public static final int EVENT_DOWN = 0;
    public static final int EVENT_MOVE_OUT = 1;
    public static final int EVENT_MOVE_IN = 2;
    public static final int EVENT_CANCEL = 3;
    public static final int EVENT_RELEASE = 4;

    public interface OnTriggerListener {
        void onTrigger(int event);
    }

    private OnTriggerListener onTriggerListener;
    /**
     * Whether the finger was over the button at the last reported step. It is set on down and
     * updated only when the finger crosses the edge.
     */
    private boolean inside;
    private final Rect bounds = new Rect();

    public RecordTriggerView(Context context) {
        super(context);
    }

    public RecordTriggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTriggerListener(OnTriggerListener listener) {
        onTriggerListener = listener;
    }

    private void trigger(int event) {
        if (onTriggerListener != null) {
            onTriggerListener.onTrigger(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button consumes nothing, so the touch falls through to views behind it and no
        // events are fired.
        if (!isEnabled()) {
            return false;
        }
        // Bounds are rebuilt on every event in the view's own coordinates, matching getX/getY, so
        // a resize between events is picked up.
        bounds.set(0, 0, getWidth(), getHeight());
        boolean over = bounds.contains((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                inside = true;
                setPressed(true);
                trigger(EVENT_DOWN);
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Compared with the last state, so a finger moving about outside the button fires
                // EVENT_MOVE_OUT only once.
                if (over != inside) {
                    inside = over;
                    trigger(over ? EVENT_MOVE_IN : EVENT_MOVE_OUT);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Uses the lift position rather than inside. Both usually agree, because moves
                // keep inside current.
                trigger(over ? EVENT_RELEASE : EVENT_CANCEL);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A system cancel, for example a parent taking over the touch, always ends as
                // EVENT_CANCEL wherever the finger is.
                trigger(EVENT_CANCEL);
                return true;
            default:
                return true;
        }
    }
}
