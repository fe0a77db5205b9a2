/*
 * Binds and releases the purchase_list view for UserOrderAllViewPagerFragment after the base
 * fragment's own bindings: bind looks the view up by id and casts it to a RelativeLayout, and
 * unbind clears the field again.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseViewPagerFragment$$ViewBinder;

public class UserOrderAllViewPagerFragment$$ViewBinder<T extends UserOrderAllViewPagerFragment> extends BaseViewPagerFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails when the layout has no view with this id, so any layout used by
        // this fragment must contain purchase_list.
        view = finder.findRequiredView(source, R.id.purchase_list, "field 'purchase_list'");
        target.purchase_list = finder.<RelativeLayout>castView(view, R.id.purchase_list, "field 'purchase_list'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.purchase_list = null;
    }
}
