/*
 * Shows a title bar: it inflates a layout holding a title TextView and an icon ImageView into
 * itself, fills them from XML attributes and adds the status bar height to its top padding.
 * onMeasure then fixes the height to 36dp plus that same status bar height, so the content gets a
 * 36dp strip below the padding. The setters change title, icon and icon clicks at runtime.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StatusBarUtil;

public class TitleBar extends FrameLayout {

    private TextView titleView;

    private ImageView iconView;

    public TitleBar(Context context) {
        super(context);
        initView(null, 0,0);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0,0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr,0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Every constructor ends here. Built from code, attrs is null and the icon starts hidden;
     * inflated from XML without an icon attribute, the drawable is null while the icon view keeps
     * the layout's visibility.
     */
    private void initView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        LayoutInflater.from(context).inflate(R.layout.lay_title_bar, this, true);

        titleView = (TextView) findViewById(R.id.tv_title);
        iconView = (ImageView) findViewById(R.id.iv_icon);

        if (attrs != null) {
            String titleText = null;
            Drawable iconDrawable = null;
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, defStyleRes);

            // styleable 下标: 1 为标题, 0 为图标
            titleText = array.getString(1);
            iconDrawable = array.getDrawable(0);

            // A TypedArray must be recycled once read.
            array.recycle();

            titleView.setText(titleText);
            iconView.setImageDrawable(iconDrawable);
        } else {
            iconView.setVisibility(View.GONE);
        }
        setBackgroundColor(getResources().getColor(R.color.main_green));
        // Adds to any top padding already set, once per construction.
        this.setPadding(getPaddingLeft(), getPaddingTop() + StatusBarUtil.getStatusBarHeight(getContext()), getPaddingRight(), getPaddingBottom());
    }

    /**
     * Ids of zero or below are ignored, leaving the current title.
     */
    public void setTitle(@StringRes int resId) {
        if (resId <= 0) {
            return;
        }
        titleView.setText(resId);
    }

    /**
     * Ids of zero or below hide the icon instead of clearing its image.
     */
    public void setIcon(@DrawableRes int resId) {
        if (resId <= 0) {
            iconView.setVisibility(View.GONE);
            return;
        }
        iconView.setImageResource(resId);
        iconView.setVisibility(View.VISIBLE);
    }

    public void setIconOnClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by an exact size: at density 3 with a 72px status
        // bar, 3 * 36 + 72 = 180px.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((int) ((getResources().getDisplayMetrics().density * 36)
                        + StatusBarUtil.getStatusBarHeight(getContext()))
                        , MeasureSpec.EXACTLY));
    }

    /**
     * Shared by all instances; zero means no height has been found yet.
     */
    private static int statusBarHeight=0;
    /**
     * Reads the platform's internal status_bar_height dimen by reflection and caches a positive
     * result. On any exception it returns 25dp in pixels without caching, so the next call tries
     * again. initView and onMeasure use StatusBarUtil, not this method.
     */
    public static int getStatusBarHeight(Resources res) {
        if (statusBarHeight > 0)
            return statusBarHeight;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            statusBarHeight = res.getDimensionPixelSize(Integer.parseInt(clazz.getField("status_bar_height").get(object).toString()));
            return statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
            return (int) DensityUtil.dpToPx(25.0F);
        }
    }
}
