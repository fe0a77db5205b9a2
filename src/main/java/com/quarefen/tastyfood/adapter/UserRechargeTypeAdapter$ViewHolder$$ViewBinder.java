/*
 * Connects each view field of the recharge-type cell's holder to its view in the inflated cell,
 * and clears those fields again. ButterKnife reaches this binder from the holder's constructor
 * through ButterKnife.bind. bind finds each view by id with findRequiredView, which fails if the
 * id is not in the cell. castView then converts the view to the field's declared type. unbind
 * drops every reference that bind set.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserRechargeTypeAdapter$ViewHolder$$ViewBinder<T extends UserRechargeTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted "field '...'" text only names the field in the error that ButterKnife raises
        // when a lookup or cast fails. It does not affect the binding.
        target.llTypeCommonFixed = finder.castView((View)finder.findRequiredView(source, R.id.llTypeCommonFixed, "field 'llTypeCommonFixed'"), R.id.llTypeCommonFixed, "field 'llTypeCommonFixed'");
        target.ivCheck = finder.castView((View)finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        // ivIcon is looked up with the id from com.dordavio.share's R class. The inflated cell must
        // carry that id.
        target.ivIcon = finder.castView((View)finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'"), com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        // tvName is found by a literal numeric id instead of an R constant. The binding only works
        // while the cell's view has exactly that id.
        target.tvName = finder.castView((View)finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
        target.tvLimit = finder.castView((View)finder.findRequiredView(source, R.id.tvLimit, "field 'tvLimit'"), R.id.tvLimit, "field 'tvLimit'");
        target.tvTip = finder.castView((View)finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'"), R.id.tvTip, "field 'tvTip'");
        target.tvTypeOtherTitle = finder.castView((View)finder.findRequiredView(source, R.id.tvTypeOtherTitle, "field 'tvTypeOtherTitle'"), R.id.tvTypeOtherTitle, "field 'tvTypeOtherTitle'");
        target.llTypeExpandCollapse = finder.castView((View)finder.findRequiredView(source, R.id.llTypeExpandCollapse, "field 'llTypeExpandCollapse'"), R.id.llTypeExpandCollapse, "field 'llTypeExpandCollapse'");
        target.tvExpandCollapse = finder.castView((View)finder.findRequiredView(source, R.id.tvExpandCollapse, "field 'tvExpandCollapse'"), R.id.tvExpandCollapse, "field 'tvExpandCollapse'");
        target.ivExpandCollapse = finder.castView((View)finder.findRequiredView(source, R.id.ivExpandCollapse, "field 'ivExpandCollapse'"), R.id.ivExpandCollapse, "field 'ivExpandCollapse'");
        target.ivGoodsManifestTip = finder.castView((View)finder.findRequiredView(source, R.id.ivGoodsManifestTip, "field 'ivGoodsManifestTip'"), R.id.ivGoodsManifestTip, "field 'ivGoodsManifestTip'");
        // vSplitBottom is declared as a plain View, so it skips the castView step.
        target.vSplitBottom = (View)finder.findRequiredView(source, R.id.vSplitBottom, "field 'vSplitBottom'");
        // Like tvName, tvOK depends on a literal numeric id matching the view in the inflated
        // cell.
        target.tvOK = finder.castView((View)finder.findRequiredView(source, 2131299022, "field 'tvOK'"), 2131299022, "field 'tvOK'");
    }

    @Override
    public void unbind(T target) {
        // After unbinding, the holder no longer keeps any of the cell's views reachable through
        // these fields.
        target.llTypeCommonFixed = null;
        target.ivCheck = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvLimit = null;
        target.tvTip = null;
        target.tvTypeOtherTitle = null;
        target.llTypeExpandCollapse = null;
        target.tvExpandCollapse = null;
        target.ivExpandCollapse = null;
        target.ivGoodsManifestTip = null;
        target.vSplitBottom = null;
        target.tvOK = null;
    }
}
