/*
 * Shows two tabs, invoice application and application records, plus a help icon that opens a
 * one-button tip dialog with the invoicing rules. initWidget builds its own adapter from getPagers
 * and keeps the array in pagers, so later events can rename tabs in place. Two EventBus handlers
 * run on the main thread: one appends a count to a tab title and refreshes the adapter, the other
 * returns to the first tab 300 ms after code 128 arrives.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.content.Context;
import android.view.View;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseViewPagerFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCouponTotal;
import com.quarefen.tastyfood.fragments.UserInvoiceFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceRecordFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class UserInvoiceViewPagerFragment extends BaseViewPagerFragment {

	public static void launch(Context context) {
		UrlRouter.startSimpleBack(context, SimpleBackPage.USER_INVOICE_VIEWPAGER);
	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		// Rebuilt after super.initWidget; pagers and adapter must be set before a count event
		// arrives, because the title handler reads both.
		pagers = getPagers();
		adapter = new BaseViewPagerAdapter(getChildFragmentManager(), pagers);
		mBaseViewPager.setAdapter(adapter);
		// A limit of 4 exceeds the two pages, so neither tab is destroyed while off screen.
		mBaseViewPager.setOffscreenPageLimit(4);
		mTabNav.setupWithViewPager(mBaseViewPager);
		mBaseViewPager.setCurrentItem(0, true);
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).setOperationIcon(
					R.mipmap.navbar_help, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The dialog keeps only the right-hand confirm button, whose click
							// just dismisses it.
							final SelectorDialog dialog = DialogUtil.createTipDialog(getActivity());
							dialog.setTitleText("发票申请说明");
							dialog.setMessageText("1、每月1～10日可申请开具上上月24日至上月23日期间完成订单金额的发票；\n" +
									"如：您在3月1～10日，可申请开具1月24日至2月23日完成订单金额的发票；\n" +
									"2、增值税发票申请购买方为单位的需要先填写“单位资质信息（普通发票资质和专用发票资质）”并确认《增票质资确认书》；\n" +
									"3、增值税专用发票不支持个人开票；\n" +
									"4、发票申请不含优惠券、积分、福利卡和其它非订单消费的使用额度。");
							dialog.hideLeftButton();
							dialog.setRightText("确定");
							dialog.setRightTextColor(R.color.main_green);
							dialog.setMessageGravityLeft();
							dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							});
							dialog.show();
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
		}
	}

	/**
	 * Holds the live titles shown by the adapter, while getPagers always returns new items
	 * carrying the base titles.
	 */
	private PagerItem[] pagers;
	BaseViewPagerAdapter adapter;

	@Override
	protected PagerItem[] getPagers() {
		return new PagerItem[]{
				new PagerItem("申请发票", UserInvoiceFragment.class, null),
				new PagerItem("申请记录", UserInvoiceRecordFragment.class, null)};
	}

	/**
	 * 在对应标签标题后追加数量
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventUserCouponTotal(UserCouponTotal total) {
		// total.getIndex() must be 0 or 1 to address a tab. Each event sets "(count)" after the
		// tab's original title.
		pagers[total.getIndex()].setTitle(getPagers()[total.getIndex()].getTitle()
				+ "(" + total.getCount() + ")");
		// Notifying the adapter makes the tabs reread their titles, e.g. "申请记录" with count 5
		// becomes "申请记录(5)".
		adapter.notifyDataSetChanged();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CodeValue code) {
		super.onEvent(code);
		// Base handling runs first; code 128 additionally moves back to the application tab,
		// posted on the pager with a 300 ms delay.
		if (code.getCode() == 128) {
			mBaseViewPager.postDelayed(new Runnable() {

				@Override
				public void run() {
					mBaseViewPager.setCurrentItem(0, true);
				}
			}, 300);
		}
	}
}
