/*
 * Shows a carousel of advertisement banners for one placement, chosen by an integer type code. It
 * loads that placement's list per city from a local cache or the network, sends banner clicks to
 * in-app screens and reports analytics events. stopAutoPlay triggers getData, which reads or
 * clears the cache and calls ApiRequests.requestAdvertisement. Its requestCallback stores the
 * response with a time stamp and calls refreshBanners, which copies the source list into the
 * parent's banners (filtered by category for the goods-category type). Both click paths and
 * trackAdClick then read banners by index, and setType must run before loading because the code
 * keys the cache, the request and every label.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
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
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CityHelper;
import unnamed.ExpoMapProvider;
import unnamed.ExposureTracker;

public class HomeAdvertisementBannerView extends HomeHeaderView<AdvertisementBanner> implements ExpoMapProvider {
    /**
     * Placement codes: one value keys the cache, the advertisement request and the analytics
     * labels. Codes below 1000 belong to the home tabs and make trackAdClick build adLocation from
     * homeTabIndex instead of from the code itself.
     */
    public static final int TYPE_OTHER_1017 = 1017;
    public static final int TYPE_OTHER_1016 = 1016;
    public static final int TYPE_RECHARGE = 1003;
    public static final int TYPE_CASHIER = 1004;
    public static final int TYPE_GOODS_CATEGORY = 1002;
    public static final int TYPE_CATEGORY_LIST = 1012;
    public static final int TYPE_HOME_TOP_BANNER = 1011;
    public static final int TYPE_MINE = 1007;
    public static final int TYPE_OTHER_1008 = 1008;
    public static final int TYPE_OTHER_1009 = 1009;
    public static final int TYPE_FLASH_SALE = 1020;// 秒杀
    public static final int TYPE_ORDER_COMPLETE = 1021;// 订单完成
    public static final int TYPE_PENDING_PICKUP_ORDERS = 1022;// 待自提订单列表
    public static final int TYPE_HOME_TAB_BANNER = 100;// 频道首页轮播
    public static final int TYPE_HOME_TAB_SLIDE = 101;// 频道首页滑动广告
    /**
     * Full list last loaded from cache or network for the current type, before any category
     * filtering; setSourceData replaces it without redrawing.
     */
    List<AdvertisementBanner> ab;
    /**
     * Emptied at the start of each refreshBanners call and refilled only for the goods-category
     * type, so it stays empty for other types; getCurrentCategoryList returns this same instance.
     */
    public List<AdvertisementBanner> ab1 = new ArrayList<AdvertisementBanner>();
    /**
     * Stays -1 until setType is called, and getData then hides the view and loads nothing.
     */
    private int type = -1;
    /**
     * Starts as an empty string; click handling passes it into AppContext and into analytics as
     * the entry name.
     */
    private String sourceName = "";
    private int categotyId;
    private String mainCategory;
    private int mainCategoryIndex;
    /**
     * Appears in analytics labels as tab N; the value 1000 suppresses the homeClick event in
     * onBannerClick.
     */
    private int homeTabIndex;// 首页Tab索引 从1开始

    public HomeAdvertisementBannerView(Context context) {
        super(context);
    }

    public HomeAdvertisementBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the label prefix that the single-banner click listener joins with 1, so the top banner
     * yields 首页banner1 and every other type yields just 1.
     */
    private String getBannerTitle() {
        return type == TYPE_HOME_TOP_BANNER ? "首页banner" : "";
    }

    /**
     * Sends adClick for the banner at index in banners. For the goods category type, this is the
     * filtered list shown by setBanners, not the unfiltered ab.
     */
    private void trackAdClick(int index) {
        // Types with no case below keep page 31 with an empty pageType and prePosition, for
        // example the 1016 or 1017 codes.
        int page = 31;
        String pageType = "";
        String prePosition = "";
        switch (type) {
            case TYPE_RECHARGE:
                page = 55;
                pageType = "充值";
                prePosition = "充值顶部广告位";
                break;
            case TYPE_CASHIER:
                page = 54;
                pageType = "收银台";
                prePosition = "收银台顶部广告位";
                break;
            case TYPE_GOODS_CATEGORY:
                page = 101;
                prePosition = "商品列表";
                pageType = "商品";
                break;
            case TYPE_HOME_TAB_BANNER:
                page = 31;
                pageType = "首页";
                prePosition = "首页tab" + homeTabIndex + "-图文广告";
                break;
            case TYPE_HOME_TAB_SLIDE:
                page = 31;
                pageType = "首页";
                prePosition = "首页tab" + homeTabIndex + "-图文广告";
                break;
            case TYPE_HOME_TOP_BANNER:
                page = 31;
                pageType = "首页";
                prePosition = "首页顶部轮播广告";
                break;
            case TYPE_MINE:
                page = 76;
                pageType = "我的";
                prePosition = "我的";
                break;
            case TYPE_CATEGORY_LIST:
                page = 101;
                pageType = "商品";
                prePosition = "分类列表";
                break;
            case TYPE_FLASH_SALE:// 秒杀
                page = 38;
                pageType = "限时抢购";
                prePosition = "限时抢购";
                break;
            case TYPE_ORDER_COMPLETE:// 订单完成
                page = 24;
                pageType = "订单";
                prePosition = "订单完成";
                break;
            case TYPE_PENDING_PICKUP_ORDERS:// 待自提订单列表
                page = 13;
                pageType = "订单";
                prePosition = "待自提订单列表";
                break;
        }
        String position = "";
        if (type >= 1000) {
            switch (type) {
                case TYPE_GOODS_CATEGORY:
                    position = String.valueOf(type) + StringUtils2.formatInt(mainCategoryIndex);
                    break;
                default:
                    position = String.valueOf(type);
                    break;
            }
        }
        // This branch sets the value sent as adLocation: type 100 with homeTabIndex 2 gives 1012,
        // type 101 with homeTabIndex 2 gives 101 followed by 5, that is 1015, and any code from
        // 1000 up is sent as its own digits, such as 1002.
        if (type < 1000) {
            position = type == TYPE_HOME_TAB_BANNER ? "101" + homeTabIndex : ("101" + (homeTabIndex + 3));
        } else {
            position = String.valueOf(type);
        }
        // A null banners or an index past its end throws here and the event is silently dropped.
        // Callers wrap this call, so navigation still runs.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("adLocation", position);// 广告位位置

            map.put("adName", banners.get(index).getContentName());// 广告名字
            map.put("bannerID", banners.get(index).getId());// 广告id
            // url carries jumpValue only for jump type 4, which onBannerClick hands to
            // SHActionBrowserFragmentInner; other jump types send an empty string.
            map.put("url", banners.get(index).getJumpType() == 4 ? banners.get(index).getJumpValue() : "");// 跳转链接
            // bannerRank is one-based, so index 0 is sent as 1.
            map.put("bannerRank", index + 1);// 广告排名;
            map.put("page", page);// 页面

            map.put("specialTopic", 0);// 专题id
            map.put("activity", 0);// 活动id
            map.put("prePosition", prePosition);// 上级页面 如果商品列表页，则填商品列表
            map.put("pageType", pageType);// 广告落地页 如果跳转到商品列表 则填商品

            SensorsTracker.trackEventWithContext(context, "adClick", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Exposure is recorded for each selected page after the parent has handled the change;
        // trackBannerExpose ignores every type except the home top banner.
        trackBannerExpose(position);
    }

    @Override
    public void onBannerClick(int position, View view) {
        String prePosition = "首页tab2-滑动图片广告";
        String sensorsPrePosition = "";
        try{
            // trackAdClick runs first and swallows its own errors, so the click event is attempted
            // even when navigation fails. An index outside banners throws at the next line, and
            // the outer catch then ends the click with no navigation.
            trackAdClick(position);
            AdvertisementBanner ab2 = banners.get(position);
            try {
                // homeClick is sent for the three home placements unless homeTabIndex is 1000; for
                // the two tab types, a tab index outside 1 to 4 leaves prePosition1 empty.
                if ((type == TYPE_HOME_TOP_BANNER || type == TYPE_HOME_TAB_BANNER || type == TYPE_HOME_TAB_SLIDE) && homeTabIndex != 1000) {
                    try {
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageType", "首页");
                        String prePosition1 = "";
                        if (type == TYPE_HOME_TOP_BANNER){
                            prePosition1 = "首页顶部轮播广告";
                        }else if (type == TYPE_HOME_TAB_BANNER){
                            if (homeTabIndex == 1){
                                prePosition1 = "首页tab1-banner";
                            }else if (homeTabIndex == 2){
                                prePosition1 = "首页tab2-banner";
                            }else if (homeTabIndex == 3){
                                prePosition1 = "首页tab3-banner";
                            }else if (homeTabIndex == 4){
                                prePosition1 = "首页tab4-banner";
                            }
                        }else{
                            if (homeTabIndex == 1){
                                prePosition1 = "首页tab1-滑动图片广告";
                            }else if (homeTabIndex == 2){
                                prePosition1 = "首页tab2-滑动图片广告";
                            }else if (homeTabIndex == 3){
                                prePosition1 = "首页tab3-滑动图片广告";
                            }else if (homeTabIndex == 4){
                                prePosition1 = "首页tab4-滑动图片广告";
                            }
                        }
                        map.put("prePosition", prePosition1);
                        map.put("page", 31);
                        map.put("specialTopic", 0);
                        map.put("activity", 0);
                        map.put("title", ab2.getEntranceName());// banner名称
                        map.put("floorRank", 1);// 楼层顺序 从1开始
                        map.put("commodityRank", position + 1);// 广告位顺序 从1开始
                        map.put("remarks", ab2.getContentName());
                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map));
                    } catch (Exception e) {
                        Log.e("homeClick", e.getMessage());
                    }
                }
            } catch (Exception e) {
            }
            // jumpType picks the destination: 1 GoodsListFragment, 2 GoodsRouter, 3
            // ActivityDetialListFragment, 4 SHActionBrowserFragmentInner with jumpValue, 5
            // ConfigFloorFragment. Any other value does nothing. Integer.parseInt throws on a
            // non-numeric jumpValue for 1 to 3, and the surrounding catches absorb the error.
            switch (ab2.getJumpType()) {
                case 1:
                    AppContext.getInstance().setDeviceId(StringUtils2.nullToEmpty(sourceName));
                    GoodsListFragment.launch(context, 2, Integer.parseInt(ab2.getJumpValue()),"商品列表");
                    break;
                case 2:
                    AppContext.getInstance().setSessionToken(StringUtils2.nullToEmpty(sourceName));
                    GoodsRouter.show(context, Integer.parseInt(ab2.getJumpValue()), 38);
                    break;
                case 4:
                    try {
                        // enterMax is sent only when type is TYPE_MINE. In that case prePosition
                        // takes the slide-image label for homeTabIndex 1 to 4 and is empty
                        // otherwise.
                        if (type == TYPE_MINE) {
                            if (type != TYPE_HOME_TOP_BANNER) {
                                if (type == TYPE_HOME_TAB_BANNER){
                                    if (homeTabIndex == 1){
                                        prePosition = "首页tab1-banner";
                                    }else if (homeTabIndex == 2){
                                        prePosition = "首页tab2-banner";
                                    }else if (homeTabIndex == 3){
                                        prePosition = "首页tab3-banner";
                                    }else if (homeTabIndex == 4){
                                        prePosition = "首页tab4-banner";
                                    }else {
                                        prePosition = "";
                                    }
                                }else{
                                    if (homeTabIndex == 1){
                                        prePosition = "首页tab1-滑动图片广告";
                                    }else if (homeTabIndex == 2){
                                        prePosition = "首页tab2-滑动图片广告";
                                    }else if (homeTabIndex == 3){
                                        prePosition = "首页tab3-滑动图片广告";
                                    }else if (homeTabIndex == 4){
                                        prePosition = "首页tab4-滑动图片广告";
                                    }else {
                                        prePosition = "";
                                    }
                                }
                            }else {
                                prePosition = "首页tab1-banner";
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("pageType", "首页");
                            map.put("prePosition", prePosition);
                            map.put("page", 31);
                            map.put("specialTopic", 0);// 专题id
                            map.put("activity", 0);// 活动id
                            map.put("remarks", sourceName);
                            SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(map));
                        }
                    } catch (Exception e) {
                    }

                    try {
                        // These AppContext values are set before the page is shown. An error in
                        // the label switch is caught on its own and does not stop
                        // SHActionBrowserFragmentInner.show.
                        AppContext.getInstance().setCityMode(101);
                        AppContext.getInstance().setSensorsTag(StringUtils2.nullToEmpty(sourceName));
                        try {
                            switch (type) {
                                case TYPE_RECHARGE:
                                    AppContext.getInstance().setPageUrl("充值顶部广告");
                                    break;
                                case TYPE_CASHIER:
                                    AppContext.getInstance().setPageUrl("收银台顶部广告");
                                    break;
                                case TYPE_GOODS_CATEGORY:
                                    AppContext.getInstance().setPageUrl("分类-" + mainCategory);
                                    break;
                                case TYPE_HOME_TAB_BANNER:
                                    AppContext.getInstance().setPageUrl("首页tab" + homeTabIndex + "banner");
                                    break;
                                case TYPE_HOME_TAB_SLIDE:
                                    AppContext.getInstance().setPageUrl("首页tab" + homeTabIndex + "底部广告");
                                    break;
                                case TYPE_HOME_TOP_BANNER:
                                    // Top-banner labels are one-based, so position 2 gives
                                    // 首页banner3.
                                    AppContext.getInstance().setPageUrl("首页banner" + String.valueOf(position + 1));
                                    break;
                                case TYPE_MINE:
                                    AppContext.getInstance().setPageUrl("我的底部广告");
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        SHActionBrowserFragmentInner.show(context, ab2.getJumpValue(),"首页轮播广告");
                    } catch (Exception e) {
                    }
                    break;
                case 3:
                    try {
                        // For the three home types the label is sourceName; types without a case
                        // pass an empty string.
                        switch (type) {
                            case TYPE_RECHARGE:
                                sensorsPrePosition = "充值顶部广告";
                                break;
                            case TYPE_CASHIER:
                                sensorsPrePosition = "收银台顶部广告";
                                break;
                            case TYPE_GOODS_CATEGORY:
                                sensorsPrePosition = "分类-" + mainCategory;
                                break;
                            case TYPE_HOME_TAB_BANNER:
                                sensorsPrePosition = sourceName;
                                break;
                            case TYPE_HOME_TAB_SLIDE:
                                sensorsPrePosition = sourceName;
                                break;
                            case TYPE_HOME_TOP_BANNER:
                                sensorsPrePosition = sourceName;
                                break;
                            case TYPE_MINE:
                                sensorsPrePosition = "我的底部广告";
                                break;
                        }
                    } catch (Exception e) {
                    }

                    try {
                        // A non-numeric jumpValue makes parseInt throw here, and this inner catch
                        // swallows it, so nothing opens.
                        ActivityDetialListFragment.openActivityDetail(context, Integer.parseInt(ab2.getJumpValue()), sensorsPrePosition);
                    } catch (Exception e) {
                    }
                    break;
                case 5:
                    // Unlike the other branches, this one parses with StringUtils2.toInt and a -1
                    // argument instead of Integer.parseInt.
                    ConfigFloorFragment.startWithTitle(context, StringUtils2.toInt(ab2.getJumpValue(), -1), "");
                    break;
            }
        }catch (Exception e) {
        }
    }

    @Override
    protected View.OnClickListener getDummySingleClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    trackAdClick(0);
                    AdvertisementBanner ab2 = banners.get(0);
                    switch (ab2.getJumpType()) {
                        case 1:
                            AppContext.getInstance().setDeviceId(getBannerTitle() + String.valueOf(0 + 1));
                            GoodsListFragment.launch(context, 2, Integer.parseInt(ab2.getJumpValue()),"商品列表");
                            break;
                        case 2:
                            // This path passes 7 to GoodsRouter where onBannerClick passes 38, and
                            // it makes no setSessionToken call.
                            GoodsRouter.show(context, Integer.parseInt(ab2.getJumpValue()), 7);
                            break;
                        case 3:
                            ActivityDetialListFragment.openActivityDetail(context, Integer.parseInt(ab2.getJumpValue()), getBannerTitle() + String.valueOf(0 + 1));
                            break;
                        case 4:
                            try {
                                String pp = "";
                                // As in onBannerClick, enterMax is sent only for TYPE_MINE, here
                                // with the slide-image label for homeTabIndex 1 to 4 and the fixed
                                // remarks 我的-广告位.
                                if (type == TYPE_MINE) {
                                    if (type != TYPE_HOME_TOP_BANNER) {
                                        if (type != TYPE_HOME_TAB_BANNER) {
                                            if (homeTabIndex == 1) {
                                                pp = "首页tab1-滑动图片广告";
                                            } else if (homeTabIndex == 2) {
                                                pp = "首页tab2-滑动图片广告";
                                            } else if (homeTabIndex == 3) {
                                                pp = "首页tab3-滑动图片广告";
                                            } else if (homeTabIndex == 4) {
                                                pp = "首页tab4-滑动图片广告";
                                            }
                                        } else {
                                            if (homeTabIndex == 1) {
                                                pp = "首页tab1-banner";
                                            } else if (homeTabIndex == 2) {
                                                pp = "首页tab2-banner";
                                            } else if (homeTabIndex == 3) {
                                                pp = "首页tab3-banner";
                                            } else if (homeTabIndex == 4) {
                                                pp = "首页tab4-banner";
                                            }
                                        }
                                    } else {
                                        pp = "首页tab1-banner";
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("pageType", "首页");
                                    map.put("prePosition", pp);
                                    map.put("page", 31);
                                    map.put("specialTopic", 0);// 专题id
                                    map.put("activity", 0);// 活动id
                                    map.put("remarks", "我的-广告位");
                                    SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(map));
                                }
                            } catch (Exception e) {
                            }
                            // Unlike in onBannerClick, these calls sit outside an inner try, so an
                            // error in one of them skips the page and lands in the outer catch.
                            AppContext.getInstance().setCityMode(101);
                            AppContext.getInstance().setSensorsTag("我的-广告位");
                            AppContext.getInstance().setPageUrl(getBannerTitle() + String.valueOf(0 + 1));
                            SHActionBrowserFragmentInner.show(context, ab2.getJumpValue(), "首页轮播广告");
                            break;
                        case 5:
                            ConfigFloorFragment.startWithTitle(context, StringUtils2.toInt(ab2.getJumpValue(), -1), "");
                            break;
                    }
                }catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    public void stopAutoPlay() {
        // Each call reloads the banner data and then records exposure of the first banner, so
        // loading happens whenever auto play is stopped through this method.
        super.stopAutoPlay();
        getData();
        trackBannerExpose(0);
    }

    private void trackBannerExpose(int index) {
        // The null and bounds checks turn an out-of-range index into a no-op instead of an
        // exception.
        if (type == TYPE_HOME_TOP_BANNER && banners != null && index >= 0 && index < banners.size()) {
            AdvertisementBanner banner = banners.get(index);
            ExposureTracker.INSTANCE.trackExposure(banner, index, getExpoMap());
        }
    }

    private void getData() {
        // A view whose type was never set stays hidden.
        if (type == -1) {
            setVisibility(GONE);
            return;
        }
        // 当天已请求过则优先使用缓存
        if (!StringUtils2.isEmpty(AppContext.getPreference("checkAdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), "")) && AppContext.getPreference("checkAdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), "").equals(DateUtil.currentDateHour())) {
            ab = CacheManager.readList(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), AdvertisementBanner.class);
            refreshBanners();
            // refreshBanners has already hidden the view for an empty list, so only the request
            // callback can make it visible again.
            if (ab == null || ab.size() <= 0) {
                ApiRequests.requestAdvertisement(requestCallback, type);
            }
        } else {
            // Otherwise any cached list is shown at once while a new request runs.
            List<AdvertisementBanner> list = CacheManager.readList(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), AdvertisementBanner.class);
            ab = list;
            if (ab != null && ab.size() > 0) {
                refreshBanners();
            }
            // Writing an empty list means later reads of this key return nothing until a
            // successful response stores a fresh list and stamp. A failed request therefore leaves
            // no old banners for the next load.
            CacheManager.saveList(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), new ArrayList<AdvertisementBanner>());
            ApiRequests.requestAdvertisement(requestCallback, type);
        }
    }

    /**
     * On failure the view is only hidden; the cache and the stamp are left as they are.
     */
    protected ApiCallback requestCallback = new ApiCallback() {
        @Override
        public void onFailure(int errorNo, String strMsg, int ex) {
            setVisibility(GONE);
        }

        @Override
        public void onSuccess(String res) {
            // Wrapping the raw response as {list: ...} lets a bare JSON array be parsed into
            // AdvertisementBannerList. This local shadows the field, which is why the field is
            // assigned through HomeAdvertisementBannerView.this.
            final AdvertisementBannerList ab = GsonUtils2.fromJson(AdvertisementBannerList.class, "{list:" + res + "}");
            if (ab == null || ab.getList() == null || ab.getList().size() <= 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                // The list and the current stamp are saved together, so the next getData within
                // the same stamp takes the cached branch.
                CacheManager.saveList(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), ab.getList());
                AppContext.putPreference("checkAdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), DateUtil.currentDateHour());
                HomeAdvertisementBannerView.this.ab = ab.getList();
                refreshBanners();
            }
        }
    };

    public void refreshBanners() {
        // Cleared on every call, so a category change never keeps entries from the previous
        // category.
        ab1.clear();
        try {
            if (ab != null && !ab.isEmpty()) {
                if (type != TYPE_GOODS_CATEGORY) {
                    setVisibility(VISIBLE);
                    setBanners(ab);
                } else {
                    List<AdvertisementBanner> ab2 = new ArrayList<AdvertisementBanner>();
                    for (AdvertisementBanner advertisementBanner : ab) {
                        // Goods-category placements show only banners whose category id equals
                        // categotyId, and with no match the view is hidden. Before setCategotyId
                        // runs, for example, categotyId is 0 and matches only banners with id 0.
                        if (advertisementBanner.getCategotyId() == categotyId) {
                            ab2.add(advertisementBanner);
                            ab1.add(advertisementBanner);
                        }
                    }
                    if (ab2.size() > 0) {
                        setVisibility(VISIBLE);
                        setBanners(ab2);
                    } else {
                        setVisibility(GONE);
                    }
                }
            } else {
                setVisibility(GONE);
            }
        } catch (Exception e) {
            // Any exception while filtering or handing the list to setBanners hides the view.
            setVisibility(GONE);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Does not reload or redraw; the new code takes effect at the next getData or refreshBanners
     * call.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getCategotyId() {
        return categotyId;
    }

    /**
     * Refilters at once, so the goods-category view updates as soon as the category changes.
     */
    public void setCategotyId(int categotyId) {
        this.categotyId = categotyId;
        refreshBanners();
    }

    public List<AdvertisementBanner> getCurrentCategoryList() {
        return ab1;
    }

    public String getCurrentMainCategory() {
        return mainCategory;
    }

    /**
     * mainCategory feeds the 分类- labels that onBannerClick sets for jump types 3 and 4.
     */
    public void setMainCategory(String mainCategory, int mainCategoryIndex) {
        this.mainCategory = mainCategory;
        this.mainCategoryIndex = mainCategoryIndex;
    }

    public List<AdvertisementBanner> getSourceData() {
        return ab;
    }

    /**
     * Only stores the list; refreshBanners must run afterwards to show it.
     */
    public void setSourceData(List<AdvertisementBanner> ab) {
        this.ab = ab;
    }

    public int getHomeTabIndex() {
        return homeTabIndex;
    }

    /**
     * Read at click and tracking time, so it only needs to be set before the user interacts.
     */
    public void setHomeTabIndex(int homeTabIndex) {
        this.homeTabIndex = homeTabIndex;
    }

    @Override
    public Map<String, Object> getExpoMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageType", "首页");
        map.put("prePosition", "首页顶部轮播广告");
        map.put("page", 31);
        map.put("floorRank", 1);
        map.put("firstCategoryName", "");
        return map;
    }
}
