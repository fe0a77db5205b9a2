/*
 * Builds a SpannableString by applying styling spans over character ranges, with each setter
 * returning this so that calls can chain, and exposes the result through getText. While no text
 * has been set, the span setters change nothing. setFakeBold works apart from all this, acting on
 * a whole TextView's paint rather than on a range.
 */
package com.quarefen.tastyfood.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

public class StyledText {
    /**
     * Stays null after the no-argument constructor until setText is called.
     */
    private SpannableString text;

    public StyledText() { super(); }

    public StyledText(final String text) {
        this.text = new SpannableString(text);
    }

    /**
     * Replaces the whole SpannableString, so any spans applied earlier are dropped and must be set
     * again.
     */
    public void setText(final String text) {
        this.text = new SpannableString(text);
    }

    public SpannableString getText() { return text; }

    /**
     * With isSp true, AbsoluteSizeSpan scales size by display density; with false, size is in
     * pixels.
     */
    public StyledText setAbsoluteSize(final int size, final int start, final int end, final boolean isSp) {
        if (null == text) return this;
        // The range must satisfy 0 <= start <= end <= length, or setSpan throws.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. For "Price 12",
        // start 6 and end 8 cover "12".
        text.setSpan(new AbsoluteSizeSpan(size, isSp), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    /**
     * proportion multiplies the current text size, so 1.5f shows the range at 150%.
     */
    public StyledText setRelativeSize(final float proportion, final int start, final int end) {
        if (null == text) return this;
        text.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    public StyledText setForegroundColor(final int color, final int start, final int end) {
        if (null == text) return this;
        text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    public StyledText setBackgroundColor(final int color, final int start, final int end) {
        if (null == text) return this;
        text.setSpan(new BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    /**
     * Static and range-free: it sets the fake-bold flag on the paint used for all text in the
     * TextView.
     */
    public static void setFakeBold(final TextView textView, final boolean fakeBold) {
        textView.getPaint().setFakeBoldText(fakeBold);
    }

    public StyledText setUnderline(final int start, final int end) {
        if (null == text) return this;
        text.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    public StyledText setStrikethrough(final int start, final int end) {
        if (null == text) return this;
        text.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    public StyledText setSubscript(final int start, final int end) {
        if (null == text) return this;
        text.setSpan(new SubscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    public StyledText setSuperscript(final int start, final int end) {
        if (null == text) return this;
        text.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }
}
