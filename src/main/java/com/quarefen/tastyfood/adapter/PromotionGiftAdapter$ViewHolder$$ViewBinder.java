/*
 * Copies ten views of a gift-list row into the matching fields of a
 * PromotionGiftAdapter.ViewHolder, and later clears them, under ButterKnife's ViewBinder contract.
 * ButterKnife finds this class by its name when the holder's constructor calls ButterKnife.bind.
 * It passes the row as source, bind fills every field in one pass, and unbind undoes that.
 */
package com.quarefen.tastyfood.adapter;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The bound on T is limited to the gift holder, so each assignment in bind targets a field that
 * exists on that class and can be reached from this package.
 */
public class PromotionGiftAdapter$ViewHolder$$ViewBinder<T extends PromotionGiftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the row has no view with the given id, and castView throws when
     * the view is not of the field's type. The quoted field name goes into that error message, so
     * a layout that lacks one of these ids fails when the holder is created rather than at first
     * use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // 查找id为ivCheck的视图，将其强制转换成ImageView类型并赋值给T的ivCheck字段
        target.ivCheck = finder.castView(finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        // 查找id为ivGoods的视图，将其强制转换成ImageView类型并赋值给T的ivGoods字段
        target.ivGoods = finder.castView(finder.findRequiredView(source, R.id.ivGoods, "field 'ivGoods'"), R.id.ivGoods, "field 'ivGoods'");
        // 查找id为tvSoldOut的视图，将其强制转换为TextView类型并赋值给T的tvSoldOut字段
        target.tvSoldOut = finder.castView(finder.findRequiredView(source, R.id.tvSoldOut, "field 'tvSoldOut'"), R.id.tvSoldOut, "field 'tvSoldOut'");
        // 查找id为tvEmpty的视图，将其强制转换为TextView类型并赋值给T的tvEmpty字段
        target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
        // 查找id为tvProductName的视图，将其强制转换为TextView类型并赋值给T的tvProductName字段
        target.tvProductName = finder.castView(finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'"), R.id.tvProductName, "field 'tvProductName'");
        // 查找id为tvPriceBottomIcon的视图，将其强制转换为TextView类型并赋值给T的tvPriceBottomIcon字段
        target.tvPriceBottomIcon = finder.castView(finder.findRequiredView(source, R.id.tvPriceBottomIcon, "field 'tvPriceBottomIcon'"), R.id.tvPriceBottomIcon, "field 'tvPriceBottomIcon'");
        // 查找id为tvPriceBottom的视图，将其强制转换为TextView类型并赋值给T的tvPriceBottom字段
        target.tvPriceBottom = finder.castView(finder.findRequiredView(source, R.id.tvPriceBottom, "field 'tvPriceBottom'"), R.id.tvPriceBottom, "field 'tvPriceBottom'");
        // 查找id为tvPriceBottom2的视图，将其强制转换为TextView类型并赋值给T的tvPriceBottom2字段
        target.tvPriceBottom2 = finder.castView(finder.findRequiredView(source, R.id.tvPriceBottom2, "field 'tvPriceBottom2'"), R.id.tvPriceBottom2, "field 'tvPriceBottom2'");
        // 查找id为tvPriceBottom3的视图，将其强制转换为TextView类型并赋值给T的tvPriceBottom3字段
        target.tvPriceBottom3 = finder.castView(finder.findRequiredView(source, R.id.tvPriceBottom3, "field 'tvPriceBottom3'"), R.id.tvPriceBottom3, "field 'tvPriceBottom3'");
        // 查找id为tvQuantity的视图，将其强制转换为TextView类型并赋值给T的tvQuantity字段
        target.tvQuantity = finder.castView(finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'"), R.id.tvQuantity, "field 'tvQuantity'");
    }

    /**
     * Sets every view field to null so the holder no longer refers to the row's views; bind must
     * run again before any field is read.
     */
    @Override
    public void unbind(T target) {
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
