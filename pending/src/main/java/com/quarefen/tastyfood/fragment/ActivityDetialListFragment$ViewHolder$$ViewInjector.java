/*
 * Binds the cart icon and count badge of ActivityDetialListFragment.ViewHolder by id through
 * ButterKnife's finder, and clears them again on reset.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ActivityDetialListFragment$ViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, ActivityDetialListFragment.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivCartIcon, "field 'ivCartIcon'");
        target.ivCartIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tvCarCount, "field 'tvCarCount'");
        target.tvCarCount = (TextView) view;
    }

    /**
     * Nulls both view fields so the holder no longer refers to the layout's views.
     */
    public static void reset(ActivityDetialListFragment.ViewHolder target) {
        target.ivCartIcon = null;
        target.tvCarCount = null;
    }
}
