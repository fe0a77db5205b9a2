/*
 * Implements AppRouter by forwarding each navigation request to the static launcher of the screen
 * that owns it: the cart, goods details, one-click login and an in-app browser. It keeps no state.
 * Each method passes its Context and arguments straight through, so callers depend only on the
 * AppRouter interface.
 */
package com.quarefen.tastyfood;

import android.content.Context;

import com.quarefen.tastyfood.activities.login.OneClickLoginConfig;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;

import unnamed.AppRouter;

public class AppRouterImpl implements AppRouter {
    @Override
    public void openCart(Context context) {
        UserCarFragment.launch(context);
    }

    @Override
    public void showGoods(Context context, int id, int type) {
        GoodsRouter.show(context, id, type);
    }

    @Override
    public void openLogin(Context context) {
        OneClickLoginConfig.startOneKeyLoginDefault(context);
    }

    @Override
    public void openBrowser(Context context, String url, String title) {
        SHActionBrowserFragmentInner.show(context, url, title);
    }


}
