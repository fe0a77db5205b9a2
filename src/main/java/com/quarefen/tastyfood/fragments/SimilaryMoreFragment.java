/*
 * Shows a paged, single-column list of goods similar to one product, and lets the user add them to
 * the cart, subscribe to arrival notices and open their detail pages. A static start method packs
 * the product id and source into arguments. initBundle reads them back before onRefresh requests
 * pages of 10. The adapter calls back into this fragment for cart adds and subscriptions, and
 * subscription replies come back through shared callbacks that update the adapter's state for one
 * goods id. A floating wrapper appears after the list is scrolled down and scrolls it back to the
 * top when tapped.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.SimilaryMoreGoodAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.ProductSubscribeInfo;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SubscribleList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.SensorsPropertyBuilder;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.GoodsAddListener;

/**
 * 相似商品
 */

public class SimilaryMoreFragment extends BaseGeneralRecyclerFragment<Goods> implements SimilaryMoreGoodAdapter.OnReminderListener, ScreenAutoTracker, GoodsAddListener {
    /**
     * Product whose similar goods are listed; it is read from the arguments in initBundle and sent
     * with every page request and in the screen tracking properties.
     */
    private   int                   productId;
    public static boolean           needReload = false;
    /**
     * Static, so every instance shares the value from the most recent start call; it is handed to
     * the adapter and appended to item click tracking.
     */
    private static String           markCode;

    LinearLayout llGoToWrapper;

    private static String productIdKey = "similay_productid";
    private int source;
    private static final String SOURCEABOUTSIMILART="SOURCEABOUTSIMILART";

    /**
     * Launches the list in a simple-back host with the product id and source as arguments, then
     * stores the mark code and sets the reload flag in static fields.
     */
    public static void start(Context context, int productid, int source, String markCode) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.SIMILARYMORELIST, createArguments(productid, source));
        SimilaryMoreFragment.markCode = markCode;
        needReload = true;
    }

    public static Bundle createArguments(int productid, int source) {
        Bundle bundle = new Bundle();
        bundle.putInt(productIdKey, productid);
        bundle.putInt(SOURCEABOUTSIMILART, source);
        return bundle;
    }

    /**
     * Both keys must match the ones createArguments writes; a key that is missing reads back as 0.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        productId = bundle.getInt(productIdKey);
        source = bundle.getInt(SOURCEABOUTSIMILART);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_similary_more;
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // The cart shortcut is installed only when the host is a BaseActivity; other hosts get no
        // operation icon.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationIcon(R.mipmap.common_icon_cart_n, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppContext.getInstance().reportEventId(8);
                    AppContext.getInstance().reportEventKey(8);
                    UserCarFragment.launch(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Tapping hides the wrapper before jumping to item 0, so it stays hidden until the next
        // idle scroll check.
        llGoToWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llGoToWrapper.setVisibility(View.GONE);
                recyclerView.scrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Visibility is decided only when scrolling stops. For example, a first visible
                // item at position 3 shows the wrapper, and position 2 hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // This visibility check runs only when the layout manager is a
                        // LinearLayoutManager (which includes GridLayoutManager).
                        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= 3) {
                                llGoToWrapper.setVisibility(View.VISIBLE);
                            } else {
                                llGoToWrapper.setVisibility(View.GONE);
                            }
                        }
                    }catch (Exception e){
                        //ViewAdapter onClick 时空指针
                    }
                }
            }
        });
    }

    /**
     * The page number is ignored; each response body is parsed as a GoodsList, which supplies the
     * list entity to the base class.
     */
    @Override
    protected synchronized ListEntity<Goods> parseResponse(String response, int page) throws Exception {
        return GsonUtils2.fromJson(GoodsList.class, response);
    }

    @Override
    protected void onRefresh() {
        // Page numbers sent to the server start at 1, so an index of 0 is bumped before the
        // request. For example, the first refresh asks for page 1 with 10 items.
        if (pageIndex == 0) {
            pageIndex++;
        }
        ApiRequests.requestSimilarProducts(requestCallback, productId, pageIndex, 10);
    }

    /**
     * The fragment is passed several times, as host and as the listeners the adapter calls back;
     * markCode is read at the moment the adapter is created.
     */
    @Override
    protected BaseRecyclerAdapter<Goods> createAdapter() {
        return new SimilaryMoreGoodAdapter(this, getActivity(), this, this,markCode);
    }

    /**
     * This returns a linear manager, so the scroll listener's first-visible-position check applies
     * to this list.
     */
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Follows the same flow as onAddToCart, and the start view is not used. Guests are sent to
     * login and nothing is added.
     */
    @Override
    public void onAddToCartAnimated(final Goods goods, View startView, final int position) {
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(getActivity());
            return;
        }
        // With a non-empty tip, adding waits for the right dialog button; without a tip, the goods
        // go straight to the cart.
        if (!StringUtils2.isEmpty(goods.getAddCartTip())){
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setLeftText("稍后加入");
            dialog.setRightText("加入购物车");
            dialog.setTitleText("温馨提示");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.red);
            dialog.setMessageText(goods.getAddCartTip());
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    addToCart(goods, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }else {
            addToCart(goods, position);
        }
    }


    /**
     * Called by the adapter. It asks guests to log in first and, when the goods carry a tip, asks
     * for confirmation before calling addToCart.
     */
    @Override
    public void onAddToCart(final Goods goods, final int position) {
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(getActivity());
            return;
        }

        if (!StringUtils2.isEmpty(goods.getAddCartTip())){
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setLeftText("稍后加入");
            dialog.setRightText("加入购物车");
            dialog.setTitleText("温馨提示");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.red);
            dialog.setMessageText(goods.getAddCartTip());
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    addToCart(goods, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }else {
            addToCart(goods, position);
        }
    }

    /**
     * Submits a one-entry cart request for the goods, labelled with the list name and the row
     * position; it shows a wait dialog while running and a toast on success.
     */
    public void addToCart(final Goods goods, final int position) {
        List<ProductAddCart> list = new ArrayList<>();
        list.add(new ProductAddCart(goods.getProductId(), 1,goods.getPeriodMoney(),goods.getUnitPeriodMoney()));
        AddToCartRequest addToCartRequest = new AddToCartRequest(getActivity(), list, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                AppContext.showToast("添加成功");
            }

            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }
        }, "相似商品列表", goods.getActivityLabel(),position, 0);
        // The sales label has to be set before submit so that it goes out with the request.
        addToCartRequest.setSalesNumberLabel(goods.getBoughtInfo());
        addToCartRequest.submit();
    }

    /**
     * Reports the click with price, rank, availability and category, then opens the goods detail
     * page.
     */
    @Override
    protected void onItemClickData(final Goods goods, final int position, View view) {
        double price = 0;
        // With no price name, the max price is used only when both the goods and the current
        // member carry the max mark. The name 食行价 uses the max price, and any other name uses the
        // period price. For example, a max-marked goods seen by a member without the mark reports
        // getPeriodMoney(). An exception leaves the price at 0.
        try {
            if (goods.getPriceName() == null){
                if (goods.isMaxMark()){
                    price = AccountHelper.getMaxMemberInfo().isMaxMark() ? goods.getMaxPeriodMoney() : goods.getPeriodMoney();
                }else {
                    price = goods.getPeriodMoney();
                }
            }else if ("食行价".equals(goods.getPriceName())){
                price = goods.getMaxPeriodMoney();
            }else {
                price = goods.getPeriodMoney();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both flags stay 0 if reading the goods throws. Status is 1 only when the goods are
        // published and stock is above 0, and boutique is 1 when the route is non-empty.
        int commodityStatus = 0, isBoutique = 0;
        try {
            commodityStatus = goods != null && goods.isPublished() && goods.getStockQty() > 0 ? 1 : 0;
            isBoutique = goods != null && goods.getRoute() != null && !TextUtils.isEmpty(goods.getRoute()) ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // extra is one query-style string, for example
        // ssuid=12&sellingPrice=9.9&commodityRank=3&commodityStatus=1&isBoutique=0&categoryID=5&markCode=null
        // when no mark code was given.
        SensorsPropertyBuilder propertyBuilder = SensorsPropertyBuilder.create()
                .put("componentId", 7)// 组件ID
                .put("timeStamp", System.currentTimeMillis())// 当前时间戳
                .put("extra", "ssuid=" + goods.getProductId() + "&sellingPrice=" + price + "&commodityRank=" + position + "&commodityStatus=" + commodityStatus + "&isBoutique="+isBoutique+"&categoryID=" + goods.getCurrentSecondCategoryId()+"&markCode="+markCode);
        propertyBuilder.track(view);
        GoodsRouter.show(getActivity(), goods.getProductId(),27);
    }


    /**
     * The raw body is wrapped as the value of a list key so that a bare array parses into
     * SubscribleList; only the first entry's id and flag are applied to the adapter.
     */
    ApiCallback subscribeStateCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            SubscribleList subscribleList = GsonUtils2.fromJson(SubscribleList.class, "{list:" + result + "}");

            ((SimilaryMoreGoodAdapter) adapter).changeState(subscribleList.getList().get(0).getSsuId(),subscribleList.getList().get(0).isSubscribe());
        }
    };


    /**
     * Called by the adapter to fetch one goods' subscription state; the reply arrives in
     * subscribeStateCallback.
     */
    @Override
    public void state(int goodsId) {
        ApiRequests.requestSubscribeState(subscribeStateCallback, mContext, goodsId);
    }

    /**
     * Goods id of the latest subscribe request; the failure path marks this id as subscribed when
     * the server reports it already is.
     */
    int pendingGoodsId;

    ApiCallback arrivalNoticeCallback = new ApiCallback() {
        @Override
        public void onFailure(int errorCode, String errorMessage, int ub_code) {
            super.onFailure(errorCode, errorMessage, ub_code);
            // The server's already-subscribed message counts as success and marks the pending
            // goods as subscribed in the adapter; any other failure shows a retry toast.
            if (errorMessage != null && errorMessage.equals("用户已订阅")) {
                Toast toast = Toast.makeText(mContext, "已订阅！", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                ((SimilaryMoreGoodAdapter) adapter).changeState(pendingGoodsId,true);
            } else {
                Toast toast = Toast.makeText(mContext, "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }

        @Override
        public void onSuccess(String result) {
            // A non-empty body is parsed as the subscribed goods id and that row is marked as
            // subscribed; a null or empty body counts as a failure.
            if (result != null && !result.equals("")) {
                Toast toast = Toast.makeText(getActivity(), "订阅成功,商品到货会通过消息通知您~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                ((SimilaryMoreGoodAdapter) adapter).changeState(Integer.parseInt(result),true);

            } else {
                Toast toast = Toast.makeText(getActivity(), "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    };

    /**
     * Subscribes the user to an arrival notice for one goods, then records an analytics event with
     * the page, position and goods details.
     */
    @Override
    public void change(final int goodsId, String goodsName) {
        pendingGoodsId = goodsId;
        ApiRequests.subscribeProduct(new ApiCallback() {
            @Override
            public void onFailure(int errorCode, String errorMessage, int ub_code) {
                // Restores this request's goods id before delegating, because a later change call
                // may have overwritten the shared field in the meantime.
                pendingGoodsId = goodsId;
                arrivalNoticeCallback.onFailure(errorCode, errorMessage, ub_code);
            }

            @Override
            public void onSuccess(String result) {
                arrivalNoticeCallback.onSuccess(result);
            }
        }, mContext, goodsId);

        // Tracking errors are swallowed so they cannot affect the subscribe request, which has
        // already been sent.
        try{
            Map map = new HashMap();
            map.put("page", 78);
            map.put("prePosition", "相似商品列表");
            map.put("pageType", "商品");
            map.put("commodityID", String.valueOf(goodsId));
            map.put("commodityName", goodsName);

            SensorsTracker.trackEventWithContext(mContext, "arrivalNotice", SensorsTracker.mapToJsonWithModule(map));

        }catch (Exception e){
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Builds the screen properties in the instance initializer of an anonymous JSONObject;
        // every value is a string, and extra carries the product id.
        return new JSONObject() {
            {
                put("businessId", "3");
                put("moduleId", "7");
                put("routerId","6");
                put("timeStamp", String.valueOf(System.currentTimeMillis()));
                put("extra", "ssuid="+productId);
            }
        };
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

}
