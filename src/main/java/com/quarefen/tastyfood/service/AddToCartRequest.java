/*
 * Sends one add-to-cart request for a list of products and handles the reply. The constructor
 * builds the ApiCallback once. submit() then sends the request through that callback, or opens
 * login when the user is signed out. The callback splits the results into successes and failures,
 * sends one addToShoppingCart analytics event per matched success and a popReminder for failures,
 * and updates the cart count. It then tells the optional RequestCallback what happened. Setters
 * are read only when the response arrives, so they must be called before the reply comes back.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.AddCartResult;
import com.quarefen.tastyfood.bean.AddCartResultList;
import com.quarefen.tastyfood.bean.GoodCategoryInfo;
import com.quarefen.tastyfood.bean.H5AddGoodInfo;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.log.sensorsdata.ProductEvents;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.CartManager;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class AddToCartRequest {
    /**
     * May be null; every call through it is guarded by a null check.
     */
    RequestCallback callback;
    private Context context;
    private List<ProductAddCart> products;
    private ApiCallback apiCallback;
    /**
     * These package-private fields are overwritten by setCartContext for each matched product, and
     * sendAddToCartEvent reads them right after.
     */
    int buyTimes;
    private String abTestType;
    int commodityRank;
    private String salesNumberLabel;
    String sourceLabel;
    String prePosition;
    ProductAddCart cartProduct;
    AddCartResult cartResult;
    private String markCode;
    /**
     * Starts empty, so tabClick is left out of the event unless a setter supplies a value.
     */
    private String tabClick = "";
    private String searchSource;
    private GoodCategoryInfo categoryInfo;
    /**
     * Always sent as orderType; it stays 1000 unless setOrderType is called.
     */
    private int orderType = 1000;
    /**
     * -1 means "not set": the success path then adds the number of successful results to the cart
     * count instead.
     */
    private int userCarCount = -1;
    /**
     * The constructor replaces this default with its prePosition argument.
     */
    private String position = "商品列表";

    public String getMarkCode() {
        return markCode;
    }

    public void setH5AddGoodInfo(H5AddGoodInfo h5AddGoodInfo) {
        this.h5AddGoodInfo = h5AddGoodInfo;
    }

    private  H5AddGoodInfo h5AddGoodInfo;
    public void setMarkCode(String markCode) {
        this.markCode = markCode;
    }

    public void setTabClick(String label) {
        tabClick = label;
    }

    /** The goods' business type, sent as the tab label. */
    public void setTabClick(int bizType) {
        setTabClick(String.valueOf(bizType));
    }

    public String getSearchSource() {
        return searchSource;
    }

    public void setSearchSource(String searchSource) {
        this.searchSource = searchSource;
    }

   public int getUserCarCount(){
        return userCarCount;
    }
    /**
     * Returns this so it can be chained before submit().
     */
    public AddToCartRequest setUserCarCount(int counts){
         this.userCarCount=counts;
         return this;
    }
    public AddToCartRequest(Context context, List<ProductAddCart> products, RequestCallback callback, String prePosition, String sourceLabel, int commodityRank, int buyTimes) {
        // Passes a null product JSON and a belongingIndex of 0.
        this(context, null, products, callback,prePosition,sourceLabel,commodityRank,buyTimes,0);
    }

    public GoodCategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(GoodCategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }
    /**
     * @param context  上下文
     * @param products 商品
     */
    public AddToCartRequest(Context context, JSONObject ponit, List<ProductAddCart> products, RequestCallback callback, String prePosition, String sourceLabel, int commodityRank, int buyTimes,int belongingIndex) {

        // Null and empty labels both become "", so the events never carry a null sourceLabel.
        if (sourceLabel==null||TextUtils.isEmpty(sourceLabel)){
            sourceLabel="";
        }
        // A final copy is needed so the anonymous callback below can capture it.
        final String finalSourceLabel = sourceLabel;
        this.context = context;
        this.products = products;
        this.callback = callback;
        this.position=prePosition;
        // Built once and kept in a field, so each submit() call reuses the same handler with the
        // constructor's arguments.
        apiCallback = new ApiCallback() {
            @Override
            public void onSuccess(String t) {
                // Posted first, whatever the response contains, and before onComplete, which runs
                // ahead of any result parsing.
                EventBus.getDefault().post(new CodeValue(307));
                if (AddToCartRequest.this.callback != null)
                    AddToCartRequest.this.callback.onComplete();
                try {
                    /**
                     * 注：商品添加多个商品可同时返回【成功的（提示的）/失败的（不提示）】，因此需要先判定返回的修改哪个
                     * 获取成功的，去掉不成功的，就提示显示商品，如果都不成功就显示错误
                     */
                    AddCartResultList data = GsonUtils2.fromJson(AddCartResultList.class, "{Results:" + t + "}");

                    String tts = "";
                    String ntts = "";

                    List<AddCartResult> noticeCartResult = new ArrayList<>();
                    if (data != null && data.getList().size() > 0) {
                        int length = data.getList().size();
                        for (int i = 0; i < length; i++) {

                            // Failed entries are moved to noticeCartResult and removed in place.
                            // Decrementing i and length keeps the index on the next element. For
                            // example, with [ok, fail, ok], removing index 1 leaves [ok, ok], and
                            // i returns to 1.
                            if (!data.getList().get(i).isSuccess()) {//不成功

                                data.getList().get(i).getMessage();
                                noticeCartResult.add(data.getList().get(i));

                                data.getList().remove(i);
                                --i;
                                --length;


                            } else {
                                tts += data.getList().get(i).getProductName() + ",";
                            }
                        }

                        // No analytics are sent for the two "guess you like" positions in the
                        // personal centre and on the payment result page.
                        if (!(position.contains("个人中心猜你喜欢") || position.contains("支付结果猜你喜欢"))) {
                            // Tracking errors are swallowed here, so the cart update and callbacks
                            // below still run.
                            try {

                                if (!StringUtils2.isEmpty(AddToCartRequest.this.position))
                                {
                                    if (data!=null&&data.getList()!=null)
                                    for (AddCartResult d:data.getList()
                                    ) {
                                        // Each remaining success is matched to its request product
                                        // by product id. Each match sends one addToShoppingCart
                                        // event.
                                        for (int i=0;i<products.size();i++){
                                            if (products.get(i).getProductId()==d.getProductId())
                                            setCartContext(AddToCartRequest.this.position,products.get(i),d, finalSourceLabel,commodityRank,buyTimes,belongingIndex,ponit);
                                        }
                                    }

                                    List<Integer> productsIds=new ArrayList<>();
                                    for (AddCartResult ntc:noticeCartResult
                                    ) {
                                        productsIds.add(ntc.getProductId());
                                    }
                                    // Uses the first failure's message as the popup reason. When
                                    // nothing failed, get(0) throws and the empty catch ends this
                                    // block, after the add-to-cart events have been sent.
                                    trackPopReminder(AddToCartRequest.this.position,productsIds,StringUtils2.formatText(noticeCartResult.get(0).getMessage()));
                                }

                            } catch (Exception ex) {

                            }
                        }

                        // Any success counts as success, even if other items failed. The callback
                        // gets text such as "2个商品" for two successes.
                        if (data.getList().size() > 0) {
                            if (AddToCartRequest.this.callback != null)
                                AddToCartRequest.this.callback.onSuccess(data.getList().size() + "个商品");
                            // Adds userCarCount when it has been set, otherwise the success count.
                            // For example, with three successes, -1 adds 3, but setUserCarCount(1)
                            // adds 1.
                            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().UserCarCountAdd((AddToCartRequest.this.userCarCount!=-1)?AddToCartRequest.this.userCarCount:data.getList().size()));
                            // The cart is refreshed and CodeValue(203) is posted only on this
                            // path.
                            CartManager.instance.refresh();
                            EventBus.getDefault().post(new CodeValue(203));

                        } else {
                            if (noticeCartResult.size() > 0) {
                                int isLimit = 0;
                                for (AddCartResult nt : noticeCartResult
                                ) {
                                    ntts += nt.getMessage() + ",";
                                }
                                // Drops the trailing comma only when the string is longer than two
                                // characters, e.g. "msgA,msgB," becomes "msgA,msgB".
                                if (ntts.length()>2)
                                    ntts = ntts.substring(0, ntts.length() - 1);
                                // Only the first failure's error code is checked. Code 33 shows
                                // the full-cart dialog instead of a toast.
                                if (noticeCartResult.get(0).getErrorCode() == 33) {
                                    //购物车满
                                    if (!StringUtils2.isEmpty(position) && position.equals("购物车"))
                                        isLimit = 1;
                                    // Opened from the cart itself (position "购物车"), the dialog has
                                    // only a "确定" button. Elsewhere it offers "再逛逛" and "去清理".
                                    // Either way the right button dismisses it and opens the cart.
                                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(AddToCartRequest.this.context);
                                    dialog.setContentText("您的购物车满啦，去清理一些商品吧，否则可能会引起卡顿等现象哦~");
                                    dialog.setTitleText("提醒");
                                    if (isLimit != 0)
                                        dialog.hideLeftButton();
                                    else
                                        dialog.setLeftButtonText("再逛逛");
                                    dialog.setRightButtonText((isLimit != 0) ? "确定" : "去清理");
                                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            UserCarFragment.launch(AddToCartRequest.this.context);
                                            // Reports this click to the Sensors SDK's
                                            // auto-tracking.
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                    dialog.show();

                                } else {
                                    AppContext.showMessage(ntts);
                                }
                            }
                            // Runs even when the failure list is empty, in which case ntts is "".
                            if (AddToCartRequest.this.callback != null)
                                AddToCartRequest.this.callback.onFailure(ntts);
                        }
                    } else {
                        // Reached when the reply parses to null or to an empty list.
                        AppContext.showError("添加失败[0]");
                        if (AddToCartRequest.this.callback != null)
                            AddToCartRequest.this.callback.onFailure("添加失败[0]");
                    }

                } catch (Exception ex) {
                    // Any other parse or handling error ends with the same generic failure
                    // message.
                    LogUtil.log(ex.getMessage());
                    AppContext.showError("添加失败[0]");
                    if (AddToCartRequest.this.callback != null)
                        AddToCartRequest.this.callback.onFailure("添加失败[0]");
                }
            }

            @Override
            public void onFailure(int errorCode, String strMsg, int type) {
                AppContext.showError(strMsg);
                if (AddToCartRequest.this.callback != null) {
                    AddToCartRequest.this.callback.onFailure(strMsg);
                    AddToCartRequest.this.callback.onComplete();
                }
            }


        };
    }

    /**
     * 提交加购请求，未登录时跳转登录页
     */
    public AddToCartRequest submit() {
        // Signed-out users are sent to login, and onStart is not called, so no callback fires for
        // this attempt.
        if (!AppContext.getInstance().isLoggedIn()) {
            LoginActivity.startLogin(context);
            return this;
        }
        if (callback != null)
            callback.onStart();
        // A non-empty markCode selects the signed request variant and is passed along with the
        // products.
        if(!(markCode == null || markCode.equals(""))){
            ApiRequests.addCartGoodsWithSign(apiCallback, products, markCode);
        }else {
            ApiRequests.addCartGoods(apiCallback, products);
        }

        return this;
    }

    public String getSalesNumberLabel() {
        return salesNumberLabel;
    }

    public void setSalesNumberLabel(String salesNumberLabel) {
        this.salesNumberLabel = salesNumberLabel;
    }

    public void setAbTestType(String abTestType) {
        this.abTestType = abTestType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Sends a popReminder event for items that failed to add. The caller's position string is
     * mapped to pageType, prePosition and page, and the failure message and failed ids are
     * attached. Any exception is swallowed, so tracking never interrupts the caller.
     */
    public void trackPopReminder(String prepositon, List<Integer> ids, String content)
    {
        try {
            String ppa = "";
            String pposition = prepositon;
            int page = 31;
            // specialTopic and activity stay 0; no branch here changes them.
            int specialTopic = 0;
            int activity = 0;

            Map<String, Object> mapData = new HashMap<>();
            // Exact matches are checked before substring ones, and branch order matters. A
            // position containing "tab" is tested before "凑单", so a position containing both takes
            // the tab branch.
            if (prepositon.equals("商品列表-二级分类")) {
                pposition = "二级分类";
                page = 40;
                ppa = "商品";
            } else if (prepositon.equals("商品列表-三级分类")) {
                pposition = "三级分类";
                page = 40;
                ppa = "商品";
            } else if (prepositon.contains("搜索结果")) {
                pposition = "搜索商品列表";
                page = 8;
                ppa = "搜索";
            } else if (prepositon.contains("tab")) {
                // tab1 to tab4 get a "首页" prefix, e.g. "tab2" is sent as "首页tab2". Any other "tab"
                // string sends blank values with page 31.
                if (prepositon.contains("tab1")) {
                    pposition = "首页" + prepositon;
                    ppa = "首页";
                } else if (prepositon.contains("tab2")) {
                    pposition = "首页" + prepositon;
                    ppa = "首页";
                } else if (prepositon.contains("tab3")) {
                    pposition = "首页" + prepositon;
                    ppa = "首页";
                } else if (prepositon.contains("tab4")) {
                    pposition = "首页" + prepositon;
                    ppa = "首页";
                } else {
                    pposition = "";
                    ppa = "";
                }
            }
            else if (prepositon.contains("凑单")) {
                ppa = "购物车";
                page = 23;
                pposition = "购物车凑单列表";
            } else if (prepositon.equals("商品详情")) {
                pposition = "商品详情";
                ppa = "商品";
                page = 41;
            } else if (prepositon.equals("商品详情猜你喜欢")) {
                pposition = "商品详情猜你喜欢";
                ppa = "商品";
                page = 41;
            } else if (prepositon.contains("常购清单")) {
                if (prepositon.equals("常购清单-常购商品")) {
                    page = 77;
                    ppa = "商品";
                } else {
                    page = 40;
                    ppa = "商品";
                }
            } else if (prepositon.equals("网页")) {
                pposition = "活动页面";
                ppa = "活动页面";
                page = 0;
            } else if (prepositon.equals("相似商品")) {
                page = 78;
                pposition = "相似商品-商品列表";
                ppa = "商品";
            } else if (prepositon.equals("浏览记录")) {
                page = 61;
                pposition = "";
                ppa = "浏览记录";
            } else if (prepositon.equals("购物车猜你喜欢")) {
                pposition = "购物车猜你喜欢";
                ppa = "推荐";
                page = 21;
            } else if (prepositon.equals("收藏")) {
                ppa = "收藏";
                pposition = "收藏列表";
                page = 60;
            } else if (prepositon.equals("再次购买")) {
                ppa = "订单";
                pposition = "再次购买";
                page = 10;
            } else if (prepositon.equals("新首页")) {
                page = 154;
                pposition = "新首页";
                ppa = "新首页";
            } else {
                pposition = "";
                ppa = "";
                page = 31;
            }

            mapData.put("pageType", ppa);
            mapData.put("prePosition", pposition);
            mapData.put("page", page);
            mapData.put("specialTopic", specialTopic);
            mapData.put("activity", activity);
            mapData.put("popReason", content);
            // The failed ids are collected into a JSONArray, which is passed through
            // GsonUtils2.GSON.toJson and stored under commodityID.
            JSONArray array = new JSONArray();
            for (int i = 0; i < ids.size(); i++) {
                array.put(ids.get(i));
            }
            mapData.put("commodityID", GsonUtils2.GSON.toJson(array));
            SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(mapData));
        } catch (Exception e) {

        }
    }
    /**
     * Stores one matched product and its result as the current context, then sends its event at
     * once. Because the fields are shared, a later call overwrites them, so each event must be
     * sent before the next call.
     */
    public void setCartContext(String prepositon, ProductAddCart productAddCart, AddCartResult currResult, String sourceLabel,int commodityRank, int buyTimes,int belongingIndex,JSONObject product)
    {
        prePosition = prepositon;
        cartProduct = productAddCart;
        cartResult = currResult;
        this.sourceLabel  = sourceLabel;
        this. commodityRank = commodityRank;
        this. buyTimes = buyTimes;
        sendAddToCartEvent(belongingIndex,product);
    }
    /**
     * Builds the addToShoppingCart event from the fields set by setCartContext and the optional
     * setters. The position string picks pageType, prePosition and page, as trackPopReminder does,
     * but with its own wider table. Exceptions are swallowed.
     */
    private void sendAddToCartEvent(int belongingIndex,JSONObject product){
        try {
            String ppa = "";
            String pposition = "";
            int page = 31;
            int specialTopic = 0;
            int activity = 0;

            Map<String, Object> mapData = new HashMap<>();
            String ta = prePosition;
            // Logs the incoming position under the event name before it is mapped.
            Log.e("addToShoppingCart","prePosition: " + prePosition);
            if (ta.equals("商品列表-二级分类")) {
                pposition = "二级分类";
                page = 40;
                ppa = "商品";
            } else if (ta.equals("商品列表-三级分类")) {
                pposition = "三级分类";
                page = 40;
                ppa = "商品";
            } else if (ta.contains("搜索结果")) {
                // Search adds use "搜索猜你喜欢" when a markCode is set, otherwise "搜索商品列表". A non-empty
                // searchSource then replaces either value.
                pposition = TextUtils.isEmpty(markCode) ? "搜索商品列表" : "搜索猜你喜欢";
                page = 8;
                ppa = "搜索";
                pposition = TextUtils.isEmpty(searchSource) ? pposition : searchSource;
                // The search id is taken from refreshSearchSessionId(), and keyWord from the
                // shared ProductEvents page source.
                mapData.put("searchID", ProductEvents.instance.refreshSearchSessionId());
                mapData.put("keyWord", ProductEvents.instance.getPageSource());
                // The extra string and its companion fields are sent only for unsigned search
                // adds. Inside extra, commodityRank is fixed at 0, unlike the commodityRank field
                // sent further down.
                if(TextUtils.isEmpty(markCode)){
                    mapData.put("extra",
                            "ssuid=" +cartResult.getProductId()
                                    + "&sellingPrice=" + cartProduct.getPeriodMoney()
                                    + "&commodityRank=" + 0
                                    + "&commodityStatus=" + 1
                                    + "&isBoutique=" + 0);
                    mapData.put("timestampNow",System.currentTimeMillis());
                    mapData.put("componentId",7);
                    //值为2
                    mapData.put("businessId","2");
                    //值为2
                    mapData.put("moduleId","2");
                    //值为4
                    mapData.put("routerId","4");
                }
            } else if (ta.contains("tab")) {
                // tab1 to tab4 prefix "首页" to the raw position. Any other string containing "tab"
                // leaves pageType and prePosition blank with page 31.
                if (ta.contains("tab1")) {
                    pposition = "首页" + ta;
                    ppa = "首页";
                } else if (ta.contains("tab2")) {
                    pposition = "首页" + ta;
                    ppa = "首页";
                } else if (ta.contains("tab3")) {
                    pposition = "首页" + ta;
                    ppa = "首页";
                } else if (ta.contains("tab4")) {
                    pposition = "首页" + ta;
                    ppa = "首页";
                } else {
                    pposition = "";
                    ppa = "";
                }
            } else if (ta.contains("凑单")) {
                ppa = "购物车";
                page = 23;
                pposition = "购物车凑单列表";
            } else if (ta.equals("商品详情")) {
                pposition = "商品详情";
                ppa = "商品";
                page = 41;
            } else if (ta.equals("商品详情猜你喜欢")) {
                ppa = "商品";
                pposition = "商品详情猜你喜欢";
                page = 41;
            } else if (ta.contains("常购清单")) {
                ppa = "常购清单";
                pposition = "常购清单";
                page = 77;
            } else if (ta.equals("网页")) {
                ppa = "活动页面";
                pposition = "活动页面";
                page = 31;
            } else if (ta.equals("相似商品")) {
                page = 78;
                pposition = "相似商品-商品列表";
                ppa = "商品";
            } else if (ta.equals("相似商品列表")) {
                page = 78;
                pposition = "相似商品列表";
                ppa = "商品";
            }else if (ta.equals("相似商品浮层")) {
                page = 41;
                pposition = "相似商品浮层";
                ppa = "商品";
            }
            else if (ta.equals("浏览记录")) {
                page = 61;
                pposition = "浏览记录";
                ppa = "浏览记录";
            }
            else if (ta.equals("购物车猜你喜欢")) {
                page = 21;
                pposition = "购物车猜你喜欢";
                ppa = "购物车";
            } else if (ta.equals("收藏")) {
                ppa = "收藏";
                pposition = "收藏列表";
                page = 60;
            } else if (ta.equals("再次购买")) {
                ppa = "订单";
                pposition = "再次购买";
                page = 10;
            } else if(ta.equals("首页滑动商品列表")) {
                ppa = "首页";
                pposition = "首页滑动商品列表";
                page = 31;
            } else if(ta.equals("首页滑动商品列表-更多")) {
                ppa = "首页";
                pposition = "首页滑动商品列表-更多";
                page = 31;
            } else if (ta.equals("优惠券去使用商品列表")) {
                ppa = "我的优惠券";
                pposition = "优惠券去使用商品列表";
                page = 117;
            } else if (ta.equals("首页瀑布流")) {
                ppa = "新首页";
                pposition = "首页瀑布流";
                page = 154;

                // Waterfall adds also carry the section index and a 1-based element rank, e.g.
                // commodityRank 0 is sent as elementRank 1.
                mapData.put("belongingLabel",String.valueOf(belongingIndex));
                mapData.put("elementType","瀑布流商品");
                mapData.put("elementRank", commodityRank + 1);
            }else if (ta.equals("首页猜你喜欢")) {
                ppa = "首页";
                pposition = "首页猜你喜欢";
                page = 31;
            } else if (ta.equals("榜单")) {
                ppa = "榜单";
                pposition = "榜单";
                page = 230;
            } else if (ta.equals("分类列表")) {
                pposition = "分类列表";
                ppa = "分类";
                page = 39;
            } else if (ta.equals("商品详情搭配推荐")) {
                ppa = "商品";
                pposition = "商品详情搭配推荐";
                page = 41;
            } else if (ta.equals("购物车-全场换购列表")) {
                pposition = "";
                ppa = "";
                page = 31;
            } else {
                pposition = "";
                ppa = "";
                page = 31;
            }

            mapData.put("pageType", ppa);
            mapData.put("prePosition", pposition);
            mapData.put("page", page);
            mapData.put("specialTopic", specialTopic);
            mapData.put("activity", activity);
            // These read cartResult directly, so setCartContext must have set it before this
            // method runs.
            mapData.put("shoppingcartID", String.valueOf(cartResult.getCartId()));
            mapData.put("commodityID", String.valueOf(cartResult.getProductId()));
            mapData.put("commodityName", cartResult.getProductName());
            mapData.put("module", "购物车");
            // Price reads have their own catch, so a failure here drops only the two price fields
            // and the rest of the event is still built.
            try {
                mapData.put("perServingPrice", cartProduct.getUnitPeriodMoney());
                mapData.put("sellingPrice", cartProduct.getPeriodMoney());
            } catch (Exception e) {
            }
            mapData.put("commodityNumber", cartProduct.getQuantity());
            // Converted from 0-based to 1-based, e.g. a rank of 4 is sent as 5.
            mapData.put("commodityRank", commodityRank + 1);
            if (page == 77) {
                mapData.put("buyTimes", buyTimes);
            }
            // markCode, tabClick and salesNumberLabel are added only when non-empty.
            if (!TextUtils.isEmpty(markCode)) {
                mapData.put("markCode", markCode);
            }
            if (!TextUtils.isEmpty(tabClick)) {
                mapData.put("tabClick", tabClick);
            }
            if (!TextUtils.isEmpty(salesNumberLabel)) {
                mapData.put("salesNumberLabel", salesNumberLabel);
            }
            mapData.put("orderType", orderType);
            // Web-page list fields are added one by one, each only when non-empty.
            if (h5AddGoodInfo != null) {
                if (!TextUtils.isEmpty(h5AddGoodInfo.getListName())) {
                    mapData.put("listName", h5AddGoodInfo.getListName());
                }
                if (!TextUtils.isEmpty(h5AddGoodInfo.getListFirstCategory())) {
                    mapData.put("listFirstCategory", h5AddGoodInfo.getListFirstCategory());
                }
                if (!TextUtils.isEmpty(h5AddGoodInfo.getListSecondCategory())) {
                    mapData.put("listSecondCategory", h5AddGoodInfo.getListSecondCategory());
                }
            }

            // When category info is present, all six category fields are sent, even if some of
            // them are null.
            if (categoryInfo != null) {
                mapData.put("firstCategoryID", categoryInfo.getFirstCategoryId());
                mapData.put("firstCategoryName", categoryInfo.getFirstCategoryName());
                mapData.put("secondCategoryID", categoryInfo.getSecondCategoryId());
                mapData.put("secondCategoryName", categoryInfo.getSecondCategoryName());
                mapData.put("thirdCategoryID", categoryInfo.getThirdCategoryId());
                mapData.put("thirdCategoryName", categoryInfo.getThirdCategoryName());
            }

            if (abTestType != null && !abTestType.equals("")) {
                mapData.put("abTestType", abTestType);
            }
            // Sent with the request's context, unlike popReminder, which uses trackEvent without
            // one.
            SensorsTracker.trackEventWithContext(context, "addToShoppingCart", SensorsTracker.mapToJsonWithModule(mapData));
        } catch (Exception ex) {

        }
    }

}
