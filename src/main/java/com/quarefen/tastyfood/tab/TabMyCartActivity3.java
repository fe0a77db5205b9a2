/*
 * Shopping cart screen. It builds a TabMyCartListViewV3 over a pull-to-refresh list and swaps
 * between two toolbar fragments for normal and edit mode. Delete, move-to-favourite and count
 * requests go through Api with callback objects that reach the activity's private state through
 * static accessors. Preferences.isCartNeedefresh links other code to onResume: it is set in
 * onCreate and by receiver code 2, and it is cleared on every resume. Submitting checks sign-in,
 * the selected count and stock before opening the order screen with the selected goods and payable
 * amount.
 */
package com.quarefen.tastyfood.tab;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.fragment.CarToolbarFragmentOne;
import com.quarefen.tastyfood.fragment.CarToolbarFragmentTwo;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;
import com.quarefen.tastyfood.type.UserCartGoods;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.type.UserCartQuan;
import com.quarefen.tastyfood.type.UserCartType;
import com.quarefen.tastyfood.user.UserSigninActivity;
import com.quarefen.tastyfood.utils.Preferences;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CartCloseReceiver;
import unnamed.CartAnimEndListener;
import unnamed.CartAnimStartListener;
import unnamed.CartStockDialogOkListener;
import unnamed.CartStockDismissListener;
import unnamed.CartCallBack;
import unnamed.CartFavCallBack;
import unnamed.CartDelCallBack;
import unnamed.CartCountCallBack;
import unnamed.CartToolbarOneActionListener;
import unnamed.CartToolbarTwoActionListener;
import unnamed.CartDeleteCancelListener;
import unnamed.CartDeleteConfirmListener;

public class TabMyCartActivity3 extends FLActivity implements View.OnClickListener {
	private String token;
	private final String className = "TabUserCartActivityV3";
	/**
	 * True while the cart is in edit mode; only the edit button in onClick toggles it. It picks
	 * the toolbar fragment and whether the tips may show.
	 */
	private boolean inEdit = false;
	/**
	 * Mirrors the list's check-all state; setupData and setupDataOnEdit recompute it, and the
	 * static accessors expose it.
	 */
	private boolean checkAll = true;
	/**
	 * Tip text last read from the list; null or empty means tipsView is hidden when the mode
	 * changes.
	 */
	private String tips = "";
	private UserCartType cartMoney;
	private PullToRefreshListView cartPullList;
	private TabMyCartListViewV3 cartListView;
	private TextView editButton, tipsView;
	private View backButton, contentView;
	private AnimationSet tipsAnimation;
	/**
	 * Stored and read only through the static accessors; this class gives its values no meaning.
	 */
	private int refreshCode = 0;
	/**
	 * Two separate dialogs, so the delete confirmation and the stock warning each keep their own
	 * texts and listeners.
	 */
	public CustomSelectorDialog deleteDialog, stockDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TAG = className;
		setContentView(R.layout.activity_tab_cart);
		token = mApp.getToken();
		deleteDialog = new CustomSelectorDialog(this);
		stockDialog = new CustomSelectorDialog(this);
		// Both flags are set before the first onResume builds the list; onResume then clears
		// isCartNeedefresh whichever branch it takes.
		Preferences.isCartNeedefresh = true;
		TabMyCartListViewV3.getRecommendGoods = true;
		linkUiVar();
		bindListener();
		ensureUi();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.close");
		// Registered once here and unregistered in onDestroy.
		registerReceiver(closeReceiver, intentFilter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The token is read again on each resume, so a sign-in made on another screen is picked
		// up.
		token = mApp.getToken();
		// The first resume builds the list. Later resumes refresh it only when the flag was
		// raised. Both branches hide the tips when the cart holds no goods.
		if (cartListView == null) {
			cartListView = new TabMyCartListViewV3(cartPullList, this);
			if (cartListView.getAllGoodCount() == 0) {
				tipsView.setVisibility(View.GONE);
			}
		} else {
			if (Preferences.isCartNeedefresh == true) {
				cartListView.refresh();
			}
			if (cartListView.getAllGoodCount() == 0) {
				tipsView.setVisibility(View.GONE);
			}
		}
		// Clearing here means a refresh request is served on one resume only.
		Preferences.isCartNeedefresh = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the single registerReceiver call in onCreate.
		unregisterReceiver(closeReceiver);
	}

	@Override
	public void receiverCallback(int receiveString) {
		// Only code 2 is handled; it defers the reload to the next onResume instead of refreshing
		// now.
		if (receiveString == 2) {
			Preferences.isCartNeedefresh = true;
		}
	}

	@Override
	public void linkUiVar() {
		tipsView = (TextView) findViewById(R.id.tab_cart_edit_tips);
		backButton = findViewById(R.id.ms_header_back_btn);
		backButton.setVisibility(View.VISIBLE);
		contentView = findViewById(R.id.tab_cart_content_layout);
		editButton = (TextView) findViewById(R.id.tab_cart_edit);
		cartPullList = (PullToRefreshListView) findViewById(R.id.tab_cart_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		editButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		// The normal toolbar is shown first because inEdit starts false. Listeners are attached to
		// both fragments now, so later swaps in onClick need no rewiring.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.cart_card_tool, toolbarFragmentTwo).commit();
		toolbarFragmentOne.setOnActionClickListenerOne(new CartToolbarOneActionListener(this));
		toolbarFragmentTwo.setOnActionClickListenerTwo(new CartToolbarTwoActionListener(this));
	}

	// Cart Toolbar
	CarToolbarFragmentOne toolbarFragmentOne = new CarToolbarFragmentOne();
	/**
	 * Both fragments are created with the activity and reused; each mode switch just replaces one
	 * with the other in R.id.cart_card_tool.
	 */
	CarToolbarFragmentTwo toolbarFragmentTwo = new CarToolbarFragmentTwo();

	/**
	 * setupData and cartSubmit read the count from the list into locals of the same name and leave
	 * this field unchanged; only the static accessors touch it.
	 */
	private int goodCount = 0;
	/**
	 * Starts at -10, and resetSelectedIndex puts it back to -10.
	 */
	private int selectedIndex = -10;
	/**
	 * checkGoods removes entries from productGoods in place; whatever remains is treated as
	 * unavailable.
	 */
	public ArrayList<UserCartProGoods> productGoods = new ArrayList<UserCartProGoods>();
	public ArrayList<UserCartProGoods> cartGoods = new ArrayList<UserCartProGoods>();
	ArrayList<UserCartProGoods> checkedGoods = new ArrayList<UserCartProGoods>();
	public List<Map> goodsMaps = new ArrayList<Map>();
	List<UserCartQuan> couponList = new ArrayList<UserCartQuan>();
	List<UserCartGroup> groupList = new ArrayList<UserCartGroup>();
	/**
	 * When false, cartSubmit shows the stock dialog and stops before building the order intent.
	 */
	private boolean stockOk = true;

	/**
	 * These static accessors let the separate callback and listener classes read and write this
	 * activity's private fields.
	 */
	public static String getToken(TabMyCartActivity3 mContext) {
		return mContext.token;
	}

	public static TextView getTipsView(TabMyCartActivity3 mContext) {
		return mContext.tipsView;
	}

	public static void setCheckAll(TabMyCartActivity3 mContext, boolean checkAll) {
		mContext.checkAll = checkAll;
	}

	public static boolean isCheckAll(TabMyCartActivity3 mContext) {
		return mContext.checkAll;
	}

	public static TabMyCartListViewV3 getCartListView(TabMyCartActivity3 mContext) {
		return mContext.cartListView;
	}

	public static void setCartMoney(TabMyCartActivity3 mContext, UserCartType cartMoney) {
		mContext.cartMoney = cartMoney;
	}

	public static UserCartType getCartMoney(TabMyCartActivity3 mContext) {
		return mContext.cartMoney;
	}

	public static void setGoodCount(TabMyCartActivity3 mContext, int goodCount) {
		mContext.goodCount = goodCount;
	}

	public static int getGoodCount(TabMyCartActivity3 mContext) {
		return mContext.goodCount;
	}

	public static void resetSelectedIndex(TabMyCartActivity3 mContext) {
		mContext.selectedIndex = -10;
	}

	public static void setRefreshCode(TabMyCartActivity3 mContext, int refreshCode) {
		mContext.refreshCode = refreshCode;
	}

	public static int getRefreshCode(TabMyCartActivity3 mContext) {
		return mContext.refreshCode;
	}

	public static void setStockOk(TabMyCartActivity3 mContext, boolean stockOk) {
		mContext.stockOk = stockOk;
	}

	/**
	 * Pulls tips, the selected count and the money from the list into toolbarFragmentTwo, and
	 * syncs check-all on both toolbars. The tip is only ever shown here, never hidden. For
	 * example, tips "X" with 3 goods and inEdit false shows it; with inEdit true, tipsView is left
	 * as it was.
	 */
	public void setupData() {
		tips = cartListView.getTips();
		int goodCount = cartListView.getGoodCount();
		UserCartType money = cartListView.getMoney();
		toolbarFragmentTwo.setupData(goodCount, money);
		if (cartListView.isCheckAll()) {
			checkAll = true;
		} else {
			checkAll = false;
		}

		toolbarFragmentOne.setIsCheckAll(checkAll);
		toolbarFragmentTwo.setIsCheckAll(checkAll);

		if (cartListView.getAllGoodCount() != 0) {
			if (inEdit == false) {
				if (tips != null && !tips.equals("")) {
					tipsView.setText(tips);
					tipsView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Same as setupData except that check-all comes from the list's edit-mode selection through
	 * isCheckAllOnEdit.
	 */
	public void setupDataOnEdit() {
		tips = cartListView.getTips();
		int goodCount = cartListView.getGoodCount();
		UserCartType money = cartListView.getMoney();
		toolbarFragmentTwo.setupData(goodCount, money);
		if (cartListView.isCheckAllOnEdit()) {
			checkAll = true;
		} else {
			checkAll = false;
		}

		toolbarFragmentOne.setIsCheckAll(checkAll);
		toolbarFragmentTwo.setIsCheckAll(checkAll);

		if (cartListView.getAllGoodCount() != 0) {
			if (inEdit == false) {
				if (tips != null && !tips.equals("")) {
					tipsView.setText(tips);
					tipsView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/*
	 * 全选按钮
	 */
	public void setIsCheckAllDisplay(boolean isCheckAll) {
		// Both toolbars are updated first. cartListView stays null until the first onResume, so
		// before then only the toolbars change; inEdit tells the list which selection to apply.
		toolbarFragmentOne.setIsCheckAll(isCheckAll);
		toolbarFragmentTwo.setIsCheckAll(isCheckAll);
		if (cartListView != null) {
			cartListView.setCheckedAll(isCheckAll, inEdit);
		}
	}

	/**
	 * A null or empty edit-mode selection only shows an alert; otherwise the ids go to
	 * CartFavAndDelGoods and favCallBack handles the reply.
	 */
	public void moveToFav() {
		String selectIds = cartListView.getSelectedGoodsIdsOnEdit();
		if (selectIds != null && !selectIds.equals("")) {
			String ids = cartListView.getSelectedGoodsIdsOnEdit();
			Api api = new Api(favCallBack, mActivity, true);
			api.CartFavAndDelGoods(token, ids);
		} else {
			showAlert("请先选择商品");
		}
	}

	/**
	 * The kind count in the message comes from the comma-separated ids; for example, "12,15,20"
	 * splits into 3. The confirm listener gets the same id string.
	 */
	public void delete() {
		final String selectIds = cartListView.getSelectedGoodsIdsOnEdit();
		if (selectIds != null && !selectIds.equals("")) {
			final String ids = cartListView.getSelectedGoodsIdsOnEdit();
			deleteDialog.setMybtnLeftText("暂不删除");
			deleteDialog.setMyRightText("确认删除");
			deleteDialog.setMyTitle("删除确认");
			deleteDialog.setMyMessage("是否确认删除" + ids.split(",").length
					+ "种商品？");
			deleteDialog.setMybtnLeftTextColor(R.color.item_title);
			deleteDialog.setMyRightTextColor(R.color.text_orange);
			deleteDialog
					.setMybtnLeftOnClickListener(new CartDeleteCancelListener(this));
			deleteDialog
					.setMybtnRightOnClickListener(new CartDeleteConfirmListener(this,
							ids));
			deleteDialog.show();
		} else {
			showAlert("请先选择商品");
		}
	}

	/**
	 * Sends the delete request at once, without the confirmation dialog; delCallBack handles the
	 * reply.
	 */
	public void delete(final String ids) {
		Api api = new Api(delCallBack, mActivity, true);
		api.CartDelGoods(token, ids);
	}

	/**
	 * These are built when the object is constructed, so each one exists before any method here
	 * fires a request with it.
	 */
	public CallBack cartCallBack = new CartCallBack(this);
	CallBack favCallBack = new CartFavCallBack(this);
	CallBack delCallBack = new CartDelCallBack(this);
	CallBack cartCountCallBack = new CartCountCallBack(this);

	private BroadcastReceiver closeReceiver = new CartCloseReceiver(this);

	/**
	 * Uses the token straight from mApp rather than the cached field; cartCountCallBack gets the
	 * result.
	 */
	public void getCartStatus() {
		Api api = new Api(cartCountCallBack, mActivity);
		api.GetCartCount(mApp.getToken());
	}

	/**
	 * Set only by checkGoods, and it then refers to the same list object as productGoods.
	 */
	ArrayList<UserCartProGoods> unavailableGoods;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ms_header_back_btn:
			finish();
			break;
		case R.id.tab_cart_edit:
			// Leaving edit mode: the tip slides back in with push_top_in when there is a tip and
			// the cart is not empty; otherwise it is hidden.
			if (inEdit == true) {
				inEdit = false;
				if (tips == null || tips.equals("")) {
					tipsView.setVisibility(View.GONE);
				} else {
					if (cartListView.getAllGoodCount() != 0) {
						if (tipsAnimation != null) {
							tipsAnimation = null;
						}
						tipsAnimation = (AnimationSet) AnimationUtils
								.loadAnimation(this, R.anim.push_top_in);
						tipsView.startAnimation(tipsAnimation);

						tipsAnimation
								.setAnimationListener(new CartAnimEndListener(this));
					} else {
						tipsView.setVisibility(View.GONE);
					}
				}
			} else {
				// Entering edit mode: the tip is hidden at once if there is nothing to show;
				// otherwise it slides out with push_top_out and CartAnimStartListener.
				inEdit = true;
				if (tips == null || tips.equals("")
						|| cartListView.getAllGoodCount() == 0) {
					tipsView.setVisibility(View.GONE);
				} else {
					if (tipsAnimation != null) {
						tipsAnimation = null;
					}
					tipsAnimation = (AnimationSet) AnimationUtils.loadAnimation(
							this, R.anim.push_top_out);
					tipsAnimation
							.setAnimationListener(new CartAnimStartListener(this));
					tipsView.startAnimation(tipsAnimation);
				}
			}
			// The list switches mode before the toolbar is swapped, so the fragment shown matches
			// the list's mode.
			changeListViewisInEdit(inEdit);
			if (inEdit == true) {
				editButton.setText("完成");
				getSupportFragmentManager()
						.beginTransaction()
						.setCustomAnimations(R.anim.back_slide_in_left,
								R.anim.back_slide_in_right)
						.replace(R.id.cart_card_tool, toolbarFragmentOne)
						.commit();
			} else {
				editButton.setText("编辑");
				getSupportFragmentManager()
						.beginTransaction()
						.setCustomAnimations(R.anim.back_slide_in_left,
								R.anim.back_slide_in_right)
						.replace(R.id.cart_card_tool, toolbarFragmentTwo)
						.commit();
			}
			break;
		}
	}

	protected void changeListViewisInEdit(boolean boo) {
		// The guard covers clicks made before the first onResume has built the list.
		if (cartListView != null) {
			cartListView.changeListViewisInEdit(boo);
		}
	}

	/**
	 * Checks run in this order, and each failure stops the submit. A null token opens sign-in. No
	 * selected goods shows an alert. stockOk false shows the stock dialog. The names there are
	 * prepended with no separator, so unavailable [A, B] reads "BA".
	 */
	public void cartSubmit() {
		if (mApp.getToken() == null) {
			Intent signInIntent = new Intent();
			signInIntent.setClass(mActivity, UserSigninActivity.class);
			mActivity.startActivity(signInIntent);
			return;
		}
		int goodCount = cartListView.getGoodCount();
		if (goodCount <= 0) {
			showAlert("请先挑选商品");
			return;
		}
		if (!stockOk) {
			stockDialog.setMyLeftVisibilityGone();
			stockDialog.setMyRightText("确定");
			stockDialog.setMyTitle("温馨提示");
			String names = "";
			for (int i = 0; i < unavailableGoods.size(); i++) {
				names = unavailableGoods.get(i).getName() + names;
			}
			stockDialog.setMyMessage("您所选择的" + names + "商品已缺货请从购物车重新选择");
			stockDialog
					.setMybtnRightOnClickListener(new CartStockDialogOkListener(this));
			stockDialog.setOnDismissListener(new CartStockDismissListener(this));
			stockDialog.show();
			return;
		}

		ArrayList<UserCartGoods> selectedGoods = cartListView.getSelectedGoods();
		ArrayList<UserCartProGoods> selectedProGoods = cartListView.getUserCartProGoods();
		String str = cartListView.getids();
		UserCartType money = cartListView.getMoney();
		// Payable amount is total minus discount; for example, 58.5 - 8.5 gives 50.0 before
		// MsStringUtils.formatDouble formats it.
		double ddd = money.getTotalAmt() - money.getDiscountAmt();
		String stringDesc = MsStringUtils.formatDouble(ddd) + "";
		Intent intent = new Intent();
		intent.putParcelableArrayListExtra("selectedCartGoods",
				selectedGoods);
		intent.putParcelableArrayListExtra("selectedCartProGood",
				selectedProGoods);
		String proGoodsDesc = "" + selectedProGoods;
		// The ids, money and count are passed as strings next to the two parcelable lists.
		intent.putExtra("ids", str);
		intent.putExtra("money", stringDesc + "");
		intent.putExtra("goodCount", goodCount + "");
		intent.setClass(mActivity, OrderMySubmit_QCPActivity.class);
		mActivity.startActivity(intent);
	}

	public boolean checkGoods() {
		// For each cart item whose tip differs from the given text, this removes every
		// productGoods entry with the same product id. The j-- keeps the index on the element that
		// shifted into the freed slot. For example, cart ids {1,2} against product {1,2,3} leaves
		// {3}, so it returns false; an empty remainder returns true.
		for (int i = 0; i < cartGoods.size(); i++) {
			if (!cartGoods.get(i).getTips().equals("商品已领完")) {
				for (int j = 0; j < productGoods.size(); j++) {
					if (cartGoods.get(i).getProduct_id() == productGoods.get(j)
							.getProduct_id()) {
						productGoods.remove(j);
						j--;
					}
				}
			}
		}
		unavailableGoods = productGoods;
		return unavailableGoods.size() <= 0;
	}

}
