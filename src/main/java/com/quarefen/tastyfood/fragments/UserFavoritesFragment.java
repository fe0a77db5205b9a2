/*
 * Shows the user's favorites as a paged recycler list and lets them open, delete or subscribe to
 * items, sending analytics events around each action. onRefresh requests a page, parseResponse
 * turns the JSON into a GoodsList, and onDataLoaded resets the delete button and then either hides
 * the edit action for an empty list or installs it again. The edit action flips editMode, which
 * switches item taps from opening a product to toggling each Goods' checked flag. Those checked
 * flags on the adapter's items are the shared state that the delete button and the name and id
 * helpers read. Deletes, from the batch button or a long press, report to deleteCallback, whose
 * success calls refresh. Event-bus messages add a product to the cart, update the cart badge, or
 * set needRefresh so the next onResume reloads.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserFavoritesAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SubscribleList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 描述: 收藏列表
 */

public class UserFavoritesFragment extends BaseGeneralReservedRecyclerFragment<Goods> implements UserFavoritesAdapter.OnReminderListener, ScreenAutoTracker {

    /**
     * While true, item taps toggle selection instead of opening the product. The edit action
     * flips it, and every flip clears all selections; an empty load turns it off.
     */
    private boolean editMode = false;
    /**
     * Batch delete button; it is visible only in edit mode, and its label shows the selection
     * count.
     */
    private TextView deleteButton;
    /**
     * Cart shortcut; it is hidden together with its badge while in edit mode.
     */
    private ImageView cartButton;
    private TextView cartCountView;

    @Override
    protected ListEntity parseResponse(String result, int objId) throws Exception {
        return parseGoodsList(result, objId);
    }

    public static void open(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_FAVORITES);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        deleteButton = root.findViewById(R.id.tv_operation);
        cartButton = root.findViewById(R.id.iv_cart_menu);
        cartCountView = root.findViewById(R.id.tv_cart_count_badge);

        // Stores two values on the app singleton before the cart screen is opened.
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppContext.getInstance().setCacheMode(5);
                AppContext.getInstance().setPageSize(5);
                UserCarFragment.launch(UserFavoritesFragment.this.getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Fills the badge once at setup; onEvent repeats the same call for event code 203.
        AccountHelper.showUnreadCount(mContext, cartCountView);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedIds never returns null, so only the size test can trigger the toast.
                List<Integer> checkedIds = getCheckedIds();
                if (checkedIds == null || checkedIds.size() == 0) {
                    AppContext.showToast("请选择商品！");
                } else {
                    // Confirmation dialog whose message uses the count; for example, three checked
                    // items give "是否确认删除3件商品？".
                    final SelectorDialog dialog = DialogUtil.createConfirmDialog(getActivity());
                    dialog.setLeftText("暂不删除");
                    dialog.setRightText("确认删除");
                    dialog.setTitleText("删除确认");
                    dialog.setMessageText("是否确认删除" + checkedIds.size() + "件商品？");
                    dialog.setLeftTextColor(R.color.blue);
                    dialog.setRightTextColor(R.color.red);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Analytics is wrapped in its own try so that a tracking failure is
                            // logged and never blocks the delete request that follows.
                            try {
                                Map map = new HashMap();
                                map.put("pageType", "收藏");
                                map.put("prePosition", "收藏列表");
                                map.put("page", 60);
                                // These helpers expect at least one checked item, which the
                                // non-empty check above guarantees.
                                map.put("commodityName", getCheckedNames());
                                map.put("commodityID", getCheckedProductIds());
                                JSONObject data = SensorsTracker.mapToJsonWithModule(map);
                                SensorsTracker.trackEvent("deleteCollect", data);
                            } catch (Exception e) {
                                Log.e("deleteCollect", e.getMessage());
                            }
                            // Sends the ids captured when the delete button was tapped; the list
                            // reloads once deleteCallback succeeds.
                            ApiRequests.deleteWishLists(getActivity(), deleteCallback, AppContext
                                    .getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(), checkedIds);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Installs the edit action in the host activity's title bar; nothing is installed unless
        // the activity is a BaseActivity.
        setupEditButton();
        // The entry-page event is best effort; any exception is dropped so that setup finishes.
        try {
            Map map = new HashMap();
            map.put("pageType", "收藏");
            map.put("prePosition", "收藏列表");
            map.put("page", 60);

            JSONObject data = SensorsTracker.mapToJsonWithModule(map);
            SensorsTracker.trackEvent("enterMyFavorites", data);
        } catch (Exception e) {
        }
        // Runs after the badge is filled, so its current text is included in the analytics
        // property.
        trackCartCount();
    }

    /**
     * Attaches the badge text as a view property of the cart button; for example, a badge showing
     * 3 gives "commodityNumber=3". It is read only once, at setup.
     */
    private void trackCartCount() {
        JSONObject extra;
        extra = new JSONObject();
        try {
            extra.put("componentId", 9);
            extra.put("extra", "commodityNumber=" + cartCountView.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(cartButton, extra);
    }

    private void setupEditButton() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every toggle clears all checked flags and resets the button to a disabled
                    // "删除", so a selection never carries over between sessions.
                    editMode = !editMode;
                    updateEditViews();

                    ((BaseActivity) getActivity()).showOperationTextOnly(editMode ? "完成" : "编辑");
                    ((UserFavoritesAdapter) adapter).setEdit(editMode);
                    deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    for (Goods goods : adapter.getItems()) {
                        goods.setChecked(false);
                    }
                    deleteButton.setText("删除");
                    deleteButton.setEnabled(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Keeps the cart button and badge hidden while editMode is on, so they never overlap the
     * delete button.
     */
    private void updateEditViews() {
        cartButton.setVisibility(editMode ? View.GONE : View.VISIBLE);
        cartCountView.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Gson-based parse of the whole response into a GoodsList; objId is not used.
     */
    protected synchronized GoodsList parseGoodsList(String result, int objId) {
        return GsonUtils2.fromJson(GoodsList.class, result);
    }

    @Override
    protected void onRefresh() {
        // Passes the paging state from the base class together with the stored user guid and
        // token.
        ApiRequests.requestWishListPage(getActivity(), requestCallback, AppContext.getInstance().getUserGuid(), AppContext
                .getInstance().getAccessToken2(), pageIndex, getPageSize());
    }

    @Override
    protected BaseRecyclerAdapter<Goods> createAdapter() {
        return new UserFavoritesAdapter(this, getActivity(), 2, this);
    }

    @Override
    protected void onDataLoaded(ListEntity<Goods> data) {
        // Any reload, including one after a delete, starts with no selection shown on the button.
        deleteButton.setText("删除");
        deleteButton.setEnabled(false);
        // An empty list forces edit mode off and removes the title action, because there is
        // nothing left to select.
        if (data.getList().isEmpty()) {
            deleteButton.setVisibility(View.GONE);
            editMode = false;
            updateEditViews();
            ((UserFavoritesAdapter) adapter).setEdit(false);
            ((BaseActivity) getActivity()).hideOperation();
        } else {
            // Registers the edit action again, so it reappears after an earlier empty load had
            // hidden it.
            setupEditButton();
        }
    }

    @Override
    protected void onItemClickData(Goods goods, int position, View view) {
        if (editMode) {
            goods.setChecked(!goods.isChecked());
            // Redraws the list first, then counts every checked item again instead of tracking a
            // running total.
            notifyDataChanged();

            int selected = 0;
            for (Goods item : adapter.getItems()) {
                if (item.isChecked())
                    selected++;
            }
            if (selected == 0) {
                deleteButton.setText("删除");
                deleteButton.setEnabled(false);
            } else {
                // For example, two checked items give "删除（2）" with the button enabled.
                deleteButton.setText("删除（" + selected + "）");
                deleteButton.setEnabled(true);
            }
        } else {
            // Outside edit mode, a tap opens the product only when the item is published; other
            // taps do nothing.
            if (goods.isPublished()) {
                GoodsRouter.show(getActivity(), goods.getProductId(), 8);
            }
        }
    }

    /**
     * Collects the favorite record ids (getId), not product ids; these are what the delete request
     * sends.
     */
    public List<Integer> getCheckedIds() {
        List<Integer> ids = new ArrayList<>();
        for (Goods goods : adapter.getItems()) {
            if (goods.isChecked())
                ids.add(goods.getId());
        }
        return ids;
    }

    /**
     * Joins the checked product names with commas and strips the trailing comma; for example, A
     * and B give "A,B". It needs at least one checked item.
     */
    public String getCheckedNames() {
        String ids = "";
        for (Goods goods : adapter.getItems()) {
            if (goods.isChecked())
                ids += goods.getProductName() + ",";
        }
        return ids.substring(0, ids.length() - 1);
    }

    /**
     * Same join as getCheckedNames but over product ids; for example, 11 and 42 give "11,42".
     */
    public String getCheckedProductIds() {
        String ids = "";
        for (Goods goods : adapter.getItems()) {
            if (goods.isChecked())
                ids += goods.getProductId() + ",";
        }
        return ids.substring(0, ids.length() - 1);
    }

    @Override
    protected void onItemLongClickData(Goods goods, int position) {
        final SelectorDialog dialog = DialogUtil.createConfirmDialog(getActivity());
        dialog.setTitleText("删除此商品");
        dialog.hideMessage();
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before tracking and the request, so it closes even if
                // later steps fail.
                dialog.dismiss();
                try {
                    Map map = new HashMap();
                    map.put("pageType", "收藏");
                    map.put("prePosition", "收藏列表");
                    map.put("page", 60);
                    map.put("specialTopic", 0);
                    map.put("activity", 0);
                    map.put("commodityName", goods.getProductName());
                    map.put("commodityID", goods.getProductId());

                    JSONObject data = SensorsTracker.mapToJsonWithModule(map);
                    SensorsTracker.trackEvent("deleteCollect", data);
                } catch (Exception e) {
                    Log.e("deleteCollect", e.getMessage());
                }
                ApiRequests.deleteWishLists(getActivity(), deleteCallback, AppContext.getInstance()
                        .getUserGuid(), AppContext.getInstance().getAccessToken2(), Arrays.asList(goods.getId()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddDoods(Goods goods) {
        List<ProductAddCart> list = new ArrayList<>();
        list.add(new ProductAddCart(goods.getProductId(), 1, goods.getPeriodMoney(), goods.getUnitPeriodMoney()));
        AddToCartRequest addToCartRequest = new AddToCartRequest(getActivity(), list, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                AppContext.showToast("添加成功！");
            }

            @Override
            public void onStart() {
                // The wait dialog spans the request, shown on start and hidden on completion.
                showWaitDialog();
            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        }, "收藏", "", goods.getPosition(), 0);
        // Extra request fields are set before submit, so they are included in the call.
        addToCartRequest.setSalesNumberLabel(goods.getBoughtInfo());
        addToCartRequest.setOrderType(goods.getBizType());
        addToCartRequest.submit();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        /** 刷新数量 */
        if (event.getCode() == 203) {
            AccountHelper.showUnreadCount(mContext, cartCountView);
        }
        // Code 127 only sets a flag; the reload waits until onResume.
        if (event.getCode() == 127) {
            needRefresh = true;
        }
    }

    /**
     * Set by event 127 and consumed by onResume; it defers a refresh while the page is not in
     * front.
     */
    private boolean needRefresh = false;

    @Override
    public void onResume() {
        // Reloads at most once per resume, and the flag is cleared whether or not a refresh ran.
        if (needRefresh)
            refresh();
        needRefresh = false;
        super.onResume();
    }

    @Override
    public void state(int id) {
        ApiRequests.requestSubscribeState(subscribeCallback, mContext, id);
    }

    @Override
    public void change(final int commodityId, String commodityName) {
        // The id is kept because arrivalNoticeCallback.onFailure needs it to mark the item
        // subscribed.
        this.commodityId = commodityId;
        ApiRequests.subscribeProduct(arrivalNoticeCallback, mContext, commodityId);
        try {
            Map map = new HashMap();
            map.put("page", 60);
            map.put("prePosition", "收藏列表");
            map.put("pageType", "收藏");
            map.put("commodityID", String.valueOf(commodityId));
            map.put("commodityName", commodityName);

            JSONObject data = SensorsTracker.mapToJsonWithModule(map);
            SensorsTracker.trackEventWithContext(mContext, "arrivalNotice", data);
        } catch (Exception e) {
        }
    }

    /**
     * The last id passed to change; it is read when a subscribe attempt reports "用户已订阅".
     */
    private int commodityId;

    ApiCallback subscribeCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t) {
            // The raw response is wrapped as "{list:...}" so that a bare JSON array parses into
            // SubscribleList. Only the first entry updates the adapter.
            SubscribleList list = GsonUtils2.fromJson(SubscribleList.class, "{list:" + t + "}");
            ((UserFavoritesAdapter) adapter).changeState(list.getList().get(0).getSsuId(),
                    list.getList().get(0).isSubscribe());
        }
    };
    ApiCallback arrivalNoticeCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t) {
            // A non-empty response is taken as the subscribed item's id and parsed with
            // Integer.parseInt before the row is marked subscribed.
            if (t != null && !t.equals("")) {
                Toast toast = Toast.makeText(getActivity(), "订阅成功,商品到货会通过消息通知您~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                ((UserFavoritesAdapter) adapter).changeState(Integer.parseInt(t), true);
            } else {
                Toast toast = Toast.makeText(getActivity(), "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }

        @Override
        public void onFailure(int errorCode, String strMsg, int objId) {
            super.onFailure(errorCode, strMsg, objId);
            // An "already subscribed" failure counts as success: the stored commodityId is marked
            // subscribed, and every other message shows the retry toast.
            if (strMsg != null && strMsg.equals("用户已订阅")) {
                Toast toast = Toast.makeText(mContext, "已订阅！", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                ((UserFavoritesAdapter) adapter).changeState(commodityId, true);
            } else {
                Toast toast = Toast.makeText(mContext, "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    };
    protected ApiCallback deleteCallback = new ApiCallback() {
        @Override
        public void onFailure(int errorCode, String strMsg, int objId) {
            AppContext.showToast(strMsg);
        }

        @Override
        public void onSuccess(String t) {
            // The label is set first, then refresh reloads the list, and onDataLoaded resets the
            // label to a disabled "删除".
            deleteButton.setText("删除（0）");
            refresh();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_favorites;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject extra;
        extra = new JSONObject();
        extra.put("businessId", 8);
        extra.put("moduleId", 24);
        extra.put("routerId", 59);
        extra.put("timestampNow", System.currentTimeMillis());
        return extra;
    }
}
