/*
 * Connects one goods-detail row holder to its views with ButterKnife, filling 82 view fields from
 * the row's layout and clearing them again later. bind runs each lookup in turn through the
 * supplied Finder. Each lookup checks that the view exists, and most also cast it to the field's
 * declared widget type before storing it on the target holder. unbind sets the same 82 fields back
 * to null in the same order. Callers are expected to call bind once the row's layout has been
 * inflated, and unbind only after that, when the holder should stop referring to the views.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

/**
 * Typed on the holder class T so every assignment can write the holder's fields directly. Any
 * field listed here must exist on GoodViewVerticalViewAdapter.ViewHolder with a type that can take
 * the cast result. It also needs a matching id in R, or this class will not compile.
 */
public class GoodViewVerticalViewAdapter$ViewHolder$$ViewBinder<T extends GoodViewVerticalViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up every view in source and stores it on target. The lookups run one after another
     * with no rollback. If one required view is missing or has the wrong type, an exception ends
     * the method and fields assigned earlier stay set. The Finder decides how source is searched,
     * so the same code serves whatever kind of source object the caller passes.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line follows the same two steps. findRequiredView fails when the id is not under
        // source, and the quoted text names the field in that error. castView then checks the
        // found view against the declared type and reports a mismatch using the same id and text.
        target.llGetCoupon = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llGetCoupon, "field 'llGetCoupon'"), R.id.llGetCoupon, "field 'llGetCoupon'");
        // The three coupon rows and the three coupon texts below are bound separately, one field
        // per id, with no array or loop. Adding a fourth means a new field, id and line here, plus
        // a matching null in unbind.
        target.llCoupon_1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCoupon_1, "field 'llCoupon_1'"), R.id.llCoupon_1, "field 'llCoupon_1'");
        target.llCoupon_2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCoupon_2, "field 'llCoupon_2'"), R.id.llCoupon_2, "field 'llCoupon_2'");
        target.llCoupon_3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCoupon_3, "field 'llCoupon_3'"), R.id.llCoupon_3, "field 'llCoupon_3'");
        target.tvCoupon1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCoupon1, "field 'tvCoupon1'"), R.id.tvCoupon1, "field 'tvCoupon1'");
        target.tvCoupon2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCoupon2, "field 'tvCoupon2'"), R.id.tvCoupon2, "field 'tvCoupon2'");
        target.tvCoupon3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCoupon3, "field 'tvCoupon3'"), R.id.tvCoupon3, "field 'tvCoupon3'");
        // A layout that drops any of these ids fails here at bind time rather than later when the
        // holder uses the field. A maintainer removing a view from the XML must also remove its
        // line here and in unbind.
        target.tv_allTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_allTime, "field 'tv_allTime'"), R.id.tv_allTime, "field 'tv_allTime'");
        // ImageMarginHeight is declared as a plain View, so the cast step is skipped. The result
        // of findRequiredView is stored as it is, with no type check beyond its existence.
        target.ImageMarginHeight = (View) finder.findRequiredView(source, R.id.ImageMarginHeight, "field 'ImageMarginHeight'");
        target.tvLookImage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLookImage, "field 'tvLookImage'"), R.id.tvLookImage, "field 'tvLookImage'");
        // The pager type here comes from androidx.viewpager. If the layout declares a different
        // pager class, castView fails on this line.
        target.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.llTePrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTePrice, "field 'llTePrice'"), R.id.llTePrice, "field 'llTePrice'");
        target.tvTePriceW = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTePriceW, "field 'tvTePriceW'"), R.id.tvTePriceW, "field 'tvTePriceW'");
        target.tvMaxSaleCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMaxSaleCount, "field 'tvMaxSaleCount'"), R.id.tvMaxSaleCount, "field 'tvMaxSaleCount'");
        target.tvSaleCount2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSaleCount2, "field 'tvSaleCount2'"), R.id.tvSaleCount2, "field 'tvSaleCount2'");
        // Several containers, including this one, are cast to RelativeLayout while similarly named
        // ones are LinearLayout. The XML tag for each id must match the cast used here, or bind
        // throws.
        target.llMaxGoto = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMaxGoto, "field 'llMaxGoto'"), R.id.llMaxGoto, "field 'llMaxGoto'");
        target.tvPriceMax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPriceMax, "field 'tvPriceMax'"), R.id.tvPriceMax, "field 'tvPriceMax'");
        target.llLimitGone = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llLimitGone, "field 'llLimitGone'"), R.id.llLimitGone, "field 'llLimitGone'");
        // headerViewW is bound like any other required view. No ordering between views matters to
        // bind, since each lookup only depends on source.
        target.headerViewW = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.headerViewW, "field 'headerViewW'"), R.id.headerViewW, "field 'headerViewW'");
        target.ivFreeze = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivFreeze, "field 'ivFreeze'"), R.id.ivFreeze, "field 'ivFreeze'");
        target.llGotoDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llGotoDetail, "field 'llGotoDetail'"), R.id.llGotoDetail, "field 'llGotoDetail'");
        target.tvProductName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'"), R.id.tvProductName, "field 'tvProductName'");
        target.tvProductSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvProductSubtitle, "field 'tvProductSubtitle'"), R.id.tvProductSubtitle, "field 'tvProductSubtitle'");
        target.tvReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReminder, "field 'tvReminder'"), R.id.tvReminder, "field 'tvReminder'");
        target.tvRawPriceUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRawPriceUnit, "field 'tvRawPriceUnit'"), R.id.tvRawPriceUnit, "field 'tvRawPriceUnit'");
        // The max-price group is a container (llMax) plus four texts, each bound on its own.
        // Hiding the container in the layout does not change binding, because a hidden view is
        // still found by id.
        target.llMax = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMax, "field 'llMax'"), R.id.llMax, "field 'llMax'");
        target.tvMax1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMax1, "field 'tvMax1'"), R.id.tvMax1, "field 'tvMax1'");
        target.tvMax2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMax2, "field 'tvMax2'"), R.id.tvMax2, "field 'tvMax2'");
        target.tvMaxUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMaxUnit, "field 'tvMaxUnit'"), R.id.tvMaxUnit, "field 'tvMaxUnit'");
        target.tvMaxW = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMaxW, "field 'tvMaxW'"), R.id.tvMaxW, "field 'tvMaxW'");
        target.tvGoodsPriceSpecialIcon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsPriceSpecialIcon, "field 'tvGoodsPriceSpecialIcon'"), R.id.tvGoodsPriceSpecialIcon, "field 'tvGoodsPriceSpecialIcon'");
        target.tvGoodsPriceSpecialtext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsPriceSpecialtext, "field 'tvGoodsPriceSpecialtext'"), R.id.tvGoodsPriceSpecialtext, "field 'tvGoodsPriceSpecialtext'");
        // The raw-price block mirrors the max-price block with a container, two value texts and a
        // unit text. Each still needs its own id in the layout.
        target.llRawPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llRawPrice, "field 'llRawPrice'"), R.id.llRawPrice, "field 'llRawPrice'");
        target.tvRawPrice1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRawPrice1, "field 'tvRawPrice1'"), R.id.tvRawPrice1, "field 'tvRawPrice1'");
        target.tvRawPrice2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRawPrice2, "field 'tvRawPrice2'"), R.id.tvRawPrice2, "field 'tvRawPrice2'");
        target.tvRawPriceW = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRawPriceW, "field 'tvRawPriceW'"), R.id.tvRawPriceW, "field 'tvRawPriceW'");
        target.tvSaleCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSaleCount, "field 'tvSaleCount'"), R.id.tvSaleCount, "field 'tvSaleCount'");
        target.llSalesPromotion = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSalesPromotion, "field 'llSalesPromotion'"), R.id.llSalesPromotion, "field 'llSalesPromotion'");
        // The promotion list is bound as a ListView. Only the view reference is stored here; no
        // adapter is attached.
        target.lvSalesPromotion = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lvSalesPromotion, "field 'lvSalesPromotion'"), R.id.lvSalesPromotion, "field 'lvSalesPromotion'");
        target.llLastTimeInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llLastTimeInfo, "field 'llLastTimeInfo'"), R.id.llLastTimeInfo, "field 'llLastTimeInfo'");
        target.tvLastTimeInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLastTimeInfo, "field 'tvLastTimeInfo'"), R.id.tvLastTimeInfo, "field 'tvLastTimeInfo'");
        // The gridviewGoodsView field is cast to TextView. A layout that gives this id to any
        // other widget type fails at this line.
        target.gridviewGoodsView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.gridviewGoodsView, "field 'gridviewGoodsView'"), R.id.gridviewGoodsView, "field 'gridviewGoodsView'");
        target.llSelectedSPU = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSelectedSPU, "field 'llSelectedSPU'"), R.id.llSelectedSPU, "field 'llSelectedSPU'");
        target.tvSelectedSPU = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSelectedSPU, "field 'tvSelectedSPU'"), R.id.tvSelectedSPU, "field 'tvSelectedSPU'");
        target.llInspection = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llInspection, "field 'llInspection'"), R.id.llInspection, "field 'llInspection'");
        target.llComboActivity = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llComboActivity, "field 'llComboActivity'"), R.id.llComboActivity, "field 'llComboActivity'");
        target.tvComboActivityName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComboActivityName, "field 'tvComboActivityName'"), R.id.tvComboActivityName, "field 'tvComboActivityName'");
        target.tvComboActivityName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComboActivityName2, "field 'tvComboActivityName2'"), R.id.tvComboActivityName2, "field 'tvComboActivityName2'");
        // NoScrollGridView is a widget from this project's own package. The id must be declared
        // with that class in the layout, not a plain GridView, for the cast to succeed.
        target.gridviewCombo = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.gridviewCombo, "field 'gridviewCombo'"), R.id.gridviewCombo, "field 'gridviewCombo'");
        target.llComboReduceInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llComboReduceInfo, "field 'llComboReduceInfo'"), R.id.llComboReduceInfo, "field 'llComboReduceInfo'");
        target.tvComboReduce = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComboReduce, "field 'tvComboReduce'"), R.id.tvComboReduce, "field 'tvComboReduce'");
        target.tvComboRawPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComboRawPrice, "field 'tvComboRawPrice'"), R.id.tvComboRawPrice, "field 'tvComboRawPrice'");
        // The unit-price image, container and two texts are bound independently. Showing or hiding
        // them together is left to the holder's users.
        target.ivUnitPricMain = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivUnitPricMain, "field 'ivUnitPricMain'"), R.id.ivUnitPricMain, "field 'ivUnitPricMain'");
        target.rlUnitPricMain = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlUnitPricMain, "field 'rlUnitPricMain'"), R.id.rlUnitPricMain, "field 'rlUnitPricMain'");
        target.tvUnitPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'"), R.id.tvUnitPrice, "field 'tvUnitPrice'");
        target.tvUnitPriceRecord = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUnitPriceRecord, "field 'tvUnitPriceRecord'"), R.id.tvUnitPriceRecord, "field 'tvUnitPriceRecord'");
        target.ivGoodsSevers = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGoodsSevers, "field 'ivGoodsSevers'"), R.id.ivGoodsSevers, "field 'ivGoodsSevers'");
        target.ivGoodsSales = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGoodsSales, "field 'ivGoodsSales'"), R.id.ivGoodsSales, "field 'ivGoodsSales'");
        target.rlPromotionText = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlPromotionText, "field 'rlPromotionText'"), R.id.rlPromotionText, "field 'rlPromotionText'");
        target.tvPromotionText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPromotionText, "field 'tvPromotionText'"), R.id.tvPromotionText, "field 'tvPromotionText'");
        target.llLimitPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llLimitPrice, "field 'llLimitPrice'"), R.id.llLimitPrice, "field 'llLimitPrice'");
        target.tvLimitPrice1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLimitPrice1, "field 'tvLimitPrice1'"), R.id.tvLimitPrice1, "field 'tvLimitPrice1'");
        target.tvLimitPrice2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLimitPrice2, "field 'tvLimitPrice2'"), R.id.tvLimitPrice2, "field 'tvLimitPrice2'");
        target.tvLimitPriceUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLimitPriceUnit, "field 'tvLimitPriceUnit'"), R.id.tvLimitPriceUnit, "field 'tvLimitPriceUnit'");
        target.tvLimitPriceSpecialIcon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLimitPriceSpecialIcon, "field 'tvLimitPriceSpecialIcon'"), R.id.tvLimitPriceSpecialIcon, "field 'tvLimitPriceSpecialIcon'");
        // rlserver is cast to RelativeLayout. Its name is used as it stands in both the field and
        // the id.
        target.rlserver = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlserver, "field 'rlserver'"), R.id.rlserver, "field 'rlserver'");
        target.llPagePostion = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPagePostion, "field 'llPagePostion'"), R.id.llPagePostion, "field 'llPagePostion'");
        target.tvCurrentIndex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCurrentIndex, "field 'tvCurrentIndex'"), R.id.tvCurrentIndex, "field 'tvCurrentIndex'");
        target.tvAllndex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAllndex, "field 'tvAllndex'"), R.id.tvAllndex, "field 'tvAllndex'");
        target.llGroupon = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llGroupon, "field 'llGroupon'"), R.id.llGroupon, "field 'llGroupon'");
        target.tvGrouponPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGrouponPrice, "field 'tvGrouponPrice'"), R.id.tvGrouponPrice, "field 'tvGrouponPrice'");
        // This field is named tvCouponConstraint but reads the view with id tvConstraint. The
        // error text uses the field name, so a failure message will not show the id.
        target.tvCouponConstraint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvConstraint, "field 'tvCouponConstraint'"), R.id.tvConstraint, "field 'tvCouponConstraint'");
        // Same pattern: the field tvCouponConstraintHint is filled from id tvConstraintHint.
        // Renaming either side means changing this line to match.
        target.tvCouponConstraintHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvConstraintHint, "field 'tvCouponConstraintHint'"), R.id.tvConstraintHint, "field 'tvCouponConstraintHint'");
        // The container field rlCouponConstraintContainer is filled from id
        // blackListCouponHintContainer. A search by field name will not find this id in the
        // layout.
        target.rlCouponConstraintContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.blackListCouponHintContainer, "field 'rlCouponConstraintContainer'"), R.id.blackListCouponHintContainer, "field 'rlCouponConstraintContainer'");
        target.tvSelectedSpuTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSelectedSpuTitle, "field 'tvSelectedSpuTitle'"), R.id.tvSelectedSpuTitle, "field 'tvSelectedSpuTitle'");
        target.tvSelectedSpuHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSelectedSpuHint, "field 'tvSelectedSpuHint'"), R.id.tvSelectedSpuHint, "field 'tvSelectedSpuHint'");
        target.ivSelectedSpuIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSelectedSpuIcon, "field 'ivSelectedSpuIcon'"), R.id.ivSelectedSpuIcon, "field 'ivSelectedSpuIcon'");
        target.rlHotList = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlHotList, "field 'rlHotList'"), R.id.rlHotList, "field 'rlHotList'");
        target.tvHotList = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHotList, "field 'tvHotList'"), R.id.tvHotList, "field 'tvHotList'");
        target.tvRank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRank, "field 'tvRank'"), R.id.tvRank, "field 'tvRank'");
        // The field named constant is just another required TextView. Nothing about it is fixed;
        // bind assigns it each time like the rest.
        target.constant = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.constant, "field 'constant'"), R.id.constant, "field 'constant'");
        // Last binding. After this line all 82 holder fields refer to views under source.
        target.llMaxPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMaxPrice, "field 'llMaxPrice'"), R.id.llMaxPrice, "field 'llMaxPrice'");
    }

    /**
     * Clears every field bind set, so the holder no longer holds references to the row's views. It
     * does not touch the views themselves. It assumes bind already ran on this target, although
     * setting fields to null is harmless even if it did not.
     */
    @Override
    public void unbind(T target) {
        // The null assignments follow the bind order line for line. Keeping the two lists aligned
        // makes it easy to check that a new field is both bound and cleared.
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
        target.tvMaxSaleCount = null;
        target.tvSaleCount2 = null;
        target.llMaxGoto = null;
        target.tvPriceMax = null;
        target.llLimitGone = null;
        target.headerViewW = null;
        target.ivFreeze = null;
        target.llGotoDetail = null;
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
        target.tvSaleCount = null;
        target.llSalesPromotion = null;
        target.lvSalesPromotion = null;
        target.llLastTimeInfo = null;
        target.tvLastTimeInfo = null;
        // Each field is reset to null independently, with no checks, so unbind cannot fail partway
        // the way bind can.
        target.gridviewGoodsView = null;
        target.llSelectedSPU = null;
        target.tvSelectedSPU = null;
        target.llInspection = null;
        target.llComboActivity = null;
        target.tvComboActivityName = null;
        target.tvComboActivityName2 = null;
        // The grid's own state, such as any adapter set elsewhere, is not cleared. Only the
        // holder's reference to it is dropped.
        target.gridviewCombo = null;
        target.llComboReduceInfo = null;
        target.tvComboReduce = null;
        target.tvComboRawPrice = null;
        target.ivUnitPricMain = null;
        target.rlUnitPricMain = null;
        target.tvUnitPrice = null;
        target.tvUnitPriceRecord = null;
        target.ivGoodsSevers = null;
        target.ivGoodsSales = null;
        target.rlPromotionText = null;
        target.tvPromotionText = null;
        target.llLimitPrice = null;
        target.tvLimitPrice1 = null;
        target.tvLimitPrice2 = null;
        target.tvLimitPriceUnit = null;
        target.tvLimitPriceSpecialIcon = null;
        target.rlserver = null;
        target.llPagePostion = null;
        target.tvCurrentIndex = null;
        target.tvAllndex = null;
        target.llGroupon = null;
        target.tvGrouponPrice = null;
        target.tvCouponConstraint = null;
        target.tvCouponConstraintHint = null;
        // This clears the container field whose layout id differs from its name. Here only the
        // field name matters.
        target.rlCouponConstraintContainer = null;
        target.tvSelectedSpuTitle = null;
        target.tvSelectedSpuHint = null;
        target.ivSelectedSpuIcon = null;
        target.rlHotList = null;
        target.tvHotList = null;
        target.tvRank = null;
        target.constant = null;
        // Last clear, matching the last binding. After this, any code that reads the holder's view
        // fields gets null until bind runs again.
        target.llMaxPrice = null;
    }
}
