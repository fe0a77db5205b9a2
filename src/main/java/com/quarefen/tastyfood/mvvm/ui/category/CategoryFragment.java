package com.quarefen.tastyfood.mvvm.ui.category;

import com.quarefen.tastyfood.fragments.FirstCategoryFragment;

/**
 * Category tab of the server-configured bottom bar. The page is the first-level category screen;
 * the category currently chosen is kept here for the goods links that CategoryViewModel and the
 * category adapters build.
 */
public class CategoryFragment extends FirstCategoryFragment {

    public static Integer firstCategoryId;
    public static String firstCategoryName = "";
    public static Integer secondCategoryId;
    public static String secondCategoryName = "";
    private static boolean isLoadingClientOver = true;

    public static void setFirstCategoryId(Integer id) {
        firstCategoryId = id;
    }

    public static void setFirstCategoryName(String name) {
        firstCategoryName = name;
    }

    public static void setSecondCategoryId(Integer id) {
        secondCategoryId = id;
    }

    public static void setSecondCategoryName(String name) {
        secondCategoryName = name;
    }

    /**
     * False while a goods request of the category page is running.
     */
    public static void setIsLoadingClientOver(boolean loadingClientOver) {
        isLoadingClientOver = loadingClientOver;
    }
}
