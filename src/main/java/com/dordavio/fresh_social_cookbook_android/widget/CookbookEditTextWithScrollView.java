/*
 * Lets a multi-line edit field keep vertical drags away from its parent while its own text can
 * scroll, then hands them back when the gesture ends.
 */
package com.dordavio.fresh_social_cookbook_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A multi-line field inside a ScrollView: while its own text can scroll, it keeps the drag from the ScrollView. */
public class CookbookEditTextWithScrollView extends AppCompatEditText {

    public CookbookEditTextWithScrollView(Context context) {
        super(context);
    }

    public CookbookEditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the text fits and cannot scroll either way, the parent keeps intercepting and
        // scrolls as usual.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(true);
            // Releasing on UP or CANCEL lets the parent intercept the next gesture again.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
