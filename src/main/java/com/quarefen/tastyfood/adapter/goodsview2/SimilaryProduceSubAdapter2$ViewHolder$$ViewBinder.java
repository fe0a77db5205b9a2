/*
 * Binds the thirteen view fields of SimilaryProduceSubAdapter2.ViewHolder to the views with
 * matching ids under a root, and clears them again. bind looks up each id with findRequiredView,
 * which in ButterKnife throws when the view is absent. It then casts the view with castView to the
 * field's declared type. unbind nulls the same thirteen fields. The ViewHolder constructor reaches
 * bind through ButterKnife.bind(this, view), once per holder.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;

public class SimilaryProduceSubAdapter2$ViewHolder$$ViewBinder<T extends SimilaryProduceSubAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * obj is the root view searched for each id. The quoted "field '...'" text only names the
     * field in ButterKnife's error message when a lookup or cast fails.
     */
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.llItemSimilarProduce = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.llItemSimilarProduce, "field 'llItemSimilarProduce'"), R.id.llItemSimilarProduce, "field 'llItemSimilarProduce'");
        t.rlIConW = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.rlIConW, "field 'rlIConW'"), R.id.rlIConW, "field 'rlIConW'");
        // This id comes from com.dordavio.share.R rather than the app's R, so the layout must use
        // that id.
        t.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(obj, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'"), com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        t.tvName = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        t.tvPrice1 = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvPrice1, "field 'tvPrice1'"), R.id.tvPrice1, "field 'tvPrice1'");
        t.tvWeight = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvWeight, "field 'tvWeight'"), R.id.tvWeight, "field 'tvWeight'");
        // The layout must declare this view as a CartBuyWithCountImageView, otherwise castView
        // fails for the field.
        t.ivAddIcon = (CartBuyWithCountImageView) finder.castView((View) finder.findRequiredView(obj, R.id.ivAddIcon, "field 'ivAddIcon'"), R.id.ivAddIcon, "field 'ivAddIcon'");
        t.tvPriceSecond = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvPriceSecond, "field 'tvPriceSecond'"), R.id.tvPriceSecond, "field 'tvPriceSecond'");
        t.tvUnitPrice = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvUnitPrice, "field 'tvUnitPrice'"), R.id.tvUnitPrice, "field 'tvUnitPrice'");
        t.ivMax = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.ivMax, "field 'ivMax'"), R.id.ivMax, "field 'ivMax'");
        t.ivLabel2 = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.ivLabel2, "field 'ivLabel2'"), R.id.ivLabel2, "field 'ivLabel2'");
        t.tvPromotion = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvPromotion, "field 'tvPromotion'"), R.id.tvPromotion, "field 'tvPromotion'");
        t.tvBoughtInfo = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvBoughtInfo, "field 'tvBoughtInfo'"), R.id.tvBoughtInfo, "field 'tvBoughtInfo'");
    }

    /**
     * After this call all thirteen view fields are null, so the holder's views must not be used
     * until bind runs again.
     */
    public void unbind(T t) {
        t.llItemSimilarProduce = null;
        t.rlIConW = null;
        t.ivIcon = null;
        t.tvName = null;
        t.tvPrice1 = null;
        t.tvWeight = null;
        t.ivAddIcon = null;
        t.tvPriceSecond = null;
        t.tvUnitPrice = null;
        t.ivMax = null;
        t.ivLabel2 = null;
        t.tvPromotion = null;
        t.tvBoughtInfo = null;
    }
}
