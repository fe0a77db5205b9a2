/*
 * Shows a paged advertisement banner whose ad position is chosen by type, and reports its
 * exposures and clicks to Sensors analytics. stopAutoScroll drives a refresh: setupPageConfig
 * fills the statistics fields for the type, then getData loads the ads. getData uses a per-type,
 * per-city cache that counts for one day, and otherwise requests the ads through dataCallback.
 * Both paths end in refreshBanners, which hands the list, filtered by category for TYPE_CATEGORY,
 * to setBanners. Clicks send adClick and other events, then open a goods list, goods detail,
 * activity, web page or config floor according to the banner's jump type. An exposure is reported
 * only after a page has stayed selected for two seconds.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.AdvertisementBanner;
import com.quarefen.tastyfood.bean.AdvertisementBannerList;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.ConfigFloorFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CityHelper;

public class AdvertisementBannerView1 extends HeaderView1<AdvertisementBanner> {
    /**
     * Codes below 1000 are home-tab positions and are mixed with homeTabIndex when building labels
     * and adLocation; codes of 1000 and above are reported as the code itself.
     */
    public static final int TYPE_HOME_TAB1_BANNER = 1011;   //首页tab1-banner
    public static final int TYPE_CATEGORY_BOTTOM = 1012; // 分类页广告位
    public static final int TYPE_HOME_TAB_BANNER = 100;   //首页tab-banner
    public static final int TYPE_HOME_TAB_BOTTOM = 101;      //首页tab底部广告
    public static final int TYPE_CATEGORY = 1002;   // 分类
    public static final int TYPE_RECHARGE = 1003;    // 充值顶部广告位
    public static final int TYPE_CASHIER = 1004;     // 收银台顶部
    public static final int TYPE_FLASH_SALE = 1020;   // 限时抢购顶部广告位
    public static final int TYPE_SETTLEMENT = 1021;   // 结算页底部广告位
    public static final int TYPE_PENDING_ORDER = 1022;   // 待自提顶部广告位
    public static final int TYPE_MINE = 1007;
    public static final int TYPE_1008 = 1008;
    public static final int TYPE_1009 = 1009;
    public static final int TYPE_1016 = 1016;
    public static final int TYPE_1017 = 1017;
    
    /**
     * Entrance label passed to goods, browser and activity screens. It is wrapped in nullToEmpty
     * because it can be read before anything sets it.
     */
    private String positionName = ""; // used for statistics
    /**
     * Full ad list for this type and city, from the cache or the network. refreshBanners decides
     * which part of it is shown.
     */
    List<AdvertisementBanner> sourceData;
    /**
     * Only filled for TYPE_CATEGORY, with the banners matching categoryId. It is cleared at the
     * start of every refreshBanners call, so callers holding it see it change.
     */
    public List<AdvertisementBanner> categoryBanners = new ArrayList<AdvertisementBanner>();
    /**
     * -1 means no position was chosen; getData then hides the view and makes no request.
     */
    private int type = -1;
    private int categoryId;
    
    private String mainCategory; // 当前子分类的上级大分类
    private int mainCategoryIndex; // 当前主分类在分类界面中的位置
    String categoryName = "";
    /**
     * Statistics defaults. setupPageConfig overwrites them for known types, so types outside its
     * switch (1008, 1009, 1016, 1017) keep pageId 31 and pageCode 0 and report no exposure.
     */
    String pageType = "";
    String prePosition = "";
    int pageId = 31;
    String entranceName = "";
    String floorName = "";
    int pageCode = 0; // 为0时不上报广告位曝光
    /**
     * Tab number used to build home labels; for example, 2 gives "首页tab2banner".
     */
    private int homeTabIndex;

    public AdvertisementBannerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvertisementBannerView1(Context context) {
        super(context);
    }

    /**
     * Fills the statistics fields from type before each load. Fields that a case does not set keep
     * their earlier values, and the defaults if no case has run.
     */
    private void setupPageConfig() {

        switch (type) {
            case TYPE_CATEGORY:    // 分类
                // Copies mainCategory at this moment, so setMainCategory has to be called before
                // the refresh for the label to match.
                categoryName = mainCategory;
                pageType = "分类";
                prePosition = "分类列表";
                pageId = 39;
                entranceName = "分类";
                floorName = "分类列表";
                pageCode = 39;
                break;
            // Unlike TYPE_CATEGORY, this case leaves categoryName as it was.
            case TYPE_CATEGORY_BOTTOM:   // 1012
                pageType = "分类";
                prePosition = "分类列表";
                pageId = 39;
                entranceName = "分类";
                floorName = "分类列表";
                pageCode = 39;
                break;
            case TYPE_RECHARGE:     //充值顶部广告位
                categoryName = "充值顶部广告位";
                pageType = "充值";
                prePosition = "充值顶部广告位";
                pageId = 55;
                entranceName = "充值顶部广告位";
                floorName = "支付";
                pageCode = 55;
                break;
            // This case sets no pageCode, entranceName or floorName, so pageCode stays 0 unless
            // set earlier and exposures are not reported.
            case TYPE_CASHIER:  // 收银台顶部
                categoryName = "收银台顶部广告位";
                pageType = "收银台";
                prePosition = "收银台顶部广告位";
                pageId = 54;
                break;
            case TYPE_HOME_TAB_BANNER:  //首页tab-banner
                // With homeTabIndex 3 this gives "首页tab3banner".
                categoryName = "首页tab" + homeTabIndex + "banner";
                pageType = "首页";
                prePosition = "首页图片广告";
                pageId = 31;
                entranceName = "首页";
                floorName = "首页图片广告";
                pageCode = 31;
                break;
            case TYPE_HOME_TAB_BOTTOM:      //首页tab底部广告
                categoryName = "首页tab" + homeTabIndex + "底部广告";
                pageType = "首页";
                prePosition = "首页tab" + homeTabIndex + "-图文广告";
                pageId = 31;
                entranceName = "首页";
                floorName = "首页图片广告楼层";
                pageCode = 31;
                break;
            case TYPE_HOME_TAB1_BANNER: // 首页tab1-banner
                categoryName = "首页tab1banner";
                pageType = "首页";
                prePosition = "首页tab1-图文广告";
                pageId = 31;
                entranceName = "首页";
                floorName = "首页图片广告楼层";
                pageCode = 31;
                break;
            case TYPE_MINE:
                categoryName = "我的底部广告";
                pageType = "我的";
                prePosition = "我的";
                pageId = 76;
                entranceName = "我的";
                floorName = "我的";
                pageCode = 76;
                break;
            case TYPE_FLASH_SALE:
                categoryName = "限时抢购顶部广告";
                pageType = "限时抢购";
                prePosition = "限时抢购";
                pageId = 38;
                entranceName = "限时抢购";
                floorName = "限时抢购";
                pageCode = 38;
                break;
            case TYPE_SETTLEMENT:
                categoryName = "订单提交底部广告";
                pageType = "结算";
                prePosition = "提交订单-提交订单成功";
                pageId = 30;
                entranceName = "结算";
                floorName = "提交订单-提交订单成功";
                pageCode = 30;
                break;
            case TYPE_PENDING_ORDER:
                categoryName = "待自提顶部广告";
                pageType = "订单";
                prePosition = "待自提订单列表";
                pageId = 13;
                entranceName = "订单";
                floorName = "待自提订单列表";
                pageCode = 13;
                break;
        }
    }

    /**
     * Schedules an exposure report for the newly selected page, checked again after two seconds by
     * handler2.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // Positions whose pageCode is 0 are not reported for exposure.
        if (pageCode == 0) {
            return;
        }

        // Both what and obj carry the page index, so removeMessages(position) in handler2 cancels
        // only the reports queued for that page.
        Message message = handler2.obtainMessage();
        message.obj = position;
        message.what = position;
        handler2.sendMessageDelayed(message, 2000);
    }

    // 停留2秒仍在当前页时上报曝光
    private Handler handler2 = new Handler() {
        // The delayed message only counts if its page is still currentPosition; otherwise the page
        // was left within two seconds and every pending report for it is dropped.
        @Override
        public void handleMessage(Message msg) {
            int position = (int) msg.obj;
            if (position != currentPosition) {
                handler2.removeMessages(position);
                return;
            }

            try {
                AdvertisementBanner banner = banners.get(position);
                // A banner category id of -1 is sent as id 0 with an empty category name. The
                // reported rank is 1-based, so page 0 is sent as rank 1.
                new SensorShowHelper().trackAdShow(
                        banner.getId(),
                        floorName,
                        pageCode,
                        entranceName,
                        "",
                        0,
                        banner.getCategotyId() == -1 ? 0 : banner.getCategotyId(),
                        banner.getCategotyId() == -1 ? "" : categoryName,
                        position + 1
                );
                // The fixed numbers are passed to the helper as they stand. Any exception in
                // either call is swallowed, so a bad index or banner only skips the report.
                new SensorShowHelper().trackAdImpression(
                        banner.getJumpType(),
                        banner.getContentName(),
                        1,
                        1,
                        2,
                        6
                );
            } catch (Exception e) {

            }

            // Clears other queued reports for the same page, such as one from stopAutoScroll, so a
            // page is reported at most once per wait.
            handler2.removeMessages(position);

        }

    };

    /**
     * Receives the ad request started by getData. On success it also refreshes the cache and the
     * date stamp that getData checks.
     */
    protected ApiCallback dataCallback = new ApiCallback() {

        @Override
        public void onSuccess(String response) {
            Log.i("分类广告位", response);
            // The response is a bare JSON array; wrapping it as the list field lets Gson read it
            // into AdvertisementBannerList.
            String form = "{list:" + response + "}";
            AdvertisementBannerList carouselImgList = GsonUtils2.fromJson(AdvertisementBannerList.class, form);
            if (carouselImgList != null && carouselImgList.getList() != null && carouselImgList.getList().size() > 0) {
                setVisibility(View.VISIBLE);
                // Key is the type plus the current city flag, so each position and each city keeps
                // its own cached list.
                CacheManager.saveObject(context, "AdvertisementBannerView_" + type + CityHelper.getCurrentCity().getCityFlag(), carouselImgList.getList());
                // Stamps today's date so getData uses the cache without a new request until the
                // date changes.
                AppContext.setProperty("checkAdvertisementBannerView_" + type + CityHelper.getCurrentCity().getCityFlag(), DateUtil.currentDate());
                sourceData = carouselImgList.getList();
                refreshBanners();
            } else {
                // An empty or unparseable response hides the view but keeps the previous
                // sourceData and cache.
                setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(int code, String msg, int httpCode) {
            // A failed request hides the view; the cache was already emptied by getData, so only
            // the banners already shown are lost on the next load.
            setVisibility(View.GONE);
        }
    };

    /**
     * Handles a tap on a page. It reports adClick, tags the view, sends homeClick for home types,
     * then navigates by the banner's jump type. Any exception, including a non-numeric jump value,
     * is swallowed, so the tap then does nothing further.
     */
    @Override
    public void onBannerClick(final int position, View view) {
        try {
            // Runs before navigation so the click is counted even if opening the target fails.
            trackAdClick(position);
            final AdvertisementBanner banner = banners.get(position);

            // 设置点击元素属性
            JSONObject object = new JSONObject();
            try {
                object.put("extra", "adType=" + banner.getJumpType() + "&adName=" + banner.getContentName());
                object.put("componentId", "6");
                object.put("timestampNow", System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Attaches the ad type, ad name and time to the tapped view for Sensors auto-tracking.
            SensorsDataAPI.sharedInstance().setViewProperties(view,object);

            try {
                // homeClick is sent only for the three home types, and not when homeTabIndex is
                // 1000.
                if ((type == AdvertisementBannerView1.TYPE_HOME_TAB1_BANNER ||
                        type == AdvertisementBannerView1.TYPE_HOME_TAB_BANNER ||
                        type == AdvertisementBannerView1.TYPE_HOME_TAB_BOTTOM)
                        && homeTabIndex != 1000) {
                    //首页点击事件埋点
                    try {
                        Map<String,Object> mapHomeClick = new HashMap<>();
                        mapHomeClick.put("pageType","首页");
                        // For example, TYPE_HOME_TAB_BOTTOM with homeTabIndex 2 gives
                        // "首页tab2-滑动图片广告".
                        mapHomeClick.put("prePosition",
                                (type==AdvertisementBannerView1.TYPE_HOME_TAB1_BANNER ? "首页tab1-banner" :
                                        (type==AdvertisementBannerView1.TYPE_HOME_TAB_BANNER ? "首页tab" + homeTabIndex + "-banner" :
                                                "首页tab" + homeTabIndex + "-滑动图片广告")));
                        mapHomeClick.put("page",31);
                        mapHomeClick.put("specialTopic",0);
                        mapHomeClick.put("activity",0);
                        mapHomeClick.put("title",banner.getEntranceName());
                        mapHomeClick.put("floorRank",1);
                        mapHomeClick.put("commodityRank",position+1);
                        mapHomeClick.put("remarks",banner.getContentName());
                        SensorsTracker.track("homeClick",SensorsTracker.toProperties(mapHomeClick));
                    }catch (Exception e){
                        Log.e("homeClick",e.getMessage());
                    }
                }
            } catch (Exception e) {

            }

            // Jump types 1 to 5 each open a different screen. Any other value opens nothing after
            // the tracking.
            switch (banner.getJumpType()) {
                case 1: {
                    AppContext.getInstance().setGoodsListEntrance(StringUtils2.nullToEmpty(positionName));
                    // parseInt throws for a non-numeric jump value; the outer catch then ends the
                    // click silently.
                    GoodsListFragment.launch(context, 2, Integer.parseInt(banner.getJumpValue()), "商品列表");
                }

                break;
                case 2: {
                    AppContext.getInstance().setGoodsDetailEntrance(StringUtils2.nullToEmpty(positionName));
                    int from = 10;
                    // The goods source is 10 for every position except recharge, which sends 47.
                    if (type == TYPE_RECHARGE) {
                        from = 47;
                    }
                    GoodsRouter.show(context, Integer.parseInt(banner.getJumpValue()), from);
                }

                break;
                case 3: {
                    String typeName = "";
                    try {
                        // Types not listed, such as the settlement or flash-sale positions, open
                        // the activity with an empty label.
                        switch (type) {
                            case TYPE_CATEGORY:    // 分类
                                typeName = "分类-" + mainCategory;
                                break;
                            case TYPE_RECHARGE:     //充值顶部广告位
                                typeName = "充值顶部广告";
                                break;
                            case TYPE_CASHIER:  // 收银台顶部
                                typeName = "收银台顶部广告";
                                break;
                            case TYPE_HOME_TAB_BANNER:  //首页tab-banner
                                typeName = positionName;
                                break;
                            case TYPE_HOME_TAB_BOTTOM:      //首页tab底部广告
                                typeName = positionName;
                                break;
                            case TYPE_HOME_TAB1_BANNER: // 首页tab1-banner
                                typeName = positionName;
                                break;
                            case TYPE_MINE:
                                typeName = "我的底部广告";
                                break;
                        }
                    } catch (Exception e) {

                    }
                    ActivityDetialListFragment.openActivityDetail(context, Integer.parseInt(banner.getJumpValue()), typeName);
                }

                break;
                case 4: {
                    try {
                        // Only TYPE_MINE sends enterMax. Inside this branch type is always
                        // TYPE_MINE, so homeTab comes from the last else: "首页tabN-滑动图片广告" for
                        // homeTabIndex 1 to 4, and empty otherwise.
                        if (type == TYPE_MINE) { //我的-广告位点击
                            String homeTab = "";
                            if (type == TYPE_HOME_TAB1_BANNER) { //tab1
                                homeTab = "首页tab1-banner";
                            } else if (type == TYPE_HOME_TAB_BANNER) { //tab-banner
                                if (homeTabIndex==1){
                                    homeTab = "首页tab1-banner";
                                } else if (homeTabIndex==2){
                                    homeTab = "首页tab2-banner";
                                } else if (homeTabIndex==3){
                                    homeTab = "首页tab3-banner";
                                } else if (homeTabIndex==4){
                                    homeTab = "首页tab4-banner";
                                }
                            } else { //轮播
                                if (homeTabIndex==1){
                                    homeTab = "首页tab1-滑动图片广告";
                                } else if (homeTabIndex==2){
                                    homeTab = "首页tab2-滑动图片广告";
                                } else if (homeTabIndex==3){
                                    homeTab = "首页tab3-滑动图片广告";
                                } else if (homeTabIndex==4){
                                    homeTab = "首页tab4-滑动图片广告";
                                }
                            }
                            Map<String,Object> mapEnterMax = new HashMap<>();
                            mapEnterMax.put("pageType","首页");
                            mapEnterMax.put("prePosition",homeTab);
                            mapEnterMax.put("page",31);
                            mapEnterMax.put("specialTopic",0);
                            mapEnterMax.put("activity",0);
                            mapEnterMax.put("remarks",positionName);
                            SensorsTracker.track("enterMax", SensorsTracker.toProperties(mapEnterMax));
                        }
                    } catch (Exception e) {

                    }

                    try {
                        // The browser source, entrance and position are stored on AppContext
                        // before the browser opens.
                        AppContext.getInstance().setBrowserSourceType(101);
                        AppContext.getInstance().setBrowserEntrance(StringUtils2.nullToEmpty(positionName));
                        try {
                            switch (type) {
                                case TYPE_CATEGORY:    // 分类
                                    AppContext.getInstance().setBrowserPosition("分类-" + mainCategory);
                                    break;
                                case TYPE_RECHARGE:     //充值顶部广告位
                                    AppContext.getInstance().setBrowserPosition("充值顶部广告");
                                    break;
                                case TYPE_CASHIER:  // 收银台顶部
                                    AppContext.getInstance().setBrowserPosition("收银台顶部广告");
                                    break;
                                case TYPE_HOME_TAB_BANNER:  //首页tab-banner
                                    AppContext.getInstance().setBrowserPosition("首页tab" + homeTabIndex + "banner");
                                    break;
                                case TYPE_HOME_TAB_BOTTOM:      //首页tab底部广告
                                    AppContext.getInstance().setBrowserPosition("首页tab" + homeTabIndex + "底部广告");
                                    break;
                                case TYPE_HOME_TAB1_BANNER: // 首页tab1-banner
                                    // The page is reported 1-based here; a tap on page 0 gives
                                    // "首页banner1".
                                    AppContext.getInstance().setBrowserPosition("首页banner" + (position + 1));
                                    break;
                                case TYPE_MINE:
                                    AppContext.getInstance().setBrowserPosition("我的底部广告");
                                    break;
                            }
                        } catch (Exception e) {

                        }

                        SHActionBrowserFragmentInner.show(context, banner.getJumpValue(), "轮播广告");
                    } catch (Exception e) {

                    }
                }
                break;
                case 5: {
                    // toInt falls back to -1 when the jump value is not a number, so this case
                    // does not throw like parseInt.
                    ConfigFloorFragment.startWithTitle(context, StringUtils2.toInt(banner.getJumpValue(), -1), "");
                }
                break;
            }
        } catch (Exception e) {

        }

    }
    
    /**
     * Returns the listener used for the single-click case. It always acts on banner 0 and uses
     * getBannerTitle labels and fixed entrances instead of positionName.
     */
    @Override
    protected OnClickListener getDummySingleClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    trackAdClick(0);
                    final AdvertisementBanner banner = banners.get(0);

                    switch (banner.getJumpType()) {
                        case 1: {
                            // Gives "首页banner1" for TYPE_HOME_TAB1_BANNER and just "1" for other
                            // types.
                            AppContext.getInstance().setGoodsListEntrance(getBannerTitle() + String.valueOf(1));
                            GoodsListFragment.launch(context, 2, Integer.parseInt(banner.getJumpValue()), "商品列表");
                        }

                        break;
                        case 2: {
                            // Goods opened from this listener report source 7, unlike 10 or 47 in
                            // onBannerClick.
                            int from = 7;
                            GoodsRouter.show(context, Integer.parseInt(banner.getJumpValue()), from);
                        }

                        break;
                        case 3: {
                            ActivityDetialListFragment.openActivityDetail(context, Integer.parseInt(banner.getJumpValue()), getBannerTitle() + String.valueOf(1));
                        }

                        break;
                        case 4: {
                            try {
                                String homeTab = "";
                                // homeTab is worked out for every type but only sent below, and
                                // only for TYPE_MINE.
                                if (type == TYPE_HOME_TAB1_BANNER) { //tab1
                                    homeTab = "首页tab1-banner";
                                } else if (type == TYPE_HOME_TAB_BANNER) { //tab-banner
                                    if (homeTabIndex==1){
                                        homeTab = "首页tab1-banner";
                                    } else if (homeTabIndex==2){
                                        homeTab = "首页tab2-banner";
                                    } else if (homeTabIndex==3){
                                        homeTab = "首页tab3-banner";
                                    } else if (homeTabIndex==4){
                                        homeTab = "首页tab4-banner";
                                    }
                                } else { //轮播
                                    if (homeTabIndex==1){
                                        homeTab = "首页tab1-滑动图片广告";
                                    } else if (homeTabIndex==2){
                                        homeTab = "首页tab2-滑动图片广告";
                                    } else if (homeTabIndex==3){
                                        homeTab = "首页tab3-滑动图片广告";
                                    } else if (homeTabIndex==4){
                                        homeTab = "首页tab4-滑动图片广告";
                                    }
                                }
                                if (type == TYPE_MINE) { //我的-广告位点击
                                    Map<String, Object> mapEnterMax = new HashMap<>();
                                    mapEnterMax.put("pageType", "首页");
                                    mapEnterMax.put("prePosition", homeTab);
                                    mapEnterMax.put("page", 31);
                                    mapEnterMax.put("specialTopic", 0);
                                    mapEnterMax.put("activity", 0);
                                    mapEnterMax.put("remarks", "我的-广告位");
                                    SensorsTracker.track("enterMax", SensorsTracker.toProperties(mapEnterMax));
                                }
                            } catch (Exception e) {

                            }

                            try {
                                AppContext.getInstance().setBrowserSourceType(101);
                                AppContext.getInstance().setBrowserEntrance("我的-广告位");
                                AppContext.getInstance().setBrowserPosition(getBannerTitle() + String.valueOf(1));
                                SHActionBrowserFragmentInner.show(context, banner.getJumpValue(), "轮播广告");
                            } catch (Exception e) {

                            }
                        }
                        break;
                        case 5: {
                            ConfigFloorFragment.startWithTitle(context, StringUtils2.toInt(banner.getJumpValue(), -1), "");
                        }
                        break;
                    }
                } catch (Exception e) {

                }
                // Runs after the try block, so the view click is auto-tracked even when navigation
                // fails.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    /**
     * Label prefix for the single-click path; it is empty for every type except
     * TYPE_HOME_TAB1_BANNER.
     */
    private String getBannerTitle() {
        if (type == TYPE_HOME_TAB1_BANNER) {
            return "首页banner";
        }
        return "";
    }

    /**
     * Sends the Sensors adClick event for the banner at position, using the fields filled by
     * setupPageConfig.
     */
    private void trackAdClick(int position) {
        if (type >= 1000) {
            switch (type) {
                case TYPE_CATEGORY:
                    String item = String.valueOf(TYPE_CATEGORY);

                    StringUtils2.intToString(mainCategoryIndex);
                    break;
                case TYPE_CASHIER:
                    item = String.valueOf(1004);
                    break;
                case TYPE_RECHARGE:
                    item = String.valueOf(TYPE_RECHARGE);
                    break;
                case TYPE_MINE:
                    item = String.valueOf(TYPE_MINE);
                    break;
                case TYPE_1016:
                    item = String.valueOf(TYPE_1016);
                    break;
                case TYPE_1017:
                    item = String.valueOf(TYPE_1017);
                    break;
            }
        }

        String adLocation = "";
        // For codes below 1000, the tab is appended to "101" as text. Type 100 with homeTabIndex 2
        // gives "1012", and type 101 with homeTabIndex 2 gives 2 + 3, so "1015". Type 100 on tab 1
        // gives "1011", the same text as TYPE_HOME_TAB1_BANNER.
        if (type < 1000) {
            int tab = 0;
            if (type == 100) {//首页tab-banner
                tab = homeTabIndex;
            } else {//首页tab底部广告
                tab = homeTabIndex + 3;
            }
            adLocation = "101" + tab;
        } else {
            adLocation = String.valueOf(type);
        }
        //神策-广告点击事件埋点
        try {
            // Exceptions are swallowed so a tracking failure never stops the navigation that
            // follows in onBannerClick.
            Map<String, Object> mapAdClick = new HashMap<>();
            mapAdClick.put("adLocation", adLocation);
            mapAdClick.put("adName", banners.get(position).getContentName());
            mapAdClick.put("adId", banners.get(position).getId());
            // A URL is only sent for jump type 4, whose jump value is opened in the browser.
            mapAdClick.put("url", banners.get(position).getJumpType() == 4 ? banners.get(position).getJumpValue() : "");
            // Rank is 1-based, while position is 0-based.
            mapAdClick.put("bannerRank", position + 1);
            mapAdClick.put("bannerID", banners.get(position).getId());
            mapAdClick.put("page", pageId);
            mapAdClick.put("specialTopic", 0);
            mapAdClick.put("activity", 0);
            mapAdClick.put("prePosition", prePosition);
            mapAdClick.put("pageType", pageType);
            SensorsTracker.trackWithContext(context, "adClick", SensorsTracker.toProperties(mapAdClick));
        } catch (Exception e) {

        }

    }

    /**
     * Also serves as the refresh entry point: it rebuilds the statistics fields, reloads the ads,
     * and queues a two-second exposure report for page 0.
     */
    @Override
    public void stopAutoScroll() {
        super.stopAutoScroll();

        // Must come before getData so that pageCode and the labels match the current type.
        setupPageConfig();

        getData();

        if (pageCode == 0) {
            return;
        }
        // Page 0 is queued here, since it can be on screen without onPageSelected being called for
        // it.
        Message message = handler2.obtainMessage();
        message.obj = 0;
        message.what = 0;
        handler2.sendMessageDelayed(message, 2000);
    }



    /**
     * Loads the ads for the current type and city. It shows the cached list right away and, unless
     * the cache was stamped today and is not empty, requests fresh data through dataCallback.
     */
    private void getData() {

        if (type == -1) {
            setVisibility(View.GONE);
            return;
        }


        // Cached data counts as current only when the stored date equals DateUtil.currentDate(). A
        // missing or empty date falls through to the request path below.
        if (!StringUtils2.isEmpty(AppContext.getProperty("checkAdvertisementBannerView_" + type + CityHelper.getCurrentCity().getCityFlag(), "")) &&
                AppContext.getProperty("checkAdvertisementBannerView_" + type + CityHelper.getCurrentCity().getCityFlag(), "").equals(DateUtil.currentDate())) {
            // Cache stamped today: it is shown as is, and the network is asked only if the cached
            // list is missing or empty.
            sourceData = (List<AdvertisementBanner>) CacheManager.readObject(context, "AdvertisementBannerView_" + type + CityHelper.getCurrentCity().getCityFlag(), AdvertisementBanner.class);
            refreshBanners();
            if (!(sourceData!=null && sourceData.size()>0)) {
                ApiRequests.getAdvertisementBanners(dataCallback, type);
            }
            return;
        }

        // Stale or unstamped cache is still shown while the request runs, but only if it is
        // non-empty.
        List<AdvertisementBanner> carousel = (List<AdvertisementBanner>) CacheManager.readObject(context, "AdvertisementBannerView_" + type + CityHelper.getCurrentCity().getCityFlag(), AdvertisementBanner.class);
        sourceData = carousel;
        if (carousel!=null && carousel.size()>0) {
            refreshBanners();
        }
        // The cache is emptied before the request, so it is filled again only by a successful,
        // non-empty response in dataCallback.
        CacheManager.saveObject(context, "AdvertisementBannerView_" + type + CityHelper.getCurrentCity().getCityFlag(), new ArrayList<AdvertisementBanner>());

        ApiRequests.getAdvertisementBanners(dataCallback, type);
    }

    // 分类类型只展示当前分类的广告，其他类型展示全部数据
    public void refreshBanners() {
        // Cleared first, so getCurrentCategoryList is empty whenever nothing matches or the method
        // returns early.
        categoryBanners.clear();
        try {
            if (sourceData == null || sourceData.isEmpty()) {
                setVisibility(View.GONE);
                return;
            }
            // Only TYPE_CATEGORY is filtered; every other type shows the whole list.
            if (type != TYPE_CATEGORY) {
                setVisibility(View.VISIBLE);
                setBanners(sourceData);
                return;
            }

            List<AdvertisementBanner> lst = new ArrayList<>();
            for (AdvertisementBanner banner : sourceData) {
                // Exact match on categoryId; with categoryId 5, only banners whose category id is
                // 5 are kept.
                if (banner.getCategotyId() == categoryId) {
                    lst.add(banner);
                    // 设置元素属性
                    JSONObject object = new JSONObject();
                    try {
                        object.put("extra", "adType=" + banner.getJumpType() + "&adName=" + banner.getContentName());
                        object.put("componentId", "6");
                        object.put("timestampNow", System.currentTimeMillis());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Tags this banner view itself, once for each matching banner.
                    SensorsDataAPI.sharedInstance().setViewProperties(this, object);

                    categoryBanners.add(banner);
                }
            }

            if (lst.size() > 0) {
                setVisibility(View.VISIBLE);
                setBanners(lst);
            } else {
                setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while filtering or binding hides the view.
            setVisibility(View.GONE);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Only stores the code; the data is not loaded until stopAutoScroll runs.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getCategotyId() {
        return categoryId;
    }

    /**
     * Stores the category and filters again at once using the current sourceData, without a
     * network request.
     */
    public void setCategotyId(int categotyId) {
        this.categoryId = categotyId;
        refreshBanners();
    }

    /**
     * Returns the live list that refreshBanners clears and refills, not a copy.
     */
    public List<AdvertisementBanner> getCurrentCategoryList() {
        return categoryBanners;
    }

    public String getCurrentMainCategory() {
        return mainCategory;
    }

    /**
     * Nothing is refreshed here; the values are read later by setupPageConfig and by click labels.
     */
    public void setMainCategory(String mainCategory, int mainCategoryIndex) {
        this.mainCategory = mainCategory;
        this.mainCategoryIndex = mainCategoryIndex;
    }

    public List<AdvertisementBanner> getSourceData() {
        return sourceData;
    }

    /**
     * Replaces the list without calling refreshBanners, so the banners on screen do not change
     * until the next refresh.
     */
    public void setSourceData(List<AdvertisementBanner> sourceData) {
        this.sourceData = sourceData;
    }

    public int getHomeTabIndex() {
        return homeTabIndex;
    }

    /**
     * Takes effect in labels the next time setupPageConfig runs, and in click handling right away.
     */
    public void setHomeTabIndex(int next) {
        homeTabIndex = next;
    }

}
