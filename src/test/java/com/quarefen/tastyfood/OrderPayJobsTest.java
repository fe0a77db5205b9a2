package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.findText;
import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static com.quarefen.tastyfood.CheckoutJobsTest.text;
import static com.quarefen.tastyfood.StartApp.await;
import static com.quarefen.tastyfood.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarefen.tastyfood.bean.ServiceRuleNumber;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment;
import com.quarefen.tastyfood.fragments.UserPayPwdSecurityFragment;
import com.quarefen.tastyfood.pay.cmbpay.CMBWebActivity;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.GsonUtils2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * Through the app's own pages against the backend stand-in: the checkout's coupon picker
 * and an order above the balance handed to online payment, an unpaid order paid from its
 * detail through the pay page, and the pay password set up and got back by the security
 * questions. The seed user has a balance of 88.50; the pay SDK stand-ins never pay.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private Store store;
    private JsonObject user;
    private Activity from;

    @Before
    public void signIn() throws Exception {
        // Pages of earlier tests stay subscribed to the app's EventBus: each test starts a fresh one.
        EndOfTest.freshEventBus();
        store = BackendServer.start().store;
        user = login();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * At checkout the coupon picker lists the drawn coupons with their names, numbers and
     * dates, and the one picked is used; paying the rest online (the balance does not cover it)
     * places the order and hands it to the bank, which leaves it unpaid.
     */
    @Test
    public void checkoutWithAPickedCouponAboveTheBalanceGoesOnToOnlinePayment() throws Exception {
        // AccountHelper keeps the service rule an earlier test's user agreed to for the whole process
        AccountHelper.updateServiceRuleNumber(new ServiceRuleNumber());
        String guid = user.get("CustomerGuid").getAsString();
        store.makeOrder(user, 502, 0, 0);
        store.receiveCoupon(guid, 9001);
        store.receiveCoupon(guid, 9002);
        // received eight days ago: its seven days are over, so checkout does not offer it
        store.receiveCoupon(guid, 9003);
        store.couponRecords(guid, 1).get(2).addProperty("ReceiveTime", java.time.LocalDateTime.now().minusDays(8).withNano(0).toString());
        store.addToCart(user, 2001, 20);

        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity cartHost = next(from);
        View cart = cartHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> "(20)".equals(text(cart, R.id.tvCount)) ? true : null);
        Thread.sleep(600); // the cart ignores a tap within half a second of any other (ClickUtils.isFastClick)
        tap(cart.findViewById(R.id.llPay));
        await("the checkout page started", () -> shadowOf(cartHost).peekNextStartedActivity());
        FragmentActivity checkoutHost = next(cartHost);
        View page = checkoutHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the larger coupon recommended", () -> "水果满50减10".equals(text(page, R.id.tvDiscountCouponMsg)) ? true : null);

        tap(page.findViewById(R.id.llDiscountCoupon));
        FragmentActivity pickerHost = next(checkoutHost);
        RecyclerView coupons = pickerHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView().findViewById(R.id.recyclerView);
        await("both coupons laid out", () -> layOut(coupons) >= 2 ? true : null);
        assertNull(findText(coupons, "新人无门槛3元"));
        View other = findText(coupons, "满30减5");
        assertNotNull(other);
        View row = (View) other.getParent();
        while (row.findViewById(R.id.tvNo) == null) {
            row = (View) row.getParent();
        }
        assertEquals("优惠券编号：9001" + String.format("%08d", user.get("CustomerId").getAsInt()), text(row, R.id.tvNo));
        assertTrue(text(row, R.id.tvEndtime).matches("\\d{4}\\.\\d{2}\\.\\d{2} - \\d{4}\\.\\d{2}\\.\\d{2}"));
        tap(row.findViewById(R.id.LLClickChoice));
        assertTrue(pickerHost.isFinishing());
        await("the picked coupon", () -> "满30减5".equals(text(page, R.id.tvDiscountCouponMsg)) ? true : null);

        // 20 x 6.80 - 5.00 - 5.00 (水果满30元减5元) is more than the balance: the rest goes to the bank channel on offer,
        // whose check, tapped, shows checked in the balance's stead (a checked one shown apart from a plain one).
        ImageView balance = page.findViewById(R.id.ivBalanceCheck), online = page.findViewById(R.id.ivThirdCheck);
        int checked = GoodsCartJobsTest.colour(balance), plain = GoodsCartJobsTest.colour(online);
        assertTrue("the balance checked", balance.isSelected() && !online.isSelected() && checked != plain);
        CheckoutJobsTest.tapIcon(online);
        assertTrue("online pay checked", online.isSelected() && !balance.isSelected());
        assertEquals(checked, GoodsCartJobsTest.colour(online));
        assertEquals(plain, GoodsCartJobsTest.colour(balance));
        tap(page.findViewById(R.id.llTime));
        FragmentActivity timeHost = next(checkoutHost);
        View slot = await("a morning slot", () -> findText(timeHost.getWindow().getDecorView(), "09:00-12:00"));
        tap(((View) slot.getParent()).findViewById(R.id.llMain));
        await("the slot shown", () -> text(page, R.id.tvTime).endsWith("09:00-12:00") ? true : null);
        Thread.sleep(600);
        tap(page.findViewById(R.id.tvSubMit));
        FragmentActivity ruleHost = next(checkoutHost);
        await("the rules loaded", () -> ruleHost.findViewById(R.id.btnLeft).isEnabled() ? true : null);
        ruleHost.findViewById(R.id.btnRight).performClick();
        await("the rules agreed", () -> ruleHost.isFinishing() ? true : null);
        Thread.sleep(600);
        tap(page.findViewById(R.id.tvSubMit));

        Intent bank = await("the bank's pay page", () -> shadowOf(checkoutHost).peekNextStartedActivity());
        assertEquals(CMBWebActivity.class.getName(), bank.getComponent().getClassName());
        // the bank got the order (its guid in the request data it was handed)
        java.util.regex.Matcher orderNo = java.util.regex.Pattern.compile("\"orderNo\":\"([^\"]+)\"")
                .matcher(java.net.URLDecoder.decode(bank.getStringExtra("requestData"), "UTF-8"));
        assertTrue(orderNo.find());
        JsonObject order = store.order(user, orderNo.group(1), 0);
        assertEquals(10.0, order.get("Discount").getAsDouble(), 0.001);
        assertEquals(126.0, order.get("NeedOnlinePay").getAsDouble(), 0.001);
        assertFalse(store.isPaid(order.get("OrderGuid").getAsString()));
        assertEquals(88.5, user.get("Balance").getAsDouble(), 0.001);
    }

    /**
     * An unpaid order's detail offers 立即支付, which opens the pay page with a row for each
     * bank channel; the chosen bank's page (its stand-in cancels) comes back unpaid and the page
     * says so.
     */
    @Test
    public void anUnpaidOrderIsPaidFromItsDetailThroughThePayPage() throws Exception {
        store.addToCart(user, 2001, 30);
        JsonObject order = store.makeOrder(user, 501, 0, 0);
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1034&orderGuid=" + order.get("OrderGuid").getAsString()
                + "&orderId=" + order.get("Id").getAsLong());
        FragmentActivity detail = next(from);
        View detailPage = detail.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        TextView pay = await("the pay button", () -> findText(detailPage.findViewById(R.id.rvButton), "立即支付"));
        ((View) pay.getParent()).performClick();

        FragmentActivity payHost = next(detail);
        View page = payHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        RecyclerView banks = page.findViewById(R.id.recycler);
        await("the channels", () -> banks.getAdapter());
        assertEquals(String.format("%.2f", order.get("NeedOnlinePay").getAsDouble()), text(page, R.id.tvTotalMoney));
        View root = page.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // the balance's help icon tells what the balance pays, in a tip that its button closes
        CheckoutJobsTest.tapIcon(page.findViewById(R.id.ivBalanceHelp));
        idle();
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(tip, payHost.getString(R.string.order_pay_fragment_remain_money_tip)));
        tap(findText(tip, "知道了"));
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, banks.getChildCount());
        assertTrue(findText(banks, "招商银行").isShown());
        assertTrue(findText(banks, "农业银行").isShown());

        ((View) findText(banks, "招商银行").getParent()).performClick();
        page.findViewById(R.id.btPay).performClick();
        Intent[] bank = {null};
        await("the bank's pay page", () -> {
            Intent next = shadowOf(payHost).getNextStartedActivity();
            return next != null && CMBWebActivity.class.getName().equals(next.getComponent().getClassName()) ? bank[0] = next : null;
        });
        CMBWebActivity cmb = Robolectric.buildActivity(CMBWebActivity.class, bank[0]).setup().get();
        assertTrue(cmb.isFinishing());
        shadowOf(payHost).receiveResult(bank[0], shadowOf(cmb).getResultCode(), null);
        assertEquals("你已取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(store.isPaid(order.get("OrderGuid").getAsString()));
        assertEquals(10, order.get("OrderStatusId").getAsInt());
    }

    /**
     * After the SMS step the user sets two security questions (确定 waits for both questions
     * and answers), the ID and the e-mail, then the pay password; signed in again later, the user
     * answers the questions and sets a new one, and once it is locked, unlocks it by e-mail.
     */
    @Test
    public void payPasswordIsSetUpAndGotBackByTheSecurityQuestions() throws Exception {
        String phone = user.get("Phone").getAsString();
        store.sendSmsCode(phone);
        UserPayPwdSecurityFragment.start(from, store.lastSmsCode(phone));
        FragmentActivity security = next(from);
        View overview = security.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the options loaded", () -> "设置安全问题".equals(text(overview, R.id.tvSecurityProblemsState)) ? true : null);
        tap(overview.findViewById(R.id.llSecurityProblems));
        FragmentActivity questions = next(security);
        View page = questions.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        assertFalse(page.findViewById(R.id.tvOK).isEnabled());
        for (int row : new int[]{R.id.llOne, R.id.llTwo}) {
            tap(page.findViewById(row));
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvOk).performClick();
        }
        ((EditText) page.findViewById(R.id.tvOneResult)).setText("苹果");
        ((EditText) page.findViewById(R.id.tvTwoResult)).setText("篮球");
        assertTrue(page.findViewById(R.id.tvOK).isEnabled());
        page.findViewById(R.id.tvOK).performClick();
        await("the questions saved", () -> questions.isFinishing() ? true : null);
        await("the overview updated", () -> "已设置".equals(text(overview, R.id.tvSecurityProblemsState)) ? true : null);

        // the ID (its number field spans the page) and the e-mail, with the code mailed to it
        tap(overview.findViewById(R.id.llCredentials));
        FragmentActivity id = next(security);
        View idPage = id.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        tap(idPage.findViewById(R.id.llType));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvOk).performClick();
        EditText number = idPage.findViewById(R.id.etCode);
        assertTrue(number.isShown() && number.getWidth() == idPage.getWidth());
        number.setText("32050319900101123X");
        idPage.findViewById(R.id.tvOK).performClick();
        await("the ID saved", () -> "已设置".equals(text(overview, R.id.tvCredentialsState)) ? true : null);
        tap(overview.findViewById(R.id.llEmail));
        FragmentActivity mail = next(security);
        View mailPage = mail.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        ((EditText) mailPage.findViewById(R.id.etEmail)).setText("xiaoxian@example.com");
        mailPage.findViewById(R.id.tvCaptchaBtn).performClick();
        await("the code mailed", () -> store.payPassword(user).get("EmailCode"));
        ((EditText) mailPage.findViewById(R.id.etCaptcha)).setText(store.payPassword(user).get("EmailCode").getAsString());
        mailPage.findViewById(R.id.tvOK).performClick();
        await("the e-mail bound", () -> "已设置".equals(text(overview, R.id.tvEmailState)) ? true : null);
        tap(overview.findViewById(R.id.tvOK));
        setPassword(security, "246810", "设置成功");
        assertEquals("246810", store.payPassword(user).get("Pwd").getAsString());

        user = login();
        UserPayPwdGetBackFragment.start(from, UserPayPwdGetBackFragment.TYPE_NORMAL);
        FragmentActivity getBack = next(from);
        tap(getBack.findViewById(R.id.llSecurityProblems));
        FragmentActivity answers = next(getBack);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty() || !ShadowDialog.getLatestDialog().isShowing());
        View answerPage = answers.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        assertEquals("我最喜欢吃的一种水果", text(answerPage, R.id.tvQuestionOne));
        ((EditText) answerPage.findViewById(R.id.etOneResult)).setText("苹果");
        ((EditText) answerPage.findViewById(R.id.etTwoResult)).setText("篮球");
        answerPage.findViewById(R.id.tvOK).performClick();
        setPassword(answers, "135790", "操作成功");
        assertEquals("135790", store.payPassword(user).get("Pwd").getAsString());

        // locked by wrong passwords, it is unlocked by a code mailed to the bound e-mail
        store.payPassword(user).addProperty("Status", 30);
        UserPayPwdGetBackFragment.start(from, UserPayPwdGetBackFragment.TYPE_LOCKED);
        FragmentActivity unlock = next(from);
        tap(unlock.findViewById(R.id.llEmail));
        View byMail = next(unlock).getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        byMail.findViewById(R.id.tvCaptchaBtn).performClick();
        await("the code mailed", () -> store.payPassword(user).get("EmailCode"));
        ((EditText) byMail.findViewById(R.id.etCaptchaNum)).setText(store.payPassword(user).get("EmailCode").getAsString());
        byMail.findViewById(R.id.tvOK).performClick();
        await("unlocked", () -> store.payPassword(user).get("Status").getAsInt() == 10 ? true : null);
    }

    /**
     * The user types both answers first and then picks the two questions; 确定 is enabled and
     * saves them.
     */
    @Test
    public void securityQuestionsPickedAfterTheAnswersCanBeSaved() throws Exception {
        String phone = user.get("Phone").getAsString();
        store.sendSmsCode(phone);
        UserPayPwdSecurityFragment.start(from, store.lastSmsCode(phone));
        FragmentActivity security = next(from);
        View overview = security.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the options loaded", () -> "设置安全问题".equals(text(overview, R.id.tvSecurityProblemsState)) ? true : null);
        tap(overview.findViewById(R.id.llSecurityProblems));
        FragmentActivity questions = next(security);
        View page = questions.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        ((EditText) page.findViewById(R.id.tvOneResult)).setText("苹果");
        ((EditText) page.findViewById(R.id.tvTwoResult)).setText("篮球");
        for (int row : new int[]{R.id.llOne, R.id.llTwo}) {
            tap(page.findViewById(row));
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvOk).performClick();
        }
        assertTrue(page.findViewById(R.id.tvOK).isEnabled());
        page.findViewById(R.id.tvOK).performClick();
        await("the questions saved", () -> questions.isFinishing() ? true : null);
        await("the overview updated", () -> "已设置".equals(text(overview, R.id.tvSecurityProblemsState)) ? true : null);
    }

    /** The pay password page the given page opens: the password typed twice, then its answer. */
    private static void setPassword(Activity opener, String pwd, String answer) throws Exception {
        Intent[] opened = {null};
        await("the password page", () -> opened[0] = shadowOf(opener).getNextStartedActivity());
        FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(opened[0].getComponent().getClassName()).asSubclass(Activity.class), opened[0]).setup().get();
        EditText input = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView().findViewById(R.id.etPwd);
        input.setText(pwd);
        input.setText(pwd);
        await(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    /** Signs the seed user in and keeps the session as the login pages do. */
    private JsonObject login() {
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        User signedIn = GsonUtils2.fromJson(User.class, session.toString());
        AccountHelper.updateUser(signedIn);
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), signedIn);
        return store.user(session.get("AccessToken").getAsString());
    }

    /** Lays the list out on a phone-sized screen; the number of rows shown. */
    private static int layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    /** The page host the given activity started, created and shown. */
    private static FragmentActivity next(Activity opener) throws Exception {
        Intent intent = await("a page started", () -> shadowOf(opener).getNextStartedActivity());
        FragmentActivity shown = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return shown;
    }


}
