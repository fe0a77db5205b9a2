/*
 * Connects each layout view the fragment uses to its matching field, and later clears those
 * fields. bind looks each ID up in the source through the Finder, casts the result to the field's
 * declared type, and stores it directly on the target. This works because the fragment's fields
 * are package-private and this class shares their package. unbind writes null to the same 52
 * fields in the same order. After that, the fragment's null checks in its network callbacks return
 * early instead of touching views. bind must run before any fragment code uses a view; the
 * pull-to-refresh container is not bound here, and the fragment looks it up itself.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.PortraitView;

/**
 * Typed on T extends MyInformationFragment, so it accepts that fragment or any subclass and writes
 * the inherited fields. It keeps no state of its own, so one instance can bind any number of
 * targets.
 */
public class MyInformationFragment$$ViewBinder<T extends MyInformationFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes findRequiredView the ID and a description such as field 'rlNav'. If the
     * ID is absent from the source's view tree, the lookup throws with that description, so a
     * layout that drops any of these IDs fails here and not later with a null field. castView then
     * reports the same description if the view is of a different class than the field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Fields declared as plain View skip castView, because findRequiredView already returns a
        // View; vNavBottom, vNewMemberDummy and vNewMenberRedDot are bound the same way.
        target.swipe_refresh_header = (View)finder.findRequiredView(source, R.id.swipe_refresh_header, "field 'swipe_refresh_header'");
        // rlNav is the bar whose background the fragment swaps and fades as the scroll position
        // changes.
        target.rlNav = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlNav, "field 'rlNav'"), R.id.rlNav, "field 'rlNav'");
        target.llMemberCode = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMemberCode, "field 'llMemberCode'"), R.id.llMemberCode, "field 'llMemberCode'");
        target.vNavBottom = (View) finder.findRequiredView(source, R.id.vNavBottom, "field 'vNavBottom'");
        // The layout must declare swipe_target as a CustomerScrollView, because the fragment
        // attaches its scroll listener to it to drive the navigation bar.
        target.swipe_target = (CustomerScrollView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'"), R.id.swipe_target, "field 'swipe_target'");
        // The fragment casts rlMain's layout params to LinearLayout.LayoutParams, so rlMain's
        // parent in the layout must be a LinearLayout.
        target.rlMain = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'"), R.id.rlMain, "field 'rlMain'");
        // ivUserBg receives one of three background images, chosen by the membership mark and the
        // time of day.
        target.ivUserBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivUserBg, "field 'ivUserBg'"), R.id.ivUserBg, "field 'ivUserBg'");
        target.ivMaxIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMaxIcon, "field 'ivMaxIcon'"), R.id.ivMaxIcon, "field 'ivMaxIcon'");
        // The avatar must be a PortraitView in the layout, because the fragment calls its setup
        // method with the avatar value.
        target.ivAvatar = (PortraitView) finder.castView((View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'"), R.id.ivAvatar, "field 'ivAvatar'");
        target.tvUsername = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'"), R.id.tvUsername, "field 'tvUsername'");
        target.llUserLevel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llUserLevel, "field 'llUserLevel'"), R.id.llUserLevel, "field 'llUserLevel'");
        target.ivLevelIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivLevelIcon, "field 'ivLevelIcon'"), R.id.ivLevelIcon, "field 'ivLevelIcon'");
        target.tvLevelName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLevelName, "field 'tvLevelName'"), R.id.tvLevelName, "field 'tvLevelName'");
        target.llMyOrder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMyOrder, "field 'llMyOrder'"), R.id.llMyOrder, "field 'llMyOrder'");
        target.llUnDelivery = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llUnDelivery, "field 'llUnDelivery'"), R.id.llUnDelivery, "field 'llUnDelivery'");
        target.llUnZiti = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llUnZiti, "field 'llUnZiti'"), R.id.llUnZiti, "field 'llUnZiti'");
        target.llOrderUnEvaluate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llOrderUnEvaluate, "field 'llOrderUnEvaluate'"), R.id.llOrderUnEvaluate, "field 'llOrderUnEvaluate'");
        target.llMyReturn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMyReturn, "field 'llMyReturn'"), R.id.llMyReturn, "field 'llMyReturn'");
        target.tvOrderPeisong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOrderPeisong, "field 'tvOrderPeisong'"), R.id.tvOrderPeisong, "field 'tvOrderPeisong'");
        target.tvOrderZiti = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOrderZiti, "field 'tvOrderZiti'"), R.id.tvOrderZiti, "field 'tvOrderZiti'");
        target.tvOrderUnEvaluate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOrderUnEvaluate, "field 'tvOrderUnEvaluate'"), R.id.tvOrderUnEvaluate, "field 'tvOrderUnEvaluate'");
        // The fragment resizes these four asset text views by text length each time it fills them.
        target.tvAssetBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAssetBalance, "field 'tvAssetBalance'"), R.id.tvAssetBalance, "field 'tvAssetBalance'");
        target.tvAssetFrozen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAssetFrozen, "field 'tvAssetFrozen'"), R.id.tvAssetFrozen, "field 'tvAssetFrozen'");
        target.tvIntegral = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral'"), R.id.tvIntegral, "field 'tvIntegral'");
        target.tvCouponCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCouponCount, "field 'tvCouponCount'"), R.id.tvCouponCount, "field 'tvCouponCount'");
        target.llBalance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llBalance, "field 'llBalance'"), R.id.llBalance, "field 'llBalance'");
        target.llAssetFrozen = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAssetFrozen, "field 'llAssetFrozen'"), R.id.llAssetFrozen, "field 'llAssetFrozen'");
        target.llIntegral = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llIntegral, "field 'llIntegral'"), R.id.llIntegral, "field 'llIntegral'");
        target.llCoupon = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCoupon, "field 'llCoupon'"), R.id.llCoupon, "field 'llCoupon'");
        target.llRecharge = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llRecharge, "field 'llRecharge'"), R.id.llRecharge, "field 'llRecharge'");
        target.ivRechargeActivity = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivRechargeActivity, "field 'ivRechargeActivity'"), R.id.ivRechargeActivity, "field 'ivRechargeActivity'");
        target.llMyAddress = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMyAddress, "field 'llMyAddress'"), R.id.llMyAddress, "field 'llMyAddress'");
        target.llFavCount = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llFavCount, "field 'llFavCount'"), R.id.llFavCount, "field 'llFavCount'");    
        target.llBrowseCount = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llBrowseCount, "field 'llBrowseCount'"), R.id.llBrowseCount, "field 'llBrowseCount'");
        target.llMyCard = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMyCard, "field 'llMyCard'"), R.id.llMyCard, "field 'llMyCard'");
        target.llMyInvoice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMyInvoice, "field 'llMyInvoice'"), R.id.llMyInvoice, "field 'llMyInvoice'");
        target.llCustomerServices = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCustomerServices, "field 'llCustomerServices'"), R.id.llCustomerServices, "field 'llCustomerServices'");
        target.llMemberCenter = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMemberCenter, "field 'llMemberCenter'"), R.id.llMemberCenter, "field 'llMemberCenter'");
        target.llHelpCenter = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llHelpCenter, "field 'llHelpCenter'"), R.id.llHelpCenter, "field 'llHelpCenter'");
        target.llAccountCards = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAccountCards, "field 'llAccountCards'"), R.id.llAccountCards, "field 'llAccountCards'");
        target.ivSetting = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSetting, "field 'ivSetting'"), R.id.ivSetting, "field 'ivSetting'");
        target.ivMsg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMsg, "field 'ivMsg'"), R.id.ivMsg, "field 'ivMsg'");
        // tvCount is the unread-message badge, which the fragment fills with a number or 99+.
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.vNewMemberDummy = (View) finder.findRequiredView(source, R.id.vNewMemberDummy, "field 'vNewMemberDummy'");
        target.llNewMember = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNewMember, "field 'llNewMember'"), R.id.llNewMember, "field 'llNewMember'");
        target.vNewMenberRedDot = (View) finder.findRequiredView(source, R.id.vNewMenberRedDot, "field 'vNewMenberRedDot'");
        target.tvBindWx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBindWx, "field 'tvBindWx'"), R.id.tvBindWx, "field 'tvBindWx'");
        // The fragment toggles this container, not the list inside it, to show or hide the ad
        // strip.
        target.LLHorizontalAd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.LLHorizontalAd, "field 'LLHorizontalAd'"), R.id.LLHorizontalAd, "field 'LLHorizontalAd'");
        // This view is found with the ID constant from com.dordavio.share.R, not the app's R. The
        // layout must use that ID for this lookup to succeed.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, com.dordavio.share.R.id.recyclerView, "field 'recyclerView'"), com.dordavio.share.R.id.recyclerView, "field 'recyclerView'");
        target.llNeedPayOrder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNeedPayOrder, "field 'llNeedPayOrder'"), R.id.llNeedPayOrder, "field 'llNeedPayOrder'");
        target.tvNeedPayOrderCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNeedPayOrderCount, "field 'tvNeedPayOrderCount'"), R.id.tvNeedPayOrderCount, "field 'tvNeedPayOrderCount'");
        target.llGroupon = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llGroupon, "field 'llGroupon'"), R.id.llGroupon, "field 'llGroupon'");
    }

    /**
     * Releases the view references by nulling every field that bind set, and resets nothing else.
     * After this runs, the fragment's checks on tvOrderPeisong, ivAvatar, tvBindWx,
     * tvOrderUnEvaluate and LLHorizontalAd make a late network result return early.
     */
    @Override
    public void unbind(T target) {
        // Any field bound above but left out of this list would keep holding its view after
        // unbind.
        target.swipe_refresh_header = null;
        target.rlNav = null;
        target.llMemberCode = null;
        target.vNavBottom = null;
        target.swipe_target = null;
        target.rlMain = null;
        target.ivUserBg = null;
        target.ivMaxIcon = null;
        target.ivAvatar = null;
        target.tvUsername = null;
        target.llUserLevel = null;
        target.ivLevelIcon = null;
        target.tvLevelName = null;
        target.llMyOrder = null;
        target.llUnDelivery = null;
        target.llUnZiti = null;
        target.llOrderUnEvaluate = null;
        target.llMyReturn = null;
        target.tvOrderPeisong = null;
        target.tvOrderZiti = null;
        target.tvOrderUnEvaluate = null;
        target.tvAssetBalance = null;
        target.tvAssetFrozen = null;
        target.tvIntegral = null;
        target.tvCouponCount = null;
        target.llBalance = null;
        target.llAssetFrozen = null;
        target.llIntegral = null;
        target.llCoupon = null;
        target.llRecharge = null;
        target.ivRechargeActivity = null;
        target.llMyAddress = null;
        target.llFavCount = null;
        target.llBrowseCount = null;
        target.llMyCard = null;
        target.llMyInvoice = null;
        target.llCustomerServices = null;
        target.llMemberCenter = null;
        target.llHelpCenter = null;
        target.llAccountCards = null;
        target.ivSetting = null;
        target.ivMsg = null;
        target.tvCount = null;
        target.vNewMemberDummy = null;
        target.llNewMember = null;
        target.vNewMenberRedDot = null;
        target.tvBindWx = null;
        target.LLHorizontalAd = null;
        target.recyclerView = null;
        target.llNeedPayOrder = null;
        target.tvNeedPayOrderCount = null;
        target.llGroupon = null;
    }
}
