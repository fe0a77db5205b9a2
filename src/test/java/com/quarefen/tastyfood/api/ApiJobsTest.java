/*
 * Drives the app's server calls and its login, registration and privacy screens against a local
 * BackendServer started for each test, reading each answer with the beans the app's own callers
 * use. Before each test ServerCalls.watchHosts hooks the default ProxySelector and HttpApi's
 * client so the hosts they reach are recorded, and after each test that set must be exactly the
 * loopback address. Most API tests go through ServerCalls.data, which blocks until the callback
 * fires and fails the test on an error code. Tests that need a session call login first, which
 * keeps the user as the app would.
 */
package com.quarefen.tastyfood.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppStart;
import com.quarefen.tastyfood.CheckoutJobsTest;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.PaymentJobsTest;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.StartApp;
import com.quarefen.tastyfood.activities.RegistrationGraphActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.bean.ActivityDetial;
import com.quarefen.tastyfood.bean.ActivityDetialList;
import com.quarefen.tastyfood.bean.FirstCategoryList;
import com.quarefen.tastyfood.bean.HomeNewConfigNetBean;
import com.quarefen.tastyfood.bean.KeywordSuggest;
import com.quarefen.tastyfood.bean.OrderSuccessInfo;
import com.quarefen.tastyfood.bean.PayStatusCheck;
import com.quarefen.tastyfood.bean.ProductCouponInfo;
import com.quarefen.tastyfood.bean.SimilarProductList;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserType;
import com.quarefen.tastyfood.bean.kotlin.HomeGoods;
import com.quarefen.tastyfood.mvvm.data.remote.reponse.BaseResponse;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * The jobs' server calls, made through ApiRequests, ApiRequest and HttpApi against the backend
 * stand-in, and read with the beans their callers read them with.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * One phone used for SMS login across tests; login reads the code sent to it back from the
     * server's store.
     */
    private static final String PHONE = "13912345678";

    private BackendServer server;
    private Set<String> hosts;

    @Before
    public void startServer() throws Exception {
        // A server per test; its store supplies the seed users and the SMS codes the tests read
        // back.
        server = BackendServer.start();
        // The returned set is live, so hosts added while the test runs show up when the After
        // check reads it.
        hosts = ServerCalls.watchHosts();
    }

    /** The calls of the jobs, through the app's own clients, reach this machine and no other. */
    @After
    public void noCallLeftThisMachine() {
        // Checked first so an unwatched run fails with its own message instead of as a set
        // mismatch.
        assertFalse("the app's clients were watched", hosts.isEmpty());
        assertEquals(Collections.singleton("127.0.0.1"), hosts);
    }

    /** Logs in by SMS code as SmsCodeActivity does and keeps the user as its login callback does. */
    private User login() throws InterruptedException {
        // Only the absence of an error matters here; the answer's data is dropped.
        ServerCalls.data(cb -> ApiRequests.requestSmsCodeV2(cb, null, PHONE));
        // The code is taken from the server's store, not a phone, and sent straight back to sign
        // up.
        String code = server.store.lastSmsCode(PHONE);
        // The sign-up answer's data is the user JSON, parsed into the app's User bean.
        User user = GsonUtils2.fromJson(User.class, ServerCalls.data(cb -> ApiRequests.signUpBySmsCode(null, cb, code, "", PHONE, "1000")));
        // Kept as the app's login callback keeps it, so later calls in the same test go out as
        // this user.
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    @Test
    public void startTellsANewUserApart() throws InterruptedException {
        // Nobody has logged in within this test, so the server must class the caller as new.
        UserType type = GsonUtils2.fromJson(UserType.class, ServerCalls.data(cb -> ApiRequests.requestUserType(cb)));
        assertEquals("new", type.getUserType());
    }

    @Test
    public void homeShowsItsFloorsAndTodaysGoods() throws IOException {
        // The same parameter map the app builds, sent with both home requests below.
        HashMap<String, Object> params = new ServiceApiHelper().buildParams();
        // Retrofit's execute runs the call synchronously on this thread, so no looper idling is
        // needed, unlike the ApiRequests calls.
        HomeNewConfigNetBean home = MainRetrofitClient.INSTANCE.getService().getNewHomeConfig("sz", params).execute().body();
        assertEquals(3, home.getData().getHomePagePanel().getFloorInfoList().get(3).getType());
        BaseResponse<List<HomeGoods>> today = MainRetrofitClient.INSTANCE.getService().getDailyMustBuy("sz", params).execute().body();
        // Today's list must hold exactly as many goods as the store has in category 1.
        assertEquals(server.store.goodsInCategory(1).size(), today.getData().size());
    }

    @Test
    public void categoriesListTheFirstLevel() throws InterruptedException {
        String data = ServerCalls.data(cb -> ApiRequests.getFirstCategoryList(cb));
        // The server answers with a bare array while the bean reads a list field, so the array is
        // wrapped under a list key before parsing.
        FirstCategoryList list = GsonUtils2.fromJson(FirstCategoryList.class, "{list:" + data + "}");
        assertEquals(3, list.getList().size());
        assertEquals("新鲜水果", list.getList().get(0).getName());
    }

    @Test
    public void searchSuggestsGoodsByKeyword() throws InterruptedException {
        String data = ServerCalls.data(cb -> ApiRequests.requestKeywordSuggest(cb, "苹果"));
        // Wrapped under a list key for the same reason as the category list.
        KeywordSuggest suggest = GsonUtils2.fromJson(KeywordSuggest.class, "{list:" + data + "}");
        assertEquals(2, suggest.getList().size());
        // Only the first suggestion is checked, and it must contain the typed keyword.
        assertTrue(suggest.getList().get(0).getKey().contains("苹果"));
    }

    @Test
    public void goodsDetailShowsSimilarGoodsAndCoupons() throws InterruptedException {
        SimilarProductList similar = GsonUtils2.fromJson(SimilarProductList.class,
                ServerCalls.data(cb -> ApiRequests.getSimilarProducts(cb, 1001, 1, 9)));
        assertEquals(3, similar.getList().size());
        // Parsed with a plain Gson and a TypeToken rather than GsonUtils2; the bean's CouponList
        // field is then read directly.
        ProductCouponInfo coupons = new Gson().fromJson(ServerCalls.data(cb -> ApiRequests.getProductCoupons(cb, 1001)),
                new TypeToken<ProductCouponInfo>() { }.getType());
        assertEquals(3, coupons.CouponList.size());
    }

    @Test
    public void promotionPageListsItsGoodsAndWhatTheCartStillNeeds() throws InterruptedException {
        // The promotion's remaining-amount text depends on the cart, so a session and a filled
        // cart are needed first.
        login();
        Map<String, Object> apples = new HashMap<>();
        apples.put("productId", 1001);
        apples.put("quantity", 3);
        // Three of product 1001 go in; the expected text below says 9.6 more is needed to reach
        // the promotion's 30 threshold, which is what this cart still lacks.
        ServerCalls.data(cb -> ApiRequests.addCartGoods(cb, Collections.singletonList(apples)));
        ActivityDetialList detail = GsonUtils2.fromJson(ActivityDetialList.class,
                ServerCalls.data(cb -> ApiRequests.requestWxActivityDetail(cb, 802)));
        assertEquals("再买9.6元可享水果满30元减5元", detail.getWxActivity().getDescription());
        // Goods are summed over every group of the promotion, and the total must equal the store's
        // category 1 goods.
        int goods = 0;
        for (ActivityDetial group : detail.getList()) {
            goods += group.getWxActivityProducts().size();
        }
        assertEquals(server.store.goodsInCategory(1).size(), goods);
    }

    @Test
    public void loginBySmsCodeGivesASession() throws InterruptedException {
        User user = login();
        assertEquals(PHONE, user.getPhone());
        // Only a token's presence is checked, never its value.
        assertNotNull(user.getAccessToken());
    }

    /** The login page's password tab, its agreement checked and its password shown, signs in with its button; a wrong password is refused. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePasswordTabLogsInWithItsButton() throws InterruptedException {
        // The first seed user's phone and password are read from the store, so the login follows
        // whatever the server holds.
        JsonObject seedUser = server.store.array("users").get(0).getAsJsonObject();
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Tapping tvUserLogin switches the page to its password form.
        CheckoutJobsTest.tap(page.findViewById(R.id.tvUserLogin));
        // Lets the tab switch settle before the button is checked on screen.
        StartApp.idle();
        View button = page.findViewById(R.id.tvLoginByPassword);
        // onScreen, not visibility alone: the button must lie within the 360x640dp screen the
        // Config sets.
        assertTrue("the login button on the screen", CheckoutJobsTest.onScreen(button));
        ImageView agree = ((View) button.getParent()).findViewById(R.id.agree_state);
        // The checkbox is an ImageView with no checked state, so its state is read from the
        // resource its drawable was made from.
        assertEquals("the agreement shown unchecked", R.drawable.widget_checkbox_no, shadowOf(agree.getDrawable()).getCreatedFromResId());
        CheckoutJobsTest.tapIcon(agree);
        assertEquals("the agreement shown checked", R.drawable.widget_checkbox_ok, shadowOf(agree.getDrawable()).getCreatedFromResId());
        ((EditText) page.findViewById(R.id.etUserName)).setText(seedUser.get("Phone").getAsString());
        ((EditText) page.findViewById(R.id.etPwd)).setText("abc99999");
        // its eye shows the password typed, and shows itself open
        ImageView eye = page.findViewById(R.id.ivShowExplicit);
        // Tapping the eye must switch the field to HideReturnsTransformationMethod, which shows
        // the typed characters, and the icon to its open picture.
        CheckoutJobsTest.tapIcon(eye);
        assertTrue(((EditText) page.findViewById(R.id.etPwd)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.mipmap.text_explicit_on, shadowOf(eye.getDrawable()).getCreatedFromResId());
        // First try, with the wrong password typed above: the server refuses and the page shows
        // its error toast.
        CheckoutJobsTest.tap(button);
        // StartApp.await keeps polling until the supplier gives non-null, so false is turned into
        // null to keep it waiting.
        StartApp.await("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        ((EditText) page.findViewById(R.id.etPwd)).setText(seedUser.get("Password").getAsString());
        // The same button again, now with the seed user's real password.
        CheckoutJobsTest.tap(button);
        // A finishing page marks the successful login; the kept account must then carry the seed
        // phone.
        StartApp.await("the login", () -> page.isFinishing() ? true : null);
        assertEquals(seedUser.get("Phone").getAsString(), AccountHelper.getUser().getPhone());
    }

    /** On the login page's phone field, a backspace just after a group's space deletes the digit before it. */
    @Test
    public void backspaceAfterAPhoneSpaceDeletesTheDigitBeforeIt() {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckoutJobsTest.tap(page.findViewById(R.id.tvUserLogin));
        EditText phone = page.findViewById(R.id.etUserName);
        // Eleven digits come back grouped 3-4-4 with spaces.
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        // Removing index 3 to 4 deletes the first space, as a backspace after it would; the field
        // then drops the 8 before it, leaving 1312345678, which regroups as 131 2345 678.
        phone.getText().delete(3, 4);
        assertEquals("131 2345 678", phone.getText().toString());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws InterruptedException {
        // A code is requested first, so the refusal is about the code typed, not about a missing
        // request.
        ServerCalls.data(cb -> ApiRequests.requestSmsCodeV2(cb, null, PHONE));
        // The code contains a letter, so no sent code can equal it; call, not data, is used
        // because an error is expected.
        ServerCalls.Answer answer = ServerCalls.call(cb -> ApiRequests.signUpBySmsCode(null, cb, "000000x", "", PHONE, "1000"));
        assertEquals(Integer.valueOf(13), answer.error);
    }

    @Test
    public void cartOrderAndPaymentStatus() throws InterruptedException {
        // Submitting an order needs a session and a filled cart.
        login();
        Map<String, Object> apples = new HashMap<>();
        apples.put("productId", 1001);
        apples.put("quantity", 3);
        ServerCalls.data(cb -> ApiRequests.addCartGoods(cb, Collections.singletonList(apples)));
        OrderSuccessInfo order = GsonUtils2.fromJson(OrderSuccessInfo.class, ServerCalls.data(cb -> ApiRequests.requestSubmitOrder(cb,
                null, null, 1000, 501, 0, 0, "", "", PHONE, "", false, 0, 0, 0, "", false, "", null, 0.0)));
        // A fresh online order reports that payment is still needed.
        assertTrue(order.isNeedPay());
        PayStatusCheck unpaid = GsonUtils2.fromJson(PayStatusCheck.class,
                ServerCalls.data(cb -> ApiRequests.requestOnlinePayStatus(null, cb, null, order.getOrderGuid())));
        assertEquals(0, unpaid.getStatus());
        // Flips the order to paid in the server's store, with no payment flow, so the same status
        // call now reads 1 instead of 0.
        server.store.setPaid(order.getOrderGuid(), true);
        PayStatusCheck paid = GsonUtils2.fromJson(PayStatusCheck.class,
                ServerCalls.data(cb -> ApiRequests.requestOnlinePayStatus(null, cb, null, order.getOrderGuid())));
        assertEquals(1, paid.getStatus());
    }

    @Test
    public void cartCallsWithoutASessionEndInLogin() throws InterruptedException {
        // No login happens in this test, so the cart call must fail with -1 and a message rather
        // than succeed.
        ServerCalls.Answer answer = ServerCalls.call(cb -> ApiRequests.requestCartForCoupon(cb));
        assertEquals(Integer.valueOf(-1), answer.error);
        assertFalse(answer.message.isEmpty());
    }

    /**
     * Registration as the H5 bridge's customerRegister opens it. A new phone with a wrong
     * picture code is refused with a new picture; the code read off that one sends the phone its
     * SMS code, which with the password typed makes the account, and the new user logs in with it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture decoded as on a phone
    public void aNewUserRegistersFromTheBridgeAndLogsInWithThePassword() throws Exception {
        // A phone not among the store's users, so registration makes a new account.
        String phone = "18351207946";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The router opens the in-app browser on the server's page; the bridge is only reachable
        // through that browser's WebView.
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1005&linkUrl=" + server.store.url("privacy.html"));
        FragmentActivity browser = CheckoutJobsTest.next(from);
        // The JavaScript interface registered as androidObj is taken from the WebView's shadow, so
        // no page script is needed to call it.
        Object bridge = shadowOf(CheckoutJobsTest.find(browser.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("androidObj");
        // customerRegister is called by reflection with "0", as the page's script would call it;
        // setAccessible lets the call through even when the bridge class is not public.
        Method register = bridge.getClass().getMethod("customerRegister", String.class);
        register.setAccessible(true);
        register.invoke(bridge, "0");
        // next gives the activity the browser started, which must be the registration graph page.
        FragmentActivity graph = CheckoutJobsTest.next(browser);
        assertEquals(RegistrationGraphActivity.class, graph.getClass());
        ImageView picture = graph.findViewById(R.id.ivVerification);
        // Waits for the picture code to load and keeps its drawable, to tell the refreshed picture
        // apart later.
        Drawable first = StartApp.await("the picture code", picture::getDrawable);
        ((EditText) graph.findViewById(R.id.etUserName)).setText(phone);
        ((EditText) graph.findViewById(R.id.etVerification)).setText("abcd");
        View ok = graph.findViewById(R.id.tvOK);
        // The first tap unchecks the agreement and disables OK; the second checks it again.
        CheckoutJobsTest.tapIcon(graph.findViewById(R.id.agree));
        assertFalse("no registration without the agreement", ok.isEnabled());
        CheckoutJobsTest.tapIcon(graph.findViewById(R.id.agree));
        // With the wrong code typed above, the server refuses and the page loads a new picture.
        CheckoutJobsTest.tap(ok);
        StartApp.await("the refusal", () -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Compared by identity: a different drawable object means the picture was reloaded.
        StartApp.await("a new picture", () -> picture.getDrawable() != first ? true : null);
        ((EditText) graph.findViewById(R.id.etVerification)).setText(PaymentJobsTest.readOff(picture));
        // Now with the code that readOff read from the new picture.
        CheckoutJobsTest.tap(ok);

        // Waits until the graph page starts its next activity, step two of registration.
        StartApp.await("step two", () -> shadowOf(graph).peekNextStartedActivity());
        FragmentActivity host = CheckoutJobsTest.next(graph);
        // The step-two page is the fragment added under FLAG_TAG; its view holds the SMS code and
        // password fields.
        View page = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        assertEquals("短信验证码已发送至" + phone, ((TextView) page.findViewById(R.id.tvPhoneInfo)).getText().toString());
        ((EditText) page.findViewById(R.id.etCaptcha)).setText(server.store.lastSmsCode(phone));
        EditText password = page.findViewById(R.id.etPwd);
        password.setText("abc12345");
        // Here the eye makes the password visible by switching the input type to plain text.
        CheckoutJobsTest.tapIcon(page.findViewById(R.id.ivShowExplicit));
        assertEquals("the password shown", InputType.TYPE_CLASS_TEXT, password.getInputType());
        CheckoutJobsTest.tap(page.findViewById(R.id.tvOK));
        // Both pages must finish before the account is checked.
        StartApp.await("the account made", () -> host.isFinishing() && graph.isFinishing() ? true : null);
        assertEquals(phone, AccountHelper.getUser().getPhone());

        // The new password must also work through the API, outside the screens.
        User user = GsonUtils2.fromJson(User.class, ServerCalls.data(cb -> ApiRequests.signInByPassword(null, cb, phone, "abc12345")));
        assertEquals(phone, user.getPhone());
        // Closes the browser opened at the start of the test.
        browser.finish();
    }

    /**
     * A user who agreed to the privacy policy the app ships (version 4) is asked again at the
     * next start once the server has a newer one, here one whose text does not name its agreement.
     */
    @Test
    public void aNewerPrivacyPolicyIsAskedForAtTheNextStart() throws InterruptedException {
        // Marks that the user agreed to version 4, the version the app ships.
        AppContext.saveIntConfig("show_private_privileges_version", 4);
        // The server's policy is raised to 5 and given one protocol whose name its content does
        // not contain.
        JsonObject policy = server.store.object("privacyPolicy");
        policy.addProperty("version", 5);
        JsonObject terms = new JsonObject();
        terms.addProperty("name", "《会员服务协议》");
        terms.addProperty("link", server.store.url("privacy.html"));
        JsonArray protocols = new JsonArray();
        protocols.add(terms);
        policy.add("protocols", protocols);

        // A first start fetches the newer policy; the test waits until it is kept under the DATA
        // config key.
        Robolectric.buildActivity(AppStart.class).setup();
        StartApp.await("the newer policy kept",
                () -> AppContext.getConfigWithDefault("show_private_privileges_DATA", null));

        // A second start reads the kept policy and, its version 5 being above the agreed 4, must
        // show the privacy dialog.
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        DialogFragment privacy = StartApp.await("the privacy dialog",
                () -> (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("NormalDialog"));
        // The dialog shows the server's policy content unchanged.
        assertEquals(policy.get("content").getAsString(),
                ((TextView) privacy.requireView().findViewById(R.id.txt_content)).getText().toString());
        // The protocol's name must still appear in the dialog's list of agreements, though the
        // content never names it.
        assertTrue(((TextView) privacy.requireView().findViewById(R.id.txt_privileges)).getText().toString()
                .contains("《会员服务协议》"));
    }
}
