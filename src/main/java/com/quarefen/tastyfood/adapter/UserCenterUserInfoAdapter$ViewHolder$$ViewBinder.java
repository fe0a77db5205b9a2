/*
 * Binds the views of one user-center header row onto the fields of
 * UserCenterUserInfoAdapter.ViewHolder and releases them again. bind looks up each view by its R
 * id in the source view and assigns it to the matching holder field, and unbind sets those same
 * fields back to null. The ViewHolder constructor reaches bind through ButterKnife.bind, so the
 * holder's fields stay unset until that call returns.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

public class UserCenterUserInfoAdapter$ViewHolder$$ViewBinder<T extends UserCenterUserInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup goes through findRequiredView and then castView, so every id is mandatory.
        // ButterKnife fails the bind if an id is missing from the inflated layout or if the view
        // has a different type, and the "field '…'" text names the field in that error. Adding a
        // field to the holder needs a matching line here.
        target.ivUserBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivUserBg, "field 'ivUserBg'"), R.id.ivUserBg, "field 'ivUserBg'");
        target.tvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'");
        target.tvUserLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUserLevel, "field 'tvUserLevel'"), R.id.tvUserLevel, "field 'tvUserLevel'");
        target.ivMemberLevel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMemberLevel, "field 'ivMemberLevel'"), R.id.ivMemberLevel, "field 'ivMemberLevel'");
        target.tvBindWechat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBindWechat, "field 'tvBindWechat'"), R.id.tvBindWechat, "field 'tvBindWechat'");
        target.ivMemberCode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMemberCode, "field 'ivMemberCode'"), R.id.ivMemberCode, "field 'ivMemberCode'");
        target.tvMemberCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMemberCode, "field 'tvMemberCode'"), R.id.tvMemberCode, "field 'tvMemberCode'");
        target.ivMaxPromotionBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMaxPromotionBg, "field 'ivMaxPromotionBg'"), R.id.ivMaxPromotionBg, "field 'ivMaxPromotionBg'");
        // ivAvatar is cast to the app's PortraitView, not a plain ImageView, because the adapter
        // calls PortraitView.setup on it.
        target.ivAvatar = (PortraitView) finder.castView((View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatarFlag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAvatarFlag, "field 'ivAvatarFlag'"), R.id.ivAvatarFlag, "field 'ivAvatarFlag'");
        target.ivMaxPromotionFlag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMaxPromotionFlag, "field 'ivMaxPromotionFlag'"), R.id.ivMaxPromotionFlag, "field 'ivMaxPromotionFlag'");
        target.viewFlipperMaxPromotion = (ViewFlipper) finder.castView((View) finder.findRequiredView(source, R.id.viewFlipperMaxPromotion, "field 'viewFlipperMaxPromotion'"), R.id.viewFlipperMaxPromotion, "field 'viewFlipperMaxPromotion'");
        target.tvCheckMaxInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCheckMaxInfo, "field 'tvCheckMaxInfo'"), R.id.tvCheckMaxInfo, "field 'tvCheckMaxInfo'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the views. Any field added to bind
        // needs a matching line here.
        target.ivUserBg = null;
        target.tvUserName = null;
        target.tvUserLevel = null;
        target.ivMemberLevel = null;
        target.tvBindWechat = null;
        target.ivMemberCode = null;
        target.tvMemberCode = null;
        target.ivMaxPromotionBg = null;
        target.ivAvatar = null;
        target.ivAvatarFlag = null;
        target.ivMaxPromotionFlag = null;
        target.viewFlipperMaxPromotion = null;
        target.tvCheckMaxInfo = null;
    }
}
