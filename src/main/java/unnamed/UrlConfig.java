package unnamed;

import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.api.BaseUrlSetting;

/**
 * The app's table of web page addresses: the H5 pages (member centre, reviews, help, shop
 * links ...) all live on the H5 server that AppSettings.getServerUrl() names, as the servers'
 * base-URL setting (BaseUrlSetting) points it; numbered links are "link/{id}" pages there.
 */
public class UrlConfig {

    private UrlConfig() {
    }

    public static String getHttpsPrefix() {
        return "https://";
    }

    private static String page(String path) {
        return BaseUrlSetting.apply(AppSettings.getServerUrl() + "/" + path);
    }

    /** The numbered link page: getLinkBaseUrl() followed by the id. */
    public static String getLinkUrl(int id) {
        return getLinkBaseUrl() + id;
    }

    public static String jumpToLink(int id) {
        return getLinkUrl(id);
    }

    public static String getLinkBaseUrl() {
        return page("link/");
    }

    /** The page the app's QR codes open; the city id is appended. */
    public static String getLinkJumpUrl() {
        return page("link/jump?city=");
    }

    public static String getLinkTwentyUrl() {
        return getLinkUrl(20);
    }

    public static String getShopLinkUrl(int id) {
        return page("shop/link/") + id;
    }

    /** The reviews page of a product; the product id is appended. */
    public static String getReviewsUrl() {
        return page("reviews/");
    }

    /** The detail page of a product; the product id is appended. */
    public static String getMartDetailUrl() {
        return page("mart/detail/");
    }

    public static String getEvaluationUrl() { return page("evaluation"); }
    public static String getCommentUrl() { return page("comment"); }
    public static String getCompanyBillUrl() { return page("company/bill"); }
    public static String getGroupBuyUrl() { return page("group-buy"); }
    public static String getMaxmallHomeUrl() { return page("maxmall/home"); }
    public static String getMaxMemberUrl() { return page("maxmall/member"); }
    public static String getMemberCenterUrl() { return page("member/center"); }
    public static String getMemberCodeUrl() { return page("member/code"); }
    public static String getMemberHomeUrl() { return page("member/home"); }
    public static String getMissionUrl() { return page("member/mission"); }
    public static String getVipUrl() { return page("member/vip"); }
    public static String getSupplierUrl() { return page("supplier/apply"); }
    public static String getTimeProtocolUrl() { return page("protocol/time"); }
}
