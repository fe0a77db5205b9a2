/*
 * Shows the goods a promotion activity lets the user choose and sends a changed choice to the
 * server. onCreate reads the extras, including the goods already chosen and the amount tally,
 * linkUiVar fills the description and tag, and ensureUi loads the list with the incoming
 * selection. Confirm closes when the list's ids equal the incoming selection and otherwise posts
 * them through chooseCallBack. The sort button either broadcasts a close action and goes to the
 * sort screen, or opens GoodsListPromotionActivity for a result and finishes when the amount still
 * needed comes back changed.
 */
package com.quarefen.tastyfood.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.PromotionGoodsListView;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.RoundTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

import unnamed.PromotionGoodsChooseCallBack;

public class PromotionGoodsListAvtivity extends FLActivity implements
		OnClickListener {

	/**
	 * 打印日志类
	 */
	private final String className = PromotionGoodsListAvtivity.class
			.getSimpleName();

	/**
	 * 返回列表按钮
	 */
	private ImageButton backButton;

	/**
	 * 列表view
	 */
	private PullToRefreshListView pullListView;

	/**
	 * 商品列表
	 */
	private PromotionGoodsListView listView;

	/**
	 * 促销活动ID
	 */
	private int activityId;

	/**
	 * 提示文字
	 */
	private String tipText;
	private String activityTypeName;
	private String tagColor;
	private String activityDescription;
	private LinearLayout tagContainer;

	private TextView descView;
	private TextView confirmButton;
	private TextView selectedCountView;

	private ArrayList<UserCartProGoods> selectedGoods;

	boolean hasQuan = false;

	private int canGetNum = 0;

	/**
	 * Stays "-1" without a quan extra, which leaves the sort button visible.
	 */
	String quanCount = "-1";

	/**
	 * 排序
	 */
	private TextView sortButton;
	/**
	 * 当前屏幕
	 */
	DisplayMetrics displayMetrics;
	/**
	 * Passed to startActivityForResult; onActivityResult does not check it, so any RESULT_OK
	 * result is handled the same way.
	 */
	final int requestCode = 10101;
	private TextView tipView;
	/**
	 * 分组满的金额
	 */
	private double canGetNumDouble;
	/**
	 * 距离分组满还差的金额，超过的话则显示已满xx金额
	 */
	private double groupNeed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(R.layout.activity_promotion_goods_list);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		Intent i = getIntent();
		// Any quan extra, whatever its value, sends the sort button down the broadcast-and-sort
		// path.
		if (i.hasExtra("quan")) {
			hasQuan = true;
			quanCount = i.getStringExtra("quan");
		}
		tipText = i.getStringExtra("tip");
		activityId = i.getIntExtra("id", -1);
		// -1 marks a missing id or CanGetNum; both go on unchanged to the list and to the choose
		// request.
		canGetNum = i.getIntExtra("CanGetNum", -1);
		activityTypeName = i.getStringExtra("ActivityTypeName");
		tagColor = i.getStringExtra("color");
		activityDescription = i.getStringExtra("ActivityDescription");
		// May be null when no selection was passed; getSelectedAllGoodsIds then returns "".
		selectedGoods = i.getParcelableArrayListExtra("selectedGoods");

		canGetNumDouble = i.getDoubleExtra("GroupCartMoney", 0);
		groupNeed = i.getDoubleExtra("GroupNeed", 0);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	// --------------------------------------------------------------初始化-------------------------------------------------------------//

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.top_nav_bar_btn_left);
		tagContainer = (LinearLayout) findViewById(R.id.llayout_activity_promotion_goods_list_desc_tag);
		descView = (TextView) findViewById(R.id.tv_activity_promotion_goods_list_desc_text);
		selectedCountView = (TextView) findViewById(R.id.tv_activity_promotion_goods_list_selected_count);
		confirmButton = (TextView) findViewById(R.id.tv_common_list_confirm);
		sortButton = (TextView) findViewById(R.id.tv_activity_promotion_goods_list_desc_sort);
		tipView = (TextView) findViewById(R.id.tv_tip);
		// Exactly "0" hides the sort button, so neither sort path is reachable.
		if (quanCount.equals("0")) {
			sortButton.setVisibility(View.GONE);
		}
		pullListView = (PullToRefreshListView) findViewById(R.id.activity_promotion_lv);

		descView.setText(activityDescription);
		tipView.setText(tipText);
		// 控制显示提示
		int color = R.color.goods_list_promotion_tag;
		// Color.parseColor throws on a null or malformed string; the exception is swallowed and
		// the value assigned above is kept.
		try {
			color = Color.parseColor(tagColor);
		} catch (Exception e) {
		}
		RoundTextView tmpTxtView = new RoundTextView(this, color);
		// 元素大小
		LinearLayout.LayoutParams tmpLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, (int) (20 * displayMetrics.density));
		tmpTxtView.setLayoutParams(tmpLp);
		// 文字
		tmpTxtView.setTextSize(12f);
		tmpTxtView.setPadding(10, 0, 10, 0);
		tmpTxtView.setTextColor(getResources().getColorStateList(
				R.color.goods_list_promotion_icon_txt));
		// 文字居中
		tmpTxtView.setGravity(Gravity.CENTER);
		tmpTxtView.setText(activityTypeName);
		tagContainer.addView(tmpTxtView);
	}

	// --------------------------------------------------------------bindListener-------------------------------------------------------------//

	/**
	 * 绑定事件请放这里
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		sortButton.setOnClickListener(this);
	}

	// --------------------------------------------------------------ensureUi-------------------------------------------------------------//

	/**
	 * 动态初始化UI请放这里
	 * */
	@Override
	public void ensureUi() {
		// Only pulling from the top is allowed; unlike the gift screen, refresh gets no activity
		// type or colour.
		pullListView.setMode(Mode.PULL_FROM_START);
		listView = new PromotionGoodsListView(pullListView, this);
		listView.refresh(activityId, selectedGoods, canGetNum, tipText);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_nav_bar_btn_left: // 关闭
			finish();
			break;
		case R.id.tv_common_list_confirm: // 确认
			// A plain string comparison: the same ids in the same order close without a request,
			// while any difference, order included, posts the list's ids with the token and the
			// activity id.
			if (listView.getAllGoodsIds().equals(getSelectedAllGoodsIds())) {
				finish();
			} else {
				new Api(chooseCallBack, mActivity, true)
						.CartPromotionActivityChoose(mApp.getToken(), 0,
								activityId, listView.getAllGoodsIds());
			}
			break;
		// 排序
		case R.id.tv_activity_promotion_goods_list_desc_sort:
			// With a quan extra, an "action.close" broadcast goes out first and then the inherited
			// gotoSortActivity is called.
			if (hasQuan) {
				Intent intent = new Intent();
				intent.setAction("action.close");
				mActivity.sendBroadcast(intent);
			gotoSortActivity();
			}else {
				// Uses the keys GoodsListPromotionActivity reads, so the id goes as a String, the
				// colour as colorT and canGetNumDouble as GroupCartMoney; isFromProList turns on
				// its tally.
				Intent intent = new Intent();
				intent.setClass(this, GoodsListPromotionActivity.class);
				// 促销活动ID
				intent.putExtra("id", String.valueOf(activityId));
				// 设置标题和提示用
				intent.putExtra("navbarTitleStr", activityTypeName);
				intent.putExtra("ActivityTypeName", activityTypeName);
				intent.putExtra("tip", tipText);
				intent.putExtra("colorT", tagColor);
				intent.putExtra("ActivityDescription", activityDescription);
				// 传递满了的金额
				intent.putExtra("GroupCartMoney", canGetNumDouble);
				// 传递还差的金额
				intent.putExtra("GroupNeed", groupNeed);
				intent.putExtra("isFromProList", true);
				startActivityForResult(intent, requestCode);
			}
			break;
		default:
			break;
		}
	}

	// --------------------------------------------------------------onActivityResult-------------------------------------------------------------//

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (resultCode == RESULT_OK) {
			if (data != null) {
				// A missing GroupNeed defaults to this screen's own value, which keeps it open;
				// the doubles are compared exactly, so any change finishes it.
				double need = data.getDoubleExtra("GroupNeed", groupNeed);
				if (groupNeed != need) {
					finish();
				}
			}
		}
	}

	// --------------------------------------------------------------addCallBack-------------------------------------------------------------//

	CallBack chooseCallBack = new PromotionGoodsChooseCallBack(this);

	// --------------------------------------------------------------logic-------------------------------------------------------------//

	public void setdataDisplay() {
		// With 1 chosen and canGetNum 2 the label reads 已选1/2.
		selectedCountView.setText("已选" + listView.getSelectdGoodsNum() + "/"
				+ canGetNum);
	}

	/**
	 * Joins each incoming good's productVariantId with commas in list order, so 5 then 9 gives
	 * "5,9", and null or empty gives ""; it must match the format of listView.getAllGoodsIds for
	 * confirm to skip the request.
	 */
	public String getSelectedAllGoodsIds() {
		String selectIds = "";
		if (selectedGoods != null) {
			if (selectedGoods.size() > 0) {
				for (int i = 0; i < selectedGoods.size(); i++) {
					if (selectIds.equals("")) {
						selectIds = selectedGoods.get(i).getProductVariantId()
								+ "";
					} else {
						selectIds = selectIds + ","
								+ selectedGoods.get(i).getProductVariantId();
					}
				}
			}
		}
		return selectIds;
	}
}
