/*
 * Binds the order view-pager layout, a RelativeLayout root holding a search row, a tab strip, a
 * pager and title controls. inflate builds the tree and passes it to bind, which resolves nine
 * views by id and packs them with the root into one holder of final fields. Callers can also run
 * bind on a tree they inflated themselves. Either way, a missing view ends in an exception naming
 * its id rather than in a holder with null fields.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public final class FragmentOrderViewpagerBinding implements ViewBinding {

    /**
     * getRoot returns this as a RelativeLayout, so callers can use its layout methods without a
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager baseViewPager;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivOperation;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final TabLayout tabNav;

    @NonNull
    public final TextView tvOperation;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private FragmentOrderViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager baseViewPager, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivOperation, @NonNull RelativeLayout rlSearch, @NonNull TabLayout tabNav, @NonNull TextView tvOperation, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.baseViewPager = baseViewPager;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivOperation = ivOperation;
        this.rlSearch = rlSearch;
        this.tabNav = tabNav;
        this.tvOperation = tvOperation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent drops the root's layout_ attributes from the XML, since the inflater
        // has no parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself.
        // Attaching is left to the addView below.
        View root = inflater.inflate(R.layout.fragment_order_viewpager, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderViewpagerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.baseViewPager;
            // The result is cast to the androidx ViewPager. A view under this id of an unrelated
            // class throws ClassCastException here instead of reaching the missing-view path.
            ViewPager baseViewPager = rootView.findViewById(id);
            if (baseViewPager == null) {
                break missingId;
            }

            id = R.id.etSearch;
            // The lookups run in field order, so the id recorded for a failure is the earliest
            // missing one. For example, with etSearch and tvTitle both absent, only etSearch is
            // reported.
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivOperation;
            ImageView ivOperation = rootView.findViewById(id);
            if (ivOperation == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.tabNav;
            // This must be the TabLayout from com.quarefen.tastyfood.ui.tablayout. Any other TabLayout
            // class under tabNav fails the implicit cast.
            TabLayout tabNav = rootView.findViewById(id);
            if (tabNav == null) {
                break missingId;
            }

            id = R.id.tvOperation;
            TextView tvOperation = rootView.findViewById(id);
            if (tvOperation == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All nine lookups have succeeded by this point. The root cast is the last thing that
            // can fail, with ClassCastException if the root is not a RelativeLayout.
            return new FragmentOrderViewpagerBinding((RelativeLayout) rootView, baseViewPager, etSearch,
                    ivBack, ivClear, ivOperation, rlSearch, tabNav, tvOperation, tvTitle);
        }
        // getResourceName turns the int id into a readable name such as one ending in id/ivClear.
        // It throws Resources.NotFoundException if the root's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
