package com.quarefen.tastyfood.widget.tagtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/** A TextView whose text can be led by tag pictures (the goods' label images), each as an inline image. */
public class TagTextView extends AppCompatTextView {

    private CharSequence plainText;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        plainText = text == null ? "" : text;
        super.setText(text, type);
    }

    /** Shows the tags in front of the current text, one space after each. */
    public void setTextTag(List<Bitmap> tags) {
        CharSequence text = plainText == null ? "" : plainText;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (Bitmap tag : tags) {
                if (tag == null) {
                    continue;
                }
                int start = builder.length();
                builder.append("  ");
                builder.setSpan(new ImageSpan(getContext(), tag), start, start + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        builder.append(text);
        super.setText(builder, BufferType.SPANNABLE);
    }
}
