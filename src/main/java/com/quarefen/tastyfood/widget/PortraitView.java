package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.StringUtils2;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round user picture: setup loads the picture's address, and the default avatar shows while it
 * loads, when it fails and when there is none.
 */
public class PortraitView extends CircleImageView {

    public PortraitView(Context context) {
        super(context);
    }

    public PortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup(String url) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.mipmap.user_default);
            return;
        }
        Glide.with(getContext())
                .load(StringUtils2.resolveImageUrl(url))
                .placeholder(R.mipmap.user_default)
                .error(R.mipmap.user_default)
                .into(this);
    }
}
