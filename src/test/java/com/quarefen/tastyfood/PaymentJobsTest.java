/*
 * Exercises the app's payment requests and pages against a local BackendServer, started fresh
 * before each test, where a new user signs up by SMS code. Requests go through ApiRequests with an
 * ApiCallback; call and data wait for the answer by idling the main looper, and pages are driven
 * as Robolectric activities hosting a fragment tagged FLAG_TAG. Several tests need the pay
 * password first, set by setPayPassword in its required order. Results are checked against the
 * beans the pages parse and against codes kept in the server's store.
 */
package com.quarefen.tastyfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.activities.ShopNBCActivity;
import com.quarefen.tastyfood.bean.OrderSuccessInfo;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.PayStatusCheck;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserBalanceList;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserSHCardInfo;
import com.quarefen.tastyfood.bean.WeiXinPayResponseNative;
import com.quarefen.tastyfood.bean.kotlin.OnLineRechargeChannelData;
import com.quarefen.tastyfood.enumeration.BusinessType;
import com.quarefen.tastyfood.fragments.UserAccountSettingFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdSettingFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineFragment;
import com.quarefen.tastyfood.pay.cmbpay.CMBWebActivity;
import com.quarefen.tastyfood.service.PayPwdCallback;
import com.quarefen.tastyfood.service.PayPwdInfoFetcher;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;
import com.quarefen.tastyfood.viewpagerfragment.UserBalanceViewPagerFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;
import unnamed.HttpApi;

/**
 * Payment jobs against the backend stand-in, through ApiRequests and the beans their pages read:
 * order payment, balance and recharge, member card and in-store pay code, pay
 * password. The user is the seeded one with a balance of 88.50 and a member card.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * The phone number used to sign up and to look up the last SMS code in the server's store.
     */
    private static final String PHONE = "13800000000";
    /**
     * Six digits; the tests type this same string into the password fields and dialogs.
     */
    private static final String PAY_PWD = "246810";

    /**
     * Replaced in login before every test, so each test starts from a new backend with its own
     * store.
     */
    private BackendServer server;

    /** What a call answered: its data, or its error code and message. */
    private static final class Answer {
        /**
         * Set only by onSuccess; a test reads it only when error is still null.
         */
        String data;
        /**
         * Boxed so that null means no failure arrived; tests compare it with Integer.valueOf.
         */
        Integer error;
        String message;
    }

    /**
     * Runs before each test: it starts the backend and signs the phone up with the SMS code the
     * server just issued, so token() and guid() have a user to answer for.
     */
    @Before
    public void login() throws Exception {
        server = BackendServer.start();
        // The HTTP client is static and outlives a single test, so it is set up only the first
        // time.
        if (HttpApi.getClient() == null) {
            HttpApi.init(RuntimeEnvironment.getApplication());
        }
        data(cb -> ApiRequests.requestSmsCodeV2(cb, null, PHONE));
        // The sign-up must follow the SMS request, because lastSmsCode reads the code that request
        // made the server issue.
        User user = GsonUtils2.fromJson(User.class, data(cb -> ApiRequests.signUpBySmsCode(null, cb,
                server.store.lastSmsCode(PHONE), "", PHONE, "1000")));
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Sends one request and blocks until either callback runs, so a failure comes back as data
     * rather than as a test failure.
     */
    private static Answer call(Consumer<ApiCallback> request) throws InterruptedException {
        Answer answer = new Answer();
        // A one-element array, because the anonymous callback cannot assign a local variable of
        // the enclosing method.
        boolean[] done = {false};
        request.accept(new ApiCallback() {
            @Override
            public void onSuccess(String data) {
                answer.data = data;
                done[0] = true;
            }

            @Override
            public void onFailure(int errCode, String exMessage, int httpCode) {
                answer.error = errCode;
                answer.message = exMessage;
                done[0] = true;
            }
        });
        // Ten-second deadline; with no answer by then the test fails instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done[0]) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            // Idling the main looper runs the posted callbacks; the short sleep gives the network
            // thread time between checks.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return answer;
    }

    /**
     * Like call, but any error code fails the test at once with its code and message.
     */
    private static String data(Consumer<ApiCallback> request) throws InterruptedException {
        Answer answer = call(request);
        if (answer.error != null) {
            fail("error " + answer.error + ": " + answer.message);
        }
        return answer.data;
    }

    /**
     * Read from AppContext on each call, so it reflects whatever the app holds at that moment.
     */
    private static String token() {
        return AppContext.getInstance().getAccessToken2();
    }

    private static String guid() {
        return AppContext.getInstance().getCustomerGuid2();
    }

    /** The picture code the user reads off the picture the stand-in last drew. */
    private String pictureCode() throws Exception {
        Field routes = BackendServer.class.getDeclaredField("apiRoutes");
        routes.setAccessible(true);
        Object apiRoutes = routes.get(server);
        Field code = apiRoutes.getClass().getDeclaredField("imageCode");
        code.setAccessible(true);
        return (String) code.get(apiRoutes);
    }

    /**
     * Sets the pay password as the pages do: picture code (UserPayPwdVerifyGraphFragment), SMS code
     * (UserPayPwdVerifyPhoneFragment), the password with that code (UserPayPwdSettingFragment).
     */
    private void setPayPassword(String pwd) throws Exception {
        data(cb -> ApiRequests.requestImageCode(cb));
        String picture = pictureCode();
        data(cb -> ApiRequests.requestAuthSmsCode(null, cb, token(), guid(), picture, 35));
        String sms = server.store.lastSmsCode(PHONE);
        data(cb -> ApiRequests.checkSmsCode(cb, PHONE, sms));
        data(cb -> ApiRequests.setPayPassword(null, cb, guid(), token(), sms, pwd));
    }

    /**
     * The balance as the user info bean parses it from requestUserInfo.
     */
    private double balance() throws InterruptedException {
        return GsonUtils2.fromJson(UserDetial.class, data(cb -> ApiRequests.requestUserInfo(null, cb, guid(), token()))).getBalance();
    }

    /**
     * Adds one cart line for product 1001; the test that adds 30 units reaches the sum that its
     * pay page must show.
     */
    private static void addApples(int quantity) throws InterruptedException {
        Map<String, Object> apples = new HashMap<>();
        apples.put("productId", 1001);
        apples.put("quantity", quantity);
        data(cb -> ApiRequests.addCartGoods(cb, Collections.singletonList(apples)));
    }

    /** Places the cart's order as UserSubmitOrderFragment does (balance mode: -1). */
    private OrderSuccessInfo submitOrder(String pwd, double balanceAmount) throws InterruptedException {
        Answer answer = call(cb -> ApiRequests.requestSubmitOrder(cb, token(), guid(), 1000, 501, 0, 0, "", "", PHONE,
                pwd, false, 0, 0, 0, "", false, "", null, balanceAmount));
        if (answer.error != null) {
            throw new IllegalStateException(answer.error + ": " + answer.message);
        }
        return GsonUtils2.fromJson(OrderSuccessInfo.class, answer.data);
    }

    /**
     * Tests expect 1 once the balance has covered an order and 0 while a trade is still unpaid.
     */
    private int payStatus(String tradeNo) throws InterruptedException {
        return GsonUtils2.fromJson(PayStatusCheck.class,
                data(cb -> ApiRequests.requestOnlinePayStatus(null, cb, null, tradeNo))).getStatus();
    }

    /** The pay password state as the pages read it: fetched by PayPwdInfoFetcher into AccountHelper. */
    private static int payPwdStatus() throws InterruptedException {
        boolean[] done = {false};
        new PayPwdInfoFetcher(RuntimeEnvironment.getApplication(), new PayPwdCallback() {
            @Override
            public void onComplete() {
                done[0] = true;
            }
        }).fetchPayPwdInfo();
        long end = System.currentTimeMillis() + 10000;
        // Unlike call, this loop does not fail on time-out itself; the assertion below reports it.
        while (!done[0] && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("pay password info fetched", done[0]);
        return AccountHelper.getUserPayPwdInfo().getStatus();
    }

    /**
     * From account settings: with no pay password, 支付密码 opens the picture-code step, where the
     * code read off the picture and the step's OK (shown with a size) open the SMS step.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture decoded as on a phone
    public void payPasswordPictureCodeStepIsPassedWithItsOk() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserAccountSettingFragment.start(from);
        SimpleBackActivity account = Robolectric.buildActivity(SimpleBackActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        // The label shows its no-password text only after the page's own request returns, and only
        // then does the tap open the picture-code step.
        until(() -> "未设置".contentEquals(((TextView) account.findViewById(R.id.tvPayPwdState)).getText()));
        CheckoutJobsTest.tap(account.findViewById(R.id.llPayPwd));
        SimpleBackActivity step = Robolectric.buildActivity(SimpleBackActivity.class,
                Shadows.shadowOf(account).getNextStartedActivity()).setup().get();
        // SimpleBackActivity holds the page's fragment under the FLAG_TAG tag; every page in these
        // tests is reached this way.
        View page = step.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView();
        ImageView picture = page.findViewById(R.id.ivVerification);
        // Waits until the picture is both loaded and laid out on screen before reading its pixels.
        until(() -> picture.getDrawable() != null && CheckoutJobsTest.onScreen(picture));
        ((EditText) page.findViewById(R.id.etVerification)).setText(readOff(picture));
        CheckoutJobsTest.tap(page.findViewById(R.id.tvOK));
        Intent[] opened = {null};
        // The assignment inside the check keeps the intent that ended the wait, since
        // getNextStartedActivity removes it from the queue.
        until(() -> (opened[0] = Shadows.shadowOf(step).getNextStartedActivity()) != null);
        assertEquals(SimpleBackPage.USER_PAY_PWD_SETTING_STEP_VERIFY_PHONENUMBER.getValue(), opened[0].getIntExtra("BUNDLE_KEY_PAGE", -1));
    }

    /**
     * The pay password set on its page (UserPayPwdSettingFragment, opened by the phone step with
     * the SMS code), typed twice; then checked and changed as UserPayPwdChangeFragment does.
     */
    @Test
    public void payPasswordIsSetCheckedAndChanged() throws Exception {
        // Before any password is set the status is 40; the picture and SMS steps are then done by
        // request and only the last step through the page.
        assertEquals(40, payPwdStatus());
        data(cb -> ApiRequests.requestImageCode(cb));
        String picture = pictureCode();
        data(cb -> ApiRequests.requestAuthSmsCode(null, cb, token(), guid(), picture, 35));
        String sms = server.store.lastSmsCode(PHONE);
        data(cb -> ApiRequests.checkSmsCode(cb, PHONE, sms));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserPayPwdSettingFragment.launch(from, sms, 1);
        SimpleBackActivity host = Robolectric.buildActivity(SimpleBackActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        EditText input = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView().findViewById(R.id.etPwd);
        input.setText(PAY_PWD);
        // The page takes the password a second time as its confirmation; the success message is
        // shown only after the two entries match and the server accepts them.
        input.setText(PAY_PWD);
        until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, payPwdStatus());

        // A wrong password is answered with 20, both when it is checked and when it is given as
        // the old password in a change.
        assertEquals(Integer.valueOf(20), call(cb -> ApiRequests.checkPayPassword(null, cb, token(), guid(), "111111")).error);
        assertEquals(Integer.valueOf(20), call(cb -> ApiRequests.setNewPayPassword(null, cb, guid(), token(), "111111", "135790")).error);
        // After the change the old password gets 20 and only the new one passes.
        data(cb -> ApiRequests.setNewPayPassword(null, cb, guid(), token(), PAY_PWD, "135790"));
        assertEquals(Integer.valueOf(20), call(cb -> ApiRequests.checkPayPassword(null, cb, token(), guid(), PAY_PWD)).error);
        data(cb -> ApiRequests.checkPayPassword(null, cb, token(), guid(), "135790"));
    }

    /** The fifth wrong password in a row locks it; then even the right one is refused (21). */
    @Test
    public void wrongPayPasswordsLockIt() throws Exception {
        setPayPassword(PAY_PWD);
        // Four wrong tries answer 20; the fifth answers 21, and 21 then holds for the right
        // password as well.
        for (int i = 0; i < 4; i++) {
            assertEquals(Integer.valueOf(20), call(cb -> ApiRequests.checkPayPassword(null, cb, token(), guid(), "000000")).error);
        }
        assertEquals(Integer.valueOf(21), call(cb -> ApiRequests.checkPayPassword(null, cb, token(), guid(), "000000")).error);
        assertEquals(Integer.valueOf(21), call(cb -> ApiRequests.checkPayPassword(null, cb, token(), guid(), PAY_PWD)).error);
    }

    @Test
    public void balanceWithThePayPasswordPaysTheOrder() throws Exception {
        setPayPassword(PAY_PWD);
        double before = balance();
        addApples(3);
        // The wrong password must place no order and leave the balance as it was.
        try {
            submitOrder("000000", -1.0);
            fail("a wrong pay password places no order");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("20:"));
        }
        assertEquals(before, balance(), 0.001);

        OrderSuccessInfo order = submitOrder(PAY_PWD, -1.0);
        // The balance covered the whole order, so nothing is left to pay online and the trade is
        // already marked 1.
        assertFalse(order.isNeedPay());
        assertEquals(1, payStatus(order.getOrderGuid()));
        double paid = before - balance();
        assertTrue(paid > 0);
        // The newest record in the list asked for with these filters must be this payment: the
        // same sum that left the balance, and this order's id.
        UserBalanceList spent = GsonUtils2.fromJson(UserBalanceList.class, data(cb ->
                ApiRequests.requestAccountRecords(null, cb, token(), guid(), 0, 20, 2, -1, -1)));
        assertEquals(paid, spent.getList().get(0).getMoney(), 0.001);
        assertEquals(order.getOrderId(), spent.getList().get(0).getOrderId());
    }

    /** Waits for the page's server calls: runs the main looper until the check holds. */
    private static void until(java.util.function.BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!check.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the page did not get there");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * The order pay page as the submit page opens it for what the balance left (220.50 - 5.00 of the reached 水果满30元减5元 - 88.50): it shows that sum
     * and the bank channels; a chosen bank gets the order (CMB: its web page) and the order stays
     * unpaid.
     */
    @Test
    public void orderPayPageHandsTheOrderToTheChosenBank() throws Exception {
        // Thirty units cost more than the whole balance, so the order takes all of it (balance 0)
        // and leaves the rest to pay online.
        addApples(30);
        OrderSuccessInfo order = submitOrder(null, -1.0);
        assertTrue(order.isNeedPay());
        assertEquals(0.0, balance(), 0.001);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderPayOnLineFragment.Companion.show(from, order.getOrderGuid(), false);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        SimpleBackActivity host = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
        View page = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView();
        RecyclerView banks = page.findViewById(R.id.recycler);
        until(() -> banks.getAdapter() != null);
        assertEquals("127.00", ((TextView) page.findViewById(R.id.tvTotalMoney)).getText().toString());
        // Two bank channels are listed for this order.
        assertEquals(2, banks.getAdapter().getItemCount());

        // A RecyclerView creates no item views until it is measured and laid out; without this,
        // the view holder for position 0 would be null.
        banks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        banks.layout(0, 0, 1080, 1920);
        banks.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.findViewById(R.id.btPay).performClick();
        // the bank's page is started for its result (the page's own start went before it)
        until(() -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && CMBWebActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Handing the order to the bank does not pay it; the trade stays at 0.
        assertEquals(0, payStatus(order.getOrderGuid()));
    }

    /** The balance page (UserBalanceViewPagerFragment) shows the balance and its tabs, the first listing the records; its records by kind and month. */
    @Test
    public void balancePageAndARechargeThatThePaySdkLeavesUnpaid() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserBalanceViewPagerFragment.launch(from);
        SimpleBackActivity host = Robolectric.buildActivity(SimpleBackActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        Fragment page = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        TextView balance = page.getView().findViewById(R.id.tv_balance);
        // The balance text is filled in only after the page's request returns, so the test waits
        // for the value from sign-up.
        until(() -> balance.getText().toString().equals("88.50"));
        // its tabs shown above the pager, whose first page lists all the records
        TabLayout tabs = page.getView().findViewById(R.id.mTabNav);
        assertTrue(tabs.isShown() && "全部明细".contentEquals(tabs.getTabAt(0).getText()));
        // The pager's child fragments and their views are created later than the page, so the list
        // is reached only once the first one exists.
        until(() -> !page.getChildFragmentManager().getFragments().isEmpty()
                && page.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView records = page.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Two records: the test compares the newest one's remark and, separately, the income
        // record of 100.
        until(() -> ((BaseRecyclerAdapter<?>) records.getAdapter()).getCount() == 2);
        assertTrue(records.isShown());
        // the records as its list tab (UserBalanceListFragment) asks for them: all, the latest first
        UserBalanceList all = GsonUtils2.fromJson(UserBalanceList.class, data(cb ->
                ApiRequests.requestAccountRecords(null, cb, token(), guid(), 0, 10, 3, -1, -1)));
        assertEquals(2, all.getList().size());
        assertEquals("订单支付", all.getList().get(0).getRemark());
        UserBalanceList income = GsonUtils2.fromJson(UserBalanceList.class, data(cb ->
                ApiRequests.requestAccountRecords(null, cb, token(), guid(), 0, 20, 1, 2026, 11)));
        assertEquals(1, income.getList().size());
        assertEquals(100.0, income.getList().get(0).getMoney(), 0.001);

        // The channel request returns a bare list, so it is wrapped as the list field of the
        // object OnLineRechargeChannelData parses.
        OnLineRechargeChannelData channels = GsonUtils2.fromJson(OnLineRechargeChannelData.class, "{list:"
                + data(cb -> ApiRequests.requestPayChannelNew(cb, Arrays.asList(4, 2, 9))) + "}");
        assertEquals(Integer.valueOf(4), channels.getList().get(0).getPayTypeId());
        // Three pay types are asked for but two come back, the first being type 4.
        assertEquals(2, channels.getList().size());
        // A WeChat recharge of 100 only opens a trade; with no payment made the trade stays 0 and
        // the balance stays at 88.50.
        WeiXinPayResponseNative wx = GsonUtils2.fromJson(WeiXinPayResponseNative.class, data(cb -> ApiRequests.payWithWechatApp(null, cb,
                token(), guid(), BusinessType.RECHARGE.value(), "100", "127.0.0.1", -1L, "")));
        assertEquals(0, payStatus(wx.getWxPay().getTradeno()));
        assertEquals(88.5, balance(), 0.001);
    }

    @Test
    public void memberCardIsReportedLostAndFoundAgain() throws Exception {
        // The seeded card starts in state 0; reporting it lost makes it 1, and cancelling the
        // report returns it to 0.
        UserSHCardInfo card = GsonUtils2.fromJson(UserSHCardInfo.class,
                data(cb -> ApiRequests.requestCustomerCardInfo(null, cb, guid(), token())));
        assertTrue(card.isHasCard());
        assertEquals(0, card.getParentCard().getCardState());
        data(cb -> ApiRequests.reportLostCard(null, cb, guid(), token(), ""));
        card = GsonUtils2.fromJson(UserSHCardInfo.class, data(cb -> ApiRequests.requestCustomerCardInfo(null, cb, guid(), token())));
        assertEquals(1, card.getParentCard().getCardState());

        data(cb -> ApiRequests.cancelReportLostCard(null, cb, guid(), token()));
        card = GsonUtils2.fromJson(UserSHCardInfo.class, data(cb -> ApiRequests.requestCustomerCardInfo(null, cb, guid(), token())));
        assertEquals(0, card.getParentCard().getCardState());
    }

    /**
     * In-store pay (ShopNBCActivity): the pay password typed into its dialog brings the pay code
     * page with the code the stand-in handed out; once that code runs out, a tap on the tips
     * fetches a new one.
     */
    @Test
    public void shopPayCodeAfterThePayPasswordAndItsRefresh() throws Exception {
        // The shop page asks for the pay password, so the test sets one and confirms status 10
        // first.
        setPayPassword(PAY_PWD);
        assertEquals(10, payPwdStatus());
        ShopNBCActivity shop = Robolectric.buildActivity(ShopNBCActivity.class).setup().get();
        shop.findViewById(R.id.llPay).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPwd)).setText(PAY_PWD);
        Intent[] opened = {null};
        until(() -> (opened[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SimpleBackActivity host = Robolectric.buildActivity(SimpleBackActivity.class, opened[0]).setup().get();
        View page = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView();
        TextView code = page.findViewById(R.id.tvBarCodeStr);
        String first = code.getText().toString();
        // The page shows the code formatted by StringUtils2, so the raw code from the server's
        // store is formatted the same way before comparing.
        assertEquals(StringUtils2.formatPayCode(server.store.payCodeOf(guid())), first);
        // no cashier has charged it: the page keeps asking (32)
        assertEquals(Integer.valueOf(32), call(cb -> ApiRequests.requestPayCodeResult(null, cb, token(), guid(), server.store.payCodeOf(guid()))).error);

        // Moves the main looper's clock on by 61 seconds so the page's timed expiry of the code
        // runs; the tap on the tips then has a reason to fetch a new one.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        page.findViewById(R.id.tvTips).performClick();
        // The wait ends on any change of text; the assertion after it ties the new text to the
        // code the server now holds.
        until(() -> !code.getText().toString().equals(first));
        assertEquals(StringUtils2.formatPayCode(server.store.payCodeOf(guid())), code.getText().toString());
    }

    /**
     * The code as a user reads it off the picture shown: its four digits side by side, each of
     * seven bars (a top, b upper right, c lower right, d bottom, e lower left, f upper left, g middle).
     */
    public static String readOff(ImageView view) {
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Indexed by digit: entry 1, "bc", is the two right-hand bars.
        java.util.List<String> digits = Arrays.asList("abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg");
        // where each bar lies, in 24ths of a digit's width and 40ths of the picture's height
        int[][] bars = {{12, 8}, {18, 13}, {18, 27}, {12, 32}, {6, 27}, {6, 13}, {12, 20}};
        // Integer division, so any spare pixels on the right are never sampled; a 96-pixel-wide
        // picture gives cells of 24.
        int cell = picture.getWidth() / 4;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            StringBuilder dark = new StringBuilder();
            for (int b = 0; b < bars.length; b++) {
                // In a 96 by 40 picture, bar a of the third digit (i = 2) is sampled at x = 48 +
                // 12*24/24 = 60 and y = 8*40/40 = 8.
                int at = picture.getPixel(i * cell + bars[b][0] * cell / 24, bars[b][1] * picture.getHeight() / 40);
                // A pixel counts as dark when its channel sum is below 384: black (0) is dark,
                // while white (765) and mid grey 128,128,128 (exactly 384) are not.
                if (Color.red(at) + Color.green(at) + Color.blue(at) < 3 * 128) {
                    dark.append((char) ('a' + b));
                }
            }
            // Any set of dark bars that matches no digit fails the test, naming the bars found.
            assertTrue("a digit in the picture: bars " + dark, digits.contains(dark.toString()));
            code.append(digits.indexOf(dark.toString()));
        }
        return code.toString();
    }
}
