/*
 * Gathers the app's fixed values in one place: server, file and page link prefixes, Intent extra
 * keys, request, result and permission codes, message codes, paging settings, and numeric codes
 * for cookbook, user, message and agreement kinds. All fields are compile-time constants except
 * three: BASE_URL, which is worked out once at class load by BaseUrlSetting.apply; INSTANCE; and
 * one mutable debug flag. The class cannot be extended or built from outside, so the static block
 * makes the single instance, and the flag is read and written through it. Codes exchanged between
 * screens only match when both sides use these same constants.
 */
package com.dordavio.fresh_social_cookbook_android.app;

public final class CookbookConstants {
    /**
     * Set by the static block at class load and never replaced, so every caller shares this one
     * object.
     */
    public static final CookbookConstants INSTANCE;

    public static final String TAG = "CookbookLibrary";

    /**
     * Static, so the same flag is seen through any reference. It starts false until setDEBUG(true)
     * is called.
     */
    private static boolean DEBUG;

    /**
     * Reads the static flag through the instance, as in CookbookConstants.INSTANCE.getDEBUG().
     */
    public final boolean getDEBUG() {
        return DEBUG;
    }

    /**
     * Changes the flag for the whole process, not just for this object, because the field is
     * static.
     */
    public final void setDEBUG(boolean bl) {
        DEBUG = bl;
    }

    /**
     * Follows the servers' base-URL setting (BaseUrlSetting, the one the app's servers use).
     */
    public static final String BASE_URL = com.quarefen.tastyfood.api.BaseUrlSetting.apply("https://api1.cookbook-host.example/");

    /**
     * oss图片链接
     */

    public static final String OSS_PATH ="https://recipe-oss.cookbook-host.example/";

    /**
     * H5链接
     */

    public static final String H5_PATH = "https://wechatx.cookbook-host.example/wechatgw/fresh-social-cookbook-h5/index.html#/";

    //程序scheme跳转scheme地址
    public static final   String APP_SCHEME = "tastyfood://wechatx.cookbook-host.example";

    /**
     * 获取oss视频封面Url处理参数
     */

    public static final   String OSS_PROCESS_COVER = "?x-oss-process=video/snapshot,f_jpg,t_0,m_fast,f_png";

    public static final String COOKBOOK_USER_INFO = "cookbook_user_name";

    /**
     * activity data跳转key
     */

    public static final String INTENT_KEY_ID = "id";

    public static final String INTENT_KEY_USER_ID = "user_id";

    public static final String INTENT_KEY_TYPE = "type";

    /**
     * The plain key "data" is shared with no other constant here, but any other extra put under
     * "data" on the same Intent would overwrite it.
     */
    public static final String INTENT_KEY_COOKBOOK = "data";

    public static final String INTENT_KEY_STEP = "cookbook_step";

    public static final String INTENT_KEY_CATEGORY_INFO_ID = "categoryInfoId";

    public static final String INTENT_KEY_PAGE_FROM = "pageFrom";

    public static final String INTENT_KEY_INIT_STATUS = "initStatus";

    public static final String INTENT_KEY_IS_EDIT = "isEdit";

    public static final String INTENT_KEY_PERMISSION = "permission";

    public static final String INTENT_KEY_MULTI_SELECT = "resultMultiSelect";

    public static final String INTENT_PRE_POSITION = "prePosition";

    public static final String INTENT_MAX_SELECT_COUNT = "maxSelectCount";

    public static final String INTENT_MULTI_SELECT = "multiSelect";

    public static final String INTENT_ENABLE_VIDEO = "enableVideo";

    /**
     * 页面跳转码
     */

    public static final int REQUEST_CODE_LOGIN = 201;

    public static final int REQUEST_CODE_MESSAGE = 203;

    public static final int REQUEST_CODE_H5_LOGIN_CODE = 204;

    public static final int REQUEST_CODE_FOLLOW_LOGIN = 205;

    public static final int REQUEST_CODE_TO_CART_LOGIN = 206;

    public static final int REQUEST_CODE_PERSONAL_LOGIN = 207;

    public static final int REQUEST_CODE_MEDIA_SELECT = 208;

    public static final int REQUEST_CODE_CROP_IMAGE = 210;

    public static final int REQUEST_CODE_CROP_VIDEO = 211;

    public static final int REQUEST_CODE_CROP_COVER = 212;

    public static final int REQUEST_CODE_CROP_MERGE = 213;

    public static final int REQUEST_CODE_BACK_STEP = 214;

    /**
     * These image-picking codes sit in the 2003–2005 range, apart from the 200–214 screen codes,
     * so onActivityResult can tell the two groups apart by value.
     */
    public static final int REQUEST_PICK_IMAGE_MULTIPLE = 2005;

    public static final int REQUEST_IMAGE_CROP = 2004;

    public static final int REQUEST_CROP = 2003;

    public static final int REQUEST_CODE_AGREEMENT = 202;

    public static final int REQUEST_CODE = 200;


    /**
     * 上传接口返回媒体类型
     */
    public static final int MEDIA_TYPE_NONE = -1;

    /**
     * Upload media types run image 0, video 1, cover 2, with -1 meaning none, so a check for "has
     * media" is a test for a value of zero or more.
     */
    public static final int MEDIA_TYPE_COVER = 2;

    public static final int MEDIA_TYPE_IMAGE = 0;

    public static final int MEDIA_TYPE_VIDEO = 1;

    /**
     * 图片、视频、封面裁剪后返回类型
     */
    public static final int RESULT_TYPE_IMAGE_CROP = 4003;

    public static final int RESULT_TYPE_VIDEO_CROP = 4004;

    public static final int RESULT_TYPE_GIF_CROP = 4005;

    public static final int SETTING_OK = 88;

    /**
     * These handler message codes reuse small numbers found in other groups (DOWNLOAD_OK is also
     * 1, and SOURCE_TYPE shares 5 with UPDATE_PROGRESS). Any value should be read only inside its
     * own group.
     */
    public static final int UPLOAD_VIDEO = 1;

    public static final int UPLOAD_VIDEO_COVER = 2;

    public static final int UPLOAD_OK = 3;

    public static final int UPLOAD_FAIL = 4;

    public static final int UPDATE_PROGRESS = 5;

    public static final int UPLOAD_PREPARE = 8;

    public static final int UPLOAD_NORMAL = 9;

    public static final int DOWNLOAD_OK = 1;

    public static final int DOWNLOAD_FAIL = 2;

    public static final int DISPLAY_IMAGE = 6;

    public static final int DISPLAY_INFO = 7;

    public static final int SOURCE_TYPE = 5;

    /**
     * 权限请求码
     */
    public static final int PERMISSION_REQUEST_CODE = 1000;

    public static final int PERMISSION_REQUEST_GOODS = 1001;

    public static final int PERMISSION_REQUEST_AGREEMENT = 1002;

    public static final int PERMISSION_REQUEST_PREV = 1004;

    public static final int PERMISSION_REQUEST_PERSONAL = 1005;

    /**
     * activity setResult状态码
     */
    public static final int RESULT_CODE_CLOSE_EDIT = 403;

    public static final int RESULT_CODE_LOGIN_SUCCEED = 404;

    public static final int RESULT_CODE_LOGIN_FAILURE = 405;

    public static final int RESULT_CODE_TRANSFER = 406;

    public static final int RESULT_CODE_SAVE_SUCCEED = 407;

    public static final int RESULT_CODE_DRAFTS_LIST_CHANGE = 408;

    public static final int RESULT_CODE_MULTIPLE_CHOICE = 409;

    public static final int RESULT_CODE_PREVIEW_COMPLETE = 411;

    /**
     * Listed out of order: 410 is numerically below PREVIEW_COMPLETE's 411, and the 403–416 result
     * codes have no gaps.
     */
    public static final int RESULT_CODE_TAKE_PICTURE = 410;

    public static final int RESULT_CODE_AGREEMENT = 412;

    public static final int RESULT_CODE_REJECT_AGREEMENT = 413;

    public static final int RESULT_CODE_REJECT_PERMISSION = 414;

    public static final int RESULT_CODE_AGREEMENT_PERMISSION = 415;

    public static final int RESULT_CODE_TOPIC_SAVE_SUCCEED = 416;

    /**
     * 步骤跳转过程存储环境值
     */
    public static final int STEP_ONE = 1;

    public static final int STEP_TWO = 2;

    public static final int STEP_THREE = 3;

    public static final int STEP_FOUR = 4;

    public static final int STEP_FIVE = 5;

    public static final int STEP_PREVIEW = 6;

    /**
     * Equal to STEP_PREVIEW (6). A switch statement cannot list both as case labels, and a stored
     * step of 6 can't show which one was meant.
     */
    public static final int STEP_ASSOCIATE_GOODS = 6;

    /**
     * Has the same value as RESULT_CODE_AGREEMENT (412), so where both could reach one comparison,
     * 412 alone can't tell login failure from agreement.
     */
    public static final int CODE_LOGIN_FAILURE = 412;

    /**
     * 分页请求首页页码和页面数量
     */
    public static final int PAGE_INDEX = 1;

    /**
     * Pages are counted from 1, so page 3 at 15 items per page comes after (3 - 1) × 15 = 30
     * earlier items.
     */
    public static final int PAGE_SIZE = 15;

    /**
     * 菜谱状态
     */

    public static final int COOKBOOK_STATUS_DRAFT = 0;

    /**
     * Status values are not in step order: draft is 0, waiting for release is 3, and released is
     * 4.
     */
    public static final int COOKBOOK_STATUS_RELEASED = 4;

    public static final int COOKBOOK_STATUS_TO_RELEASED = 3;

    /**
     * 菜谱类型
     */

    public static final int COOKBOOK_TYPE_NORMAL = 1;

    public static final int COOKBOOK_TYPE_AD = 2;

    public static final int COOKBOOK_TYPE_UNION = 3;

    public static final int COOKBOOK_TYPE_TOPIC = 4;

    public static final int USER_ROLE_NORMAL = 1;

    public static final int USER_ROLE_BLACKLIST = 4;

    /**
     * Both paths start with "/", so they join onto a prefix that has no trailing slash. The URL
     * constants above end with "/" and would give "//".
     */
    public  static final String LOGIN = "/login";

    public  static final String SINGLETON = "/singleton";

    /**
     *消息中心
     */

    public static final int MESSAGE_CATEGORY_NOTICE = 1;

    public static final int MESSAGE_CATEGORY_INTERACTIVE = 2;

    /**
     * 协议类型
     */

    public static final int AGREEMENT_TYPE_CREATOR = 1;

    public static final int AGREEMENT_TYPE_FOOD = 2;

    public static final int AGREEMENT_TYPE_USER = 3;

    public static final int MAX_MEMBER_VERSION= 1;

    /**
     * h5 封面标识
     */

    public static final int COVER_FLAG_IMAGE = 0;

    /**
     * Uses the same numbers as MEDIA_TYPE_IMAGE (0) and MEDIA_TYPE_VIDEO (1), so an image or video
     * media type maps directly to a cover flag, while MEDIA_TYPE_COVER (2) and MEDIA_TYPE_NONE
     * (-1) have no match.
     */
    public static final int COVER_FLAG_VIDEO = 1;

    /**
     * Private, so the static block's object is the only instance.
     */
    private CookbookConstants() {
    }

    static {
        // Runs once when the class is first used, before any code can read INSTANCE.
        CookbookConstants instance = new CookbookConstants();
        INSTANCE = instance;
    }
}
