package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.quarefen.tastyfood.bean.MaxMemberInfo;
import com.quarefen.tastyfood.bean.User;

/**
 * The session under the name the payment result page uses: the customer, the membership and the
 * cart badge, all answered by {@link AccountHelper}.
 */
public class UserInfoHelper {

    private UserInfoHelper() {
    }

    public static boolean isLogin() {
        return AccountHelper.isLoggedIn();
    }

    public static User getUser() {
        return AccountHelper.getUser();
    }

    /** The customer as the login gave it, with the number of goods in the cart. */
    public static User getUserCar() {
        return AccountHelper.getUser();
    }

    public static MaxMemberInfo getMemberInfo() {
        return AccountHelper.getMaxMemberInfo();
    }

    /** Shows the number of goods in the cart on the badge. */
    public static void showCarNumber(Context context, TextView textView) {
        AccountHelper.showUnreadCount(context, textView);
    }
}
