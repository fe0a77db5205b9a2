/*
 * Binds the points view-pager layout: a LinearLayout root with a ViewPager and a TabLayout from
 * the app's ui.tablayout package. inflate creates the tree and hands it to bind. bind finds both
 * views by id and wraps them with the root, or throws naming the first one not found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public final class FragmentPointsViewpagerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager baseViewPager;

    @NonNull
    public final TabLayout tabNav;

    private FragmentPointsViewpagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager baseViewPager, @NonNull TabLayout tabNav) {
        this.rootView = rootView;
        this.baseViewPager = baseViewPager;
        this.tabNav = tabNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPointsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes from the XML are dropped, because no
        // LayoutParams can be built for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPointsViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. parent must be
        // non-null when attachToParent is true, for addView below.
        View root = inflater.inflate(R.layout.fragment_points_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPointsViewpagerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.baseViewPager;
            ViewPager baseViewPager = rootView.findViewById(id);
            if (baseViewPager == null) {
                break missingId;
            }

            id = R.id.tabNav;
            // The view under tabNav must be the app's own TabLayout class. Any other class fails
            // the implicit cast with ClassCastException.
            TabLayout tabNav = rootView.findViewById(id);
            if (tabNav == null) {
                break missingId;
            }

            return new FragmentPointsViewpagerBinding((LinearLayout) rootView, baseViewPager, tabNav);
        }
        // If baseViewPager is missing the block exits before tabNav is tried, so only
        // baseViewPager is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
