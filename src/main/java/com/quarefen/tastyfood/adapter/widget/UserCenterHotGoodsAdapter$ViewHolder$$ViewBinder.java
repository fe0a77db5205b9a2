/*
 * Binds each view field of the hot-goods holder to a view found under a given source, and clears
 * those fields again. bind looks each view up with findRequiredView and then casts it with
 * castView, passing the same identifier and field description to both calls. unbind sets the same
 * fourteen fields back to null, so every field bound here is released there.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;

public class UserCenterHotGoodsAdapter$ViewHolder$$ViewBinder<T extends UserCenterHotGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * T is the adapter's ViewHolder or a subtype, so each found view is assigned straight onto the
     * holder's package-visible field; the quoted description names the field being bound.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is cast and stored before the next
        // lookup overwrites it.
        View view;
        // findRequiredView is used for every field, so none of these views is optional: the layout
        // under source has to contain all fourteen.
        view = finder.findRequiredView(source, 2131299400, "field 'tvUnitPrice'");
        target.tvUnitPrice = (TextView) finder.castView(view, 2131299400, "field 'tvUnitPrice'");
        view = finder.findRequiredView(source, 2131299247, "field 'tvSecondPrice'");
        target.tvSecondPrice = (TextView) finder.castView(view, 2131299247, "field 'tvSecondPrice'");
        view = finder.findRequiredView(source, 2131298820, "field 'tvFirstPrice1'");
        target.tvFirstPrice1 = (TextView) finder.castView(view, 2131298820, "field 'tvFirstPrice1'");
        view = finder.findRequiredView(source, 2131298821, "field 'tvFirstPrice2'");
        target.tvFirstPrice2 = (TextView) finder.castView(view, 2131298821, "field 'tvFirstPrice2'");
        view = finder.findRequiredView(source, 2131297120, "field 'ivGood'");
        target.ivGood = (ImageView) finder.castView(view, 2131297120, "field 'ivGood'");
        view = finder.findRequiredView(source, 2131298997, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, 2131298997, "field 'tvName'");
        view = finder.findRequiredView(source, 2131297053, "field 'ivCart'");
        // ivCart is cast to the app's CartBuyWithCountImageView rather than a plain ImageView, so
        // the view found there must be of that type.
        target.ivCart = (CartBuyWithCountImageView) finder.castView(view, 2131297053, "field 'ivCart'");
        view = finder.findRequiredView(source, 2131298588, "field 'tvActivityLabel'");
        target.tvActivityLabel = (TextView) finder.castView(view, 2131298588, "field 'tvActivityLabel'");
        view = finder.findRequiredView(source, 2131298824, "field 'tvFirstUnit'");
        target.tvFirstUnit = (TextView) finder.castView(view, 2131298824, "field 'tvFirstUnit'");
        view = finder.findRequiredView(source, 2131299249, "field 'tvSecondUnit'");
        target.tvSecondUnit = (TextView) finder.castView(view, 2131299249, "field 'tvSecondUnit'");
        view = finder.findRequiredView(source, 2131297166, "field 'ivMax'");
        target.ivMax = (ImageView) finder.castView(view, 2131297166, "field 'ivMax'");
        view = finder.findRequiredView(source, 2131299146, "field 'tvPriceTag'");
        target.tvPriceTag = (TextView) finder.castView(view, 2131299146, "field 'tvPriceTag'");
        // flMain is the only lookup that names its identifier through the R.id constant; it is
        // passed to both calls like the others.
        view = finder.findRequiredView(source, R.id.flMain, "field 'flMain'");
        target.flMain = (FrameLayout) finder.castView(view, R.id.flMain, "field 'flMain'");
        view = finder.findRequiredView(source, 2131298642, "field 'tvBoughtInfo'");
        target.tvBoughtInfo = (TextView) finder.castView(view, 2131298642, "field 'tvBoughtInfo'");
    }

    /**
     * Drops the holder's references to the bound views; after this the fields stay null until bind
     * runs again.
     */
    @Override
    public void unbind(T target) {
        target.tvUnitPrice = null;
        target.tvSecondPrice = null;
        target.tvFirstPrice1 = null;
        target.tvFirstPrice2 = null;
        target.ivGood = null;
        target.tvName = null;
        target.ivCart = null;
        target.tvActivityLabel = null;
        target.tvFirstUnit = null;
        target.tvSecondUnit = null;
        target.ivMax = null;
        target.tvPriceTag = null;
        target.flMain = null;
        target.tvBoughtInfo = null;
    }
}
