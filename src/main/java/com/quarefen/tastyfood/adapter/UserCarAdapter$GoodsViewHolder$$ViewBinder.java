/*
 * Populates the goods holder's view fields from source through the supplied ButterKnife Finder,
 * with one required lookup per field, and clears them again in unbind. Every id comes from the
 * app's own R class. No lookup is optional, so each layout bound with this binder must hold all 46
 * ids, including those of groups such as llPromotion or clSms that may never be shown. bind has to
 * complete before the holder reads any field, and unbind nulls the same 46 fields.
 */
package com.quarefen.tastyfood.adapter;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * T may be GoodsViewHolder or any subclass; fields are written through the target reference, so
 * they must stay accessible from this package.
 */
public class UserCarAdapter$GoodsViewHolder$$ViewBinder<T extends UserCarAdapter.GoodsViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Assignments run in the order written and stop at the first missing id with an exception
     * naming the field, so a partial failure leaves earlier fields set and later ones unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field name and the id differ here: the view is found by clProduct while errors
        // report llProduct, so renaming the layout id means changing both the lookup id and the
        // cast id.
        target.llProduct =
                finder.castView(finder.findRequiredView(source, R.id.clProduct, "field 'llProduct'"), R.id.clProduct, "field 'llProduct'");
        // mTxtTitle is found by txtTitle, and the message again uses the field name rather than
        // the id.
        target.mTxtTitle =
                finder.castView(finder.findRequiredView(source, R.id.txtTitle, "field 'mTxtTitle'"), R.id.txtTitle, "field 'mTxtTitle'");
        // There is no castView call here because findRequiredView already returns a View, so mLine
        // is stored without conversion and must be declared with a type that View fits.
        target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mTxtSame = finder.castView(finder.findRequiredView(source, R.id.txtSame, "field 'mTxtSame'"), R.id.txtSame, "field 'mTxtSame'");
        // vSpilt, like mLine, is stored as a plain View, and here the id and the field share the
        // same name.
        target.vSpilt = finder.findRequiredView(source, R.id.vSpilt, "field 'vSpilt'");
        target.tvActivityName = finder.castView(finder.findRequiredView(source, R.id.tvActivityName, "field 'tvActivityName'"),
            R.id.tvActivityName, "field 'tvActivityName'");
        target.tvLookActivity = finder.castView(finder.findRequiredView(source, R.id.tvLookActivity, "field 'tvLookActivity'"),
            R.id.tvLookActivity, "field 'tvLookActivity'");
        target.llMain = finder.castView(finder.findRequiredView(source, R.id.llMain, "field 'llMain'"), R.id.llMain, "field 'llMain'");
        target.ivCheck = finder.castView(finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
        target.ivGoods = finder.castView(finder.findRequiredView(source, R.id.ivGoods, "field 'ivGoods'"), R.id.ivGoods, "field 'ivGoods'");
        target.tvSoldOut = finder.castView(finder.findRequiredView(source, R.id.tvSoldOut, "field 'tvSoldOut'"), R.id.tvSoldOut, "field 'tvSoldOut'");
        target.tvLittleTip = finder.castView(finder.findRequiredView(source, R.id.tvLittleTip, "field 'tvLittleTip'"), R.id.tvLittleTip, "field 'tvLittleTip'");
        target.tvProductName = finder.castView(finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'"), R.id.tvProductName, "field 'tvProductName'");
        target.tvFreeze = finder.castView(finder.findRequiredView(source, R.id.tvFreeze, "field 'tvFreeze'"), R.id.tvFreeze, "field 'tvFreeze'");
        target.tvPvStandard = finder.castView(finder.findRequiredView(source, R.id.tvPvStandard, "field 'tvPvStandard'"), R.id.tvPvStandard, "field 'tvPvStandard'");
        target.tvPriceBottomIcon = finder.castView(finder.findRequiredView(source, R.id.tvPriceBottomIcon, "field 'tvPriceBottomIcon'"), R.id.tvPriceBottomIcon, "field 'tvPriceBottomIcon'");
        target.tvPrice1 = finder.castView(finder.findRequiredView(source, R.id.tvPrice1, "field 'tvPrice1'"), R.id.tvPrice1, "field 'tvPrice1'");
        target.tvPrice2 = finder.castView(finder.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2'"), R.id.tvPrice2, "field 'tvPrice2'");
        target.tvMaxMark = finder.castView(finder.findRequiredView(source, R.id.tvMaxMark, "field 'tvMaxMark'"), R.id.tvMaxMark, "field 'tvMaxMark'");
        // Both vNoSplit and vOffSplit are stored as plain Views, and each needs its own id in the
        // layout.
        target.vNoSplit = finder.findRequiredView(source, R.id.vNoSplit, "field 'vNoSplit'");
        target.vOffSplit = finder.findRequiredView(source, R.id.vOffSplit, "field 'vOffSplit'");
        target.llPromotion =
                finder.castView(finder.findRequiredView(source, R.id.llPromotion, "field 'llPromotion'"), R.id.llPromotion, "field 'llPromotion'");
        target.tvPromotionTypeName =
                finder.castView(finder.findRequiredView(source, R.id.tvPromotionTypeName, "field 'tvPromotionTypeName'"), R.id.tvPromotionTypeName, "field 'tvPromotionTypeName'");
        target.tvPromotionName =
                finder.castView(finder.findRequiredView(source, R.id.tvPromotionName, "field 'tvPromotionName'"), R.id.tvPromotionName, "field 'tvPromotionName'");
        target.tvPromotionTypeOperation =
                finder.castView(finder.findRequiredView(source, R.id.tvPromotionTypeOperation, "field 'tvPromotionTypeOperation'"), R.id.tvPromotionTypeOperation, "field 'tvPromotionTypeOperation'");
        target.llClear =
                finder.castView(finder.findRequiredView(source, R.id.llClear, "field 'llClear'"), R.id.llClear, "field 'llClear'");
        // clSms, ivSmsClose and recycleSms are three independent lookups; the container being
        // present does not make its children optional, because each id is checked on its own.
        target.clSms =
                finder.castView(finder.findRequiredView(source, R.id.clSms, "field 'clSms'"), R.id.clSms, "field 'clSms'");
        target.ivSmsClose =
                finder.castView(finder.findRequiredView(source, R.id.ivSmsClose, "field 'ivSmsClose'"), R.id.ivSmsClose, "field 'ivSmsClose'");
        // recycleSms is found by recyclerSms, so the field name and the id differ; search for the
        // id, not the field, when tracing the layout.
        target.recycleSms =
                finder.castView(finder.findRequiredView(source, R.id.recyclerSms, "field 'recycleSms'"), R.id.recyclerSms, "field 'recycleSms'");
        target.llPrice =
                finder.castView(finder.findRequiredView(source, R.id.llPrice, "field 'llPrice'"), R.id.llPrice, "field 'llPrice'");
        // The wrapper and the list are cast to their field types, while the cover two lines below
        // is kept as a plain View.
        target.horizon_listview_wrapper =
                finder.castView(finder.findRequiredView(source, R.id.horizon_listview_wrapper, "field 'horizon_listview_wrapper'"), R.id.horizon_listview_wrapper, "field 'horizon_listview_wrapper'");
        target.horizon_listview =
                finder.castView(finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'"), R.id.horizon_listview, "field 'horizon_listview'");
        target.horizon_listview_cover = finder.findRequiredView(source, R.id.horizon_listview_cover, "field 'horizon_listview_cover'");
        target.llMoldbabyPromotion =
                finder.castView(finder.findRequiredView(source, R.id.llMoldbabyPromotion, "field 'llMoldbabyPromotion'"), R.id.llMoldbabyPromotion, "field 'llMoldbabyPromotion'");
        target.tvMoldbabyName =
                finder.castView(finder.findRequiredView(source, R.id.tvMoldbabyName, "field 'tvMoldbabyName'"), R.id.tvMoldbabyName, "field 'tvMoldbabyName'");
        target.tvAddUnitPriceTip =
                finder.castView(finder.findRequiredView(source, R.id.tvAddUnitPriceTip, "field 'tvAddUnitPriceTip'"), R.id.tvAddUnitPriceTip, "field 'tvAddUnitPriceTip'");
        target.tvDeleteUnitPrice =
                finder.castView(finder.findRequiredView(source, R.id.tvDeleteUnitPrice, "field 'tvDeleteUnitPrice'"), R.id.tvDeleteUnitPrice, "field 'tvDeleteUnitPrice'");
        target.llOperation =
                finder.castView(finder.findRequiredView(source, R.id.llOperation, "field 'llOperation'"), R.id.llOperation, "field 'llOperation'");
        // btnReduce, etNum and btnAdd are bound one after another, but nothing here links them;
        // any wiring of these three views happens outside this binder.
        target.btnReduce =
                finder.castView(finder.findRequiredView(source, R.id.btnReduce, "field 'btnReduce'"), R.id.btnReduce, "field 'btnReduce'");
        target.etNum =
                finder.castView(finder.findRequiredView(source, R.id.etNum, "field 'etNum'"), R.id.etNum, "field 'etNum'");
        target.btnAdd =
                finder.castView(finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'"), R.id.btnAdd, "field 'btnAdd'");
        target.tvStockQty =
                finder.castView(finder.findRequiredView(source, R.id.tvStockQty, "field 'tvStockQty'"), R.id.tvStockQty, "field 'tvStockQty'");
        target.tvNumComBine =
                finder.castView(finder.findRequiredView(source, R.id.tvNumComBine, "field 'tvNumComBine'"), R.id.tvNumComBine, "field 'tvNumComBine'");
        target.tvTip =
                finder.castView(finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'"), R.id.tvTip, "field 'tvTip'");
        target.llMore =
                finder.castView(finder.findRequiredView(source, R.id.llMore, "field 'llMore'"), R.id.llMore, "field 'llMore'");
        // llProductName is the last lookup, so the holder is fully populated only once this
        // assignment finishes without an exception.
        target.llProductName =
                finder.castView(finder.findRequiredView(source, R.id.llProductName, "field 'llProductName'"), R.id.llProductName, "field 'llProductName'");
    }

    /**
     * unbind only nulls references and does not touch the views. It lists the same 46 fields as
     * bind in the same order, so a field added to bind needs a matching line here or its view
     * stays referenced.
     */
    @Override
    public void unbind(T target) {
        target.llProduct = null;
        target.mTxtTitle = null;
        target.mLine = null;
        target.mTxtSame = null;
        target.vSpilt = null;
        target.tvActivityName = null;
        target.tvLookActivity = null;
        target.llMain = null;
        target.ivCheck = null;
        target.ivGoods = null;
        target.tvSoldOut = null;
        target.tvLittleTip = null;
        target.tvProductName = null;
        target.tvFreeze = null;
        target.tvPvStandard = null;
        target.tvPriceBottomIcon = null;
        target.tvPrice1 = null;
        target.tvPrice2 = null;
        target.tvMaxMark = null;
        target.vNoSplit = null;
        target.vOffSplit = null;
        target.llPromotion = null;
        target.tvPromotionTypeName = null;
        target.tvPromotionName = null;
        target.tvPromotionTypeOperation = null;
        target.llClear = null;
        target.clSms = null;
        target.ivSmsClose = null;
        target.recycleSms = null;
        target.llPrice = null;
        target.horizon_listview_wrapper = null;
        target.horizon_listview = null;
        target.horizon_listview_cover = null;
        target.llMoldbabyPromotion = null;
        target.tvMoldbabyName = null;
        target.tvAddUnitPriceTip = null;
        target.tvDeleteUnitPrice = null;
        target.llOperation = null;
        target.btnReduce = null;
        target.etNum = null;
        target.btnAdd = null;
        target.tvStockQty = null;
        target.tvNumComBine = null;
        target.tvTip = null;
        target.llMore = null;
        target.llProductName = null;
    }
}
