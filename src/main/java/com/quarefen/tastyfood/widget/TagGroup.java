/*
 * setTags copies the items and builds one TextView per item, in the same order, styled from its
 * state and with its tap wired to the listener with that item. onMeasure flows the tags left to
 * right and starts a new row when the next one would pass the width limit. onLayout repeats the
 * same wrap rule to place them, so the two must stay in step.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.tastyfood.bean.TagGroupItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The specs of a goods item as tags in rows (a row wraps when the next tag does not fit): the
 * checked tag is outlined green, a disabled one is grey and cannot be tapped; tapping any other
 * tag tells the listener, which checks it and sets the tags again.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(TagGroupItem item);
    }

    private static final int COLOR_CHECKED = Color.parseColor("#49AA34");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#BBBBBB");

    private final List<TagGroupItem> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;
    private final int spacing;
    private final int padding;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Spacing between tags and rows is 8dp and the tag padding 10dp, truncated to whole
        // pixels.
        spacing = (int) (8 * density);
        padding = (int) (10 * density);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setTags(List<TagGroupItem> items) {
        // Old tags and views go first, so a null list leaves the group empty.
        tags.clear();
        removeAllViews();
        if (items == null) {
            return;
        }
        tags.addAll(items);
        for (final TagGroupItem item : tags) {
            addView(createTag(item));
        }
    }

    private TextView createTag(final TagGroupItem item) {
        TextView tag = new TextView(getContext());
        tag.setText(item.getText());
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        boolean disabled = item.tagState() == TagGroupItem.STATE_DISABLE;
        int color = disabled ? COLOR_DISABLED : item.isChecked() ? COLOR_CHECKED : COLOR_NORMAL;
        tag.setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(padding);
        // The border is a tenth of the padding but at least 1px (30px padding gives 3px). It is
        // green only when checked and grey otherwise, disabled tags included.
        background.setStroke(Math.max(1, padding / 10), item.isChecked() ? COLOR_CHECKED : COLOR_DISABLED);
        background.setColor(Color.WHITE);
        tag.setBackground(background);
        // A disabled view does not perform clicks, so taps on it do not reach the listener.
        tag.setEnabled(!disabled);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(item);
                }
            }
        });
        return tag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit from the parent, nothing wraps.
        int widthLimit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps a tag wider than the limit on a row of its own instead of
            // leaving an empty row before it.
            if (x > 0 && x + w > widthLimit) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // x carries a trailing spacing after each tag, which widest takes off. With limit 200,
            // spacing 8 and widths 90, 90 and 50, x becomes 98, then 196 (widest 188); for the
            // third tag 196 + 50 > 200, so it starts a new row and x becomes 58.
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        // The height is each finished row plus its spacing, then the last row's height.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x starts at the left padding here, so comparing with the width minus the right padding
        // is the same test as in onMeasure when the view got the width it measured.
        int widthLimit = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > widthLimit) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
