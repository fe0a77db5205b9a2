/*
 * Shopping cart tab screen: a TabUserCartListViewV3 helper fills the pull-to-refresh list, and the
 * edit button swaps a normal toolbar fragment for an edit toolbar fragment. setupData and
 * setupDataOnEdit copy counts, amounts, check-all state and a tip string from the helper into both
 * toolbars and the tip banner. Edit actions (move to favorites, delete) and the cart count query
 * send requests through Api, and the replies go to callback objects that hold this activity. Those
 * callbacks and listeners use the static accessors below to read and write private state.
 * Preferences.isCartNeedefresh is set by onCreate and by receiverCallback type 2, and onResume
 * clears it after each pass.
 */
package com.quarefen.tastyfood.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.fragment.CarToolbarFragmentOne;
import com.quarefen.tastyfood.fragment.CarToolbarFragmentTwo;
import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;
import com.quarefen.tastyfood.type.UserCartGoods;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.type.UserCartQuan;
import com.quarefen.tastyfood.type.UserCartType;
import com.quarefen.tastyfood.user.UserSigninActivity;
import com.quarefen.tastyfood.utils.Preferences;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLTabActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CartListCallBack;
import unnamed.ExpandAnimationListener;
import unnamed.OutOfStockOkListener;
import unnamed.DismissListener;
import unnamed.FavCallBack;
import unnamed.DelCallBack;
import unnamed.CartEmptyCheckCallBack;
import unnamed.ToolbarOneActionListener;
import unnamed.ToolbarTwoActionListener;
import unnamed.DeleteCancelListener;
import unnamed.DeleteConfirmListener;
import unnamed.CollapseAnimationListener;

/**
 * 购物车
 */
public class TabUserCartActivityV3 extends FLTabActivity implements
		View.OnClickListener {

	private final String className = "TabUserCartActivityV3";

	private String token;

	private View backView, headerView;

	private TextView editButton;
	private TextView tipsText;
	// 是否编辑模式
	private boolean isEditMode = false;

	// 动画
	private AnimationSet animationSet;

	private PullToRefreshListView listView;
	private TabUserCartListViewV3 listHelper;

	// 判断全选按钮的状态，是否是全选状态
	private boolean isCheckAll = true;
	private String tips = "";

	CarToolbarFragmentOne editToolbar = new CarToolbarFragmentOne();
	CarToolbarFragmentTwo normalToolbar = new CarToolbarFragmentTwo();

	private UserCartType money = null;
	private int goodCount = 0;
	/**
	 * Sentinel -10 at start, restored by resetSelectedIndex.
	 */
	private int selectedIndex = -10;
	private int checkedCount = 0;

	/**
	 * checkGoods compares goodsList against cartGoods and trims goodsList in place.
	 */
	public ArrayList<UserCartProGoods> goodsList = new ArrayList<UserCartProGoods>();
	public ArrayList<UserCartProGoods> cartGoods = new ArrayList<UserCartProGoods>();
	CallBack favCallBack = new FavCallBack(this);
	CallBack delCallBack = new DelCallBack(this);
	CallBack cartCountCallBack = new CartEmptyCheckCallBack(this);
	public List<Map> goodsMaps = new ArrayList<Map>();
	ArrayList<UserCartProGoods> proGoodsList = new ArrayList<UserCartProGoods>();
	/**
	 * Null until checkGoods runs, then the same list object as goodsList; cartSubmit walks it when
	 * stockOk is false.
	 */
	ArrayList<UserCartProGoods> outOfStockGoods;
	public CustomSelectorDialog stockDialog;
	public CustomSelectorDialog confirmDialog;

	// 优惠券和优惠套餐的集合
	List<UserCartQuan> quanList = new ArrayList<UserCartQuan>();
	List<UserCartGroup> groupList = new ArrayList<UserCartGroup>();
	/**
	 * Starts true and changes only through setStockOk; while false, cartSubmit shows the stock
	 * dialog and stops.
	 */
	private boolean stockOk = true;

	public CallBack cartListCallBack = new CartListCallBack(this);

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TAG = "TabUserCartActivityV3";

		setContentView(R.layout.tab_usercart);

		token = mApp.getToken();

		// Both dialogs are built once and reused; each use sets their text and listeners again.
		confirmDialog = new CustomSelectorDialog(this);
		stockDialog = new CustomSelectorDialog(this);

		// The refresh flag is set here, but the first onResume creates the helper instead of
		// refreshing, then clears the flag.
		Preferences.isCartNeedefresh = true;
		TabUserCartListViewV3.getRecommendGoods = true;

		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-read on every resume so a token obtained on another screen is picked up.
		token = mApp.getToken();

		// The first resume builds the helper; later resumes refresh it only when the shared flag
		// is set.
		if (listHelper == null) {
			listHelper = new TabUserCartListViewV3(listView, this);
			// With an empty cart the tip banner stays hidden.
			if (listHelper.getAllGoodCount() == 0) {
				tipsText.setVisibility(View.GONE);

			}
		} else {
			if (Preferences.isCartNeedefresh) {
				listHelper.refresh();
			}

			if (listHelper.getAllGoodCount() == 0) {
				tipsText.setVisibility(View.GONE);
			}
		}

		Preferences.isCartNeedefresh = false;
	}

	@Override
	protected void receiverCallback(final int type) {
		// Only type 2 marks the cart for a refresh on the next onResume.
		if (type == 2) {
			Preferences.isCartNeedefresh = true;
		}
	}

	@Override
	public void linkUiVar() {
		this.tipsText = (TextView) findViewById(R.id.tab_user_cart_onedittip_wgt);
		this.backView = findViewById(R.id.id_tableft_back);
		this.headerView = findViewById(R.id.header);
		this.editButton = (TextView) findViewById(R.id.tab_user_cart_editbtn_id);
		this.listView = (PullToRefreshListView) findViewById(R.id.user_cart_pro_listview);
	}

	@Override
	public void bindListener() {
		this.backView.setOnClickListener(this);
		this.editButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {

		// The normal toolbar is shown first. The edit toolbar gets its listener now so it is ready
		// when onClick swaps it in.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.layout_container, normalToolbar).commit();
		editToolbar.setOnActionClickListenerOne(new ToolbarOneActionListener(
				this));
		normalToolbar
				.setOnActionClickListenerTwo(new ToolbarTwoActionListener(this));

	}

	public void setupData() {
		tips = listHelper.getTips();

		// These locals shadow the goodCount and money fields, which this method leaves unchanged.
		int goodCount = listHelper.getGoodCount();
		UserCartType money = listHelper.getMoney();

		normalToolbar.setupData(goodCount, money);

		if (listHelper.isCheckAll()) {
			isCheckAll = true;
		} else {
			isCheckAll = false;
		}
		editToolbar.setIsCheckAll(isCheckAll);
		normalToolbar.setIsCheckAll(isCheckAll);
		// The banner is shown only when the cart has items, edit mode is off and tips is
		// non-empty; otherwise its visibility is left as it was.
		if (listHelper.getAllGoodCount() != 0 && !isEditMode) {

			if (tips == null || tips.equals("")) {

			} else {
				tipsText.setText(tips);
				tipsText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Same as setupData, except the check-all state comes from the helper's edit-mode check.
	 */
	public void setupDataOnEdit() {
		tips = listHelper.getTips();

		int goodCount = listHelper.getGoodCount();
		UserCartType money = listHelper.getMoney();

		normalToolbar.setupData(goodCount, money);

		if (listHelper.isCheckAllOnEdit()) {
			isCheckAll = true;
		} else {
			isCheckAll = false;
		}
		editToolbar.setIsCheckAll(isCheckAll);
		normalToolbar.setIsCheckAll(isCheckAll);

		if (listHelper.getAllGoodCount() != 0 && !isEditMode) {

			if (tips == null || tips.equals("")) {

			} else {
				tipsText.setText(tips);
				tipsText.setVisibility(View.VISIBLE);
			}
		}
	}

	public void setIsCheckAllDisplay(boolean ischeckAll) {
		editToolbar.setIsCheckAll(ischeckAll);
		normalToolbar.setIsCheckAll(ischeckAll);
		// The helper is null until the first onResume, so before then only the toolbars change.
		if (listHelper != null) {
			listHelper.setCheckedAll(ischeckAll, isEditMode);
		}
	}

	public void moveToFav() {

		// An empty selection shows an alert and sends no request.
		String ids = listHelper.getSelectedGoodsIdsOnEdit();

		if (ids == null || ids.equals("")) {
			showAlert("请先选择商品");
			return;
		}
		String favIds = listHelper.getSelectedGoodsIdsOnEdit();
		// The reply goes to favCallBack.
		new Api(favCallBack, mActivity, true).CartFavAndDelGoods(token, favIds);
	}

	// 删除弹出框

	public void delete() {

		String delIds = listHelper.getSelectedGoodsIdsOnEdit();

		if (delIds == null || delIds.equals("")) {
			showAlert("请先选择商品");
			return;
		}
		String dels = listHelper.getSelectedGoodsIdsOnEdit();

		confirmDialog.setMybtnLeftText("暂不删除");
		confirmDialog.setMyRightText("确认删除");
		confirmDialog.setMyTitle("删除确认");
		// The count is the number of comma-separated ids, e.g. "12,15,30" gives 3.
		confirmDialog.setMyMessage("是否确认删除" + dels.split(",").length + "种商品？");
		confirmDialog.setMybtnLeftTextColor(R.color.tab_tab);
		confirmDialog.setMyRightTextColor(R.color.btn_cart_blue);
		confirmDialog.setMybtnLeftOnClickListener(new DeleteCancelListener(
				this));
		// The selected ids are captured in the confirm listener, so the request uses the selection
		// made when the dialog opened.
		confirmDialog.setMybtnRightOnClickListener(new DeleteConfirmListener(
				this, dels));
		confirmDialog.show();

	}

	public void delete(String dels) {
		// Sends the comma-separated ids; the reply goes to delCallBack.
		new Api(delCallBack, mActivity, true).CartDelGoods(token, dels);
	}

	public void getCartStatus() {
		// Reads the token from mApp directly rather than the cached field.
		new Api(cartCountCallBack, mActivity).GetCartCount(mApp.getToken());
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.id_tableft_back:
			this.finish();
			break;
		case R.id.tab_user_cart_editbtn_id: {
			// Leaving edit mode: if there are tips and items, the banner slides out with
			// push_up_out_cart and CollapseAnimationListener handles the end of the animation;
			// otherwise it is hidden at once.
			if (isEditMode) {
				isEditMode = false;
				if (tips == null || tips.equals("")) {
					tipsText.setVisibility(View.GONE);
				} else {

					if (listHelper.getAllGoodCount() == 0) {
						tipsText.setVisibility(View.GONE);
					} else {
						if (animationSet != null) {
							animationSet = null;
						}

						animationSet = (AnimationSet) AnimationUtils
								.loadAnimation(this,
										R.anim.push_up_out_cart);

						tipsText.startAnimation(animationSet);
						animationSet
								.setAnimationListener(new CollapseAnimationListener(
										this));
					}
				}
			} else {
				// Entering edit mode: the banner is hidden when there are no tips or the cart is
				// empty; otherwise it animates in through ExpandAnimationListener.
				isEditMode = true;
				if (tips == null || tips.equals("")
						|| listHelper.getAllGoodCount() == 0) {
					tipsText.setVisibility(View.GONE);
				} else {
					if (animationSet != null) {
						animationSet = null;
					}

					animationSet = (AnimationSet) AnimationUtils
							.loadAnimation(this, R.anim.push_up_in_cart);
					animationSet
							.setAnimationListener(new ExpandAnimationListener(
									this));
					tipsText.startAnimation(animationSet);
				}
			}

			// Called after the flag flips, so the list gets the new mode.
			changeListViewisInEdit(isEditMode);
			// 改变编辑和完成的状态
			if (isEditMode) {
				// The button reads "done" in edit mode and "edit" otherwise, and the matching
				// toolbar fragment slides in.
				editButton.setText("完成");
				// 切换到editToolbar
				getSupportFragmentManager().beginTransaction()
						.setCustomAnimations(R.anim.push_down_in,
								R.anim.push_up_out).replace(R.id.layout_container, editToolbar).commit();
			} else {
				editButton.setText("编辑");
				getSupportFragmentManager().beginTransaction()
						.setCustomAnimations(R.anim.push_down_in,
								R.anim.push_up_out).replace(R.id.layout_container, normalToolbar).commit();
			}
			break;
		}
		}

	}

	protected void changeListViewisInEdit(final boolean isEdit) {
		if (listHelper != null) {
			listHelper.changeListViewisInEdit(isEdit);
		}
	}

	public void cartSubmit() {
		// Without a token the user is sent to sign-in, and no checkout happens.
		if (mApp.getToken() == null) {

			Intent intent = new Intent();
			intent.setClass(mActivity, UserSigninActivity.class);
			mActivity.startActivity(intent);

		} else {
			int goodCount = listHelper.getGoodCount();
			if (goodCount > 0) {
				// Set through setStockOk, so the names come from the outOfStockGoods list that
				// checkGoods left behind.
				if (!stockOk) {
					stockDialog.setMyLeftVisibilityGone();
					stockDialog.setMyRightText("确定");
					stockDialog.setMyTitle("温馨提示");
					String names = "";
					for (int i = 0; i < outOfStockGoods.size(); i++) {
						// Each name is put in front with no separator, so [A, B] gives "BA".
						names = outOfStockGoods.get(i).getName() + names;
					}
					stockDialog.setMyMessage("您所选择的" + names + "商品已缺货请从购物车重新选择");
					stockDialog
							.setMybtnRightOnClickListener(new OutOfStockOkListener(
									this));
					stockDialog.setOnDismissListener(new DismissListener(this));
					stockDialog.show();
					return;
				}
				ArrayList<UserCartGoods> arrayGoods = listHelper
						.getSelectedGoods();
				ArrayList<UserCartProGoods> proArray = listHelper
						.getUserCartProGoods();
				String sids = listHelper.getids();
				UserCartType ccut = listHelper.getMoney();
				// The amount passed on is total minus discount, e.g. 100.0 and 15.0 give
				// formatDouble(85.0).
				String money2 = MsStringUtils.formatDouble(ccut.getTotalAmt()
						- ccut.getDiscountAmt())
						+ "";

				Intent intent = new Intent();
				intent.putParcelableArrayListExtra("selectedCartGoods",
						arrayGoods);
				intent.putParcelableArrayListExtra("selectedCartProGood",
						proArray);
				String str = "" + proArray;
				intent.putExtra("ids", sids);
				intent.putExtra("money", money2);
				// Count, amount and ids go to the order submit screen as strings; the goods lists
				// go as parcelable lists.
				intent.putExtra("goodCount", goodCount + "");
				intent.setClass(mActivity, OrderMySubmit_QCPActivity.class);
				mActivity.startActivity(intent);
			} else {
				// Reached when the helper reports no selected goods.
				showAlert("请先挑选商品");
			}
		}

	}

	/**
	 * These static accessors take the activity as an argument so the callback and listener classes
	 * can reach its private fields.
	 */
	public static String getToken(TabUserCartActivityV3 instance) {
		return instance.token;
	}

	public static TextView getTipsView(TabUserCartActivityV3 instance) {
		return instance.tipsText;
	}

	public static void setCheckAll(TabUserCartActivityV3 TabUserCartActivityV3,
								   boolean isCheckAll3) {
		TabUserCartActivityV3.isCheckAll = isCheckAll3;
	}

	public static boolean isCheckAll(TabUserCartActivityV3 TabUserCartActivityV3) {
		return TabUserCartActivityV3.isCheckAll;
	}

	public static TabUserCartListViewV3 getCartListView(
			TabUserCartActivityV3 TabUserCartActivityV3) {
		return TabUserCartActivityV3.listHelper;
	}

	public static void setMoney(TabUserCartActivityV3 TabUserCartActivityV3,
			UserCartType money) {
		TabUserCartActivityV3.money = money;
	}

	public static UserCartType getMoney(TabUserCartActivityV3 TabUserCartActivityV3) {
		return TabUserCartActivityV3.money;
	}

	public static void setGoodCount(TabUserCartActivityV3 TabUserCartActivityV3,
			int goods) {
		TabUserCartActivityV3.goodCount = goods;
	}

	public static int getGoodCount(TabUserCartActivityV3 TabUserCartActivityV3) {
		return TabUserCartActivityV3.goodCount;
	}

	public static void resetSelectedIndex(TabUserCartActivityV3 instance) {
		instance.selectedIndex = -10;
	}

	public static void setCheckedCount(TabUserCartActivityV3 instance,
			int checkedNum) {
		instance.checkedCount = checkedNum;
	}

	public static int getCheckedCount(TabUserCartActivityV3 instance) {
		return instance.checkedCount;
	}

	/**
	 * For each cart good whose tip is not "商品已领完", every goodsList entry with the same product id
	 * is removed. After a removal, i-- keeps the index on the next entry.
	 */
	public boolean checkGoods() {
		for (int a = 0; a < cartGoods.size(); a++) {
			if (!cartGoods.get(a).getTips().equals("商品已领完")) {

				for (int i = 0; i < goodsList.size(); i++) {
					if (cartGoods.get(a).getProduct_id() == goodsList.get(i)
							.getProduct_id()) {
						goodsList.remove(i);
						i--;
					}
				}

			}
		}

		// What is left is treated as out of stock. E.g. goodsList ids [1,2,3] and cartGoods ids 1
		// and 3 with other tips leave [2], so the method returns false; an empty remainder returns
		// true.
		outOfStockGoods = goodsList;
		return outOfStockGoods.size() > 0 ? false : true;
	}

	/**
	 * Controls whether cartSubmit opens the out-of-stock dialog.
	 */
	public static void setStockOk(TabUserCartActivityV3 instance,
			boolean isOk) {
		instance.stockOk = isOk;
	}
}
