/*
 * Holds the JSBridge handler names as public string constants, so callers share one spelling
 * instead of repeating literals. The values are case-sensitive strings, so any code matching a
 * name must use exactly the same text. The class cannot be instantiated from outside, and the
 * single INSTANCE field gives object-style access alongside the static constants.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers;

/**
 * JSBridge Handler name
 */
public final class HandlerName {
    /**
     * 返回
     */
    public static final String HANDLER_NAME_BACK = "back";
    /**
     * 应用信息
     */
    public static final String HANDLER_NAME_APP_INFO = "appInfo";
    /**
     * 设置视频参数
     */
    public static final String HANDLER_NAME_SET_VIDEO_PARAMS = "setVideoParams";
    /**
     * 设置状态栏
     */
    public static final String HANDLER_NAME_SETTING_STATUS_BAR = "settingStatusBar";
    /**
     * 图片预览展示
     */
    public static final String HANDLER_NAME_IMAGE_PREVIEW = "imagePreview";
    /**
     * 用户信息
     */
    public static final String HANDLER_NAME_USER_INFO = "getUserInfo";
    /**
     * 视频详情
     */
    public static final String HANDLER_NAME_VIDEO_INFO = "videoInfo";
    /**
     * 分享
     **/
    public static final String HANDLER_NAME_SHARE = "share";
    /**
     * 跳转到商品详情页
     **/
    public static final String HANDLER_NAME_NAVIGATION_TO_PRODUCT_DETAIL = "navigationToProductDetail";
    /**
     * 跳转到标签集合页
     **/
    public static final String HANDLER_NAME_NAVIGATION_TO_LABEL_COLLECTION = "navigationToLabelCollection";
    /**
     * 跳转到个人信息页
     **/
    public static final String HANDLER_NAME_NAVIGATION_TO_PERSONAL_INFO = "navigationToPersonalInfo";

    /**
     * 跳转到评论回复列表
     **/
    public static final String HANDLER_NAME_NAVIGATION_TO_REPLY_LIST = "navigationToReplyList";
    /**
     * 跳转到购物车页面
     **/
    public static final String HANDLER_NAME_NAVIGATION_TO_CART = "navigationToCart";
    /**
     * 发布评论
     **/
    public static final String HANDLER_NAME_PublishComment = "publishComment";
    /**
     * 打开举报页面
     **/
    public static final String HANDLER_NAME_OPEN_REPORT = "openReportPage";

    /***
     *  登录
     * */
    public static final String HANDLER_NAME_LOGIN = "login";

    /***
     *  网络状态改变
     * */
    public static final String HANDLER_NAME_NET_TYPE_CHANGE = "netTypeChange";

    /**
     * Sole instance, created eagerly when the class loads; it carries no state and only serves
     * code that expects an object.
     */
    public static final HandlerName INSTANCE = new HandlerName();

    /**
     * Private, so INSTANCE stays the only instance; the class is also final, so no subclass can
     * create another.
     */
    private HandlerName() {}
}
