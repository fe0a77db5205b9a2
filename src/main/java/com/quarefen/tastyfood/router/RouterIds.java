/*
 * Holds the route ids as strings: the same four-digit values used by RouterConstant and matched by
 * RouterNavigator in "routerId=" url text. They are compile-time constants, so their values are
 * copied into the code that uses them.
 */
package com.quarefen.tastyfood.router;

public class RouterIds {

    public final static String USER_UN_PAY_ID = "1027";
    public final static String USER_UN_SHOPPING_ID = "1028";
    public final static String USER_UN_TOKEN_ID = "1029";
    public final static String USER_ALL_ORDER_ID = "1030";
    public final static String USER_POINTS_ID = "1031";
    public final static String USER_ORDER_DETAIL_ID = "1034";
    public final static String ORDER_STATUS_CHECK_ID = "1036";
    public final static String SIMILARY_MORE_ID="1037";
    public final static String EASY_RETURN_DETAIL_ID="1038";
    public final static String WECHAT_MINI_PROGRAM_ID="1039";
    public final static String COMMON_SUBMIT_ORDER_ID="1040";
    public final static String SEARCH_RESULT_ID="1041";
    public final static String SUBMIT_ORDER_ID = "1042";
    public final static String GOOD_LIST_ID = "1043";
    public final static String ORDER_TRACE_ID = "1044";
    public final static String SHOP_MAP_ID = "1045";
    public final static String SHOP_DETAIL_ID = "1046";

    /**
     * The ids below count up from 1000 and fill in the ids not listed above.
     */
    public final static String MY_SELECT_SITE_ID="1000";

    public final static String ORDER_ONLINE_PAYING_ID="1001";

    public final static String MY_ACCOUNT_RECORD_ID="1002";

    public final static String SELECT_DIS_COUPON_ID="1003";

    public final static String SELECT_ACCOUNT_CARDS_ID="1004";

    public final static String SELECT_WEB_ID="1005";

    public final static String SELECT_LOGIN_ID="1006";

    /**
     * 1007, 1009 and 1010 have no RouterConstant entry; RouterNavigator posts them as EventBus
     * CodeValue events 5, 6 and 3 instead of opening a page.
     */
    public final static String ID_1007="1007";

    public final static String SELECT_GOODS_DETAIL_ID="1008";

    public final static String ID_1009="1009";

    public final static String ID_1010="1010";

    public final static String SELECT_CATEGORY_ID="1011";

    /**
     * 1012 and 1014, like 1007, have no RouterConstant entry, but RouterNavigator gives them no
     * special case.
     */
    public final static String ID_1012="1012";

    public final static String SELECT_CAR_ID="1013";

    public final static String ID_1014="1014";

    public final static String SELECT_USER_COUPON_ID="1015";

    public final static String SELECT_USER_RECHARGE_ID="1016";

    public final static String SELECT_USER_COLLECTION_ID="1017";

    public final static String SELECT_USER_BROWSE_RECORD_ID="1018";

    public final static String SELECT_USER_CARD_ID="1019";

    public final static String SELECT_USER_INVOICE_APPLY_ID="1020";

    public final static String USER_CUSTOMER_SERVICES_ID="1021";

    /**
     * 1022 has no constant, so the sequence skips from 1021 to 1023.
     */
    public final static String USER_ACCOUNT_SETTING_ID="1023";


    public final static String USER_SYSTEM_SETTING_ID="1024";

    public final static String USER_MESSAGE_ID="1025";

    public final static String USER_EASY_RETURN_ID="1026";
}
