/*
 * Maps route id strings to router path strings. getPageByValue scans the constants in declaration
 * order and returns the path of the first one whose id matches. Several ids share one path; for
 * example SELECT_CAR and USER_ALL_ORDER both map to "/app/SimpleBackActionBar", so a path alone
 * does not identify the page. Ids and paths can be changed through setters, and because each enum
 * constant is one shared instance, such a change alters the lookup for every caller in the
 * process.
 */
package com.quarefen.tastyfood.router;

/**
 * The ids 1007, 1009, 1010, 1012 and 1014 from RouterIds have no constant here, so getPageByValue
 * returns null for them.
 */
public enum RouterConstant {
    MY_SELECT_SITE("1000", RouterPaths.PATH_SIMPLE_BACK_A),
    ORDER_ONLINE_PAYING("1001", RouterPaths.PATH_SIMPLE_BACK_E),
    MY_ACCOUNT_RECORD("1002", RouterPaths.PATH_SIMPLE_BACK_C),
    SELECT_DIS_COUPON("1003", RouterPaths.PATH_SIMPLE_BACK_F),
    SELECT_ACCOUNT_CARDS("1004", RouterPaths.PATH_SIMPLE_BACK_G),
    SELECT_CATEGORY("1011", RouterPaths.PATH_SIMPLE_BACK_ACTION_BAR_LOWER_I),
    SELECT_GOODS_DETAIL("1008", RouterPaths.PATH_SIMPLE_BACK_ACTION_BAR_LOWER_C),
    SELECT_LOGIN("1006", RouterPaths.PATH_LOGIN_K),
    SELECT_WEB("1005", RouterPaths.PATH_RESULT_BACK_I),
    SELECT_CAR("1013", RouterPaths.PATH_SIMPLE_BACK_ACTION_BAR_LOWER_J),
    SELECT_USER_COUPON("1015", RouterPaths.PATH_SIMPLE_BACK_LOWER_E),
    SELECT_USER_RECHARGE("1016", RouterPaths.PATH_RECHARGE_O),
    SELECT_USER_COLLECTION("1017", RouterPaths.PATH_SIMPLE_BACK_LOWER_F),
    SELECT_USER_BROWSE_RECORD("1018", RouterPaths.PATH_SIMPLE_BACK_LOWER_G),
    SELECT_USER_CARD("1019", RouterPaths.PATH_SIMPLE_BACK_LOWER_H),
    SELECT_USER_INVOICE_APPLY("1020", RouterPaths.PATH_SIMPLE_BACK_M),
    USER_CUSTOMER_SERVICES("1021", RouterPaths.PATH_SIMPLE_BACK_LOWER_N),
    USER_ACCOUNT_SETTING("1023", RouterPaths.PATH_SIMPLE_BACK_LOWER_P),
    USER_SYSTEM_SETTING("1024", RouterPaths.PATH_SYSTEM_SETTING_V),
    USER_MESSAGE("1025", RouterPaths.PATH_SIMPLE_BACK_LOWER_Q),
    USER_EASY_RETURN("1026", RouterPaths.PATH_SIMPLE_BACK_LOWER_R),
    USER_UN_PAY("1027", RouterPaths.PATH_SIMPLE_BACK_LOWER_S),
    USER_UN_SHOPPING("1028", RouterPaths.PATH_SIMPLE_BACK_LOWER_T),
    USER_UN_TOKEN("1029", RouterPaths.PATH_SIMPLE_BACK_LOWER_U),
    USER_ALL_ORDER("1030", RouterPaths.PATH_SIMPLE_BACK_ACTION_BAR_LOWER_J),
    USER_POINTS("1031", RouterPaths.PATH_SIMPLE_BACK_LOWER_W),
    USER_ORDER_DETAIL("1034", RouterPaths.PATH_SIMPLE_BACK_ACTION_BAR_LOWER_M),
    ORDER_STATUS_CHECK("1036", RouterPaths.PATH_SIMPLE_BACK_LOWER_X),
    SIMILARY_MORE("1037", RouterPaths.PATH_SIMPLE_BACK_LOWER_Y),
    EASY_RETURN_DETAIL("1038", RouterPaths.PATH_SIMPLE_BACK_LOWER_Z),
    WECHAT_MINI_PROGRAM("1039", RouterPaths.PATH_SIMPLE_BACK_LOWER_A),
    COMMON_SUBMIT_ORDER("1040", RouterPaths.PATH_RESULT_BACK_LOWER_B),
    SEARCH_RESULT("1041", RouterPaths.PATH_SEARCH_RESULT_J),
    SUBMIT_ORDER("1042", RouterPaths.PATH_SIMPLE_BACK_ACTION_BAR_L),
    GOOD_LIST("1043", RouterPaths.PATH_SIMPLE_BACK_ACTION_BAR_K),
    ORDER_TRACE("1044", RouterPaths.PATH_SIMPLE_BACK_N),
    SHOP_MAP("1045", RouterPaths.PATH_SIMPLE_BACK_O),
    SHOP_DETAIL("1046", RouterPaths.PATH_SIMPLE_BACK_LOWER_D);

    /**
     * The id that getPageByValue compares with its argument; alias is the path it returns.
     */
    private String value;
    private String alias;

    RouterConstant(String value, String alias) {
        this.value = value;
        this.alias = alias;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changes the id seen by every later lookup, because the constant is shared.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Changes the path that every later lookup of this id returns.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The argument must be non-null, because equals is called on it. Example: "1013" matches
     * SELECT_CAR and returns "/app/SimpleBackActionBar"; an id that matches no constant falls
     * through to null.
     */
    public static String getPageByValue(String value) {
        for (RouterConstant constant : values())
            if (value.equals(constant.getValue()))
                return constant.getAlias();
        return null;
    }

}
