/*
 * Binds a main or child card to the signed-in account using a card number and password. The card
 * kind comes from the type extra, which holds the clicked button's view id from
 * UserTorriTixCardActivity. It decides both the picture and label shown and which call,
 * BandParentCard or BandChildCard, is sent. cardNumber and cardPassword change only through the
 * static setters, checkTvOk enables submit when both are non-empty, and boundresult shows the
 * success dialog.
 */
package com.quarefen.tastyfood.my;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import unnamed.BindCallBack;
import unnamed.BindCardNoWatcher;
import unnamed.BindPasswordWatcher;
import unnamed.BoundConfirmClickListener;
import unnamed.BoundDismissListener;

public class UserTorriTixCardBoundActivity extends FLActivity implements
		View.OnClickListener {

	private ImageButton backButton;
	private EditText cardTypeEdit, codeEdit, nameEdit;
	private ImageView cardImage;
	private TextView submitButton;
	private ListViewForScrollView cardDescList;
	private TorriTixCardDescAdapter cardDescAdapter;
	private ArrayList<TorriTixCardDescType> cardDescs = new ArrayList<TorriTixCardDescType>();
	/**
	 * Both start empty, so checkTvOk and the bind request see null only if a setter passes null.
	 */
	private String userToken, cardNumber = "", cardPassword = "";
	/**
	 * Holds a view id, not a small code. R.id.cardBtnBindParent means main card; any other value
	 * means child card, including 0 when the extra is missing.
	 */
	private int cardType;
	CallBack bindCallback = new BindCallBack(this);

	public CustomSelectorDialog dialog;

	public static void setCardNumber(UserTorriTixCardBoundActivity activity,
			String num) {
		activity.cardNumber = num;
	}

	public static void setCardPassword(UserTorriTixCardBoundActivity activity,
			String pass) {
		activity.cardPassword = pass;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_torritix_card_bound);

		userToken = mApp.getToken();
		// Must be read before linkUiVar, which picks the image and label from it.
		cardType = getIntent().getIntExtra("type", 0);

		dialog = new CustomSelectorDialog(this);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.cardBtnBack);
		cardDescList = (ListViewForScrollView) findViewById(R.id.cardListParent);
		cardImage = (ImageView) findViewById(R.id.cardImageCardApplyResult);
		cardTypeEdit = (EditText) findViewById(R.id.cardEtChildCardType);
		if (cardType == R.id.cardBtnBindParent) {
			cardImage.setImageResource(R.drawable.card_parent_undone);
			cardTypeEdit.setText("主卡");
		} else {
			cardImage.setImageResource(R.drawable.card_child_undone);
			cardTypeEdit.setText("副卡");
		}
		codeEdit = (EditText) findViewById(R.id.cardEtChildMsgCode);
		nameEdit = (EditText) findViewById(R.id.cardEtChildPass);
		submitButton = (TextView) findViewById(R.id.tvOk);
		cardDescAdapter = new TorriTixCardDescAdapter(this, cardDescs);
		cardDescList.setAdapter(cardDescAdapter);
		cardDescList.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		cardDescs.add(new TorriTixCardDescType("1、本卡只能与一个账号绑定，不可重复绑定。", 0, 0));
		cardDescs.add(new TorriTixCardDescType("2、绑定成功后所下订单都可以通过本卡取货。", 0, 0));
		cardDescAdapter.notifyDataSetChanged();

		codeEdit.addTextChangedListener(new BindCardNoWatcher(this));
		nameEdit.addTextChangedListener(new BindPasswordWatcher(this));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cardBtnBack:
			finish();
			break;
		case R.id.tvOk:// 绑定
			// Both paths share bindCallback and send the stored number and password; only the Api
			// method differs by cardType.
			if (cardType == R.id.cardBtnBindParent) {
				new Api(bindCallback, mActivity, true).BandParentCard(
						userToken, cardNumber, cardPassword);
			} else {
				new Api(bindCallback, mActivity, true).BandChildCard(userToken,
						cardNumber, cardPassword);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Reuses the dialog made in onCreate. The left button is hidden, so only the right confirm
	 * button shows, with BoundConfirmClickListener on it. BoundDismissListener runs whenever the
	 * dialog closes.
	 */
	public void boundresult()
	{
		dialog.setMyTitle("绑定成功");
		dialog.setMyMessage("您已经可以对之后的订单开柜取货了。");
		dialog.setMyRightText("确定");
		dialog.setMyLeftVisibilityGone();
		dialog.setMybtnRightOnClickListener(new BoundConfirmClickListener(this));
		dialog.setOnDismissListener(new BoundDismissListener(this));
		dialog.show();
	}

	/**
	 * Submit is enabled only when the number and password are both non-null and non-empty.
	 */
	public void checkTvOk() {
		if (cardNumber != null && cardNumber.length() > 0 && cardPassword != null
				&& cardPassword.length() > 0)
		{
			submitButton.setEnabled(true);
		} else {
			submitButton.setEnabled(false);
		}
	}
}
