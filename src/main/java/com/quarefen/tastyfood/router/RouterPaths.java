/*
 * Holds the router path strings used as RouterConstant aliases. Most names differ only by a letter
 * suffix while sharing a value: every PATH_SIMPLE_BACK name holds "/app/simpleBack", and every
 * ACTION_BAR name and PATH_SIMPLE_BACK_B and D hold "/app/SimpleBackActionBar". Renaming a
 * constant therefore never changes where a route leads. Changing a shared value only affects the
 * routes whose constant is edited, because each name has its own copy of the string literal.
 */
package com.quarefen.tastyfood.router;

/**
 * 路由路径常量
 * */
public class RouterPaths {

    /**
     * Same value as C, E, F, G, H, M, N and O; only the constant that RouterConstant names decides
     * which route an edit affects.
     */
    public final static String PATH_SIMPLE_BACK_A = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_B = "/app/SimpleBackActionBar";
    public final static String PATH_SIMPLE_BACK_C = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_D = "/app/SimpleBackActionBar";
    public final static String PATH_SIMPLE_BACK_E = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_F = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_G = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_H = "/app/simpleBack";
    /**
     * Holds the same value as PATH_RESULT_BACK_LOWER_B and L; it is used by SELECT_WEB, and
     * LOWER_B is used by COMMON_SUBMIT_ORDER.
     */
    public final static String PATH_RESULT_BACK_I = "/app/resultBack";
    /**
     * This is the only path here that ends with a slash, and it is used by SEARCH_RESULT.
     */
    public final static String PATH_SEARCH_RESULT_J = "/search/searchResult/";
    public final static String PATH_SIMPLE_BACK_ACTION_BAR_K = "/app/SimpleBackActionBar";
    public final static String PATH_SIMPLE_BACK_ACTION_BAR_L = "/app/SimpleBackActionBar";
    public final static String PATH_SIMPLE_BACK_M = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_N = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_O = "/app/simpleBack";




    public final static String PATH_SIMPLE_BACK_LOWER_A = "/app/simpleBack";
    public final static String PATH_RESULT_BACK_LOWER_B = "/app/resultBack";
    public final static String PATH_SIMPLE_BACK_ACTION_BAR_LOWER_C = "/app/SimpleBackActionBar";
    public final static String PATH_SIMPLE_BACK_LOWER_D = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_E = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_F = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_G = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_H = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_ACTION_BAR_LOWER_I = "/app/SimpleBackActionBar";
    public final static String PATH_SIMPLE_BACK_ACTION_BAR_LOWER_J = "/app/SimpleBackActionBar";
    /**
     * Login, recharge and system setting each have their own path, used by a single route.
     */
    public final static String PATH_LOGIN_K = "/app/login";
    public final static String PATH_RESULT_BACK_LOWER_L = "/app/resultBack";
    public final static String PATH_SIMPLE_BACK_ACTION_BAR_LOWER_M = "/app/SimpleBackActionBar";
    public final static String PATH_SIMPLE_BACK_LOWER_N = "/app/simpleBack";
    public final static String PATH_RECHARGE_O = "/app/recharge";
    public final static String PATH_SIMPLE_BACK_LOWER_P = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_Q = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_R = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_S = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_T = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_U = "/app/simpleBack";
    public final static String PATH_SYSTEM_SETTING_V = "/app/systemSetting";
    public final static String PATH_SIMPLE_BACK_LOWER_W = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_X = "/app/simpleBack";
    public final static String PATH_SIMPLE_BACK_LOWER_Y = "/app/simpleBack";
    /**
     * Defined as PATH_SIMPLE_BACK_LOWER_Q rather than as a literal, so EASY_RETURN_DETAIL follows
     * any edit to Q's value.
     */
    public final static String PATH_SIMPLE_BACK_LOWER_Z = PATH_SIMPLE_BACK_LOWER_Q;
}
