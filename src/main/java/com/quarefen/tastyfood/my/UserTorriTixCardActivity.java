/*
 * Shows the card screen: two fixed lists of description lines, buttons to bind a main or a child
 * card, and an apply button, with card status loaded from the server. onCreate wires the screen in
 * a fixed order (linkUiVar, bindListener, then ensureUi). onResume asks
 * Api.PrepareCustomerCardInfo for the token's card info through a TorriTixCardInfoCallBack built
 * with this activity. Code outside the class reaches the private views and state only through
 * static accessors that take the activity as an argument. The childCard flag, set from outside,
 * decides whether the apply button opens the application form or the payment screen.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.ListViewForScrollView;
import com.quarefen.tastyfood.list.TorriTixCardDescAdapter;
import com.quarefen.tastyfood.type.TorriTixCardDescType;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

import unnamed.TorriTixCardInfoCallBack;

public class UserTorriTixCardActivity extends FLActivity implements
		View.OnClickListener {

	private ImageButton backButton;
	private TextView parentTip, childTip, cardTitle, applyButton;
	private LinearLayout cardContainer;
	private ImageView cardImage;
	private ListViewForScrollView parentList, childList;
	private TorriTixCardDescAdapter parentAdapter, childAdapter;
	/**
	 * These lists are filled in ensureUi, after linkUiVar has already passed them to the adapters.
	 * The notifyDataSetChanged calls at the end of ensureUi make the adapters redraw.
	 */
	private ArrayList<TorriTixCardDescType> parentDescs = new ArrayList<TorriTixCardDescType>(), childDescs = new ArrayList<TorriTixCardDescType>();
	private TextView parentCardButton, childCardButton;
	private String userToken;
	/**
	 * All three flags start false and are changed only through the static setters below. Within
	 * this class only childCard is read, in onClick.
	 */
	private boolean applied = false, parentCard = false, childCard = false;
	/**
	 * The card number and owner are written and read only through the static setters and getters;
	 * nothing else in this class uses them.
	 */
	private String cardNo, cardOwner;

	/**
	 * Static accessors that read or write a field of the activity passed in, so code outside the
	 * class can update this screen's views and card state.
	 */
	public static TextView getParentCardButton(UserTorriTixCardActivity activity) {
		return activity.parentCardButton;
	}

	public static TextView getChildCardButton(UserTorriTixCardActivity activity) {
		return activity.childCardButton;
	}

	public static void setApplied(UserTorriTixCardActivity activity,
			boolean applied) {
		activity.applied = applied;
	}

	public static boolean isApplied(UserTorriTixCardActivity activity) {

		return activity.applied;
	}

	public static void setParentCard(UserTorriTixCardActivity activity,
			boolean parentCard) {
		activity.parentCard = parentCard;
	}

	public static boolean isParentCard(UserTorriTixCardActivity activity) {
		return activity.parentCard;
	}

	public static void setChildCard(UserTorriTixCardActivity activity,
			boolean childCard) {
		activity.childCard = childCard;
	}

	public static boolean isChildCard(UserTorriTixCardActivity activity) {
		return activity.childCard;
	}

	public static void setCardNo(UserTorriTixCardActivity activity, String no) {
		activity.cardNo = no;
	}

	public static String getCardNo(UserTorriTixCardActivity activity) {
		return activity.cardNo;
	}

	public static void setCardOwner(UserTorriTixCardActivity activity,
			String owner) {
		activity.cardOwner = owner;
	}

	public static String getCardOwner(UserTorriTixCardActivity activity) {
		return activity.cardOwner;
	}

	CustomSelectorDialog dialog;

	public static TextView getParentTip(UserTorriTixCardActivity activity) {
		return activity.parentTip;
	}

	public static TextView getChildTip(UserTorriTixCardActivity activity) {
		return activity.childTip;
	}

	public static LinearLayout getCardContainer(UserTorriTixCardActivity activity) {
		return activity.cardContainer;
	}

	public static ImageView getCardImage(UserTorriTixCardActivity activity) {
		return activity.cardImage;
	}

	public static TextView getCardTitle(UserTorriTixCardActivity activity) {
		return activity.cardTitle;
	}

	public static TextView getApplyButton(UserTorriTixCardActivity activity) {
		return activity.applyButton;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_torritix_card);

		// The token is read once at creation and reused by every resume request.
		userToken = mApp.getToken();

		dialog = new CustomSelectorDialog(this);

		// linkUiVar must run first: bindListener and ensureUi use the views and adapters it
		// creates, and notifyDataSetChanged in ensureUi needs non-null adapters.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.cardBtnBack);
		parentList = (ListViewForScrollView) findViewById(R.id.cardListParent);
		childList = (ListViewForScrollView) findViewById(R.id.cardListChild);
		parentAdapter = new TorriTixCardDescAdapter(this, parentDescs);
		childAdapter = new TorriTixCardDescAdapter(this, childDescs);
		parentList.setAdapter(parentAdapter);
		childList.setAdapter(childAdapter);
		parentList.setSelector(new ColorDrawable(Color.TRANSPARENT));
		childList.setSelector(new ColorDrawable(Color.TRANSPARENT));
		parentCardButton = (TextView) findViewById(R.id.cardBtnBindParent);
		childCardButton = (TextView) findViewById(R.id.cardBtnBindChild);
		parentTip = (TextView) findViewById(R.id.cardTvParent);
		childTip = (TextView) findViewById(R.id.cardTvChild);
		cardTitle = (TextView) findViewById(R.id.cardTvTitle);
		applyButton = (TextView) findViewById(R.id.tvOk);
		cardContainer = (LinearLayout) findViewById(R.id.cardChildContainer);
		cardImage = (ImageView) findViewById(R.id.cardChildImage);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		parentCardButton.setOnClickListener(this);
		childCardButton.setOnClickListener(this);
		applyButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		parentDescs
				.add(new TorriTixCardDescType(
						"1、首次申请为免费申请（主卡和副卡各1张)",
						0,
						0));
		// The two ints are character offsets into the line's own text. Here indexOf of the
		// two-character word is 6, and adding 2 gives 8. The full stop is at 16, so the pair 8..16
		// brackets the amount phrase. Lines without such a phrase pass 0 and 0.
		parentDescs
				.add(new TorriTixCardDescType(
						"2、首次申请条件累计充值¥50元。",
						"2、首次申请条件累计充值¥50元。".indexOf("条件") + 2,
						"2、首次申请条件累计充值¥50元。".indexOf('。')));
		// Traced the same way: the character after the fee word is at 10 and the full stop at 13,
		// giving 10..13 around the price.
		parentDescs.add(new TorriTixCardDescType("3、补办单卡单次收费¥5元。",
				"3、补办单卡单次收费¥5元。".indexOf('费') + 1, "3、补办单卡单次收费¥5元。"
						.indexOf('。')));
		parentDescs
				.add(new TorriTixCardDescType(
						"4、申请时须填写收卡人姓名、联系电话及详细地址，以便我们能准确快递寄送给您。",
						0,
						0));

		childDescs.add(new TorriTixCardDescType("1、本卡为优选商城会员本人开柜取菜使用。", 0, 0));
		childDescs.add(new TorriTixCardDescType("2、为了你正常使用，收到卡必须绑定激活。",
				0,
				0));
		childDescs.add(new TorriTixCardDescType("3、本卡只能与一个账号绑定，不可重复绑定。",
				0,
				0));
		childDescs.add(new TorriTixCardDescType("4、绑定成功后所下订单都可以通过本卡取货。",
				0,
				0));
		childDescs.add(new TorriTixCardDescType(
				"5、若有遗失、消磁、损坏请马上挂失，并补办。以免给你带来损失和麻烦。",
				0,
				0));
		childDescs.add(new TorriTixCardDescType(
				"6、本卡请勿弯折，刮擦、烘烤、浸泡和接近磁性物体。",
				0,
				0));
		childDescs.add(new TorriTixCardDescType("7、本卡最终解释权归优选商城所有。",
				0,
				0));

		// Both lists were filled after setAdapter, so the adapters must be told their data
		// changed.
		parentAdapter.notifyDataSetChanged();
		childAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the return from the bind, apply or payment screens
		// started here, so card info is fetched again each time.
		new Api(apiCallback,mActivity,true).PrepareCustomerCardInfo(userToken);
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cardBtnBack:
			finish();
			break;
		case R.id.tvOk://申请主卡/副卡
			Intent _intent = new Intent();
			// childCard true opens the application form. Otherwise the payment screen opens,
			// including before any card info has arrived, since the flag starts false.
			if(childCard){
				_intent.setClass(UserTorriTixCardActivity.this, UserTorriTixCardApplyActivity.class);
			}
			else{
				_intent.setClass(UserTorriTixCardActivity.this, PaymentActivity.class);
			}
			startActivity(_intent);
			break;
		case R.id.cardBtnBindParent://主卡
			Intent intentP = new Intent();
			intentP.setClass(UserTorriTixCardActivity.this,
					UserTorriTixCardBoundActivity.class);
			// The clicked view's id is sent as type. UserTorriTixCardBoundActivity compares it
			// with R.id.cardBtnBindParent to choose the main or child flow, so these ids must stay
			// in step.
			intentP.putExtra("type", v.getId());
			startActivity(intentP);
			break;
		case R.id.cardBtnBindChild://副卡
			Intent intentC = new Intent();
			intentC.setClass(UserTorriTixCardActivity.this,
					UserTorriTixCardBoundActivity.class);
			// The child button's id is not the parent id, so the bound screen takes its child
			// branch.
			intentC.putExtra("type", v.getId());
			startActivity(intentC);
			break;
		default:
			break;
		}
	}

	/**
	 * Constructed with this activity. Though declared last, it is a field initializer and is set
	 * at construction, before onResume first uses it.
	 */
	CallBack apiCallback = new TorriTixCardInfoCallBack(this);

}
