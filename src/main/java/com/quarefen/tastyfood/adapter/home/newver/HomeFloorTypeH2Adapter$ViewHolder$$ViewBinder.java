/*
 * Fills HomeFloorTypeH2Adapter.ViewHolder's two view fields from an inflated item view, and unbind
 * clears them back to null. bind must run before the holder reads those fields.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.RCImageView;
import com.dordavio.share.R;

public class HomeFloorTypeH2Adapter$ViewHolder$$ViewBinder<T extends HomeFloorTypeH2Adapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    public HomeFloorTypeH2Adapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when no view has the id, and castView checks the view's type;
        // both name the field in their error message.
        target.ivIcon = (RCImageView)finder.castView((View)finder.findRequiredView(source, R.id.ivIcon, "field \'ivIcon\'"), R.id.ivIcon, "field \'ivIcon\'");
        target.llMain = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131297642, "field \'llMain\'"), 2131297642, "field \'llMain\'");
    }

    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.llMain = null;
    }
}
