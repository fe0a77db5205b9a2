/*
 * Shows a swipeable advertisement banner for one page slot, chosen by `type`, and hides itself
 * when that slot has nothing to show. Callers set `type`, and where relevant the tab index, main
 * category and category id, then call `stopAutoPlay`. That call fills the label fields, runs
 * `getData` and schedules the first impression. `getData` serves banners from a per-type, per-city
 * cache stamped by `DateUtil.currentDateHour()`, or asks `ApiRequests` through `bannerCallback`,
 * which refreshes the cache and calls `updateBanners`. Page changes report delayed impressions
 * through `handler3`, and clicks send analytics events before opening a screen chosen by the
 * banner's jump type.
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
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.DateUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CityHelper;

public class HomeFloorAdvertisementBannerView extends HomeFloorHeaderView<AdvertisementBanner> {
    /**
     * Slot codes passed as the `type` to `ApiRequests.requestAdvertisement` and built into the
     * cache and preference keys. In `trackAdClick`, codes of 1000 or more are reported verbatim as
     * the ad location, while 100 and 101 are combined with `homeTabIndex`.
     */
    public static final int TYPE_HOME_TAB1 = 1011;//首页tab1
    public static final int TYPE_CATEGORY = 1002;//分类
    public static final int TYPE_CATEGORY_BANNER = 1012;
    public static final int TYPE_RECHARGE_TOP = 1003;//充值顶部广告
    public static final int TYPE_CASHIER_TOP = 1004;//收银台顶部广告
    public static final int TYPE_MINE_BOTTOM = 1007;//我的底部广告
    public static final int TYPE_1008 = 1008;
    public static final int TYPE_1009 = 1009;
    public static final int TYPE_FLASH_SALE = 1020;//限时抢购
    public static final int TYPE_ORDER_SUBMIT = 1021;
    public static final int TYPE_PENDING_ORDER = 1022;
    public static final int TYPE_1016 = 1016;
    public static final int TYPE_1017 = 1017;
    public static final int TYPE_HOME_TAB_BANNER = 100;//首页tab1-4
    public static final int TYPE_HOME_TAB_BOTTOM = 101;//首页tab1-4底部广告

    /**
     * Home tab number. It feeds the tab labels in `initFloorTexts`, the ad location in
     * `trackAdClick` and the URL page labels, and it is read only when those run.
     */
    private int homeTabIndex;

    /**
     * -1 means no slot has been chosen, so `getData` hides the view and makes no request.
     */
    private int type = -1;
    /**
     * Rebuilt on every `updateBanners`, which clears it first. It holds the banners that matched
     * `categoryId` for `TYPE_CATEGORY`, and stays empty for every other type.
     */
    public List<AdvertisementBanner> currentCategoryList = new ArrayList<>();
    private int categoryId;
    private int mainCategoryRank;
    private String currentMainCategory;
    private int floorRank;
    private String floorName = "";
    /**
     * Banner list for the current type, loaded from the cache or the network. For `TYPE_CATEGORY`
     * it is filtered before display; every other type shows it unchanged.
     */
    List<AdvertisementBanner> sourceData;
    String bannerTitle = "";
    String channelName = "";
    String pageName = "";
    int pageCode = 31;
    String sensorChannel = "";
    String sensorPageName = "";
    /**
     * Stays 0 until `initFloorTexts` matches a case that sets it, and `onPageSelected` reports
     * nothing while it is 0. The `TYPE_CASHIER_TOP` case never sets it.
     */
    int sensorPageCode = 0;

    public HomeFloorAdvertisementBannerView(Context context) {
        super(context);
    }

    public HomeFloorAdvertisementBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only `TYPE_HOME_TAB1` gets a label; every other type gets an empty prefix. The one-banner
     * click handler appends "1" to this prefix.
     */
    private String getBannerSuffix() {
        String suffix = "";
        switch (type) {
            case TYPE_HOME_TAB1:
                suffix = "首页banner";
                break;
        }
        return suffix;
    }

    /**
     * Sent as `floorRank` in the `homeClick` events from both click paths.
     */
    public void setFloorRank(int position) {
        this.floorRank = position;
    }

    /**
     * Sends an `adClick` event for the banner at `position`. The `bannerRank` field is 1-based,
     * and `page` is always 31 whatever the type.
     */
    private void trackAdClick(int position) {
        String adLocation;
        if (type >= 1000) {
            switch (type) {
                case TYPE_CATEGORY:
                    adLocation = String.valueOf(type);
                    StringUtils2.fromInt(mainCategoryRank);
                    break;
                default:
                    adLocation = String.valueOf(type);
                    break;
            }
        }

        // This if/else sets the `adLocation` that is reported. Examples: `TYPE_HOME_TAB_BANNER`
        // with tab 2 gives "1012"; `TYPE_HOME_TAB_BOTTOM` with tab 2 gives "101" + 5 = "1015";
        // `TYPE_CATEGORY` gives "1002". An unset type of -1 also falls into the +3 branch.
        if (type < 1000) {
            if (type == TYPE_HOME_TAB_BANNER) {
                adLocation = "101" + homeTabIndex;
            } else {
                adLocation = "101" + (homeTabIndex + 3);
            }
        } else {
            adLocation = String.valueOf(type);
        }
        // Any failure here, including a position outside banners, is swallowed so the click
        // still goes on to navigate.
        try {
            Map<String, Object> data = new HashMap<>();
            data.put("adLocation", adLocation);  //广告位
            data.put("adName", banners.get(position).getContentName());   //广告名称-广告内容里配置的广告名称
            data.put("adId", banners.get(position).getId());             //广告id-广告内容的id
            // The URL is filled only for jump type 4, where the jump value is the address opened
            // by the browser screen. Other jump types send an empty string.
            data.put("url", banners.get(position).getJumpType() == 4 ? banners.get(position).getJumpValue() : "");    //跳转路径
            data.put("bannerID", banners.get(position).getId());        // 广告ID
            data.put("bannerRank", position + 1);
            data.put("page", 31);                                          // 页面
            data.put("specialTopic", 0);                                   // 专题
            data.put("activity", 0);                                       // 活动
            data.put("prePosition", "首页图片广告");                          // 前一个点位
            data.put("pageType", "首页");                                   // 页面类型

            SensorsTracker.trackEventWithContext(context, "adClick", SensorsTracker.mapToJsonWithModule(data));
        } catch (Exception e) {
        }
    }

    /**
     * Reports a banner impression after the 2-second delay set by `onPageSelected` and
     * `stopAutoPlay`. Each message carries the page position in both `obj` and `what`.
     */
    private Handler handler3 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int position = ((int) msg.obj);
            // The impression counts only if `currentPosition` still equals the scheduled position
            // when the message runs. Otherwise the message is dropped, along with any other
            // pending message for that position.
            if (position != currentPosition) {
                handler3.removeMessages(position);
                return;
            }
            try {
                AdvertisementBanner currentBanner = banners.get(position);
                // A category id of -1 is reported as category 0 with an empty title; any other id
                // is sent with `bannerTitle`. The rank is 1-based.
                new SensorShowHelper().trackAdShow(currentBanner.getId(), "首页滑动图片广告",
                        31, "首页", "", 0,
                        currentBanner.getCategotyId() == -1 ? 0 : currentBanner.getCategotyId(),
                        currentBanner.getCategotyId() == -1 ? "" : bannerTitle,
                        position + 1);
            } catch (Exception ex) {
            }
            // Clears other queued messages with the same `what`, so a position reports at most one
            // impression per delivered message.
            handler3.removeMessages(position);
        }
    };

    /**
     * 初始化相关数据
     */
    private void initFloorTexts() {
        // Fills the label fields for the current type; types with no case keep their previous
        // values. Values built from `homeTabIndex` or `currentMainCategory` need those set before
        // `stopAutoPlay` calls this. For example, tab 3 with `TYPE_HOME_TAB_BANNER` gives a title
        // of "首页tab3banner".
        switch (type) {
            case TYPE_HOME_TAB_BANNER:
                bannerTitle = "首页tab" + homeTabIndex + "banner";
                channelName = "首页";
                pageName = "首页图片广告";
                pageCode = 31;
                sensorChannel = "首页";
                sensorPageName = "首页图片广告";
                sensorPageCode = 31;
                break;
            case TYPE_HOME_TAB_BOTTOM:
                bannerTitle = "首页tab" + homeTabIndex + "底部广告";
                channelName = "首页";
                pageName = "首页tab" + homeTabIndex + "-图文广告";
                pageCode = 31;
                sensorChannel = "首页";
                sensorPageName = "首页图片广告楼层";
                sensorPageCode = 31;
                break;
            case TYPE_HOME_TAB1:
                bannerTitle = "首页tab1banner";
                channelName = "首页";
                pageName = "首页tab1-图文广告";
                pageCode = 31;
                sensorChannel = "首页";
                sensorPageName = "首页图片广告楼层";
                sensorPageCode = 31;
                break;
            case TYPE_CATEGORY_BANNER:
                channelName = "分类";
                pageName = "分类列表";
                pageCode = 39;
                sensorChannel = "分类";
                sensorPageName = "分类列表";
                sensorPageCode = 39;
                break;
            case TYPE_CATEGORY:
                // Null until `setMainCategory` has run.
                bannerTitle = currentMainCategory;
                channelName = "商品";
                pageName = "分类列表";
                pageCode = 101;
                sensorChannel = "商品";
                sensorPageName = "商品列表";
                sensorPageCode = 101;
                break;
            case TYPE_RECHARGE_TOP:
                bannerTitle = "充值顶部广告";
                channelName = "支付";
                pageName = "在线充值";
                pageCode = 55;
                sensorChannel = "支付";
                sensorPageName = "在线充值";
                sensorPageCode = 55;
                break;
            // Leaves the `sensor*` fields as they were, so `sensorPageCode` stays 0 unless it was
            // set earlier.
            case TYPE_CASHIER_TOP:
                bannerTitle = "收银台顶部广告";
                channelName = "支付";
                pageName = "收银台";
                pageCode = 54;
                break;
            case TYPE_ORDER_SUBMIT:
                bannerTitle = "订单提交底部广告";
                channelName = "结算";
                pageName = "提交订单-提交订单成功";
                pageCode = 30;
                sensorChannel = "结算";
                sensorPageName = "提交订单-提交订单成功";
                sensorPageCode = 30;
                break;
            case TYPE_FLASH_SALE:
                bannerTitle = "限时抢购顶部广告";
                channelName = "限时抢购";
                pageName = "限时抢购";
                pageCode = 38;
                sensorChannel = "限时抢购";
                sensorPageName = "限时抢购";
                sensorPageCode = 38;
                break;
            case TYPE_MINE_BOTTOM:
                bannerTitle = "我的底部广告";
                channelName = "我的";
                pageName = "我的";
                pageCode = 76;
                sensorChannel = "我的";
                sensorPageName = "我的";
                sensorPageCode = 76;
                break;
            case TYPE_PENDING_ORDER:
                bannerTitle = "待自提顶部广告";
                channelName = "订单";
                pageName = "待自提订单列表";
                pageCode = 13;
                sensorChannel = "订单";
                sensorPageName = "待自提订单列表";
                sensorPageCode = 13;
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Skips impressions while no case in `initFloorTexts` has set a sensor page code.
        if (sensorPageCode == 0) return;
        Message message = handler3.obtainMessage();
        message.obj = position;
        message.what = position;
        // 2000 ms of delay; `handler3` discards the impression if another page is showing by then.
        handler3.sendMessageDelayed(message, 2000);
    }

    /**
     * Handles a tap on the banner at `position`. It first sends `adClick` and `homeClick` events,
     * then opens a screen chosen by the banner's jump type. The outer catch swallows every
     * failure, so a jump value that `Integer.parseInt` rejects simply opens nothing.
     */
    @Override
    public void onBannerClick(int position, View view) {
        try {
            // This is called before the banner is read. Its own try/catch means a tracking failure
            // never blocks navigation.
            trackAdClick(position);
            AdvertisementBanner banner = banners.get(position);
            try {
                Map<String, Object> data = new HashMap<>();
                data.put("pageType", "首页");        // 页面类型
                data.put("prePosition", "首页滑动图片广告");      // 前一个点位
                data.put("page", 31);                                    // 页面
                data.put("specialTopic", 0);                             // 专题
                data.put("activity", 0);                                 // 活动
                data.put("title", banner.getEntranceName());             // 活动位置标题
                data.put("floorRank", floorRank);                                // 楼层排名
                data.put("commodityRank", position + 1);               // 活动位置排名
                data.put("remarks", banner.getContentName());
                SensorsTracker.trackEvent("homeClick",
                        SensorsTracker.mapToJsonWithModule(data));
            } catch (Exception ex) {
                Log.e("homeClick", ex.getMessage());
            }
            // Jump types 1 to 5 open, in order: a goods list, a goods page, an activity detail, a
            // URL in the in-app browser, and a configured floor. Any other value does nothing.
            switch (banner.getJumpType()) {
                case 1://商品
                    // Stores `floorName` on the shared `AppContext` before opening the goods list.
                    AppContext.getInstance().setDeviceId(StringUtils2.toSafeString(floorName));
                    GoodsListFragment.launch(context, 2, Integer.parseInt(banner.getJumpValue()), "商品列表");
                    break;
                case 2:
                    AppContext.getInstance().setSessionToken(StringUtils2.toSafeString(floorName));
                    // Passes 10 as the last argument; the one-banner handler passes 7 for the same
                    // jump type.
                    GoodsRouter.show(context, Integer.parseInt(banner.getJumpValue()), 10);
                    break;
                case 3://活动
                    String location3 = "";
                    // Picks the location label passed to the activity detail. Types with no case
                    // here, such as `TYPE_FLASH_SALE`, pass an empty string.
                    switch (type) {
                        case TYPE_HOME_TAB_BANNER:
                            location3 = floorName;
                            break;
                        case TYPE_HOME_TAB_BOTTOM:
                            location3 = floorName;
                            break;
                        case TYPE_HOME_TAB1:
                            location3 = floorName;
                            break;
                        case TYPE_CATEGORY:
                            location3 = "分类-" + currentMainCategory;
                            break;
                        case TYPE_RECHARGE_TOP:
                            location3 = "充值顶部广告";
                            break;
                        case TYPE_CASHIER_TOP:
                            location3 = "收银台顶部广告";
                            break;
                        case TYPE_MINE_BOTTOM:
                            location3 = "我的底部广告";
                            break;
                    }
                    // The jump value must parse as an int activity id. Otherwise the outer catch
                    // ends the tap with nothing opened.
                    ActivityDetialListFragment.openActivityDetail(
                            context,
                            Integer.parseInt(banner.getJumpValue()),
                            location3);
                    break;
                case 4://Url
                    String location1 = "";
                    try {
                        // The `enterMax` event is sent only for `TYPE_MINE_BOTTOM`. With type
                        // fixed to that value, `location1` comes from the last else branch: tabs 1
                        // to 4 give the matching label, and any other tab index leaves it empty.
                        if (type == TYPE_MINE_BOTTOM) {
                            if (type == TYPE_HOME_TAB1) {
                                location1 = "首页tab1-banner";
                            } else if (type == TYPE_HOME_TAB_BANNER) {
                                if (homeTabIndex == 1) {
                                    location1 = "首页tab1-banner";
                                } else if (homeTabIndex == 2) {
                                    location1 = "首页tab2-banner";
                                } else if (homeTabIndex == 3) {
                                    location1 = "首页tab3-banner";
                                } else if (homeTabIndex == 4) {
                                    location1 = "首页tab4-banner";
                                }
                            } else {
                                if (homeTabIndex == 1) {
                                    location1 = "首页tab1-滑动图片广告";
                                } else if (homeTabIndex == 2) {
                                    location1 = "首页tab2-滑动图片广告";
                                } else if (homeTabIndex == 3) {
                                    location1 = "首页tab3-滑动图片广告";
                                } else if (homeTabIndex == 4) {
                                    location1 = "首页tab4-滑动图片广告";
                                }
                            }
                            Map<String, Object> data = new HashMap<>();
                            data.put("pageType", "首页");        // 页面类型
                            data.put("prePosition", location1);      // 前一个点位
                            data.put("page", 31);                // 页面
                            data.put("specialTopic", 0);         // 专题
                            data.put("activity", 0);             // 活动
                            data.put("remarks", floorName);
                            SensorsTracker.trackEvent("enterMax",
                                    SensorsTracker.mapToJsonWithModule(data));
                        }
                    } catch (Exception e) {
                    }
                    try {
                        // Sets shared `AppContext` state (city mode 101, sensors tag, page URL)
                        // before the browser opens. A failure setting the page URL is caught by
                        // itself, so the browser still opens.
                        AppContext.getInstance().setCityMode(101);
                        AppContext.getInstance().setSensorsTag(StringUtils2.toSafeString(floorName));
                        try {
                            switch (type) {
                                case TYPE_HOME_TAB_BANNER:
                                    AppContext.getInstance().setPageUrl("首页tab" + homeTabIndex + "banner");
                                    break;
                                case TYPE_HOME_TAB_BOTTOM:
                                    AppContext.getInstance().setPageUrl("首页tab" + homeTabIndex + "底部广告");
                                    break;
                                case TYPE_HOME_TAB1:
                                    // The label is 1-based: position 0 gives "首页banner1".
                                    AppContext.getInstance().setPageUrl("首页banner" + String.valueOf(position + 1));
                                    break;
                                case TYPE_CATEGORY_BANNER:
                                    break;
                                case TYPE_CATEGORY:
                                    AppContext.getInstance().setPageUrl("分类-" + currentMainCategory);
                                    break;
                                case TYPE_RECHARGE_TOP:
                                    AppContext.getInstance().setPageUrl("充值顶部广告");
                                    break;
                                case TYPE_CASHIER_TOP:
                                    AppContext.getInstance().setPageUrl("收银台顶部广告");
                                    break;
                                case TYPE_MINE_BOTTOM:
                                    AppContext.getInstance().setPageUrl("我的底部广告");
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        // Opens the jump value as the browser address; a failure here is swallowed
                        // with the rest of this branch.
                        SHActionBrowserFragmentInner.show(context, banner.getJumpValue(), "轮播广告");
                    } catch (Exception e) {
                    }
                    break;
                case 5:
                    // A jump value that `StringUtils2.toInt` cannot parse arrives as -1.
                    ConfigFloorFragment.startWithTitle(context, StringUtils2.toInt(banner.getJumpValue(), -1), "");
                    break;
            }
        } catch (Exception e) {
        }
    }
    /**
     * Click listener handed to the superclass for the one-banner case. It repeats the
     * `onBannerClick` flow for the banner at index 0 with rank 1, but builds its location labels
     * from `getBannerSuffix()` plus "1".
     */
    @Override
    protected View.OnClickListener getDummySingleClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty `banners` list makes the next line throw. The outer catch then
                    // skips navigation, but the auto-track call at the end still runs.
                    trackAdClick(0);
                    AdvertisementBanner banner = banners.get(0);
                    try {
                        Map<String, Object> data = new HashMap<>();
                        data.put("pageType", "首页");        // 页面类型
                        data.put("prePosition", "首页滑动图片广告");      // 前一个点位
                        data.put("page", 31);                // 页面
                        data.put("title", banner.getEntranceName());             // 活动位置标题
                        data.put("floorRank", floorRank);                                // 楼层排名
                        data.put("commodityRank", 1);               // 活动位置排名
                        data.put("remarks", banner.getContentName());
                        SensorsTracker.trackEvent("homeClick",
                                SensorsTracker.mapToJsonWithModule(data));
                    } catch (Exception ex) {
                        Log.e("homeClick", ex.getMessage());
                    }
                    switch (banner.getJumpType()) {
                        case 1://商品
                            // For `TYPE_HOME_TAB1` this stores "首页banner1"; for other types it
                            // stores just "1".
                            AppContext.getInstance().setDeviceId(getBannerSuffix() + String.valueOf(1));
                            GoodsListFragment.launch(context, 2, Integer.parseInt(banner.getJumpValue()), "商品列表");
                            break;
                        case 2:
                            // Passes 7, where `onBannerClick` passes 10 for jump type 2.
                            GoodsRouter.show(context, Integer.parseInt(banner.getJumpValue()), 7);
                            break;
                        case 3://活动
                            ActivityDetialListFragment.openActivityDetail(context, Integer.parseInt(banner.getJumpValue()), getBannerSuffix() + String.valueOf(1));
                            break;
                        case 4://Url
                            String location3 = "";
                            try {
                                if (type == TYPE_MINE_BOTTOM) {
                                    if (type == TYPE_HOME_TAB1) {
                                        location3 = "首页tab1-banner";
                                    } else if (type == TYPE_HOME_TAB_BANNER) {
                                        if (homeTabIndex == 1) {
                                            location3 = "首页tab1-banner";
                                        } else if (homeTabIndex == 2) {
                                            location3 = "首页tab2-banner";
                                        } else if (homeTabIndex == 3) {
                                            location3 = "首页tab3-banner";
                                        } else if (homeTabIndex == 4) {
                                            location3 = "首页tab4-banner";
                                        }
                                    } else {
                                        if (homeTabIndex == 1) {
                                            location3 = "首页tab1-滑动图片广告";
                                        } else if (homeTabIndex == 2) {
                                            location3 = "首页tab2-滑动图片广告";
                                        } else if (homeTabIndex == 3) {
                                            location3 = "首页tab3-滑动图片广告";
                                        } else if (homeTabIndex == 4) {
                                            location3 = "首页tab4-滑动图片广告";
                                        }
                                    }
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("pageType", "首页");        // 页面类型
                                    data.put("prePosition", location3);      // 前一个点位
                                    data.put("page", 31);                // 页面
                                    data.put("specialTopic", 0);         // 专题
                                    data.put("activity", 0);             // 活动
                                    data.put("remarks", "我的-广告位");
                                    SensorsTracker.trackEvent("enterMax",
                                            SensorsTracker.mapToJsonWithModule(data));
                                }
                            } catch (Exception e) {
                            }
                            try {
                                AppContext.getInstance().setCityMode(101);
                                AppContext.getInstance().setSensorsTag("我的-广告位");
                                // Unlike `onBannerClick`, this sets the tag and page URL the same
                                // way for every type, and one try block covers them and the
                                // browser call.
                                AppContext.getInstance().setPageUrl(getBannerSuffix() + String.valueOf(1));
                                SHActionBrowserFragmentInner.show(context, banner.getJumpValue(), "轮播广告");
                            } catch (Exception e) {
                            }
                            break;
                        case 5:
                            ConfigFloorFragment.startWithTitle(context, StringUtils2.toInt(banner.getJumpValue(), -1), "");
                            break;
                    }
                } catch (Exception e) {
                }
                // Sits outside the try block, so the Sensors Data SDK records the view click even
                // when banner handling failed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    /**
     * Besides stopping autoplay, this starts the view's work: label setup must come first so the
     * fields are ready, then data loading. It also queues an impression for position 0.
     */
    @Override
    public void stopAutoPlay() {
        super.stopAutoPlay();
        initFloorTexts();//初始化楼层相关的文字
        getData();
        // Unlike `onPageSelected`, this queues the position 0 impression without checking
        // `sensorPageCode`.
        Message message = handler3.obtainMessage();
        message.obj = 0;
        message.what = 0;
        handler3.sendMessageDelayed(message, 2000);
    }

    /**
     * 获取廣告數據
     */
    private void getData() {
        // Without a type there is no slot to request, so the view hides and stops here.
        if (type == -1) {
            setVisibility(GONE);
            return;
        }
        // Uses the cache as the only source when the stored stamp equals the current
        // `DateUtil.currentDateHour()` value. The preference key is
        // "checkAdvertisementBannerView_" plus the type plus the current city flag, so each slot
        // and city has its own stamp.
        if (!StringUtils2.isEmpty(AppContext.getPreference("checkAdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), ""))
                && AppContext.getPreference("checkAdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), "").equals(DateUtil.currentDateHour())) {
            // `updateBanners` runs even on an empty cache, hiding the view; a network request
            // follows only in that empty case.
            sourceData = (List<AdvertisementBanner>) CacheManager.readObject(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), AdvertisementBanner.class);
            updateBanners();
            if (sourceData == null || sourceData.size() <= 0) {
                ApiRequests.requestAdvertisement(bannerCallback, type);
            }
        } else {
            // Stale or missing stamp: cached banners, if any, are shown at once while a fresh
            // request is made. For example, three cached banners are displayed immediately and
            // then replaced by the response.
            sourceData = (List<AdvertisementBanner>) CacheManager.readObject(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), AdvertisementBanner.class);
            if (sourceData != null && sourceData.size() > 0) {
                updateBanners();
            }
            // Empties the stored list before requesting, so until a successful response saves new
            // data the cache holds an empty list. The stamp is left unchanged here.
            CacheManager.saveObject(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), new ArrayList<>());
            ApiRequests.requestAdvertisement(bannerCallback, type);
        }
    }

    /**
     * 更新banners
     */
    public void updateBanners() {
        // Cleared before any early return, so a caller never sees banners from the previous
        // filter.
        currentCategoryList.clear();

        try {
            if (sourceData == null || sourceData.isEmpty()) {
                setVisibility(GONE);
                return;
            }
            // This local list hides the inherited `banners` field inside this method. It is filled
            // only for `TYPE_CATEGORY`.
            List<AdvertisementBanner> banners = new ArrayList<>();
            switch (type) {
                case TYPE_HOME_TAB1:
                default:
                    setVisibility(VISIBLE);
                    this.setBanners(sourceData);
                    break;
                // Keeps only banners whose category id equals `categoryId`. Example: ids 5, 7, 5
                // with `categoryId` 5 show two banners, and both also go into
                // `currentCategoryList`; with `categoryId` 9 the view hides.
                case TYPE_CATEGORY:
                    for (AdvertisementBanner banner : sourceData) {
                        if (banner.getCategotyId() == categoryId) {
                            banners.add(banner);
                            currentCategoryList.add(banner);
                        }
                    }
                    if (banners.size() > 0) {
                        setVisibility(VISIBLE);
                        this.setBanners(banners);
                    } else {
                        setVisibility(GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            setVisibility(GONE);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Takes effect only on the next `stopAutoPlay`, which reloads labels and data for the new
     * type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getCategotyId() {
        return categoryId;
    }

    /**
     * Re-filters the already loaded `sourceData` right away, with no network request.
     */
    public void setCategotyId(int categoryId) {
        this.categoryId = categoryId;
        updateBanners();
    }

    public List<AdvertisementBanner> getCurrentCategoryList() {
        return currentCategoryList;
    }

    public String getCurrentMainCategory() {
        return currentMainCategory;
    }

    /**
     * The second argument is stored as `mainCategoryRank`, not `categoryId`. The name feeds the
     * `TYPE_CATEGORY` title in `initFloorTexts` and the click location labels.
     */
    public void setMainCategory(String categoryName, int categoryId) {
        currentMainCategory = categoryName;
        mainCategoryRank = categoryId;
    }

    /**
     * Receives the advertisement response for the type requested by `getData`. Only a non-empty
     * list is saved to the cache and stamped; an empty list or a failure hides the view and leaves
     * cache and stamp as they were.
     */
    protected ApiCallback bannerCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseString) {
            // The response is a bare JSON array, so it is wrapped as an object with a `list` field
            // before parsing into `AdvertisementBannerList`. For example, "[{…}]" becomes
            // "{list:[{…}]}".
            AdvertisementBannerList result = GsonUtils2.fromJson(AdvertisementBannerList.class, "{list:" + responseString + "}");
            if (result != null && result.getList() != null && result.getList().size() > 0) {
                setVisibility(VISIBLE);
                // The list is saved under the same type-and-city key that `getData` reads. The
                // stamp is written after it, so a fresh stamp always comes with a saved non-empty
                // list.
                CacheManager.saveObject(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), result.getList());
                AppContext.setPreference("checkAdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), DateUtil.currentDateHour());
                sourceData = result.getList();
                updateBanners();
            } else {
                // A null parse result or an empty list hides the view.
                setVisibility(GONE);
            }
        }

        @Override
        public void onFailure(int code, String errorMessage, int resuitCode) {
            // Hides the view on any failure; whatever is in the cache stays there.
            setVisibility(GONE);
        }
    };

    public List<AdvertisementBanner> getSourceData() {
        return sourceData;
    }

    /**
     * Does not refresh the display; call `updateBanners` afterwards to show the new list.
     */
    public void setSourceData(List<AdvertisementBanner> sourceData) {
        this.sourceData = sourceData;
    }

    public int getHomeTabIndex() {
        return homeTabIndex;
    }

    /**
     * Read the next time `initFloorTexts` or `trackAdClick` runs, and by the click handlers when a
     * banner is tapped.
     */
    public void setHomeTabIndex(int homeTabIndex) {
        this.homeTabIndex = homeTabIndex;
    }
}
