package com.dordavio.fresh_social_cookbook_android.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The reply's remark text in the cookbook comments; a pinned reply leads with a tag. */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tag (e.g. 置顶) as a highlighted label in front of the text. */
    public void setSingleTag(String tag, CharSequence content) {
        SpannableStringBuilder text = new SpannableStringBuilder(" " + tag + " ");
        text.setSpan(new BackgroundColorSpan(Color.parseColor("#FF6A3C")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(' ');
        if (content != null) {
            text.append(content);
        }
        setText(text);
    }
}
