/*
 * Builds property maps for exposure events and reports them through SensorsTracker. The map is
 * turned into a JSONObject by SensorsTracker.mapToJsonWithModule, and that JSONObject goes to
 * SensorsTracker.trackEvent. There are two payload shapes. The "commodityShow", "adShow" and
 * "cookBookShow" events carry flat named fields. The "impression" events carry businessId,
 * moduleId, routerId and componentId, plus an "extra" string of key=value pairs joined by "&". The
 * helper has no fields, and each method builds a fresh HashMap, so calls share no state and may
 * come in any order. The nested SensorBuilder collects similar properties into a JSONObject and
 * hands them to SensorsDataAPI for one View.
 */
package com.quarefen.tastyfood.log.sensorsdata;

import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils2;

/**
 * 神策曝光辅助类
 */
public class SensorShowHelper {
    /**
     * 商品曝光
     *
     * @param commodityID       商品ID
     * @param commodityName     商品名称
     * @param perServingPrice   每份价格
     * @param prePosition       上一个页面位置
     * @param page              页面
     * @param pageType          页面类型
     * @param floorName         楼层名称
     * @param floorRank         楼层排名
     * @param commodityRank     商品排名
     * @param Option            选项
     * @param module            楼层样式
     */
    public void trackCommodityShow(int commodityID, String commodityName, double perServingPrice,
                                   String prePosition, int page, String pageType, String floorName,
                                   int floorRank, int commodityRank, String Option, String module) {
        // Any exception raised while the map is built or reported is caught and discarded below.
        // The caller never sees a failure, and the event is dropped.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageType", pageType);
            map.put("prePosition", prePosition);
            map.put("page", page);
            // specialTopic and activity are always 0 in this payload. The caller cannot set them.
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("commodityID", commodityID);
            map.put("commodityName", commodityName);
            map.put("perServingPrice", perServingPrice);
            map.put("floorName", floorName);
            map.put("floorRank", floorRank);
            map.put("commodityRank", commodityRank);
            // The test skips only the exact empty string. A null Option is not equal to "", so it
            // is stored as a null value; the same holds for module below.
            if (!"".equals(Option))
                map.put("option", Option);
            if (!"".equals(module))
                map.put("module", module);
            // Three other methods also report "commodityShow". They differ only in which optional
            // keys end up in the map.
            SensorsTracker.trackEvent("commodityShow", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {

        }
    }
    /**
     *商品曝光（增加月售字段）
     * @param promotionId 订单类型
     * @param salesNumberLabel 月销
     * @param commodityID 商品id
     * @param commodityName 商品名称
     * @param perServingPrice 每份价格
     * @param prePosition 上一个页面位置
     * @param page 页面
     * @param pageType 页面类型
     * @param floorName 楼层名称
     * @param floorRank 楼层排名
     * @param commodityRank 商品排名
     * @param Option 选项
     * @param module 楼层样式
     */
    public void trackCommodityShowWithSales(int promotionId,String salesNumberLabel,int commodityID, String commodityName, double perServingPrice,
                                   String prePosition, int page, String pageType, String floorName,
                                   int floorRank, int commodityRank, String Option, String module) {
        // Builds the same keys as the 11-argument trackCommodityShow, plus salesNumberLabel and
        // orderType, under the same silent try/catch.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageType", pageType);
            map.put("prePosition", prePosition);
            map.put("page", page);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("commodityID", commodityID);
            // Every "[icon]" marker is removed before the name is stored. For example, "[icon]鲜虾"
            // becomes "鲜虾". A null commodityName throws NullPointerException here, the catch
            // swallows it, and nothing is reported.
            map.put("commodityName", commodityName.replace("[icon]",""));
            map.put("perServingPrice", perServingPrice);
            map.put("floorName", floorName);
            map.put("floorRank", floorRank);
            map.put("commodityRank", commodityRank);
            if (!"".equals(Option))
                map.put("option", Option);
            if (!"".equals(module))
                map.put("module", module);
            // salesNumberLabel is added only when it is non-null and non-empty.
            // trackCommodityShowWithCategories stores it unconditionally.
            if(salesNumberLabel!=null&&salesNumberLabel.isEmpty()==false)
                map.put("salesNumberLabel", salesNumberLabel);
            // promotionId is reported under the key orderType, not promotionId.
            map.put("orderType",promotionId);
            SensorsTracker.trackEvent("commodityShow", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {

        }
    }
    /**
     * Same commodityShow payload as the 11-argument trackCommodityShow, plus three levels of
     * category IDs and names. salesNumberLabel is stored as given, even when it is null or empty.
     */
    public void trackCommodityShowWithCategories(int commodityID, String commodityName, double perServingPrice,
                                   String prePosition, int page, String pageType, String floorName,
                                   int floorRank, int commodityRank, String Option, String module,int firstCategoryId,String firstCategoryName,
                                   int secondCategoryId,String secondCategoryName,int thirdCategoryId,String thirdCategoryName,
                                   String salesNumberLabel) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageType", pageType);
            map.put("prePosition", prePosition);
            map.put("page", page);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("commodityID", commodityID);
            map.put("commodityName", commodityName);
            map.put("perServingPrice", perServingPrice);
            map.put("floorName", floorName);
            map.put("floorRank", floorRank);
            map.put("commodityRank", commodityRank);
            if (!"".equals(Option))
                map.put("option", Option);
            if (!"".equals(module))
                map.put("module", module);
            // The keys end in "ID" in capitals, while the parameters end in "Id". Keep the key
            // spelling when editing.
            map.put("firstCategoryID", firstCategoryId);
            map.put("firstCategoryName", firstCategoryName);
            map.put("secondCategoryID", secondCategoryId);
            map.put("secondCategoryName", secondCategoryName);
            map.put("thirdCategoryID", thirdCategoryId);
            map.put("thirdCategoryName", thirdCategoryName);
            map.put("salesNumberLabel", salesNumberLabel);
            SensorsTracker.trackEvent("commodityShow", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {

        }
    }
    // 商品详情烹饪教程曝光
    public void trackCookBookShow(int commodityID,String commodityName, int cookBookRank){
        // Page, pageType and prePosition are fixed here for the commodity-detail context, so the
        // caller supplies only the commodity and the tutorial's rank.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("prePosition", "商品详情页");
            map.put("page", 41);
            map.put("pageType", "商品");
            // commodityID is stored as a String, whereas the commodityShow methods store it as an
            // int.
            map.put("commodityID", String.valueOf(commodityID));
            map.put("commodityName", commodityName);
            map.put("cookBookRank", cookBookRank);
            SensorsTracker.trackEvent("cookBookShow", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {

        }
    }
    /**
     * 商品曝光
     *
     * @param commodityID       商品ID
     * @param commodityName     商品名称
     * @param perServingPrice   每份价格
     * @param prePosition       上一个页面位置
     * @param page              页面
     * @param pageType          页面类型
     * @param floorName         楼层名称
     * @param floorRank         楼层排名
     * @param commodityRank     商品排名
     */
    public void trackCommodityShowWithMarkCode(int commodityID, String commodityName, double perServingPrice,
                                   String prePosition, int page, String pageType, String floorName,
                                   int floorRank, int commodityRank,String markCode) {
        // The call has 12 arguments, so it resolves to the markCode overload. markCode fills that
        // overload's markCode slot. Module and option are both "", so neither key is stored, but
        // markCode is always stored, even when null.
        trackCommodityShow(commodityID,commodityName,perServingPrice,prePosition,page,pageType,floorName,floorRank,commodityRank,markCode,"","");
    }
    /**
     * 广告曝光
     *
     * @param adID        广告ID
     * @param prePosition 上一个页面位置
     * @param page        页面
     * @param pageType    页面类型
     * @param specialTopic 楼层排名
     */
    public void trackAdShow(int adID, String prePosition, int page, String pageType, String adName, int specialTopic, int firstCategoryID, String firstCategoryName, int bannerRank) {
        // Reports "adShow". The map holds only the arguments given, with no fixed defaults.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageType", pageType);
            map.put("prePosition", prePosition);
            map.put("page", page);
            // adID is stored as a String under the key "adId", with a lowercase "d".
            map.put("adId", String.valueOf(adID));
            map.put("adName", adName);
            // The specialTopic argument is reported under floorRank. No specialTopic key is
            // written.
            map.put("floorRank", specialTopic);
            map.put("firstCategoryID", firstCategoryID);
            map.put("firstCategoryName", firstCategoryName);
            map.put("bannerRank", bannerRank);
            SensorsTracker.trackEvent("adShow", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception ignore) {

        }
    }
    /**
     * 广告曝光
     *
     * @param adType 广告类型
     * @param adName 广告名称
     */
    public void trackAdImpression(int adType, String adName, int businessId, int moduleId, int routerId, int componentId) {
        // Reports an "impression" whose four IDs all come from the caller. adType and the
        // URL-encoded adName go into extra.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("businessId", businessId);
            map.put("moduleId", moduleId);
            map.put("routerId", routerId);
            map.put("componentId", componentId);
            // URLEncoder encodes adName as UTF-8, so an adName of "a b" with adType 3 yields
            // "adType=3&adName=a+b". A null adName makes encode throw, and the catch below drops
            // the event.
            map.put("extra", "adType=" + adType + "&adName=" + URLEncoder.encode(adName, "utf-8"));
            // The timestamp is stored as a String here. Most impression methods store the raw
            // long.
            map.put("timestampNow", String.valueOf(System.currentTimeMillis()));
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {

        }
    }
    /**
     * This overload differs from the first trackCommodityShow only by its parameter count, 12
     * against 11. It emits the markCode variant of commodityShow, plus option and module.
     */
    public void trackCommodityShow(int commodityID, String commodityName, double perServingPrice,
                                   String prePosition, int page, String pageType, String floorName,
                                   int floorRank, int commodityRank,String markCode,String module,String option) {
        // The parameter order differs from the 11-argument overload. Here markCode comes first,
        // then module, then option; there Option comes before module. Swapping the string
        // arguments compiles silently.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageType", pageType);
            map.put("prePosition", prePosition);
            map.put("page", page);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("commodityID", commodityID);
            map.put("commodityName", commodityName);
            map.put("perServingPrice", perServingPrice);
            map.put("floorName", floorName);
            map.put("floorRank", floorRank);
            map.put("commodityRank", commodityRank);
            // markCode is stored unconditionally, including null. Only option and module are
            // filtered against "".
            map.put("markCode",markCode);
            if (!"".equals(option))
                map.put("option", option);
            if (!"".equals(module))
                map.put("module", module);
            SensorsTracker.trackEvent("commodityShow", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {

        }
    }

    /**
     * Reports a commodity "impression" with fixed IDs (3, 5, 5, 7). Commodity details are packed
     * into extra. Failures are printed, not rethrown.
     */
    public void trackCommodityImpression(int ssuid, String url, boolean isBoutique, double sellingPrice, int commodityRank,
                                         int commodityStatus, int promotionId, String tag,
                                         String markCode) {
        try {
            Map<String, Object> map = new HashMap<>();
            // url is skipped only when it is exactly "". A null url is stored as a null value.
            if (!"".equals(url))
                map.put("url", url);
            // isBoutique is derived from tag, not from the isBoutique argument. Any non-empty tag
            // gives 1; a null or "" tag gives 0.
            int isBoutiqueInt = 0;
            if (tag != null && !TextUtils.isEmpty(tag)) {
                isBoutiqueInt = 1;
            }
            // These IDs are String values, while methods that take the IDs as parameters store
            // Integers. The two differ in JSON type.
            map.put("businessId", "3");
            map.put("moduleId", "5");
            map.put("routerId", "5");
            map.put("componentId", "7");
            // The only difference between the branches is the trailing markCode pair. For example,
            // ssuid 101, sellingPrice 9.9, rank 2, status 1, tag "x" and markCode "M" give
            // "ssuid=101&sellingPrice=9.9&commodityRank=2&commodityStatus=1&isBoutique=1&markCode=M".
            if (markCode == null) {
                map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank +
                        "&commodityStatus=" + commodityStatus
                        + "&isBoutique=" + isBoutiqueInt);
            } else {
                map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank +
                        "&commodityStatus=" + commodityStatus
                        + "&isBoutique=" + isBoutiqueInt + "&markCode=" + markCode);
            }
            // The timestamp is a long here. trackAdImpression stores it as a String.
            map.put("timestampNow", System.currentTimeMillis());
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
            // Unlike the show methods, a failure is printed with its stack trace, but it is still
            // not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Same as trackCommodityImpression, but the caller supplies the four IDs, the three category
     * names go into extra, and there is no markCode.
     */
    public void trackCommodityImpressionWithCategories(int ssuid, String url, double sellingPrice, int commodityRank,
                                         int commodityStatus, String firstCategoryName, String secondCategoryName, String thirdCategoryName,
                                         String tag,int businessId,int moduleId,int routerId,int componentId) {
        try {
            Map<String, Object> map = new HashMap<>();
            if (!"".equals(url))
                map.put("url", url);
            int isBoutiqueInt = 0;
            if (tag != null && !TextUtils.isEmpty(tag)) {
                isBoutiqueInt = 1;
            }
            map.put("businessId", businessId);
            map.put("moduleId", moduleId);
            map.put("routerId", routerId);
            map.put("componentId", componentId);
            // Category names are concatenated without URL encoding. A null name appears as the
            // text "null", and a name containing "&" or "=" adds extra separators to the string. A
            // double such as 12.0 prints as "12.0".
            map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank +
                    "&commodityStatus=" + commodityStatus + "&firstCategoryName=" + firstCategoryName +
                    "&secondCategoryName=" + secondCategoryName + "&thirdCategoryName=" + thirdCategoryName
                    + "&isBoutique=" + isBoutiqueInt);
            map.put("timestampNow", System.currentTimeMillis());
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Extends the categories variant with isAdvanceBooking and payButton, placed right after
     * commodityRank in extra.
     */
    public void trackCommodityImpressionWithPayButton(int ssuid, String url, double sellingPrice, int commodityRank,
                                                      int commodityStatus, String firstCategoryName, String secondCategoryName, String thirdCategoryName,
                                                      String tag,int businessId,int moduleId,int routerId,int componentId,int isAdvanceBooking,String payButton) {
        try {
            Map<String, Object> map = new HashMap<>();
            if (!"".equals(url))
                map.put("url", url);
            int isBoutiqueInt = 0;
            if (tag != null && !TextUtils.isEmpty(tag)) {
                isBoutiqueInt = 1;
            }
            map.put("businessId", businessId);
            map.put("moduleId", moduleId);
            map.put("routerId", routerId);
            map.put("componentId", componentId);
            // payButton is concatenated raw, so a null value appears as "payButton=null".
            map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank +
                    "&isAdvanceBooking=" + isAdvanceBooking + "&payButton=" + payButton + "&commodityStatus=" + commodityStatus +
                    "&firstCategoryName=" + firstCategoryName +
                    "&secondCategoryName=" + secondCategoryName + "&thirdCategoryName=" + thirdCategoryName
                    + "&isBoutique=" + isBoutiqueInt);
            map.put("timestampNow", System.currentTimeMillis());
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sellingPrice arrives as a String and is inserted verbatim. There is no url, isBoutique or
     * markCode in this payload.
     */
    public void trackCommodityStatusImpression(int ssuid, String sellingPrice, int commodityRank,
                                         int commodityStatus, int businessId,int moduleId,int routerId,int componentId) {
        try {
            Map<String, Object> map = new HashMap<>();

            map.put("businessId", businessId);
            map.put("moduleId", moduleId);
            map.put("routerId", routerId);
            map.put("componentId", componentId);
            map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank +
                    "&commodityStatus=" + commodityStatus
                    );
            map.put("timestampNow", System.currentTimeMillis());
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告曝光打点（带元素排名）
     *
     * @param adType 广告类型
     * @param adName 广告名称
     */
    public void trackAdImpressionWithRank(int adType, String adName, int elementRank) {
        // Same extra shape as trackAdImpression plus elementRank, but with fixed String IDs 2, 2,
        // 3 and 6 instead of caller-supplied ones.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("businessId", "2");
            map.put("moduleId", "2");
            map.put("routerId", "3");
            map.put("componentId", "6");
            // For adType 1, adName "a b" and elementRank 4, extra becomes
            // "adType=1&adName=a+b&elementRank=4".
            map.put("extra", "adType=" + adType + "&adName=" + URLEncoder.encode(adName, "utf-8") + "&elementRank=" + elementRank);
            map.put("timestampNow", String.valueOf(System.currentTimeMillis()));
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {

        }
    }

    /**
     * There is no try/catch here, so any exception from map building or from SensorsTracker
     * reaches the caller. commodityID is reported as ssuid, perServingPrice as sellingPrice, and
     * specialTopic as isBoutique.
     */
    public void trackCommodityImpressionBoutique(int commodityID, double perServingPrice, int commodityRank,
                                                 int commodityStatus, int specialTopic, String markCode, int businessId, int moduleId, int routerId, int componentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        // A null markCode omits the markCode pair entirely, instead of writing "markCode=null".
        if (markCode == null) {
            map.put("extra", "ssuid=" + commodityID + "&sellingPrice=" + perServingPrice + "&commodityRank=" + commodityRank +
                    "&commodityStatus=" + commodityStatus
                    + "&isBoutique=" + specialTopic);
        } else {
            map.put("extra", "ssuid=" + commodityID + "&sellingPrice=" + perServingPrice + "&commodityRank=" + commodityRank +
                    "&commodityStatus=" + commodityStatus
                    + "&isBoutique=" + specialTopic + "&markCode=" + markCode);
        }
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * 模版曝光
     */
    public void trackModuleImpression(int businessId, int moduleId, int routerId, int componentId) {
        // Sends only the four IDs and a timestamp. There is no extra key. Exceptions propagate to
        // the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }
    /**
     * 商品曝光，并打印上报内容
     */
    public void trackCommodityImpressionLogged(int ssuid, String perServingPrice, int commodityRank,
                                               int commodityStatus, String tag, String markCode, int businessId, int moduleId, int routerId, int componentId) {
        // Same payload shape as trackCommodityImpressionBoutique. The difference is that
        // sellingPrice is a String, and tag is written directly as isBoutique rather than mapped
        // to 0 or 1.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        if (markCode == null) {
            // tag is written as-is. For example, a tag of "x" gives "isBoutique=x", and a null tag
            // gives "isBoutique=null".
            map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + perServingPrice + "&commodityRank=" + commodityRank +
                    "&commodityStatus=" + commodityStatus
                    + "&isBoutique=" + tag);
        } else {
            map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + perServingPrice + "&commodityRank=" + commodityRank +
                    "&commodityStatus=" + commodityStatus
                    + "&isBoutique=" + tag + "&markCode=" + markCode);
        }
        // The JSONObject is built once so the logged text and the reported event are the same
        // object.
        JSONObject json = SensorsTracker.mapToJsonWithModule(map);
        Logger.d((Object) ("json:" + json));
        SensorsTracker.trackEvent("impression", json);
    }

    /**
     * 商品标签曝露
     */
    public void trackCommodityLabelImpression(int commodityID, String commodityLabel, int isBoutique) {
        // Uses fixed integer IDs 8, 48, 27 and 7. No timestampNow is added, unlike most impression
        // methods.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", 8);
        map.put("moduleId", 48);
        map.put("routerId", 27);
        map.put("componentId", 7);
        // isBoutique is turned into a boolean. 0 prints "false", and any other value, for example
        // 2, prints "true". The key is spelled "commodityLable" and must stay that way to match
        // existing data.
        map.put("extra", "ssuid=" + commodityID + "&commodityLable=" + commodityLabel + "&isBoutique=" + (isBoutique != 0));
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * 楼层广告曝光
     */
    public void trackFloorAdImpression(String titleName, String floorName, int floorRank, int componentGuid, int adType, String adName, int businessId, int moduleId, int routerId, int componentId) {
        // The caller supplies the IDs. extra describes the floor and the ad, and only adName is
        // URL-encoded.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        // A componentGuid of -1 means the componentGuid pair is left out of extra. Any other
        // value, including 0, is written.
        if (componentGuid == -1) {
            // Only UnsupportedEncodingException is caught. If it occurs, extra stays unset and the
            // event is still sent below without it.
            try {
                map.put("extra", "titleName=" + titleName + "&floorName=" + floorName + "&floorRank=" + floorRank + "&adType=" + adType + "&adName=" + URLEncoder.encode(adName, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            try {
                map.put("extra", "titleName=" + titleName + "&floorName=" + floorName + "&floorRank=" + floorRank + "&componentGuid=" + componentGuid + "&adType=" + adType + "&adName=" + URLEncoder.encode(adName, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * 首页弹窗广告
     *
     * @param adType 弹窗类型
     * @param adName 弹窗ID
     */
    public void trackPopupImpression(int adType, int adName) {
        // IDs are fixed String values 4, 8, 7 and 114.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", "4");
        map.put("moduleId", "8");
        map.put("routerId", "7");
        map.put("componentId", "114");
        // adType is reported as popupType, and the int adName as popupId.
        map.put("extra", "popupType=" + adType + "&popupId=" + adName);
        map.put("timestampNow", System.currentTimeMillis());
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * Fixed String IDs 4, 53, 7 and 6. All five values go into extra raw, so a null title prints
     * "title=null".
     */
    public void trackFloorImpression(String floorName, int floorRank, int componentGuid, int adType, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", "4");
        map.put("moduleId", "53");
        map.put("routerId", "7");
        map.put("componentId", "6");
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "floorName=" + floorName + "&floorRank=" + floorRank + "&componentGuid=" + componentGuid + "&adType=" + adType + "&title=" + title);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }


    /**
     * Shares business, module and router IDs with trackFloorImpression but uses componentId 7.
     * ssuid is a boxed Integer.
     */
    public void trackPromotionImpression(Integer ssuid, String sellingPrice, int commodityRank, int commodityStatus, String title, int promotionId,
                                         String markCode, int isAdvanceBooking, String payButton) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", "4");
        map.put("moduleId", "53");
        map.put("routerId", "7");
        map.put("componentId", "7");
        map.put("timestampNow", System.currentTimeMillis());
        // Null values print as "null": a null ssuid gives "ssuid=null", and so does a null
        // markCode. title is reported under floorName.
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank + "&commodityStatus=" + commodityStatus + "&floorName=" + title + "&promotionId=" + promotionId + "&markCode=" + markCode + "&isAdvanceBooking=" + isAdvanceBooking + "&payButton=" + payButton);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * Fixed integer IDs 10, 33, 75 and 7. promotionName and tips are concatenated without
     * encoding.
     */
    public void trackPromotionRewardImpression(int ssuid, double sellingPrice, int commodityRank, int commodityStatus, int promotionId, String promotionName, String tips) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", 10);
        map.put("moduleId", 33);
        map.put("routerId", 75);
        map.put("componentId", 7);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank + "&commodityStatus=" + commodityStatus + "&promotionId=" + promotionId + "&promotionName=" + promotionName + "&tips=" + tips);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * 商品曝光（带精品标识）
     */
    public void trackCommodityBoutiqueImpression(int ssuid, String sellingPrice, int commodityRank, int commodityStatus, int isBoutique, int businessId, int moduleId, int routerId, int componentId) {
        // sellingPrice is a String, and isBoutique is passed through as the caller's int, not
        // derived from a tag.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank + "&commodityStatus=" + commodityStatus + "&isBoutique=" + isBoutique);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * The only difference from trackPromotionTipsShow is that the rank goes under "promotionRank"
     * instead of "commodityRank".
     */
    public void trackPromotionTipsImpression(int ssuid, double sellingPrice, int commodityRank, int commodityStatus, int promotionId, String promotionName, String markCode, String tips, int businessId, int moduleId, int routerId, int componentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&promotionRank=" + commodityRank + "&commodityStatus=" + commodityStatus + "&promotionId=" + promotionId + "&promotionName=" + promotionName + "&tips=" + tips + "&markCode=" + markCode);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * The rank is reported as commodityRank. Everything else matches trackPromotionTipsImpression.
     */
    public void trackPromotionTipsShow(int ssuid, double sellingPrice, int commodityRank, int commodityStatus, int promotionId, String promotionName, String markCode, String tips, int businessId, int moduleId, int routerId, int componentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank + "&commodityStatus=" + commodityStatus + "&promotionId=" + promotionId + "&promotionName=" + promotionName + "&tips=" + tips + "&markCode=" + markCode);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * isSatisfied prints as "true" or "false" in extra. promotionType is a String here but an int
     * in trackExchangeGiftImpression.
     */
    public void trackPromotionSatisfiedImpression(int ssuid, double sellingPrice, int commodityRank, int commodityStatus, int promotionId, String promotionType, String promotionTypeName, boolean isSatisfied, int businessId, int moduleId, int routerId, int componentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank + "&commodityStatus=" + commodityStatus + "&promotionId=" + promotionId + "&promotionType=" + promotionType + "&promotionTypeName=" + promotionTypeName + "&isSatisfied=" + isSatisfied);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }


    /**
     * exchangePrice is a double, so 5 prints as "5.0" in extra.
     */
    public void trackExchangeImpression(int ssuid, double sellingPrice, int commodityRank, int commodityStatus, double exchangePrice, int promotionId, boolean isSatisfied, int businessId, int moduleId, int routerId, int componentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("moduleId", moduleId);
        map.put("routerId", routerId);
        map.put("componentId", componentId);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank + "&commodityStatus=" + commodityStatus + "&exchangePrice=" + exchangePrice + "&promotionId=" + promotionId + "&isSatisfied=" + isSatisfied);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * Fixed integer IDs 11, 42, 76 and 48. graphId becomes giftId, graphName becomes girtName (the
     * key is spelled that way), commodityLabel becomes giftDescription, and markCode becomes
     * ssuidSet.
     */
    public void trackGiftImpression(int graphId, String graphName, String commodityLabel, String markCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", 11);
        map.put("moduleId", 42);
        map.put("routerId", 76);
        map.put("componentId", 48);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "giftId=" + graphId + "&girtName=" + graphName + "&giftDescription=" + commodityLabel + "&ssuidSet=" + markCode);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * Business 11, router 76 and component 7 are fixed. Only moduleId comes from the caller.
     */
    public void trackExchangeGiftImpression(int ssuid, double sellingPrice, int commodityRank, double exchangePrice, int promotionId, int promotionType, String promotionTypeName, boolean isSatisfied, int moduleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", 11);
        map.put("moduleId", moduleId);
        map.put("routerId", 76);
        map.put("componentId", 7);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&commodityRank=" + commodityRank + "&exchangePrice=" + exchangePrice + "&promotionId=" + promotionId + "&promotionType=" + promotionType + "&promotionTypeName=" + promotionTypeName + "&isSatisfied=" + isSatisfied);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * Fixed IDs 11, 44, 76 and 7. In extra, tips sits between promotionType and promotionTypeName.
     */
    public void trackPromotionProductImpression(int ssuid, double sellingPrice, int promotionRank,
                                                int commodityStatus, int promotionId, String tips, int promotionType,
                                                String promotionTypeName, boolean isSatisfied, double unitSellingPrice,
                                                String productMode) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", 11);
        map.put("moduleId", 44);
        map.put("routerId", 76);
        map.put("componentId", 7);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "ssuid=" + ssuid + "&sellingPrice=" + sellingPrice + "&promotionRank=" + promotionRank + "&commodityStatus=" + commodityStatus
                + "&promotionId=" + promotionId + "&promotionType=" + promotionType + "&tips=" + tips + "&promotionTypeName=" + promotionTypeName
                + "&isSatisfied=" + isSatisfied + "&unitSellingPrice=" + unitSellingPrice + "&productMode=" + productMode);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * constraintsPrice is reported as couponBatch, and the int discountPrice as couponStatus.
     */
    public void trackCouponImpressionBatch(String constraintsPrice, int discountPrice) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", 11);
        map.put("moduleId", 57);
        map.put("routerId", 76);
        map.put("componentId", 129);
        map.put("timestampNow", System.currentTimeMillis());
        map.put("extra", "couponBatch=" + constraintsPrice + "&couponStatus=" + discountPrice);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * Sends only the fixed IDs 11, 57, 76 and 126 with a timestamp. There is no extra.
     */
    public void trackCouponPageImpression() {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", 11);
        map.put("moduleId", 57);
        map.put("routerId", 76);
        map.put("componentId", 126);
        map.put("timestampNow", System.currentTimeMillis());
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
    }

    /**
     * Same component as trackGiftImpression (48) but module 58. Here the key is spelled giftName,
     * and markCode goes under "ssuid" instead of "ssuidSet". Errors are swallowed silently.
     */
    public void trackGiftDetailImpression(int GraphID, String GraphName, String commodityLabel, String markCode) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("extra", "giftId=" + GraphID + "&giftName=" + GraphName
                    + "&giftDescription=" + commodityLabel + "&ssuid=" + markCode);
            map.put("businessId", 11);
            map.put("moduleId", 58);
            map.put("routerId", 76);
            map.put("componentId", 48);
            map.put("timestampNow", System.currentTimeMillis());
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
        }
    }

    /**
     * OrderID becomes orderGuid, OrderStatus becomes orderStatus, and OrderIsDelay becomes
     * isDelay, all as raw strings. No timestampNow is added.
     */
    public void trackOrderImpression(String OrderIsDelay, String OrderStatus, String OrderID, int businessId, int moduleId, int routerId, int componentId) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("extra", "orderGuid=" + OrderID + "&orderStatus=" + OrderStatus
                    + "&isDelay=" + OrderIsDelay);
            map.put("businessId", businessId);
            map.put("moduleId", moduleId);
            map.put("routerId", routerId);
            map.put("componentId", componentId);
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
        }
    }


    /**
     * isBoutique is always the literal 0, whatever the label. No timestampNow is added, and
     * exceptions are swallowed.
     */
    public void trackCommodityLabelBoutique(String commodityLabel, int commodityID, int businessId, int moduleId, int routerId, int componentId) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("extra", "ssuid=" + commodityID + "&commodityLable=" + commodityLabel
                    + "&isBoutique=0");
            map.put("businessId", businessId);
            map.put("moduleId", moduleId);
            map.put("routerId", routerId);
            map.put("componentId", componentId);
            SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
        }
    }


    /**
     * Sensor上报builder
     */
    public static class SensorBuilder {
        /**
         * Accumulates every property for the view, including extra. The instance is created with
         * the builder and mutated in place by each put, addAtt and addExtra2 call.
         */
        JSONObject properties = new JSONObject();
        /**
         * The target view set by forView. It stays null if forView is given null.
         */
        View view = null;

        /**
         * Instances come only from forView, so every builder starts with the default IDs and a
         * timestamp.
         */
        private SensorBuilder() {

        }

        /**
         * The required order is forView first, then any number of put, addAtt or addExtra2 calls,
         * then send. Defaults are IDs 1, 1, 2 and 7; a later put or addAtt with the same key
         * replaces them.
         */
        public static SensorBuilder forView(View view) {
            SensorBuilder sensorBuilder = new SensorBuilder();
            sensorBuilder.view = view;
            sensorBuilder.put(FixAtt.BusinessId.key, 1);
            sensorBuilder.put(FixAtt.ModuleId.key, 1);
            sensorBuilder.put(FixAtt.RouterId.key, 2);
            sensorBuilder.put(FixAtt.ComponentId.key, 7);
            // The timestamp starts as a String. addExtra2 replaces it with a long each time it
            // runs.
            sensorBuilder.put(FixAtt.TimeStampNow.key, String.valueOf(System.currentTimeMillis()));
            return sensorBuilder;
        }

        /**
         * Writes one of the fixed keys through put, so it gets the same "extra" guard and error
         * handling.
         */
        public SensorBuilder addAtt(FixAtt att, Object value) {
            return put(att.key, value);
        }

        /**
         * Names the five fixed keys, letting callers override defaults without spelling the
         * strings.
         */
        public enum FixAtt {
            BusinessId("businessId"),
            ModuleId("moduleId"),
            RouterId("routerId"),
            ComponentId("componentId"),
            TimeStampNow("timestampNow");
            /**
             * The JSON property name written by put for this constant.
             */
            String key;

            FixAtt(String key) {
                this.key = key;
            }
        }

        /**
         * @param key， 不能为extra
         * @param value
         */
        public SensorBuilder put(String key, Object value) {
            // extra must be built through addExtra2 so its "&"-joined format is kept. A direct put
            // throws this unchecked exception, which reaches the caller.
            if ("extra".equals(key)) {
                throw new IllegalArgumentException("please use addExtra()");
            } else {
                // JSONObject.put throws JSONException for a null key or a non-finite Double such
                // as NaN. The error is printed, the property is skipped, and the chain continues.
                try {
                    properties.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return this;
        }

        public SensorBuilder addExtra2(String key, Object value) {
            // optString yields "" when no extra exists yet, so the first pair gets no leading "&".
            String tmp = properties.optString("extra", "");
            if (!StringUtils2.isNullOrEmpty(tmp)) {
                tmp += "&";
            }
            // Pairs are appended without encoding. addExtra2("a", 1) then addExtra2("b", "x")
            // gives "a=1&b=x". A repeated key is appended again, not replaced.
            tmp += key + "=" + value;

            try {
                properties.put("extra", tmp);
                // Every extra addition refreshes timestampNow to the current time, stored as a
                // long.
                properties.put("timestampNow", System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this;
        }

        public void send() {
            // Passes the view and the accumulated JSONObject to SensorsDataAPI's shared instance
            // via setViewProperties. Call it after all properties are added.
            SensorsDataAPI.sharedInstance().setViewProperties(this.view, properties);
        }
    }
}
