/*
 * A tab button view that inflates its own icon, title and dot layout. It also carries the fragment
 * class it opens, and the fragment instance once NavFragment creates one. setContent must be
 * called before getClx or getTag return anything but null. Selection state is pushed to the icon
 * and title so that their drawables and text can reflect it.
 */
package com.quarefen.tastyfood.main.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarefen.tastyfood.R;

public class NavigationButton extends FrameLayout {

    private ImageView iconView;
    private TextView titleView;
    /**
     * Badge switched between VISIBLE and GONE by showDot and hideDot; GONE also frees its space in
     * the layout.
     */
    private TextView dotView;

    private Class<?> clazz;
    private Fragment fragment = null;
    private String tag;


    public NavigationButton(Context context) {
        super(context);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Each constructor inflates into this view with attachToRoot true, so the three child views
     * exist before any setter is called.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_nav_item, this, true);
        iconView = (ImageView) findViewById(R.id.nav_top_icon);
        titleView = (TextView) findViewById(R.id.nav_tv_title);
        dotView = (TextView) findViewById(R.id.nav_tv_dot);
    }

    @Override
    @Deprecated
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The icon and title are set directly, so they follow the selection wherever they sit in
        // the inflated layout.
        iconView.setSelected(selected);
        titleView.setSelected(selected);

    }

    public void showDot() {
        dotView.setVisibility(VISIBLE);
    }

    public void hideDot() {
        dotView.setVisibility(GONE);
    }

    public void setContent(int topIcon, int title, Class<?> clx) {
        iconView.setImageResource(topIcon);
        titleView.setText(title);
        this.clazz = clx;
        // The tag is the class's full name; NavFragment uses it as the fragment tag when adding
        // the fragment.
        this.tag = clx.getName();
    }


    public Class<?> getClx() {
        return clazz;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Overrides View.getTag() to return this string instead of any Object stored with setTag; it
     * is null until setContent runs.
     */
    @Override
    public String getTag() {
        return tag;
    }

}
