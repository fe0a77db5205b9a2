package com.quarefen.tastyfood.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.quarefen.tastyfood.widget.WheelDataSource;
import com.quarefen.tastyfood.widget.WheelView;

/**
 * A wheel of the date pickers (year, month, day): the text wheel of WheelView with a label
 * ("年", "月", "日") after the current value, its own text sizes, and turning round from the last
 * value to the first when cyclic.
 */
public class AbWheelView extends WheelView {

    /** Told each time the current value changes. */
    public interface OnWheelChangedListener {
        void onChanged(AbWheelView wheel, int oldValue, int newValue);
    }

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label;
    private Drawable centerSelectDrawable;

    public AbWheelView(Context context) {
        this(context, null);
    }

    public AbWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(currentPaint.getTextSize());
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        addChangingListener(new com.quarefen.tastyfood.interf.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(AbWheelView.this, oldValue, newValue);
            }
        });
    }

    /** Drawn behind the middle row, the row of the current value. */
    public void setCenterSelectDrawable(Drawable drawable) {
        centerSelectDrawable = drawable;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Text size (px) of the values. */
    public void setValueTextSize(int size) {
        setItemTextSize(size);
    }

    public void setLabelTextSize(int size) {
        labelPaint.setTextSize(size);
        invalidate();
    }

    public void setLabelTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (centerSelectDrawable != null) {
            int rowHeight = (int) (currentPaint.getTextSize() * 2.5f);
            int top = (getHeight() - rowHeight) / 2;
            centerSelectDrawable.setBounds(0, top, getWidth(), top + rowHeight);
            centerSelectDrawable.draw(canvas);
        }
        super.onDraw(canvas);
        WheelDataSource adapter = getAdapter();
        if (label == null || label.isEmpty() || adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        String value = adapter.getItem(getCurrentItem());
        float x = getWidth() / 2f + (value == null ? 0 : currentPaint.measureText(value) / 2f) + labelPaint.getTextSize() / 4f;
        float y = getHeight() / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2;
        canvas.drawText(label, x, y, labelPaint);
    }
}
