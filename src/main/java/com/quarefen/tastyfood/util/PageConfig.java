/*
 * Maps an integer category type onto a page code, page name and category name, which callers read
 * through the getters after calling applyPageConfig. The three values are mutable state, so the
 * getters return 0 and null until a recognised type is applied. A reused instance keeps the last
 * recognised type's values. The mapping is many-to-one: distinct types often share a page code,
 * and some share all three values.
 */
package com.quarefen.tastyfood.util;

public class PageConfig {

    /**
     * Not unique per type: 31 is set by types 7, 11, 24, 25 and 26, and 154 by types 38 through 46
     * and 102.
     */
    int pageCode;
    /**
     * May repeat under different codes: types 11 and 18 set the same home-page banner name but
     * codes 31 and 52.
     */
    String pageName;
    /**
     * Grouping label; it differs between types sharing a page, as types 3 and 10 set a different
     * label from type 33 for the same page name and code 94.
     */
    String categoryName;

    /**
     * Every matched case writes all three fields. Types 1 to 50 and 100 to 102 are matched. Any
     * other value, such as 0, 51 or a negative number, matches no case and leaves the fields as
     * they were, since the switch has no default branch.
     */
    public void applyPageConfig(int catoryType) {
        switch (catoryType) {
            case 1:
                pageCode = 40;
                pageName = "三级分类";
                categoryName = "商品";
                break;
            case 2:
                pageCode = 41;
                pageName = "商品详情猜你喜欢";
                categoryName = "商品";
                break;
            case 3:
                pageCode = 94;
                pageName = "专题页面";
                categoryName = "专题页面";
                break;
            case 4:
                pageCode = 10;
                pageName = "订单详情";
                categoryName = "订单";
                break;
            case 5:
                pageCode = 38;
                pageName = "限时抢购列表";
                categoryName = "限时抢购";
                break;
            case 6:
                pageCode = 82;
                pageName = "促销活动凑单列表";
                categoryName = "商品";
                break;
            case 7:
                pageCode = 31;
                pageName = "首页tab1";
                categoryName = "首页";
                break;
            case 8:
                pageCode = 60;
                pageName = "收藏列表";
                categoryName = "收藏";
                break;
            case 9:
                pageCode = 21;
                pageName = "购物车猜你喜欢";
                categoryName = "购物车";
                break;
            // Produces exactly the same three values as type 3, so the getters cannot tell these
            // two types apart.
            case 10:
                pageCode = 94;
                pageName = "专题页面";
                categoryName = "专题页面";
                break;
            case 11:
                pageCode = 31;
                pageName = "首页tab1-banner";
                categoryName = "首页";
                break;
            // Identical to type 6 in all three values.
            case 12:
                pageCode = 82;
                pageName = "促销活动凑单列表";
                categoryName = "商品";
                break;
            case 13:
                pageCode = 77;
                pageName = "常购清单-常购商品";
                categoryName = "商品";
                break;
            case 14:
                pageCode = 41;
                pageName = "相似商品浮层";
                categoryName = "商品";
                break;
            case 15:
                pageCode = 77;
                pageName = "常购清单";
                categoryName = "常购清单";
                break;
            case 16:
                pageCode = 77;
                pageName = "常购清单-我的收藏";
                categoryName = "常购清单";
                break;
            case 17:
                pageCode = 43;
                pageName = "凑单列表";
                categoryName = "促销";
                break;
            // Same page name as type 11 but code 52, a code that type 30 also uses under a coupon
            // label.
            case 18:
                pageCode = 52;
                pageName = "首页tab1-banner";
                categoryName = "首页";
                break;
            case 19:
                pageCode = 21;
                pageName = "购物车商品列表";
                categoryName = "购物车";
                break;
            case 20:
                pageCode = 8;
                pageName = "搜索商品列表";
                categoryName = "搜索";
                break;
            case 21:
                pageCode = 40;
                pageName = "二级分类";
                categoryName = "商品";
                break;
            // The assignment order differs from most cases, which has no effect because all three
            // fields are still set before break.
            case 22:
                categoryName = "浏览记录";
                pageName = "浏览记录";
                pageCode = 61;
                break;
            case 23:
                pageCode = 39;
                pageName = "分类列表";
                categoryName = "分类";
                break;
            case 24:
                pageCode = 31;
                categoryName = "首页";
                pageName = "首页猜你喜欢";
                break;
            case 25:
                pageCode = 31;
                categoryName = "首页";
                pageName = "首页滑动商品列表";
                break;
            case 26:
                pageCode = 31;
                categoryName = "首页";
                pageName = "首页滑动商品列表-更多";
                break;
            case 27:
                pageCode = 78;
                categoryName = "商品";
                pageName = "相似商品列表";
                break;
            case 28:
                pageCode = 86;
                categoryName = "促销";
                pageName = "购物车-全场换购列表";
                break;
            case 29:
                pageCode = 84;
                categoryName = "促销";
                pageName = "凑单列表-换购列表";
                break;
            case 30:
                pageCode = 52;
                categoryName = "我的优惠券";
                pageName = "优惠券去使用商品列表";
                break;
            case 31:
                pageCode = 86;
                categoryName = "促销";
                pageName = "购物车-全场赠送列表";
                break;
            case 32:
                pageCode = 8;
                categoryName = "搜索";
                pageName = "搜索猜你喜欢";
                break;
            // Same code and page name as types 3 and 10, but a shorter category label.
            case 33:
                pageCode = 94;
                categoryName = "专题";
                pageName = "专题页面";
                break;
            case 34:
                pageCode = 38;
                categoryName = "今日必买";
                pageName = "今日必买列表";
                break;
            case 35:
                pageCode = 179;
                categoryName = "新人特权";
                pageName = "新人特权";
                break;
            case 36:
                pageCode = 144;
                categoryName = "领券中心";
                pageName = "领券中心";
                break;
            case 37:
                pageCode = 85;
                categoryName = "促销";
                pageName = "凑单列表-赠品列表";
                break;
            case 38:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页顶部轮播广告";
                break;
            case 39:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页金刚区";
                break;
            case 40:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页功能栏目";
                break;
            case 41:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页广告位";
                break;
            case 42:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页新人特权";
                break;
            case 43:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页特色必逛";
                break;
            case 44:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页大促模块";
                break;
            case 45:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页瀑布流";
                break;
            case 46:
                pageCode = 154;
                categoryName = "新首页";
                pageName = "首页二楼";
                break;
            case 47:
                pageCode = 55;
                categoryName = "支付";
                pageName = "在线充值";
                break;
            case 48:
                pageCode = 118;
                categoryName = "粮票";
                pageName = "粮票去使用商品列表";
                break;
            case 49:
                pageCode = 8;
                categoryName = "搜索";
                pageName = "搜索框";
                break;
            case 50:
                pageCode = 41;
                categoryName = "商品";
                pageName = "商品详情搭配推荐";
                break;
            // The numbering jumps from 50 to 100; types 51 to 99 fall through unmatched.
            case 100:
                pageCode = 21;
                pageName = "购物车";
                categoryName = "购物车";
                break;
            case 101:
                pageCode = 38;
                categoryName = "今日必买";
                pageName = "今日必买-关联商品";
                break;
            case 102:
                pageCode = 154;
                pageName = "首页浮标";
                categoryName = "新首页";
                break;
        }
    }

    /**
     * 0 if no recognised type has been applied yet.
     */
    public int getPageCode() {
        return pageCode;
    }

    /**
     * null until a recognised type has been applied.
     */
    public String getPageName() {
        return pageName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
