/*
 * Supplies the user-center icon entries. It prefers a JSON list cached in app preferences and
 * otherwise builds a fixed default list in code. The cache is parsed with GsonUtils2 and used only
 * when the parse yields at least one entry. The default list holds thirteen entries in a fixed
 * order, and only one of them changes with AppSettings.isTestEnv.
 */
package com.quarefen.tastyfood.bean;

import android.text.TextUtils;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.util.ArrayList;
import java.util.List;

public final class UserCenterBeanKt
{
    public static final int SKIN_TYPE_NORMAL_MEMBER = 1;
    public static final int SKIN_TYPE_MAX_MEMBER = 2;
    public static final int NEED_LOGIN = 1;
    
    public static final java.util.List<com.quarefen.tastyfood.bean.UserCenterIconInfo> getDefaultIconList() {
        // Prefer the cached icon list when present
        String cache = AppContext.getStringPreference("user_fun_list_cache", "");
        // The preference is read with an empty-string fallback, so a missing key skips parsing and
        // goes straight to the built-in entries.
        if (!TextUtils.isEmpty(cache)) {
            List<UserCenterIconInfo> cachedList = GsonUtils2.fromJsonArray(UserCenterIconInfo.class, cache);
            // A null parse result or an empty array counts as no cache. A list with even one entry
            // replaces the whole default set, so the cached JSON must carry every icon that should
            // be returned.
            if (cachedList != null && cachedList.size() > 0) {
                return cachedList;
            }
        }
        // Built fresh on each call, so a caller can change the returned list without affecting
        // later calls. The order of the add calls is the order of the returned list.
        List<UserCenterIconInfo> list = new ArrayList<>();
        // Every entry passes a label, an empty second string and a router URI, then 0, a mipmap
        // icon resource, 0, 32 and null. Only the label, the URI and the icon differ between
        // entries.
        list.add(new UserCenterIconInfo("\u5145\u503c", "", "tastyfood://wechatx.grocer.example?routerId=1016", 0,
                R.mipmap.icon_user_center_recharge, 0, 32, null));
        // Only this entry depends on the environment flag. Both branches add the same label and
        // icon at the same position and differ only in the host inside the encoded linkUrl
        // parameter.
        if (AppSettings.isTestEnv) {
            list.add(new UserCenterIconInfo("\u7ebf\u4e0b\u95e8\u5e97", "",
                    "tastyfood://wechatx.grocer.example?routerId=1005&linkUrl=https%3A%2F%2Fwechatz.grocer.example%2Fwechatgw%2Fshop-ontooff%2F%23%2Flist",
                    0, R.mipmap.icon_user_center_station_list, 0, 32, null));
        } else {
            list.add(new UserCenterIconInfo("\u7ebf\u4e0b\u95e8\u5e97", "",
                    "tastyfood://wechatx.grocer.example?routerId=1005&linkUrl=https%3A%2F%2Fwechatx.grocer.example%2Fwechatgw%2Fshop-ontooff%2F%23%2Flist",
                    0, R.mipmap.icon_user_center_station_list, 0, 32, null));
        }
        list.add(new UserCenterIconInfo("\u53d6\u83dc\u51b0\u7bb1", "",
                "tastyfood://wechatx.grocer.example?routerId=1000&type=0", 0,
                R.mipmap.icon_user_center_work_station, 0, 32, null));
        list.add(new UserCenterIconInfo("\u95e8\u5e97\u52a0\u76df", "",
                "tastyfood://wechatx.grocer.example?routerId=1005&linkUrl=https%3A%2F%2Fmp.weixin.qq.com%2Fs%3F__biz%3DYOUR_BIZ_ID%26mid%3D2655730813%26idx%3D5%26sn%3DYOUR_SN%26chksm",
                0, R.mipmap.icon_user_center_shop_join, 0, 32, null));
        list.add(new UserCenterIconInfo("\u53d1\u7968\u7533\u8bf7", "",
                "tastyfood://wechatx.grocer.example?routerId=1005&linkUrl=https%3A%2F%2Fwechatx.grocer.example%2Fwechatgw%2Fmall-bill%2Findex.html%23%2FcompanyBill",
                0, R.mipmap.icon_user_center_apply_invoice, 0, 32, null));
        list.add(new UserCenterIconInfo("\u98df\u884c\u7cae\u7968", "",
                "tastyfood://wechatx.grocer.example?routerId=1005&linkUrl=https%3A%2F%2Fwechatx.grocer.example%2Fwechatgw%2Fshop-food-stamp%2F%23%2Fhome",
                0, R.mipmap.icon_user_center_food_coupon, 0, 32, null));
        // Some entries, this one included, carry only a routerId and no linkUrl parameter.
        list.add(new UserCenterIconInfo("\u5728\u7ebf\u5ba2\u670d", "", "tastyfood://wechatx.grocer.example?routerId=1021",
                0, R.mipmap.icon_user_center_customer_service, 0, 32, null));
        list.add(new UserCenterIconInfo("\u8d26\u53f7\u5b89\u5168", "",
                "tastyfood://wechatx.grocer.example?routerId=1005&linkUrl=https%3A%2F%2Fwechatx.grocer.example%2Fwechatgw%2Fshop-account-cancellation%2F%23%2Fhome",
                0, R.mipmap.icon_user_center_account_safe, 0, 32, null));
        list.add(new UserCenterIconInfo("\u5e2e\u52a9\u4e2d\u5fc3", "",
                "tastyfood://wechatx.grocer.example?routerId=1005&linkUrl=https%3a%2f%2fwechat.grocer.example%2flink%2f9", 0,
                R.mipmap.icon_user_center_help_center, 0, 32, null));
        list.add(new UserCenterIconInfo("\u4f1a\u5458\u5361", "", "tastyfood://wechatx.grocer.example?routerId=1019", 0,
                R.mipmap.icon_user_center_member_card, 0, 32, null));
        list.add(new UserCenterIconInfo("\u6536\u85cf", "", "tastyfood://wechatx.grocer.example?routerId=1017", 0,
                R.mipmap.icon_user_center_favorite, 0, 32, null));
        list.add(new UserCenterIconInfo("\u4f1a\u5458\u4e2d\u5fc3", "",
                "tastyfood://wechatx.grocer.example?routerId=1005&linkUrl=https%3A%2F%2Fwechat.grocer.example%2Fvip", 0,
                R.mipmap.icon_user_center_member_center, 0, 32, null));
        list.add(new UserCenterIconInfo("\u6d4f\u89c8\u8bb0\u5f55", "", "tastyfood://wechatx.grocer.example?routerId=1018",
                0, R.mipmap.icon_user_center_browsing_history, 0, 32, null));
        // Reached only when no usable cache exists, and nothing here writes the built list back to
        // the preference.
        return list;
    }
}
