/*
 * Maps each integer page id to two things: an Android string resource id for the action bar title,
 * and the class of the page to show. The id alone is therefore enough to recover the other two.
 * Each constant stores its three constructor arguments in mutable fields. getPageByValue scans the
 * constants in declaration order and returns the first whose stored value equals the requested id,
 * or null when none does. The ids are assigned by hand, are unrelated to the enum ordinals and
 * leave gaps. The setters change the process-wide singleton constants, so every later getter call
 * and lookup sees such a change.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.fragments.AccountCardExchangeFragment;
import com.quarefen.tastyfood.fragments.AccountCardsRecordFragment;
import com.quarefen.tastyfood.fragments.AccountRelevancyFragment;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.CategoryDetailFragment;
import com.quarefen.tastyfood.fragments.CategoryListFragment;
import com.quarefen.tastyfood.fragments.ChooseInvoiceTypeFragment;
import com.quarefen.tastyfood.fragments.ComboActivityFragment;
import com.quarefen.tastyfood.fragments.ConfigFloorFragment;
import com.quarefen.tastyfood.fragments.CouponGoodListFragment;
import com.quarefen.tastyfood.fragments.CustomerServicesFragment;
import com.quarefen.tastyfood.fragments.FeedBackReplyDetialFragment;
import com.quarefen.tastyfood.fragments.FeedBackReplyFragment;
import com.quarefen.tastyfood.fragments.FeedBackTypeFragment;
import com.quarefen.tastyfood.fragments.FlashSaleFragment;
import com.quarefen.tastyfood.fragments.GoodCommentListFragment;
import com.quarefen.tastyfood.fragments.GoodCommentReflexListFragment;
import com.quarefen.tastyfood.fragments.GoodViewVerticalFragment;
import com.quarefen.tastyfood.fragments.GoodsActivityFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.fragments.HomeFixedSectionFragment;
import com.quarefen.tastyfood.fragments.MiniProgramFragment;
import com.quarefen.tastyfood.fragments.PermissionSettingFragment;
import com.quarefen.tastyfood.fragments.PromotionGiftListFragment;
import com.quarefen.tastyfood.fragments.PromotionGoodsListFragment;
import com.quarefen.tastyfood.fragments.SHShopNbcPayCode;
import com.quarefen.tastyfood.fragments.SHShopNbcPayResult;
import com.quarefen.tastyfood.fragments.SHStationMapRoutePlanFragment;
import com.quarefen.tastyfood.fragments.ShZitiStationFragment;
import com.quarefen.tastyfood.fragments.ShZitiStationSearchFragment;
import com.quarefen.tastyfood.fragments.ShZitiStationViewFragment;
import com.quarefen.tastyfood.fragments.ShopMapRoutePlanFragment;
import com.quarefen.tastyfood.fragments.SimilaryMoreFragment;
import com.quarefen.tastyfood.fragments.UnionPayCashierDeskFragment;
import com.quarefen.tastyfood.fragments.UserAboutOurFragment;
import com.quarefen.tastyfood.fragments.UserAccountSettingFragment;
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment;
import com.quarefen.tastyfood.fragments.UserBankCardManagerFragment;
import com.quarefen.tastyfood.fragments.UserBrowseRecoredFragment;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.fragments.UserCardBindSucessFragment;
import com.quarefen.tastyfood.fragments.UserCartGoodsItemProGoodsView;
import com.quarefen.tastyfood.fragments.UserChangeFamilyFragment;
import com.quarefen.tastyfood.fragments.UserChangeNickNameFragment;
import com.quarefen.tastyfood.fragments.UserChangePwdFragment;
import com.quarefen.tastyfood.fragments.UserChangeSexFragment;
import com.quarefen.tastyfood.fragments.UserChangeWorkFragment;
import com.quarefen.tastyfood.fragments.UserContactOurFragment;
import com.quarefen.tastyfood.fragments.UserCouponExchangeFragment;
import com.quarefen.tastyfood.fragments.UserFavoritesFragment;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceApplyCommonFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceApplyNewVersionFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceApplySpecialFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceContentSelectedFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceQuaficationApplyFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceQuaficationApplyStepTwoFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceQuaficationListFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceQuaficationTemplateFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceQuaficationView;
import com.quarefen.tastyfood.fragments.UserInvoiceRecordDetialFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceRecordFragment;
import com.quarefen.tastyfood.fragments.UserInvoideApplyResultFragment;
import com.quarefen.tastyfood.fragments.UserInvoideElectronicFragment;
import com.quarefen.tastyfood.fragments.UserInvoideReceiveAddressFragment;
import com.quarefen.tastyfood.fragments.UserMessageCenterFragment;
import com.quarefen.tastyfood.fragments.UserMessageDetialListFragment;
import com.quarefen.tastyfood.fragments.UserOrderApplyCorRReasonListFragment;
import com.quarefen.tastyfood.fragments.UserOrderApplyCorRSuccessFragment;
import com.quarefen.tastyfood.fragments.UserOrderApplyCorRTypeListFragment;
import com.quarefen.tastyfood.fragments.UserPayAddBankCardFragment;
import com.quarefen.tastyfood.fragments.UserPayAddBankCardSignFragment;
import com.quarefen.tastyfood.fragments.UserPayCashierDeskFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdChangeFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackByCredentialsFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackByEmailFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackByProblemsFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdManagementFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdSecurityCredentialsFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdSecurityEmailFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdSecurityFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdSecurityProblemsFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdSettingFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdVerifyGraphFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdVerifyPhoneFragment;
import com.quarefen.tastyfood.fragments.UserPayQuickFragment;
import com.quarefen.tastyfood.fragments.UserPayShCardPayResultFragment;
import com.quarefen.tastyfood.fragments.UserRegistrationStepRegisterFragment;
import com.quarefen.tastyfood.fragments.UserReturnListFragment;
import com.quarefen.tastyfood.fragments.UserReturnViewFragment;
import com.quarefen.tastyfood.fragments.UserSHCardApplayFragment;
import com.quarefen.tastyfood.fragments.UserSHCardBindFragment;
import com.quarefen.tastyfood.fragments.UserSHCardFragment;
import com.quarefen.tastyfood.fragments.UserSHCardLossFragment;
import com.quarefen.tastyfood.fragments.UserSubmitOrderFragment;
import com.quarefen.tastyfood.fragments.UserSubmitOrderGoodsListFragment;
import com.quarefen.tastyfood.fragments.UserSubmitOrderSelectedTimeFragment;
import com.quarefen.tastyfood.fragments.UserSubmitOrderSuccessFragment;
import com.quarefen.tastyfood.fragments.UserTwoCodeFragment;
import com.quarefen.tastyfood.fragments.WelFaleCardPayFragment;
import com.quarefen.tastyfood.fragments.kotlin.KtUserOrderViewTrackFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineResultFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment1;
import com.quarefen.tastyfood.fragments.kotlin.PurChaseListDetailsKotlinFragment;
import com.quarefen.tastyfood.fragments.kotlin.SubmitOrderGoodListFragment;
import com.quarefen.tastyfood.fragments.kotlin.SubmitOrderSelectCouponFragment;
import com.quarefen.tastyfood.fragments.kotlin.UserOrderContactlessFragment;
import com.quarefen.tastyfood.fragments.kotlin.UserStationAndNearStationFragment;
import com.quarefen.tastyfood.fragments.near_station.NearStationFragment;
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderPlatformWithBalancePayFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.KtGoodsFragment2;
import com.quarefen.tastyfood.mvvm.ui.order.UserAllOrderViewPagerFragment;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderFragment;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderUnPickUpFragment;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.BocPayCashierDeskFragment;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.CCBBrowserFragmentInner;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.DigitalCurrencyBrowserFragmentInner;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.ICBCAliPayBrowserFrahemntInner;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.ICBCPayBrowserFragmentInner;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.JSBSPayBrowserFragmentInner;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.WeixinFragmentInner;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.unobscureun.SHAndroidBrowserFragmentInner;
import com.quarefen.tastyfood.viewpagerfragment.UserBalanceViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserEvaluatePagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserInvoiceViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedAccountCardsViewPageFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedDisCouponViewPageFragment;
import com.quarefen.tastyfood.viewpagerfragment.kotlin.SubmitOrderSelectCardViewPagerFragment;

/**
 * 单个Fragment页面,可直接使用的枚举写到这里
 */
public enum SimpleBackPage {


    /**
     * The first argument is the lookup id, not the position. This constant has ordinal 0 but id 1,
     * and no constant declares id 2, so getPageByValue(2) walks every constant and returns null.
     */
    USER_ACCOUNT_SETTING(1, R.string.actionbar_title_user_account_setting, UserAccountSettingFragment.class),

    USER_CHANGE_NICKNAME(3, R.string.actionbar_title_user_change_nickname, UserChangeNickNameFragment.class),

    USER_CHANGE_SEX(4, R.string.actionbar_title_user_change_sex, UserChangeSexFragment.class),

    USER_CHANGE_FAMILY(5, R.string.actionbar_title_user_change_family, UserChangeFamilyFragment.class),

    USER_CHANGE_WORK(6, R.string.actionbar_title_user_change_work, UserChangeWorkFragment.class),

    USER_MESSAGE_CENTRE(7, R.string.actionbar_title_message_centre, UserMessageCenterFragment.class),

    /**
     * The title resource passed here differs in name from the page's fragment class. The pairing
     * of id, title and class is fixed only by the arguments on each line.
     */
    USER_MESSAGE_DETIAL(8, R.string.actionbar_title_message_public_notice, UserMessageDetialListFragment.class),

    USER_COUPON_VIEWPAGER(9, R.string.actionbar_title_user_coupon_viewpage, UserCouponViewPagerFragment.class),

    USER_ORDER_VIEW(10, R.string.actionbar_title_user_order_view, UserOrderDetailFragment.class),

    /**
     * This constant and ANDROID_BROWSER (id 1000) share the same title resource but name different
     * classes. Choosing between them is done only by the id passed to getPageByValue.
     */
    BROWSER(11, R.string.actionbar_title_browser, SHActionBrowserFragmentInner.class),

    USER_ORDER_ALL_VIEWPAGER(12, R.string.actionbar_title_user_order_all_viewpage, UserAllOrderViewPagerFragment.class),

    USER_ORDER_VIEW_TRACK(13,R.string.actionbar_title_user_order_view_track, KtUserOrderViewTrackFragment.class),

    USER_BALANCE_VIEWPAGER(14, R.string.actionbar_title_user_balance_viewpage, UserBalanceViewPagerFragment.class),

    USER_POINTS_VIEWPAGER(15, R.string.actionbar_title_user_points_viewpage, UserPointsViewPagerFragment.class),

    USER_ORDER_LIST(16, R.string.actionbar_title_user_order_list, UserOrderFragment.class),

    USER_ORDER_UNZITI_LIST(17, R.string.actionbar_title_user_order_unziti_list, UserOrderUnPickUpFragment.class),

    USER_GOODS_EVALUATE_VIEWPAGER(18, R.string.actionbar_title_evaluate, UserEvaluatePagerFragment.class),

    /**
     * Id 19 is not declared between 18 and 20, so a lookup for 19 returns null.
     */
    GOODS_COMMENT_REFLEX_LIST(20, R.string.actionbar_title_goods_comment_reflex, GoodCommentReflexListFragment.class),

    USER_EASY_RETURN(21, R.string.actionbar_easy_return, UserGoodsListCanRCFragment.class),

    USER_RETURN_DETIAL(22, R.string.actionbar_title_user_return_detial, UserReturnViewFragment.class),

    USER_CHANGE_PASSWORD(23, R.string.actionbar_title_user_change_pwd, UserChangePwdFragment.class),

    USER_PAY_PWD_MANAGEMENT(24, R.string.actionbar_title_user_pay_pwd_management, UserPayPwdManagementFragment.class),

    /**
     * Ids 25 and 26 pass the same title resource. These two pages get the same title id and differ
     * only in id and class.
     */
    USER_PAY_PWD_SETTING_STEP_VERIFY_GRAPH(25, R.string.actionbar_title_user_verify_phonenumber, UserPayPwdVerifyGraphFragment.class),

    USER_PAY_PWD_SETTING_STEP_VERIFY_PHONENUMBER(26, R.string.actionbar_title_user_verify_phonenumber, UserPayPwdVerifyPhoneFragment.class),

    USER_PAY_PWD_SETTING_STEP_PWD_SETTING(27, R.string.actionbar_title_user_pay_pwd_setting, UserPayPwdSettingFragment.class),

    USER_PAY_PWD_SETTING_CHANGE(28, R.string.actionbar_title_user_pay_pwd_change, UserPayPwdChangeFragment.class),

    USER_PAY_PWD_SETTING_GETBACK(29, R.string.actionbar_title_user_pay_pwd_getback, UserPayPwdGetBackFragment.class),

    USER_REGISTRATION_STEP_REGISTR(30, R.string.actionbar_title_user_registration, UserRegistrationStepRegisterFragment.class),

    USER_PAY_PWD_SETTING_STEP_SECURITY(31, R.string.actionbar_title_user_security, UserPayPwdSecurityFragment.class),

    USER_PAY_PWD_SETTING_STEP_SECURITY_PROBLEMS(32, R.string.actionbar_title_user_security_problems, UserPayPwdSecurityProblemsFragment.class),

    USER_PAY_PWD_SETTING_STEP_SECURITY_CREDENTIALS(33, R.string.actionbar_title_user_security_credentials, UserPayPwdSecurityCredentialsFragment.class),

    USER_PAY_PWD_SETTING_STEP_SECURITY_EMAIL(34, R.string.actionbar_title_user_security_email, UserPayPwdSecurityEmailFragment.class),

    USER_PAY_PWD_SETTING_GETBACK_PROBLEMS(35, R.string.actionbar_title_user_pay_pwd_getback_problems, UserPayPwdGetBackByProblemsFragment.class),

    USER_PAY_PWD_SETTING_GETBACK_CREDENTIALS(36, R.string.actionbar_title_user_pay_pwd_getback_credentials, UserPayPwdGetBackByCredentialsFragment.class),

    USER_PAY_PWD_SETTING_GETBACK_EMAIL(37, R.string.actionbar_title_user_pay_pwd_getback_email, UserPayPwdGetBackByEmailFragment.class),

    USER_ABOUT_OUR(38, R.string.actionbar_title_about_our, UserAboutOurFragment.class),

    /**
     * Id 51 is declared here, between ids 38 and 39, not in numeric order. getPageByValue compares
     * stored values, not positions, so the lookup for 51 still finds it. Moving this line would
     * change only ordinals and the order of values().
     */
    USER_PERMISSION_SETTING(51, R.string.actionbar_title_permission_setting, PermissionSettingFragment.class),

    USER_CONTACT_OUR(39, R.string.actionbar_title_user_contact_our, UserContactOurFragment.class),

    USER_ADDRESS_MANAGER(40, R.string.actionbar_title_user_address_manager, UserAddressManagerFragment.class),

    SH_ZITI_STATION_LIST(41, R.string.actionbar_title_sh_ziti_station_list, ShZitiStationFragment.class),

    USER_SH_CARD(42, R.string.actionbar_title_sh_card, UserSHCardFragment.class),

    USER_SH_CARD_LOSS_VERIFY(43, R.string.actionbar_title_sh_card_loss_verify, UserSHCardLossFragment.class),

    USER_SH_CARD_APPLAY(44, R.string.actionbar_title_sh_card_applay, UserSHCardApplayFragment.class),

    USER_SUBMIT_ORDER_SELECTED_TIME(45, R.string.actionbar_title_user_submit_selected_time, UserSubmitOrderSelectedTimeFragment.class),

    USER_SH_CARD_BIND(46, R.string.actionbar_title_sh_card_bind, UserSHCardBindFragment.class),

    USER_SH_CARD_BIND_SUCCESS(47, R.string.actionbar_title_card_bind_success, UserCardBindSucessFragment.class),

    USER_FAVORITES(48, R.string.actionbar_title_user_favorites, UserFavoritesFragment.class),

    CUSTORMER_SERVICE(49, R.string.actionbar_title_cs, CustomerServicesFragment.class),

    /**
     * Ids 50 and 59 pass the same title resource, and id 51 is declared earlier in the list, which
     * is why the ids here jump from 50 to 52.
     */
    FEED_BACK_REPLY(50, R.string.actionbar_title_feedback, FeedBackReplyFragment.class),

    FEED_BACK_TYPE(52, R.string.actionbar_title_feedback_type, FeedBackTypeFragment.class),

    USER_RECHARGE(53, R.string.actionbar_title_recharge, UserRechargeViewPagerFragment.class),

    /**
     * Ids 54, 85 and 93 share this title resource while each names a different class.
     */
    USER_PAY_CASHIER_DESK(54, R.string.actionbar_title_pay_cashier_desk, UserPayCashierDeskFragment.class),

    USER_PAY_ADD_BANK_CARD_MANAGER(55, R.string.actionbar_title_pay_bank_card_manager, UserBankCardManagerFragment.class),

    USER_PAY_QUICK(56, R.string.actionbar_title_pay_quick, UserPayQuickFragment.class),

    USER_PAY_ADD_BANK_CARD(57, R.string.actionbar_title_pay_add_card, UserPayAddBankCardFragment.class),

    /**
     * Ids 57 and 58 share a title resource and differ in class.
     */
    USER_PAY_ADD_BANK_CARD_SIGN(58, R.string.actionbar_title_pay_add_card, UserPayAddBankCardSignFragment.class),

    FEED_BACK_REPLY_DETIAL(59, R.string.actionbar_title_feedback, FeedBackReplyDetialFragment.class),

    USER_INVOICE_TYPE(60, R.string.actionbar_title_user_invoice_type, UserInvoiceFragment.class),

    USER_INVOICE_QUALIFICATON_LIST(61, R.string.actionbar_title_invoice_qualification, UserInvoiceQuaficationListFragment.class),

    USER_INVOICE_QUALIFICATON_APPLY(62, R.string.actionbar_title_invoice_qualification_apply_step_one, UserInvoiceQuaficationApplyFragment.class),

    USER_INVOICE_QUALIFICATON_TEMPLATE(63, R.string.actionbar_title_invoice_qualification_template, UserInvoiceQuaficationTemplateFragment.class),

    USER_INVOICE_QUALIFICATON_APPLY_STEP_TWO(64, R.string.actionbar_title_invoice_qualification_apply_step_two, UserInvoiceQuaficationApplyStepTwoFragment.class),

    /**
     * No constant declares id 65, so the sequence 64, 66 leaves a gap that resolves to null.
     */
    USER_INVOICE_COMMON(66, R.string.actionbar_title_user_invoice_common, UserInvoiceApplyCommonFragment.class),

    USER_INVOICE_CONTENT_SELECTED(67, R.string.actionbar_title_content_selected, UserInvoiceContentSelectedFragment.class),

    USER_INVOICE_ADDRESS(68, R.string.actionbar_title_user_invoice_address, UserInvoideReceiveAddressFragment.class),

    USER_INVOICE_SPECIAL(69, R.string.actionbar_title_user_invoice_special, UserInvoiceApplySpecialFragment.class),

    /**
     * R.string.app_name is passed as the title here and for several other ids (72, 84, 94, 103,
     * 106, 114, 121, 123, 135, 138 to 141, 143 and 144). Those constants carry no page-specific
     * title resource.
     */
    GOODS_LIST(70, R.string.app_name, GoodsListFragment.class),

    /**
     * Id 71 is not declared, so getPageByValue(71) returns null.
     */
    ACTIVITY_DETIAL_LIST(72, R.string.app_name, ActivityDetialListFragment.class),

    /**
     * Ids 73 and 74 pass the same title resource with different classes.
     */
    USER_ORDER_APPLY_CHANGE_OR_RETURN_REASON(73, R.string.actionbar_title_r_c_type, UserOrderApplyCorRReasonListFragment.class),

    USER_ORDER_APPLY_CHANGE_OR_RETURN_TYPE(74, R.string.actionbar_title_r_c_type, UserOrderApplyCorRTypeListFragment.class),

    USER_ORDER_APPLY_CHANGE_OR_RETURN_SUCCESS(75, R.string.actionbar_title_user_order_apply_cr_success, UserOrderApplyCorRSuccessFragment.class),

    USER_INVOICE_QUALIFICATON_VIEW(76, R.string.actionbar_title_invoice_qualification_view, UserInvoiceQuaficationView.class),

    MY_TWO_CODE(77, R.string.actionbar_title_my_two_code, UserTwoCodeFragment.class),

    USER_SUBMIT_ORDER(78, R.string.actionbar_title_user_submit_order, UserSubmitOrderFragment.class),

    USER_COUPON_EXCHANGE(79, R.string.actionbar_title_user_coupon_exchange, UserCouponExchangeFragment.class),

    USER_SUBMIT_ORDER_SELECTED_DISCOUPON(80, R.string.actionbar_title_user_submit_selected_discoupon, UserSubmitOrderSelectedDisCouponViewPageFragment.class),

    USER_SUBMIT_ORDER_SUCCESS(81, R.string.actionbar_title_user_submit_success, UserSubmitOrderSuccessFragment.class),

    USER_BROWSE_RECORED(82, R.string.actionbar_title_user_browse_recored, UserBrowseRecoredFragment.class),

    USER_PAY_RESULT_SHCARD(83, R.string.actionbar_title_user_pay_result, UserPayShCardPayResultFragment.class),

    CCB_PAY(84, R.string.app_name, CCBBrowserFragmentInner.class),

    BOC_PAY_CASHIER_DESK(85, R.string.actionbar_title_pay_cashier_desk, BocPayCashierDeskFragment.class),

    COMBO_ACTIVITY(86, R.string.actionbar_title_combo_activity, ComboActivityFragment.class),

    PROMOTION_GIFT_LIST(87, R.string.actionbar_title_goods_promotion_look, PromotionGiftListFragment.class),

    PROMOTION_GOODS_LIST(88, R.string.actionbar_title_goods_promotion_list, PromotionGoodsListFragment.class),

    USER_CART_GOODS_ITEM_PROGOODS_VIEW(89, R.string.actionbar_title_invoice_cart_goods_item_progoods_view, UserCartGoodsItemProGoodsView.class),

    FLASH_SALE(90, R.string.actionbar_title_flash_sale, FlashSaleFragment.class),

    USER_SUBMIT_ORDER_GOODS_LIST(91, R.string.actionbar_title_user_submit_goods, UserSubmitOrderGoodsListFragment.class),

    WELFALECARD_PAY(92, R.string.actionbar_title_welfalecard, WelFaleCardPayFragment.class),

    UNION_PAY_CASHIER_DESK(93, R.string.actionbar_title_pay_cashier_desk, UnionPayCashierDeskFragment.class),

    USER_CAR(94, R.string.app_name, UserCarFragment.class),

    NEAR_STATION(95, R.string.actionbar_title_near_station, NearStationFragment.class),

    /**
     * Ids 60, 96 and 104 all pass actionbar_title_user_invoice_type as their title while naming
     * three different classes.
     */
    USER_INVOICE_VIEWPAGER(96, R.string.actionbar_title_user_invoice_type, UserInvoiceViewPagerFragment.class),

    USER_INVOICE_ELECTRONIC(97, R.string.actionbar_title_user_invoice_ectronic, UserInvoideElectronicFragment.class),

    USER_INVOICE_RESULT(98, R.string.actionbar_title_user_invoice_result, UserInvoideApplyResultFragment.class),

    USER_INVOICE_RECORED_DETIAL(99, R.string.actionbar_title_user_invoice_recored_detail, UserInvoiceRecordDetialFragment.class),

    SH_SHOP_NBC_PAY_CODE(100, R.string.actionbar_sh_shop_nbc_pay_code, SHShopNbcPayCode.class),

    USER_PAY_RESULT_SH_NBC(101, R.string.actionbar_title_user_pay_sh_nbc_result, SHShopNbcPayResult.class),

    /**
     * Ids 101 and 102 name the same class, SHShopNbcPayResult, and differ only in id and title
     * resource.
     */
    SH_SHOP_NBC_PAY_COMFIRM(102, R.string.actionbar_sh_shop_nbc_pay_confirm, SHShopNbcPayResult.class),

    HOME_FIXED_SECTION(103, R.string.app_name, HomeFixedSectionFragment.class),

    USER_INVOICE_APPLY_NEW(104, R.string.actionbar_title_user_invoice_type, UserInvoiceApplyNewVersionFragment.class),

    USER_INVOICE_APPLY_RECORD(105, R.string.actionbar_title_user_invoice_record, UserInvoiceRecordFragment.class),
    HOME_CONFIG_FLOOR(106, R.string.app_name, ConfigFloorFragment.class),

    USER_EASY_RETURN_VIEW(107, R.string.actionbar_easy_return_view, UserReturnListFragment.class),

    ACCOUNT_RELEVANCY(108, R.string.actionbar_title_account_relevancy, AccountRelevancyFragment.class),

    SH_ZITI_STATION_VIEW(109, R.string.actionbar_title_sh_ziti_station_view, ShZitiStationViewFragment.class),

    SH_ZITI_STATION_SEARCH_LIST(110, R.string.actionbar_title_sh_ziti_station_list, ShZitiStationSearchFragment.class),

    USER_SUBMIT_ORDER_SELECTED_ACCOUNTCARDS(111, R.string.actionbar_title_user_submit_selected_accountcards, UserSubmitOrderSelectedAccountCardsViewPageFragment.class),

    USER_ACCOUNT_CARD_EXCHANGE(112, R.string.actionbar_title_user_account_card_exchange, AccountCardExchangeFragment.class),

    USER_ACCOUNT_CARD_RECORD(113, R.string.actionbar_title_user_account, AccountCardsRecordFragment.class),

    /**
     * The annotation affects only compile-time warnings for code that references this constant.
     * getPageByValue iterates all constants at runtime, so id 144 still resolves to
     * GOODS_VIEW_VERTICAL.
     */
    @Deprecated
    GOODS_VIEW_VERTICAL(144, R.string.app_name, GoodViewVerticalFragment.class),

    /**
     * Id 114 follows id 144 in declaration order. The ids are not sorted, so no lookup may rely on
     * the values being ascending.
     */
    GOODS_FRAGMENT(114, R.string.app_name, KtGoodsFragment2.class),

    GOODS_COMMENT_ALL(115, R.string.actionbar_title_goods_comment_all, GoodCommentListFragment.class),

    USER_PURSHACE_LIST(116, R.string.actionbar_title_purshace_list, PurChaseListDetailsKotlinFragment.class),

    SIMILARYMORELIST(117, R.string.actionbar_title_similary_list, SimilaryMoreFragment.class),

    GOODSACTIVITYLIST(118, R.string.actionbar_title_goods_activity, GoodsActivityFragment.class),

    /**
     * Id 121 is declared before id 120. As with the other out-of-order ids, only the stored value
     * matters to getPageByValue.
     */
    BINDWEIXIN(121, R.string.app_name, WeixinFragmentInner.class),

    /**
     * This title resource is also passed for ids 49 and 120001.
     */
    CATEGORY_SECOND(120, R.string.actionbar_title_cs, CategoryDetailFragment.class),

    /**
     * Id 120001 is the largest id here. It is a plain int, well inside int range, so the equality
     * test in getPageByValue treats it like any other id.
     */
    CATEGORY_SECOND_TEST_ZR(120001, R.string.actionbar_title_cs, CategoryListFragment.class),

    CHOOSE_INVOICE(122, R.string.actionbar_title_choose_invoice, ChooseInvoiceTypeFragment.class),

    COUPON_GOOD_LIST(123, R.string.app_name, CouponGoodListFragment.class),

    /**
     * Fully qualified because the simple name UserSubmitOrderFragment is already imported from
     * com.quarefen.tastyfood.fragments for id 78. Ids 78 and 124 therefore open two different classes
     * with the same simple name.
     */
    USER_SUBMIT_ORDER_KT(124,R.string.actionbar_title_user_submit_order, com.quarefen.tastyfood.fragments.kotlin.UserSubmitOrderFragment.class),

    /**
     * Ids 125 and 126 start the run of pages whose classes come from the kotlin subpackage. Ids
     * 126 and 128 pass the same title resource with different classes.
     */
    ORDER_PAY_ONLINE(125, R.string.actionbar_title_user_pay_order_online, OrderPayOnLineFragment.class),

    ORDER_PAY_ONLINE_RESULT(126,R.string.actionbar_title_user_pay_order_online_result, OrderPayOnLineResultFragment.class),

    SH_STATION_MAP_ROUTE_PLAN(127, R.string.sh_station_map_route_plan, SHStationMapRoutePlanFragment.class),

    ORDER_PAY_STATUS_CHECK(128,R.string.actionbar_title_user_pay_order_online_result, OrderPayStatusCheckFragment.class),

    /**
     * No constant declares id 129, so the sequence jumps from 128 to 130. Ids 130, 131 and 132
     * reuse the title resources of ids 80, 91 and 111 while naming different classes.
     */
    SUBMIT_ORDER_SELECT_COUPON(130,R.string.actionbar_title_user_submit_selected_discoupon, SubmitOrderSelectCouponFragment.class),
    SUBMIT_ORDER_GOODS_LIST(131,R.string.actionbar_title_user_submit_goods, SubmitOrderGoodListFragment.class),
    SUBMIT_ORDER_SELECT_CARD(132,R.string.actionbar_title_user_submit_selected_accountcards, SubmitOrderSelectCardViewPagerFragment.class),

    USER_ORDER_CONTACTLESS(133,R.string.user_order_contactless, UserOrderContactlessFragment.class),

    /**
     * Ids 95 and 134 name the same class, NearStationFragment, with different title resources. Id
     * 136 reuses this constant's title resource.
     */
    NEAR_STATION_KT(134, R.string.actionbar_title_near_station_kt, NearStationFragment.class),

    ICBC_PAY(135, R.string.app_name, ICBCPayBrowserFragmentInner.class),

    /**
     * Id 143 is declared between ids 135 and 136, out of numeric order.
     */
    ICBC_ALIPAY(143, R.string.app_name, ICBCAliPayBrowserFrahemntInner.class),

    USER_STATION_AND_NEAR_STATION(136,R.string.actionbar_title_near_station_kt, UserStationAndNearStationFragment.class),

    /**
     * Ids 78, 124 and 137 all pass actionbar_title_user_submit_order as their title.
     */
    SUBMIT_ORDER_PLATFORM_WITH_BALANCE_PAY(137,R.string.actionbar_title_user_submit_order, SubmitOrderPlatformWithBalancePayFragment.class),

    MINI_PROGRAM_PAGE(138, R.string.app_name, MiniProgramFragment.class),

    JSBC_PAY(139, R.string.app_name, JSBSPayBrowserFragmentInner.class),

    DIGITAL_PAY(140, R.string.app_name, DigitalCurrencyBrowserFragmentInner.class),

    /**
     * Ids 139 and 141 name the same class and the same title resource, so the two constants differ
     * only in id.
     */
    RECHARGE_RESULT(141, R.string.app_name, JSBSPayBrowserFragmentInner.class),

    /**
     * Id 1000 sits between ids 141 and 142 in declaration order. Its position does not affect
     * lookup.
     */
    ANDROID_BROWSER(1000, R.string.actionbar_title_browser, SHAndroidBrowserFragmentInner.class),

    /**
     * Ids 128 and 142 name two distinct classes, OrderPayStatusCheckFragment and
     * OrderPayStatusCheckFragment1.
     */
    CHARGE_PAY_STATUS_CHECK(142,R.string.actionbar_title_user_charge_status, OrderPayStatusCheckFragment1.class),

    /**
     * This is the last constant, so it has no trailing comma before the semicolon. A new constant
     * appended after it needs a comma added here first.
     */
    SHOP_MAP_ROUTE_PLAN(200, R.string.shop_map_route_plan, ShopMapRoutePlanFragment.class)

    ;

    /**
     * This is the key compared by getPageByValue. It is set per constant in the constructor and
     * changeable through setValue.
     */
    private int value;

    /**
     * This holds an R.string resource id, not text, so it must be resolved through Android
     * resources to get the title string.
     */
    private int title;

    /**
     * The type is an unbounded Class<?>, so the compiler does not check what kind of class each
     * constant names.
     */
    private Class<?> clz;

    /**
     * Enum constructors are implicitly private. This one runs once per constant while the enum
     * class initialises, copying the three arguments into the fields.
     */
    SimpleBackPage(int value, int title, Class<?> clz){
        this.value=value;
        this.title=title;
        this.clz=clz;
    }

    /**
     * Returns the stored resource id, or the value last passed to setTitle if that was called.
     */
    public int getTitle() {
        return title;
    }

    /**
     * Enum constants are single shared instances. A title set here replaces the declared one for
     * every caller for the rest of the process, with no synchronisation on the field.
     */
    public void setTitle(int title) {
        this.title = title;
    }

    public Class<?> getClz() {
        return clz;
    }

    /**
     * Like setTitle, this overwrites the class on the shared constant. Every later getClz call on
     * this constant returns the new class.
     */
    public void setClz(Class<?> clz) {
        this.clz = clz;
    }

    /**
     * Returns the id used as the lookup key, which is unrelated to ordinal().
     */
    public int getValue() {
        return value;
    }

    /**
     * Changing an id can make two constants hold the same value, and then getPageByValue returns
     * the one declared first. For example, NEAR_STATION_KT.setValue(95) leaves getPageByValue(95)
     * returning NEAR_STATION, which precedes it. The old id 134 then resolves to null.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * This is a linear search: each call walks the constants in declaration order, and the cost
     * grows with the number of constants. Lookup by the stored value means reordering the
     * constants never changes which page an id finds, unless a setter has created duplicate ids.
     * Passing 124 returns USER_SUBMIT_ORDER_KT after passing over earlier constants. Passing an
     * undeclared id such as 65 returns null, so callers need to handle null.
     */
    public static SimpleBackPage getPageByValue(int value) {
        // values() returns a fresh copy of the constant array on each call. Changes to the array
        // cannot affect the enum, but each lookup allocates it anew.
        for (SimpleBackPage page : SimpleBackPage.values()) {
            // Equality on the stored value, not on ordinal. The first match ends the loop, so with
            // duplicate values the earlier-declared constant wins.
            if (page.getValue() == value) {
                return page;
            }
        }
        // Reached only when no constant's current value equals the argument, for example id 2, 19,
        // 65, 71 or 129, or an id moved away by setValue.
        return null;
    }

}
