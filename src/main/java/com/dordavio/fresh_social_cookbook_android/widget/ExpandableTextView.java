package com.dordavio.fresh_social_cookbook_android.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A cookbook's synopsis, led by its topic as "#topic# ". Text that takes more than three lines at
 * the given width shows three lines first; a tap opens it fully and another closes it.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;
    private boolean expandable;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (expandable) {
                expanded = !expanded;
                applyLines();
            }
        });
    }

    public void updateForRecyclerView(String text, int width, String topic) {
        String shown = (TextUtils.isEmpty(topic) ? "" : "#" + topic + "# ") + (text == null ? "" : text);
        StaticLayout layout = StaticLayout.Builder.obtain(shown, 0, shown.length(), getPaint(), Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        expandable = layout.getLineCount() > COLLAPSED_LINES;
        expanded = false;
        setText(shown);
        applyLines();
    }

    private void applyLines() {
        if (expandable && !expanded) {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
    }
}
