/*
 * Binds the fields of the product-detail row's view holder to the views of its inflated layout,
 * and releases them again. bind runs when the ViewHolder constructor calls ButterKnife.bind(this,
 * itemView). It looks up each view by resource id inside that item view and stores it in the
 * matching holder field. unbind sets every one of those fields back to null. Both methods cover
 * the same list of fields, so a field added to the holder needs a line in each method and a view
 * with that id in the layout.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Generic over the holder type, so the binder also serves subclasses of ViewHolder. ButterKnife
 * finds this class at runtime from the holder's class name plus the $$ViewBinder suffix, so
 * renaming or moving the holder means renaming this class to match.
 */
public class GoodViewVerticalViewAdapter2$ViewHolder$$ViewBinder<T extends GoodViewVerticalViewAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each assignment first asks the finder for a required view by id inside source.
     * findRequiredView fails with an exception that names the field if the layout has no view with
     * that id. castView then converts the view to the field's declared type and fails the same way
     * if the view is of another class. The quoted description text only feeds those error
     * messages.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // source is the item view passed in from the holder's constructor, so every id is searched
        // for only inside that one row layout, not in the whole screen.
        target.llGetCoupon = finder.castView(finder.findRequiredView(source, R.id.llGetCoupon, "field 'llGetCoupon'"), R.id.llGetCoupon, "field 'llGetCoupon'");
        target.llCoupon_1 = finder.castView(finder.findRequiredView(source, R.id.llCoupon_1, "field 'llCoupon_1'"), R.id.llCoupon_1, "field 'llCoupon_1'");
        target.llCoupon_2 = finder.castView(finder.findRequiredView(source, R.id.llCoupon_2, "field 'llCoupon_2'"), R.id.llCoupon_2, "field 'llCoupon_2'");
        target.llCoupon_3 = finder.castView(finder.findRequiredView(source, R.id.llCoupon_3, "field 'llCoupon_3'"), R.id.llCoupon_3, "field 'llCoupon_3'");
        target.tvCoupon1 = finder.castView(finder.findRequiredView(source, R.id.tvCoupon1, "field 'tvCoupon1'"), R.id.tvCoupon1, "field 'tvCoupon1'");
        target.tvCoupon2 = finder.castView(finder.findRequiredView(source, R.id.tvCoupon2, "field 'tvCoupon2'"), R.id.tvCoupon2, "field 'tvCoupon2'");
        target.tvCoupon3 = finder.castView(finder.findRequiredView(source, R.id.tvCoupon3, "field 'tvCoupon3'"), R.id.tvCoupon3, "field 'tvCoupon3'");
        target.tv_allTime = finder.castView(finder.findRequiredView(source, R.id.tv_allTime, "field 'tv_allTime'"), R.id.tv_allTime, "field 'tv_allTime'");
        // There is no castView call here because ImageMarginHeight is declared as a plain View, so
        // the view that is found is assigned as it is.
        target.ImageMarginHeight = finder.findRequiredView(source, R.id.ImageMarginHeight, "field 'ImageMarginHeight'");
        target.tvLookImage = finder.castView(finder.findRequiredView(source, R.id.tvLookImage, "field 'tvLookImage'"), R.id.tvLookImage, "field 'tvLookImage'");
        // This pager is the one the adapter fills with video and picture fragments. The adapter's
        // clean method later passes it to the pager adapter's destroyItem and finishUpdate.
        target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.llTePrice = finder.castView(finder.findRequiredView(source, R.id.llTePrice, "field 'llTePrice'"), R.id.llTePrice, "field 'llTePrice'");
        target.tvTePriceW = finder.castView(finder.findRequiredView(source, R.id.tvTePriceW, "field 'tvTePriceW'"), R.id.tvTePriceW, "field 'tvTePriceW'");
        target.llMaxGoto = finder.castView(finder.findRequiredView(source, R.id.llMaxGoto, "field 'llMaxGoto'"), R.id.llMaxGoto, "field 'llMaxGoto'");
        target.tvPriceMax = finder.castView(finder.findRequiredView(source, R.id.tvPriceMax, "field 'tvPriceMax'"), R.id.tvPriceMax, "field 'tvPriceMax'");
        target.llLimitGone = finder.castView(finder.findRequiredView(source, R.id.llLimitGone, "field 'llLimitGone'"), R.id.llLimitGone, "field 'llLimitGone'");
        target.headerViewW = finder.castView(finder.findRequiredView(source, R.id.headerViewW, "field 'headerViewW'"), R.id.headerViewW, "field 'headerViewW'");
        target.tvProductName = finder.castView(finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'"), R.id.tvProductName, "field 'tvProductName'");
        target.tvProductSubtitle = finder.castView(finder.findRequiredView(source, R.id.tvProductSubtitle, "field 'tvProductSubtitle'"), R.id.tvProductSubtitle, "field 'tvProductSubtitle'");
        target.tvReminder = finder.castView(finder.findRequiredView(source, R.id.tvReminder, "field 'tvReminder'"), R.id.tvReminder, "field 'tvReminder'");
        target.tvRawPriceUnit = finder.castView(finder.findRequiredView(source, R.id.tvRawPriceUnit, "field 'tvRawPriceUnit'"), R.id.tvRawPriceUnit, "field 'tvRawPriceUnit'");
        target.llMax = finder.castView(finder.findRequiredView(source, R.id.llMax, "field 'llMax'"), R.id.llMax, "field 'llMax'");
        target.tvMax1 = finder.castView(finder.findRequiredView(source, R.id.tvMax1, "field 'tvMax1'"), R.id.tvMax1, "field 'tvMax1'");
        target.tvMax2 = finder.castView(finder.findRequiredView(source, R.id.tvMax2, "field 'tvMax2'"), R.id.tvMax2, "field 'tvMax2'");
        target.tvMaxUnit = finder.castView(finder.findRequiredView(source, R.id.tvMaxUnit, "field 'tvMaxUnit'"), R.id.tvMaxUnit, "field 'tvMaxUnit'");
        target.tvMaxW = finder.castView(finder.findRequiredView(source, R.id.tvMaxW, "field 'tvMaxW'"), R.id.tvMaxW, "field 'tvMaxW'");
        target.tvGoodsPriceSpecialIcon = finder.castView(finder.findRequiredView(source, R.id.tvGoodsPriceSpecialIcon, "field 'tvGoodsPriceSpecialIcon'"), R.id.tvGoodsPriceSpecialIcon, "field 'tvGoodsPriceSpecialIcon'");
        target.tvGoodsPriceSpecialtext = finder.castView(finder.findRequiredView(source, R.id.tvGoodsPriceSpecialtext, "field 'tvGoodsPriceSpecialtext'"), R.id.tvGoodsPriceSpecialtext, "field 'tvGoodsPriceSpecialtext'");
        target.llRawPrice = finder.castView(finder.findRequiredView(source, R.id.llRawPrice, "field 'llRawPrice'"), R.id.llRawPrice, "field 'llRawPrice'");
        target.tvRawPrice1 = finder.castView(finder.findRequiredView(source, R.id.tvRawPrice1, "field 'tvRawPrice1'"), R.id.tvRawPrice1, "field 'tvRawPrice1'");
        target.tvRawPrice2 = finder.castView(finder.findRequiredView(source, R.id.tvRawPrice2, "field 'tvRawPrice2'"), R.id.tvRawPrice2, "field 'tvRawPrice2'");
        target.tvRawPriceW = finder.castView(finder.findRequiredView(source, R.id.tvRawPriceW, "field 'tvRawPriceW'"), R.id.tvRawPriceW, "field 'tvRawPriceW'");
        target.llSalesPromotion = finder.castView(finder.findRequiredView(source, R.id.llSalesPromotion, "field 'llSalesPromotion'"), R.id.llSalesPromotion, "field 'llSalesPromotion'");
        target.lvSalesPromotion = finder.castView(finder.findRequiredView(source, R.id.lvSalesPromotion, "field 'lvSalesPromotion'"), R.id.lvSalesPromotion, "field 'lvSalesPromotion'");
        target.llLastTimeInfo = finder.castView(finder.findRequiredView(source, R.id.llLastTimeInfo, "field 'llLastTimeInfo'"), R.id.llLastTimeInfo, "field 'llLastTimeInfo'");
        target.tvLastTimeInfo = finder.castView(finder.findRequiredView(source, R.id.tvLastTimeInfo, "field 'tvLastTimeInfo'"), R.id.tvLastTimeInfo, "field 'tvLastTimeInfo'");
        // gridviewGoodsView is declared as a TextView in the holder, so this cast succeeds only
        // when the layout's view with this id is a TextView or a subclass of it.
        target.gridviewGoodsView = finder.castView(finder.findRequiredView(source, R.id.gridviewGoodsView, "field 'gridviewGoodsView'"), R.id.gridviewGoodsView, "field 'gridviewGoodsView'");
        target.llSelectedSPU = finder.castView(finder.findRequiredView(source, R.id.llSelectedSPU, "field 'llSelectedSPU'"), R.id.llSelectedSPU, "field 'llSelectedSPU'");
        target.llInspection = finder.castView(finder.findRequiredView(source, R.id.llInspection, "field 'llInspection'"), R.id.llInspection, "field 'llInspection'");
        target.rlUnitPricMain = finder.castView(finder.findRequiredView(source, R.id.rlUnitPricMain, "field 'rlUnitPricMain'"), R.id.rlUnitPricMain, "field 'rlUnitPricMain'");
        target.tvUnitPrice = finder.castView(finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'"), R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvUnitPriceRecord = finder.castView(finder.findRequiredView(source, R.id.tvUnitPriceRecord, "field 'tvUnitPriceRecord'"), R.id.tvUnitPriceRecord, "field 'tvUnitPriceRecord'");
        target.ivGoodsSevers = finder.castView(finder.findRequiredView(source, R.id.ivGoodsSevers, "field 'ivGoodsSevers'"), R.id.ivGoodsSevers, "field 'ivGoodsSevers'");
        target.llLimitPrice = finder.castView(finder.findRequiredView(source, R.id.llLimitPrice, "field 'llLimitPrice'"), R.id.llLimitPrice, "field 'llLimitPrice'");
        target.tvLimitPrice1 = finder.castView(finder.findRequiredView(source, R.id.tvLimitPrice1, "field 'tvLimitPrice1'"), R.id.tvLimitPrice1, "field 'tvLimitPrice1'");
        target.tvLimitPrice2 = finder.castView(finder.findRequiredView(source, R.id.tvLimitPrice2, "field 'tvLimitPrice2'"), R.id.tvLimitPrice2, "field 'tvLimitPrice2'");
        target.tvLimitPriceUnit = finder.castView(finder.findRequiredView(source, R.id.tvLimitPriceUnit, "field 'tvLimitPriceUnit'"), R.id.tvLimitPriceUnit, "field 'tvLimitPriceUnit'");
        target.tvLimitPriceSpecialIcon = finder.castView(finder.findRequiredView(source, R.id.tvLimitPriceSpecialIcon, "field 'tvLimitPriceSpecialIcon'"), R.id.tvLimitPriceSpecialIcon, "field 'tvLimitPriceSpecialIcon'");
        target.rlserver = finder.castView(finder.findRequiredView(source, R.id.rlserver, "field 'rlserver'"), R.id.rlserver, "field 'rlserver'");
        target.llPagePostion = finder.castView(finder.findRequiredView(source, R.id.llPagePostion, "field 'llPagePostion'"), R.id.llPagePostion, "field 'llPagePostion'");
        target.tvCurrentIndex = finder.castView(finder.findRequiredView(source, R.id.tvCurrentIndex, "field 'tvCurrentIndex'"), R.id.tvCurrentIndex, "field 'tvCurrentIndex'");
        target.tvAllndex = finder.castView(finder.findRequiredView(source, R.id.tvAllndex, "field 'tvAllndex'"), R.id.tvAllndex, "field 'tvAllndex'");
        // From here on, field names and id names differ. tvCouponConstraint binds to
        // R.id.tvConstraint, tvCouponConstraintHint to R.id.tvConstraintHint, and
        // rlCouponConstraintContainer to R.id.blackListCouponHintContainer. Renaming either side
        // means editing the id argument, not just the field name.
        target.tvCouponConstraint = finder.castView(finder.findRequiredView(source, R.id.tvConstraint, "field 'tvCouponConstraint'"), R.id.tvConstraint, "field 'tvCouponConstraint'");
        target.tvCouponConstraintHint = finder.castView(finder.findRequiredView(source, R.id.tvConstraintHint, "field 'tvCouponConstraintHint'"), R.id.tvConstraintHint, "field 'tvCouponConstraintHint'");
        target.rlCouponConstraintContainer = finder.castView(finder.findRequiredView(source, R.id.blackListCouponHintContainer, "field 'rlCouponConstraintContainer'"), R.id.blackListCouponHintContainer, "field 'rlCouponConstraintContainer'");
        target.tvSelectedSpuHint = finder.castView(finder.findRequiredView(source, R.id.tvSelectedSpuHint, "field 'tvSelectedSpuHint'"), R.id.tvSelectedSpuHint, "field 'tvSelectedSpuHint'");
        target.rlHotList = finder.castView(finder.findRequiredView(source, R.id.rlHotList, "field 'rlHotList'"), R.id.rlHotList, "field 'rlHotList'");
        target.tvHotList = finder.castView(finder.findRequiredView(source, R.id.tvHotList, "field 'tvHotList'"), R.id.tvHotList, "field 'tvHotList'");
        // This is the last required view. Because every lookup above is required, a layout that
        // drops any one of these ids makes the whole bind throw before the holder can be used.
        target.llMaxPrice = finder.castView(finder.findRequiredView(source, R.id.llMaxPrice, "field 'llMaxPrice'"), R.id.llMaxPrice, "field 'llMaxPrice'");
    }

    /**
     * Clears the same fields that bind sets, in the same order, so the holder no longer references
     * the row's views. A field added to bind needs a matching null assignment here.
     */
    @Override
    public void unbind(T target) {
        target.llGetCoupon = null;
        target.llCoupon_1 = null;
        target.llCoupon_2 = null;
        target.llCoupon_3 = null;
        target.tvCoupon1 = null;
        target.tvCoupon2 = null;
        target.tvCoupon3 = null;
        target.tv_allTime = null;
        target.ImageMarginHeight = null;
        target.tvLookImage = null;
        target.viewpager = null;
        target.llTePrice = null;
        target.tvTePriceW = null;
        target.llMaxGoto = null;
        target.tvPriceMax = null;
        target.llLimitGone = null;
        target.headerViewW = null;
        target.tvProductName = null;
        target.tvProductSubtitle = null;
        target.tvReminder = null;
        target.tvRawPriceUnit = null;
        target.llMax = null;
        target.tvMax1 = null;
        target.tvMax2 = null;
        target.tvMaxUnit = null;
        target.tvMaxW = null;
        target.tvGoodsPriceSpecialIcon = null;
        target.tvGoodsPriceSpecialtext = null;
        target.llRawPrice = null;
        target.tvRawPrice1 = null;
        target.tvRawPrice2 = null;
        target.tvRawPriceW = null;
        target.llSalesPromotion = null;
        target.lvSalesPromotion = null;
        target.llLastTimeInfo = null;
        target.tvLastTimeInfo = null;
        target.gridviewGoodsView = null;
        target.llSelectedSPU = null;
        target.llInspection = null;
        target.rlUnitPricMain = null;
        target.tvUnitPrice = null;
        target.tvUnitPriceRecord = null;
        target.ivGoodsSevers = null;
        target.llLimitPrice = null;
        target.tvLimitPrice1 = null;
        target.tvLimitPrice2 = null;
        target.tvLimitPriceUnit = null;
        target.tvLimitPriceSpecialIcon = null;
        target.rlserver = null;
        target.llPagePostion = null;
        target.tvCurrentIndex = null;
        target.tvAllndex = null;
        target.tvCouponConstraint = null;
        target.tvCouponConstraintHint = null;
        target.rlCouponConstraintContainer = null;
        target.tvSelectedSpuHint = null;
        target.rlHotList = null;
        target.tvHotList = null;
        target.llMaxPrice = null;
    }
}
