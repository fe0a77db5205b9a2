/*
 * Shows the invoice types from the server as a single-choice list, with a footer that holds a
 * summary list and an OK button. sendRequestData starts the load and parseList turns the response
 * into SingleSelector items. Once executeOnLoadDataSuccess has run, a second request sends last
 * month's spending and the amount already invoiced to callBack. callBack then either fills the
 * summary list or shows a one-button dialog whose dismissal calls finish(). Picking a type calls
 * checkChange, which stores the choice and enables OK, and onClick opens the page for that type's
 * id.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SingleSelectorAdapter;
import com.quarefen.tastyfood.adapter.widget.LineTextStyleAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.LineTextStyle;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** 用户发票类型Fragment */
public class UserInvoicetTypeFragment extends BaseListFragment<SingleSelector>
		implements OnCheckChange {
	private static final String CACHE_KEY_PREFIX = "null";// 缓存key前缀
	ViewHolder vh;
	LineTextStyleAdapter adapter;
	CustomSelectorDialog dialog;
	/**
	 * Last month's spending minus the amount already invoiced, recomputed on each onSuccess.
	 */
	double money;
	/**
	 * Backing data of the footer's LineTextStyleAdapter, so rows added here appear only after
	 * notifyDataSetChanged.
	 */
	private ArrayList<LineTextStyle> list = new ArrayList<LineTextStyle>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserInvoicetTypeFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The footer is inflated into llBottomWrapper before the ViewHolder binds, because
		// injection looks up listview and tvOK inside that wrapper.
		llBottomWrapper.addView(AppContext.layoutInflater().inflate(
				R.layout.widget_bottom_invoice_type, null));
		vh = new ViewHolder(llBottomWrapper, this);

		// 手动设定与父布局边界距离
		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
				llBottomWrapper.getLayoutParams());
		// getListViewMarginBottom() must return a dimen resource id, because it is resolved to
		// pixels here.
		mLayoutParams.setMargins(0, AppContext.resources().getDimensionPixelSize(
						R.dimen.space_154), 0, AppContext.resources()
						.getDimensionPixelSize(getListViewMarginBottom()));
		mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		llBottomWrapper.setLayoutParams(mLayoutParams);

		adapter = new LineTextStyleAdapter(getActivity(), list);
		vh.listview.setAdapter(adapter);
		vh.listview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// One dialog is reused for every message. Its right-button colour is set once, and each
		// case below sets the title, text and listeners again.
		dialog = new CustomSelectorDialog(getActivity());
		dialog.setMyRightTextColor(R.color.blue);
	}

	@Override
	protected void sendRequestData() {
		SHApiHelper.GetInvoiceType(getCallBack());
	}

	@Override
	protected synchronized SingleSelectorList parseList(String json,
			int queueIndex) {
		// The response is wrapped into an object before parsing, so a bare array such as [{...}]
		// becomes {list:[{...}]} and fills SingleSelectorList's list field.
		SingleSelectorList list = JsonUtils.toBean(SingleSelectorList.class,
				"{list:" + json + "}");
		return list;
	}

	@Override
	protected ListBaseAdapter<SingleSelector> getListAdapter() {
		// Selections in this adapter are reported back through checkChange.
		return new SingleSelectorAdapter(1).setmOnCheckChange(this);
	}

	@Override
	protected synchronized SingleSelectorList readList(Serializable seri) {
		// Throws ClassCastException if the cached object is not a SingleSelectorList.
		return ((SingleSelectorList) seri);
	}

	@Override
	protected String getCacheKeyPrefix() {
		// The key joins the prefix, mCatalog and the login uid, so each user gets a separate
		// cache. For example, catalog 3 and uid 42 give "null342".
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		return 10000000;
	}

	@Override
	public int getListViewMarginTop() {
		// Returns a resource id rather than a pixel size.
		return R.dimen.space_10;
	}

	@Override
	public boolean getSwipeRefreshLayoutEnable() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			// tvOK stays disabled until checkChange runs, but this check still guards against a
			// selection that arrived as null.
			if (mSingleSelector == null) {
				AppContext.showToast("请选择发票类型！");
				break;
			}
			// Ids 1, 2 and 3 each open their own invoice page, and any other id leaves the click
			// with no effect.
			switch (mSingleSelector.getId()) {
			case 1:
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.USER_INVOICE_RETAIL);
				break;

			case 2:
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.USER_INVOICE_ADDED_PRO);
				break;
				
			case 3:
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.USER_INVOICE_COMMON);
				break;
			}
			break;
		}
	}
	

	
	

	@Override
	protected synchronized void executeOnLoadDataSuccess(List<SingleSelector> data,
			int queueIndex) {
		super.executeOnLoadDataSuccess(data, queueIndex);
		// Uses the callBack field, not getCallBack(), so the quota response goes to the handler
		// below instead of back into list parsing.
		SHApiHelper.UserGetPrepareInvoice(callBack, AppContext.getInstance().getToken());
		
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		return true;
	}

	/**
	 * Binds the footer's views and routes OK clicks to the fragment. OK starts disabled so it
	 * can't be pressed before a type is chosen.
	 */
	static class ViewHolder {
		@InjectView(R.id.listview)
		ListViewForScrollView listview;
		@InjectView(R.id.tvOK)
		TextView tvOK;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(this.listener);
			tvOK.setEnabled(false);
		}
	}

	double lastmonthconsume;
	double appliedinvoice;
	/**
	 * The last type chosen in the list, or null until checkChange is first called.
	 */
	SingleSelector mSingleSelector = null;

	@Override
	public void checkChange(boolean isChecked, Bundle args) {
		// isChecked is ignored: any call replaces the selection with the TYPE_INDX parcelable and
		// enables OK.
		mSingleSelector = args.getParcelable("TYPE_INDX");
		vh.tvOK.setEnabled(true);
	}
	protected CallBack callBack = new CallBack() {
		@Override
		public void startVirtualRequest() {
		}

		@Override
		public void onSuccess(String data) {
			try {
				// A missing or non-numeric lastmonthconsume, appliedinvoice or daydiff throws
				// JSONException, which leads to the catch-block dialog.
				JSONObject mObj = new JSONObject(data);
				lastmonthconsume = mObj.getDouble("lastmonthconsume");
				appliedinvoice = mObj.getDouble("appliedinvoice");
				money = lastmonthconsume - appliedinvoice;
				int daydiff = mObj.getInt("daydiff");
				// With 500 spent and 200 invoiced, money is 300 and the summary rows are shown.
				// With 200 and 200, money is 0 and spending is non-zero, so the quota-used dialog
				// appears. With 0 and 0, the no-spending dialog appears.
				if (money <= 0) {
					if (lastmonthconsume != 0) {
						dialog.setMyTitle("无额度记录");
						dialog.setMyMessage("您已申请过相应额度的发票，暂无剩余额度记录");
						dialog.setMyRightText("我懂了");
						dialog.setMyLeftVisibilityGone();
						dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								// Dismissing the dialog, whether by the button or otherwise, calls
								// finish().
								finish();
							}
						});
						dialog.show();
					} else {
						dialog.setMyTitle("无消费记录");
						dialog.setMyMessage("您上月没有在食行消费，尚无消费记录");
						dialog.setMyRightText("我懂了");
						dialog.setMyLeftVisibilityGone();
						dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								finish();
							}
						});
						dialog.show();
						
					}

				} else {
					String str1 ="您上月已消费商品总额¥"
							+ StringUtils.formatDouble(lastmonthconsume)
							+ "。";
					String str2 = "已经申请额度¥"
							+ StringUtils.formatDouble(appliedinvoice)
							+ "。";
					String str3 = "申请发票的日期为每月1日至"+daydiff+"日，您可申请上月相应额度的发票。";
					// Each row passes start and end offsets. For the amounts, the span starts at
					// '¥' and stops before the closing '。'.
					list.add(new LineTextStyle(str1, str1.indexOf('¥'), str1.length() - 1));
					list.add(new LineTextStyle(str2, str2.indexOf('¥'), str2.length() - 1));
					// The span starts just after "日期为" and ends at "，您", so it covers the date
					// range that contains daydiff.
					list.add(new LineTextStyle(str3, str3.indexOf("日期为") + 3, str3.indexOf("，您")));
					
					adapter.notifyDataSetChanged();

				}
			} catch (JSONException e) {
				dialog.setMyTitle("无法申请");
				dialog.setMyLeftVisibilityGone();
				dialog.setMyRightText("我懂了");
				dialog.setMyMessage("系统异常");
				dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						finish();
					}
				});
				dialog.show();
			}

		}

		@Override
		public void onFailure(int errCode, String errMsg) {
			// Server errors show errMsg in the same one-button dialog, and dismissing it also
			// calls finish().
			dialog.setMyTitle("无法申请");
			dialog.setMyMessage(errMsg);
			dialog.setMyLeftVisibilityGone();
			dialog.setMyRightText("我懂了");
			dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					finish();
				}
			});
			dialog.show();
		}
	};

}
