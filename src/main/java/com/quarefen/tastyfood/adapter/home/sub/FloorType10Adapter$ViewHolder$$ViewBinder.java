/*
 * Copies the eight views of one floor type 10 item into the holder when it is built, and nulls
 * them on unbind. Each id is required, so a layout that lacks any of them fails at bind time.
 */
package com.quarefen.tastyfood.adapter.home.sub;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class FloorType10Adapter$ViewHolder$$ViewBinder<T extends FloorType10Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.llMain = finder.castView((View) finder.findRequiredView(source, R.id.llMain, "field 'llMain'"), R.id.llMain, "field 'llMain'");
        // tvAll is bound alongside llMain because the adapter switches between the two for each
        // item.
        target.tvAll = finder.castView((View) finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'"), R.id.tvAll, "field 'tvAll'");
        target.rlIConW = finder.castView((View) finder.findRequiredView(source, R.id.rlIConW, "field 'rlIConW'"), R.id.rlIConW, "field 'rlIConW'");
        // ivIcon resolves from com.dordavio.share.R, so the layout must use that module's id.
        target.ivIcon = finder.castView((View) finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'"), com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        target.ivTip = finder.castView((View) finder.findRequiredView(source, R.id.ivTip, "field 'ivTip'"), R.id.ivTip, "field 'ivTip'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.tvWeight = finder.castView((View) finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'"), R.id.tvWeight, "field 'tvWeight'");
    }

    @Override
    public void unbind(T target) {
        // Unbind clears exactly the fields that bind set, in the same order.
        target.llMain = null;
        target.tvAll = null;
        target.rlIConW = null;
        target.ivIcon = null;
        target.ivTip = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvWeight = null;
    }
}
