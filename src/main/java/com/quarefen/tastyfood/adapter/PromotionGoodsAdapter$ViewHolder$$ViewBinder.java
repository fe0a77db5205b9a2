/*
 * Binds the ten view fields of a PromotionGoodsAdapter.ViewHolder to the views of its row and
 * releases them again, following ButterKnife's ViewBinder contract. It works the same way as the
 * gift holder's binder. ButterKnife locates it by name when the holder calls ButterKnife.bind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class PromotionGoodsAdapter$ViewHolder$$ViewBinder<T extends PromotionGoodsAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each field is fetched with findRequiredView, which throws if the id is absent from the row,
     * and then with castView, which throws if the view is of another type; the quoted field name
     * labels that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each id and its field name must stay in line with the row layout and with the holder's
        // declared field types, or binding fails when the holder is created.
        target.ivCheck = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.ivGoods = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGoods, "field 'ivGoods'"), R.id.ivGoods, "field 'ivGoods'");
        target.tvSoldOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSoldOut, "field 'tvSoldOut'"), R.id.tvSoldOut, "field 'tvSoldOut'");
        target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
        target.tvProductName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'"), R.id.tvProductName, "field 'tvProductName'");
        target.tvPriceBottomIcon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceBottomIcon, "field 'tvPriceBottomIcon'"), R.id.tvPriceBottomIcon, "field 'tvPriceBottomIcon'");
        target.tvPriceBottom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceBottom, "field 'tvPriceBottom'"), R.id.tvPriceBottom, "field 'tvPriceBottom'");
        target.tvPriceBottom2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceBottom2, "field 'tvPriceBottom2'"), R.id.tvPriceBottom2, "field 'tvPriceBottom2'");
        target.tvPriceBottom3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceBottom3, "field 'tvPriceBottom3'"), R.id.tvPriceBottom3, "field 'tvPriceBottom3'");
        target.tvQuantity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'"), R.id.tvQuantity, "field 'tvQuantity'");
    }

    // 对视图引用字段进行解绑
    @Override
    public void unbind(T target) {
        // After this the holder refers to no row views until bind runs again.
        target.ivCheck = null;
        target.ivGoods = null;
        target.tvSoldOut = null;
        target.tvEmpty = null;
        target.tvProductName = null;
        target.tvPriceBottomIcon = null;
        target.tvPriceBottom = null;
        target.tvPriceBottom2 = null;
        target.tvPriceBottom3 = null;
        target.tvQuantity = null;
    }
}
