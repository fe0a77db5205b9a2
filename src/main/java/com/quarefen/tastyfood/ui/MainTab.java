package com.quarefen.tastyfood.ui;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.fragment.ActivityFragment;
import com.quarefen.tastyfood.fragments.CategoryFragment;
import com.quarefen.tastyfood.fragments.HomeFragment;
import com.quarefen.tastyfood.fragments.MyInformationFragment;
import com.quarefen.tastyfood.fragments.UserCarFragment;

/**
 * The bottom tabs of MainActivity, in the order they are shown: the tab's title (also its tag)
 * and the fragment it hosts. Home, category, cart and my point at the current fragments/ screens that
 * stand for the older fragment/ copies (the cart: UserCarFragment for fragment/CartFragment).
 */
public enum MainTab {

    HOME(R.string.main_tab_name_home, HomeFragment.class),
    ACTIVITY(R.string.main_tab_name_activity, ActivityFragment.class),
    CATEGORY(R.string.main_tab_name_category, CategoryFragment.class),
    CART(R.string.main_tab_name_cart, UserCarFragment.class),
    MY(R.string.main_tab_name_my, MyInformationFragment.class);

    private final int resName;
    private final Class<?> clz;

    MainTab(int resName, Class<?> clz) {
        this.resName = resName;
        this.clz = clz;
    }

    public int getResName() {
        return resName;
    }

    public Class<?> getClz() {
        return clz;
    }
}
