/*
 * Holds the fixed labels, codes and event names that callers use to tag events: integer and string
 * codes, a project code, English event names and Chinese page, source, position and page-name
 * labels. Every constant is static and final except prePosition, a single static string that
 * callers can change at runtime. Because the constructor is private, INSTANCE is the only object,
 * and the instance getter and setter for prePosition are reached through it. Those accessors read
 * and write the shared static field, so one caller's value is what every other reader sees.
 */
package com.dordavio.fresh_social_cookbook_android.app;

/**
 * 常量
 *
 */
public final class SensorConstants {

    /**
     * Created eagerly when the class loads, so it is never null when read. It is the only way to
     * call the instance methods getPrePosition and setPrePosition.
     */
    public static final SensorConstants INSTANCE = new SensorConstants();

    // 内容社区属性
    public static final int COOKBOOK_PLATFORM = 1300;
    public static final String COOKBOOK_PLATFORM_TYPE = "Android";
    public static final String COOKBOOK_PROJECT_CODE = "SNS";

    // 事件类型
    public static final String EVENT_NAME_APP_PUSH = "AppPushAPP";
    public static final String EVENT_NAME_COMMODITY_SHOW = "commodityShow";
    public static final String EVENT_NAME_AD_CLICK = "SNS_adClick";
    public static final String EVENT_NAME_PERSONAL_HOME = "SNS_enterPersonalHomepage";
    public static final String EVENT_NAME_CLICK_LIKE = "clicklike";
    public static final String EVENT_NAME_COMMODITY_DETAIL = "SNS_clickCommodityDetail";
    public static final String EVENT_NAME_ENTER_MENU_COMMENT = "SNS_enterMenuComment";
    public static final String EVENT_NAME_CLICK_MESSAGE = "clickMessage";
    public static final String EVENT_NAME_ENTER_COMMUNITY = "SNS_enterCommunity";
    public static final String EVENT_NAME_SHI_HANG_PAGE_VIEW = "TorriTix_pageview";
    public static final String EVENT_NAME_SHI_LAUNCH_MENU = "lauchmenu";
    public static final String EVENT_NAME_MENU_SHARE = "SNS_menuShare";
    public static final String EVENT_NAME_MENU_RANK = "SNS_menuRank";
    public static final String EVENT_NAME_EDIT_MENU_COMMENT = "SNS_editMenuComment";

    // ModuleID
    public static final String MODULE = "0006";

    // 页面来源
    public static final String PAGE_FROM_HOME = "社区首页";
    public static final String PAGE_FROM_HOME_PAGE = "个人主页";
    public static final String PAGE_FROM_CREATOR = "创作者列表";
    public static final String PAGE_FROM_MESSAGE_NOTICE = "「一碗家常」通知";
    public static final String PAGE_FROM_MESSAGE_INTERACTIVE = "「一碗家常」互动";
    public static final String PAGE_FROM_HOME_FOLLOW = "社区首页-关注";
    public static final String PAGE_FROM_HOME_CHOICE = "社区首页-精选";
    public static final String PAGE_FROM_FAVORITE_LIST = "收藏列表";
    public static final String PAGE_FROM_REPLY_AVATAR = "评论头像";
    public static final String PAGE_FROM_REPLY_NICKNAME = "评论昵称";
    public static final String PAGE_FROM_AGREEMENT = "内容社区用户协议页";

    // 内容类型
    public static final String CONTENT_TYPE_COOKBOOK = "菜谱";
    public static final String CONTENT_TYPE_TOPIC = "帖子";

    // 页面
    public static final String PAGE_TYPE_HOME = "社区首页";
    public static final String PAGE_TYPE_AGREEMENT = "内容社区用户协议页";
    public static final String PAGE_TYPE_PERSONAL = "社区个人中心";
    public static final String PAGE_TYPE_CREATORS = "内容社区创作者列表页";
    public static final String PAGE_TYPE_MESSAGE = "社区消息中心";
    public static final String PAGE_TYPE_PUBLISH_COOKBOOK = "发布菜谱";
    public static final String PAGE_TYPE_POST_TOPIC = "发布帖子";
    public static final String PAGE_TYPE_COOKBOOK_REPLY = "菜谱评论页";
    /**
     * Holds exactly the same string as PAGE_TYPE_PERSONAL, so any code comparing by value treats
     * the two as one page.
     */
    public static final String PAGE_TYPE_PERSONAL_COOKBOOK = "社区个人中心";

    // 广告位
    public static final String AD_NO_2004 = "2004";
    public static final String AD_NO_2005 = "2005";

    // 页面标识
    public static final int PAGE_180 = 180;
    public static final int PAGE_181 = 181;
    public static final int PAGE_186 = 186;
    public static final int PAGE_187 = 187;
    public static final int PAGE_188 = 188;
    public static final int PAGE_189 = 189;
    public static final int PAGE_192 = 192;
    public static final int PAGE_193 = 193;
    public static final int PAGE_194 = 194;
    public static final int PAGE_195 = 195;
    public static final int PAGE_196 = 196;
    public static final int PAGE_197 = 197;
    public static final int PAGE_198 = 198;
    public static final int PAGE_199 = 199;
    public static final int PAGE_200 = 200;
    public static final int PAGE_201 = 201;
    public static final int PAGE_203 = 203;
    public static final int PAGE_204 = 204;
    public static final int PAGE_205 = 205;
    public static final int PAGE_206 = 206;
    public static final int PAGE_210 = 210;

    // "上一页位置"
    public static final String PRE_POSITION_HOME = "「一碗家常」社区首页";
    public static final String PRE_POSITION_NAV = "底部导航-社区";
    public static final String PRE_POSITION_HOME_FOLLOW = "「一碗家常」关注";
    public static final String PRE_POSITION_APPLY = "「一碗家常」申请";
    public static final String PRE_POSITION_HOME_CHOICE = "「一碗家常」精选";
    public static final String PRE_POSITION_PERSONAL = "「一碗家常」个人中心";
    public static final String PRE_POSITION_CREATOR = "创作者列表页";
    public static final String PRE_POSITION_REPLY_LIST = "「一碗家常」评论列表";
    public static final String PRE_POSITION_PREVIEW_EDIT = "「一碗家常」预览-继续编辑";
    public static final String PRE_POSITION_PREVIEW_SUBMIT = "「一碗家常」预览-提交菜谱";
    public static final String PRE_POSITION_BATCH_TRANSFER = "「一碗家常」第三步批量传图";
    public static final String PRE_POSITION_PUBLISH_ONE = "「一碗家常」第一步";
    public static final String PRE_POSITION_PUBLISH_TWO = "「一碗家常」第二步";
    public static final String PRE_POSITION_PUBLISH_THREE = "「一碗家常」第三步";
    public static final String PRE_POSITION_PUBLISH_FOUR = "「一碗家常」第四步";
    public static final String PRE_POSITION_PUBLISH_FIVE = "「一碗家常」第五步";
    public static final String PRE_POSITION_PUBLISH_PREVIEW = "「一碗家常」预览";
    public static final String PRE_POSITION_HOME_AVATAR = "社区首页-个人头像";
    public static final String PRE_POSITION_HOME_CREATOR = "社区首页-感兴趣的创作者";
    public static final String PRE_POSITION_PUSH_INTERACTION = "手机消息PUSH列表-互动";
    public static final String PRE_POSITION_PUSH_NOTICE = "手机消息PUSH列表-通知";
    public static final String PRE_POSITION_INTERACTIVE = "[一碗家常]互动-个人头像";

    // 页面名称
    public static final String PAGE_NAME_HOME_FOLLOW = "内容社区首页关注";
    public static final String PAGE_NAME_PUBLISH_ONE = "内容社区首页发布菜谱1";
    public static final String PAGE_NAME_APPLY_CREATOR = "内容社区首页申请创作者";
    public static final String PAGE_NAME_FANS = "内容社区个人中心粉丝";
    public static final String PAGE_NAME_FOLLOW = "内容社区个人中心关注";
    public static final String PAGE_NAME_MESSAGE = "内容社区互动消息页";
    public static final String PAGE_NAME_SIGNATURE = "内容社区个人中心签名";
    public static final String PAGE_NAME_PERSONAL_FAVORITE = "内容社区个人中心收藏";
    public static final String PAGE_NAME_PERSONAL_COOKBOOK = "内容社区个人中心菜谱";
    public static final String PAGE_NAME_PUBLISH_TWO = "发布菜谱内容2";
    public static final String PAGE_NAME_PUBLISH_THREE = "发布菜谱内容3";
    public static final String PAGE_NAME_PUBLISH_FOUR = "发布菜谱内容4";
    public static final String PAGE_NAME_PUBLISH_FIVE = "发布菜谱内容5";
    public static final String PAGE_NAME_PUBLISH_PREVIEW = "菜谱内容预览";
    public static final String PAGE_NAME_REPLY = "内容社区评论页";
    public static final String PAGE_NAME_CHOICE = "内容社区首页精选";
    public static final String PAGE_NAME_CREATORS = "内容社区创作者列表页";
    public static final String PAGE_NAME_TOPIC_EDIT = "帖子编辑页";

    /**
     * The only mutable state in the class. It is static and not final, so it is shared across the
     * whole process, and it stays null until setPrePosition is first called.
     */
    public static String prePosition;

    private SensorConstants() {}

    /**
     * Returns whatever the most recent setPrePosition call stored, or null if none has run.
     */
    public final String getPrePosition() {
        return prePosition;
    }

    /**
     * Although the call goes through this, it assigns the static field. The new value therefore
     * replaces the one every caller of getPrePosition sees, and a later call overwrites it.
     */
    public final void setPrePosition(String prePosition) {
        this.prePosition = prePosition;
    }
}
