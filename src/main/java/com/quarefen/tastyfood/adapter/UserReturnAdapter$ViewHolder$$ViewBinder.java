/*
 * Binds the fields of the return/exchange cell holder to their views by id, and sets them back to
 * null in unbind. Each required lookup fails if the view is not in the inflated cell, and each
 * castView converts the view to the field's type.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserReturnAdapter$ViewHolder$$ViewBinder<T extends UserReturnAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvNumber = finder.castView((View)finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
        target.tvStatusName = finder.castView((View)finder.findRequiredView(source, R.id.tvStatusName, "field 'tvStatusName'"), R.id.tvStatusName, "field 'tvStatusName'");
        // ivIcon uses the id from com.dordavio.share's R class, not the app's own.
        target.ivIcon = finder.castView((View)finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'"), com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        target.tvProductName = finder.castView((View)finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'"), R.id.tvProductName, "field 'tvProductName'");
        target.tvQuantity = finder.castView((View)finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'"), R.id.tvQuantity, "field 'tvQuantity'");
        // tvTime is found by a literal numeric id, so it only binds while the cell's view carries
        // exactly that id.
        target.tvTime = finder.castView((View)finder.findRequiredView(source, 2131299354, "field 'tvTime'"), 2131299354, "field 'tvTime'");
        target.tvType = finder.castView((View)finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the holder's references to the cell's views.
        target.tvNumber = null;
        target.tvStatusName = null;
        target.ivIcon = null;
        target.tvProductName = null;
        target.tvQuantity = null;
        target.tvTime = null;
        target.tvType = null;
    }
}
