/*
 * Sends product and search analytics events: each tracking method fills an ArrayMap through
 * PropertyBuilder, and trackEvent converts it with SensorsTracker.arrayMapToJson, which stamps the
 * shared module value, before passing it to the SDK. ProductEvents also keeps two pieces of static
 * state. One is a search session id, created when the class loads and replaced by each new-id
 * call. The other is a page source string that starts empty. Alongside these are helpers that map
 * numeric codes to display labels or a platform-prefixed code.
 */
package com.quarefen.tastyfood.log.sensorsdata;

import android.util.ArrayMap;

import com.quarefen.tastyfood.AppContext;

import unnamed.SearchModeHelper;

public class EventTracker {

    /**
     * Accepts a raw ArrayMap. During JSON conversion, entries with null values drop out and any
     * caller-supplied "module" key is overwritten.
     */
    public static void trackEvent(String eventName, ArrayMap map) {
        SensorsTracker.trackEvent(eventName, SensorsTracker.arrayMapToJson(map));
    }

    public static class ProductEvents {
        public static final String
                SEARCH_07 = "search-07",
                SEARCH_08 = "search-08",
                SEARCH_09 = "search-09",
                SEARCH_10 = "search-10",
                SEARCH_11 = "search-11",
                SEARCH_12 = "search-12",
                SEARCH_13 = "search-13",
                SEARCH_14 = "search-14",
                SEARCH_15 = "search-15",
                SEARCH_16 = "search-16";

        /**
         * Set once when ProductEvents is first loaded, so an id exists even before
         * getSearchSessionId or newSearchSessionId is ever called.
         */
        static String searchSessionId = SensorsEvents.ItemClickHandler.createSessionId();
        /**
         * Starts as an empty string rather than null; only setPageSource changes it.
         */
        static String pageSource = "";

        /**
         * 搜索
         */
        public static void trackSearch(String keyWord, String commodityList, int pagingId, String
                searchId, int resultNumber,
                                       boolean isSellout, int selloutNumber, String
                                               correctedWord, int sortMode,
                                       boolean isFilter, String abTestType) {

            // Search events are always reported as page 7 with prePosition "搜索首页" and zero
            // specialTopic and activity. errorWordCorrecting is 1 only for a non-empty
            // correctedWord: null or "" gives 0, while "rice" gives 1.
            ArrayMap<String, Object> properties = PropertyBuilder
                    .create()
                    .put("keyWord", keyWord)
                    .put("commodityList", commodityList)
                    .put("pagingID", pagingId)
                    .put("searchID", searchId)
                    .put("page", 7)
                    .put("specialTopic", 0)
                    .put("activity", 0)
                    .put("prePosition", "搜索首页")
                    .put("pageType", "搜索")
                    .put("resultNumber", resultNumber)
                    .put("searchMethod", SearchModeHelper.toSearchMethod(AppContext.getInstance().getDisplayMode()))
                    .put("isSellout", isSellout)
                    .put("selloutNumber", selloutNumber)
                    .put("errorWordCorrecting", correctedWord == null || correctedWord.isEmpty() ? 0 : 1)
                    .put("abTestType", abTestType)
                    .put("isFilter", isFilter)
                    .build();
            // tabClick is added after build() because the returned map is the builder's own map.
            // sortMode 0 to 4 maps to a label, for example 3 gives "价格", and any other value such
            // as 5 or -1 gives an empty string.
            String tabSort;
            switch (sortMode) {
                case 0:
                    tabSort = "默认";
                    break;
                case 1:
                    tabSort = "销量";
                    break;
                case 2:
                    tabSort = "新品";
                    break;
                case 3:
                    tabSort = "价格";
                    break;
                case 4:
                    tabSort = "Max价";
                    break;
                default:
                    tabSort = "";
            }
            properties.put("tabClick", tabSort);
            EventTracker.trackEvent("search", properties);
        }

        /**
         * 商品展现
         */
        public static void trackCommodityShow(int commodityId, String commodityName, double
                pricePerCommodity,
                                              String prePosition, int page, String pageType,
                                              String floorName, int floorRank, int commodityRank,
                                              String markCode, String keyWord, String searchId) {
            // Every value comes from the caller except specialTopic and activity, which are fixed
            // at 0. A NaN or infinite pricePerCommodity makes the JSON conversion throw, so the
            // event is sent with an empty property object.
            ArrayMap<String, Object> properties = PropertyBuilder
                    .create()
                    .put("pageType", pageType)
                    .put("prePosition", prePosition)
                    .put("page", page)
                    .put("specialTopic", 0)
                    .put("activity", 0)
                    .put("commodityID", commodityId)
                    .put("commodityName", commodityName)
                    .put("pricePerCommodity", pricePerCommodity)
                    .put("floorName", floorName)
                    .put("floorRank", floorRank)
                    .put("commodityRank", commodityRank)
                    .put("keyWord", keyWord)
                    .put("searchID", searchId)
                    .put("markCode", markCode)
                    .build();

            EventTracker.trackEvent("commodityShow", properties);
        }

        /**
         * Generates a new search session id, stores it and returns it.
         */
        public static String getSearchSessionId() {
            // Overwrites the shared id, so refreshSearchSessionId returns this value until the
            // next call here or through newSearchSessionId.
            searchSessionId = SensorsEvents.ItemClickHandler.createSessionId();
            return searchSessionId;
        }

        /**
         * Starts a new search session and returns its id.
         */
        public static String newSearchSessionId() {
            return getSearchSessionId();
        }

        /**
         * Returns the current search session id.
         */
        public static String refreshSearchSessionId() {
            return searchSessionId;
        }

        public static void setPageSource(String pageSource) {
            ProductEvents.pageSource = pageSource;
        }

        public static String getPageSource() {
            return pageSource;
        }

        /**
         * Uses the same 1300 value that SensorsTracker registers as platform, e.g. supplier "25"
         * gives "1300-25" and a null id gives "1300-null".
         */
        public static String toPlatformCode(String supplierId) {
            return "1300-" + supplierId;
        }

        /**
         * 获取营销活动名称
         */
        public static String getActionName(int markingType) {
            // Codes outside 1 to 10, such as 0 or 11, match no case and return the empty string.
            String actionName = "";
            switch (markingType) {
                case 1://add shopping cart
                    actionName = "加入购物车";
                    break;
                case 2://buy
                    actionName = "立即购买";
                    break;
                case 3:
                    actionName = "预约按钮";
                    break;
                case 4:// snatch buy
                    actionName = "抢购按钮";
                    break;
                case 5:
                    actionName = "定金按钮";
                    break;
                case 6:
                    actionName = "付定结束";
                    break;
                case 7:
                    actionName = "到货提醒";
                    break;
                case 8:
                    actionName = "已抢光";
                    break;
                case 9://trade presale cancel
                    actionName = "取消预约按钮";
                    break;
                case 10:// subscribe
                    actionName = "已订阅";
                    break;
            }
            return actionName;
        }
    }
}
