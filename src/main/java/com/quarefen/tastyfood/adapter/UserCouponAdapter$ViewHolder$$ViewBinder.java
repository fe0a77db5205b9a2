/*
 * Fills the view fields of a UserCouponAdapter.ViewHolder from its inflated coupon row, and clears
 * them again. bind looks up each view by resource id through ButterKnife's Finder, casts it to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * holder's constructor calls ButterKnife.bind, so these fields are filled when the holder is
 * created, before the adapter reads any of them.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.dordavio.zui.layout.ZUIConstraintLayout;

/**
 * The bound on UserCouponAdapter.ViewHolder lets subclasses of the holder reuse this binder.
 * Direct field assignment works because the holder's fields are package-private and this class is
 * in the same package.
 */
public class UserCouponAdapter$ViewHolder$$ViewBinder<T extends UserCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the row root passed to ButterKnife.bind. Every lookup is required, so a layout
     * that lacks one of these ids, or has it on a different view type, fails here with an
     * exception naming the quoted field rather than leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tvButton = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvButton, "field 'tvButton'"), R.id.tvButton, "field 'tvButton'");
        target.tvCategorysType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCategorysType, "field 'tvCategorysType'"), R.id.tvCategorysType, "field 'tvCategorysType'");
        target.tvWorkStationDescribe = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvWorkStationDescribe, "field 'tvWorkStationDescribe'"), R.id.tvWorkStationDescribe, "field 'tvWorkStationDescribe'");
        target.tvSourceType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvSourceType, "field 'tvSourceType'"), R.id.tvSourceType, "field 'tvSourceType'");
        target.tvNo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'");
        target.tvManony = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvManony, "field 'tvManony'"), R.id.tvManony, "field 'tvManony'");
        target.tvManony1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvManony1, "field 'tvManony1'"), R.id.tvManony1, "field 'tvManony1'");
        target.tvLimit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvLimit, "field 'tvLimit'"), R.id.tvLimit, "field 'tvLimit'");
        target.ivStatus_1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.ivStatus_1, "field 'ivStatus_1'"), R.id.ivStatus_1, "field 'ivStatus_1'");
        // ivStatus is bound as a TextView despite its prefix. The adapter sets text and a
        // background on it, so the view with this id in the layout must be a TextView.
        target.ivStatus = (TextView) finder.castView(finder.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'"), R.id.ivStatus, "field 'ivStatus'");
        target.tvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvDescription = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'");
        target.tvEndtime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvEndtime, "field 'tvEndtime'"), R.id.tvEndtime, "field 'tvEndtime'");
        target.ivChangeStyle = (ImageView) finder.castView(finder.findRequiredView(source, R.id.ivChangeStyle, "field 'ivChangeStyle'"), R.id.ivChangeStyle, "field 'ivChangeStyle'");
        target.tvCouponUseAddress = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCouponUseAddress, "field 'tvCouponUseAddress'"), R.id.tvCouponUseAddress, "field 'tvCouponUseAddress'");
        // The field names differ from the id names here (clShowDetail from
        // constraint_layout_show_detail, clCoupon from constraint_layout_coupon), so renaming
        // either side needs a matching edit in these lines.
        target.clShowDetail = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.constraint_layout_show_detail, "field 'clShowDetail'"), R.id.constraint_layout_show_detail, "field 'clShowDetail'");
        target.clCoupon = (ZUIConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.constraint_layout_coupon, "field 'clCoupon'"), R.id.constraint_layout_coupon, "field 'clCoupon'");
        // There is no castView step because the field is declared as a plain View, so any view
        // type carrying this id is accepted.
        target.vClickChoice = (View) finder.findRequiredView(source, R.id.vClickChoice, "field 'vClickChoice'");
        target.llShowMoreDetail = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llShowMoreDetail, "field 'llShowMoreDetail'"), R.id.llShowMoreDetail, "field 'llShowMoreDetail'");
        target.tvCouponUseRule = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvCouponUseRule, "field 'tvCouponUseRule'"), R.id.tvCouponUseRule, "field 'tvCouponUseRule'");
        target.tvDollar = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvDollar, "field 'tvDollar'"), R.id.tvDollar, "field 'tvDollar'");
        target.ivShadow = (ImageView) finder.castView(finder.findRequiredView(source, R.id.ivShadow, "field 'ivShadow'"), R.id.ivShadow, "field 'ivShadow'");
        // This id comes from the zui library's R class rather than the app's, so the row layout
        // must contain a view with that library id.
        target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'"), com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
        target.llTitle = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llTitle, "field 'llTitle'"), R.id.llTitle, "field 'llTitle'");
    }

    /**
     * Clears every reference that bind set, in the same order, so the holder no longer points at
     * the row's views. Nothing may read these fields after this call.
     */
    @Override
    public void unbind(T target) {
        target.tvButton = null;
        target.tvCategorysType = null;
        target.tvWorkStationDescribe = null;
        target.tvSourceType = null;
        target.tvNo = null;
        target.tvManony = null;
        target.tvManony1 = null;
        target.tvLimit = null;
        target.ivStatus_1 = null;
        target.ivStatus = null;
        target.tvName = null;
        target.tvDescription = null;
        target.tvEndtime = null;
        target.ivChangeStyle = null;
        target.tvCouponUseAddress = null;
        target.clShowDetail = null;
        target.clCoupon = null;
        target.vClickChoice = null;
        target.llShowMoreDetail = null;
        target.tvCouponUseRule = null;
        target.tvDollar = null;
        target.ivShadow = null;
        target.tvTitle = null;
        target.llTitle = null;
    }
}
