package unnamed;

import com.quarefen.tastyfood.bean.User;

/**
 * The session under the name the goods detail page uses: answered by {@link AccountHelper}.
 */
public class UserUtils {

    private UserUtils() {
    }

    public static boolean isLogin() {
        return AccountHelper.isLoggedIn();
    }

    public static User getUser() {
        return AccountHelper.getUser();
    }
}
