package unnamed;

import android.content.Context;

/**
 * The app's pages that a module opens without knowing them: the cart, a goods detail, the login and
 * the in-app browser (AppRouterImpl).
 */
public interface AppRouter {
    void openCart(Context context);

    void showGoods(Context context, int id, int type);

    void openLogin(Context context);

    void openBrowser(Context context, String url, String title);
}
