/*
 * Connects a GoodViewRecommendGoodAdapter.ViewHolder to the views of its inflated item layout
 * through ButterKnife. bind looks up each required view by resource id in the source, casts it to
 * the widget type of the matching holder field and stores it. unbind clears the same fourteen
 * fields, so the holder stops holding references to views it no longer shows.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodViewRecommendGoodAdapter$ViewHolder$$ViewBinder<T extends GoodViewRecommendGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public GoodViewRecommendGoodAdapter$ViewHolder$$ViewBinder() {
    }

    /**
     * The same id goes to both findRequiredView and castView. The quoted description names the
     * field in ButterKnife's error if the view is absent or of another type. Every view here is
     * required, so the layout must contain all fourteen ids.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvUnitPrice = (TextView)finder.castView((View)finder.findRequiredView(source, 2131299400, "field 'tvUnitPrice'"), 2131299400, "field 'tvUnitPrice'");
        target.tvSecondPrice = (TextView)finder.castView((View)finder.findRequiredView(source, 2131299247, "field 'tvSecondPrice'"), 2131299247, "field 'tvSecondPrice'");
        target.tvFirstPrice1 = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298820, "field 'tvFirstPrice1'"), 2131298820, "field 'tvFirstPrice1'");
        target.tvFirstPrice2 = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298821, "field 'tvFirstPrice2'"), 2131298821, "field 'tvFirstPrice2'");
        target.ivGood = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131297120, "field 'ivGood'"), 2131297120, "field 'ivGood'");
        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
        target.ivCart = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131297053, "field 'ivCart'"), 2131297053, "field 'ivCart'");
        target.tvActivityLabel = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298588, "field 'tvActivityLabel'"), 2131298588, "field 'tvActivityLabel'");
        target.tvFirstUnit = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298824, "field 'tvFirstUnit'"), 2131298824, "field 'tvFirstUnit'");
        target.tvSecondUnit = (TextView)finder.castView((View)finder.findRequiredView(source, 2131299249, "field 'tvSecondUnit'"), 2131299249, "field 'tvSecondUnit'");
        target.ivMax = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131297166, "field 'ivMax'"), 2131297166, "field 'ivMax'");
        target.tvPriceTag = (TextView)finder.castView((View)finder.findRequiredView(source, 2131299146, "field 'tvPriceTag'"), 2131299146, "field 'tvPriceTag'");
        // flMain is the only view looked up through an R.id constant, and it is cast to
        // FrameLayout; the adapter sets its padding on every bind.
        target.flMain = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.flMain, "field 'flMain'"), R.id.flMain, "field 'flMain'");
        target.tvBoughtInfo = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298642, "field 'tvBoughtInfo'"), 2131298642, "field 'tvBoughtInfo'");
    }

    /**
     * Sets to null exactly the fields that bind assigned; a later bind on the same holder assigns
     * them again.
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
