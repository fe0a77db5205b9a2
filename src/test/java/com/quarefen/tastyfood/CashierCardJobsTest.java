package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.findText;
import static com.quarefen.tastyfood.CheckoutJobsTest.text;
import static com.quarefen.tastyfood.CheckoutJobsTest.next;
import static com.quarefen.tastyfood.CheckoutJobsTest.find;
import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static com.quarefen.tastyfood.CheckoutJobsTest.tapIcon;
import static com.quarefen.tastyfood.GoodsCartJobsTest.colour;
import static com.quarefen.tastyfood.StartApp.await;
import static com.quarefen.tastyfood.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quarefen.tastyfood.api.ServerCalls;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.AccountCard;
import com.quarefen.tastyfood.bean.RechargeType;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.fragments.UserPayCashierDeskFragment;
import com.quarefen.tastyfood.fragments.UserSHCardFragment;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedAccountCardsViewPageFragment;
import com.quarefen.tastyfood.util.GsonUtils2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * Against the backend stand-in, through the app's own pages: the cashier desk as the H5
 * bridge opens it, a bank card signed and a quick pay with the SMS code the stand-in sent,
 * a member card applied for and bound, an account card added with its transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierCardJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private Store store;
    private Set<String> hosts;

    @Before
    public void start() throws Exception {
        // Pages of earlier tests stay subscribed to the default EventBus (the desk takes the bank
        // card the popup posts): each test starts a fresh one.
        EndOfTest.freshEventBus();
        store = BackendServer.start().store;
        hosts = ServerCalls.watchHosts();
    }

    /**
     * An H5 page's bridge asks for a recharge of 100: the desk shows the amount and the pay types
     * the stand-in offers (the bank with an activity first); the bank's pay is handed to its SDK,
     * which says it was cancelled, and the trade stays unpaid.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void cashierDeskFromTheBridgeShowsItsPayTypesAndABankPayStaysUnpaid() throws Exception {
        JsonObject user = login("13800000000");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1005&linkUrl=" + store.url("privacy.html"));
        FragmentActivity browser = next(from);
        WebView web = find(browser.getWindow().getDecorView(), WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("androidObj");
        Method recharge = bridge.getClass().getMethod("recharge_directly", String.class);
        recharge.setAccessible(true);
        recharge.invoke(bridge, "100");
        await("the desk started", () -> shadowOf(browser).peekNextStartedActivity());
        FragmentActivity desk = next(browser);
        View page = desk.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        assertEquals("100", text(page, R.id.tvPayMoney));
        assertEquals(".00", text(page, R.id.tvPayMoney1));
        await("the activity's bank", () -> findText(laidOut(page), "建设银行"));
        // below it (further down the list): the other bank's header, WeChat and Alipay
        List<String> names = new ArrayList<>();
        for (RechargeType type : ((BaseRecyclerAdapter<RechargeType>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter()).getItems()) {
            names.add(type.getName());
        }
        assertEquals(Arrays.asList(null, "建设银行", null, null, "微信支付", "支付宝"), names);

        page.findViewById(R.id.btAliPayButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(List.of("btAliPayButton"), MeTabJobsTest.fillers(desk.getWindow().getDecorView())); // a label never set
        assertEquals(List.of(), MeTabJobsTest.fillers(confirm.getWindow().getDecorView()));
        confirm.findViewById(R.id.btnRight).performClick();
        await("the bank's SDK answered", () -> "cancelled".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(1, store.rechargeTrades.size());
        String trade = store.rechargeTrades.keySet().iterator().next();
        assertEquals(100.0, store.rechargeTrades.get(trade).get("Amount").getAsDouble(), 0.001);
        assertFalse(store.isPaid(trade));
        assertEquals(88.5, user.get("Balance").getAsDouble(), 0.001);

        // 微信支付 answers as the order pay page does: with no WeChat app, its tip
        tapRow(page, (RecyclerView) page.findViewById(R.id.recyclerView), names.indexOf("微信支付"));
        page.findViewById(R.id.btAliPayButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        assertEquals("您未安装微信，请先安装微信，或更换其他支付方式", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(Set.of("127.0.0.1"), hosts);
    }

    /**
     * On the desk (as launch() opens it) the user picks a bank of the other banks and pays: having
     * no card of it yet, the popup's add row opens the card form; its pre-signing sends an SMS code
     * to the card's phone, which signs the card. Paying again with that card sends a new code, which
     * quick-pays the recharge: the stand-in charges the card, and the balance rises with a record.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void bankCardIsSignedAndQuickPaysARechargeWithTheSmsCode() throws Exception {
        JsonObject user = login("13800000000");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserPayCashierDeskFragment.launch(from, "100");
        FragmentActivity desk = next(from);
        View page = desk.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        RecyclerView types = page.findViewById(R.id.recyclerView);
        BaseRecyclerAdapter<RechargeType> adapter = (BaseRecyclerAdapter<RechargeType>) types.getAdapter();
        await("the other banks' row", () -> findText(laidOut(page), "建设银行"));
        tapRow(page, types, 2);
        int spd = -1;
        int boc = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            spd = "浦发银行".equals(adapter.getItem(i).getName()) ? i : spd;
            boc = "中国银行".equals(adapter.getItem(i).getName()) ? i : boc;
        }
        // 中国银行 offers its two pays in a popup: two rows with their words, each of a size to tap
        tapRow(page, types, boc);
        page.findViewById(R.id.btAliPayButton).performClick();
        View options = laidOut(popup().getRootView());
        for (int row : new int[] {R.id.llTop, R.id.llBottom}) {
            View option = options.findViewById(row);
            assertTrue(option.isShown() && option.getHeight() > 0 && findText(option, "BOC wap pay " + (row == R.id.llTop ? 1 : 2)) != null);
        }
        options.findViewById(R.id.outerLayout).performClick();
        tapRow(page, types, spd);

        page.findViewById(R.id.btAliPayButton).performClick();
        popupRow(0, R.id.llAdd).performClick();
        FragmentActivity form = next(desk);
        View card = form.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        ((EditText) card.findViewById(R.id.etUserName)).setText("王小鲜");
        ((EditText) card.findViewById(R.id.etInputPhone)).setText("13912345678");
        ((EditText) card.findViewById(R.id.etCardNum)).setText("6225880012345678");
        ((EditText) card.findViewById(R.id.etIdentityNum)).setText("320583199003070025");
        // the card type and the agreement are checks whose picked state shows; without the
        // agreement the form can't be sent; the phone's clear icon empties it
        laidOut(form.getWindow().getDecorView());
        assertTrue(card.findViewById(R.id.etInputPhone).isShown());
        ImageView debit = card.findViewById(R.id.ivDebit);
        ImageView credit = card.findViewById(R.id.ivCredit);
        assertTrue(debit.isSelected() && !credit.isSelected() && colour(debit) != colour(credit));
        tapIcon(credit);
        assertTrue(credit.isSelected() && !debit.isSelected() && colour(credit) != colour(debit));
        tapIcon(debit);
        agreement(card);
        tapIcon(card.findViewById(R.id.ivDeletePhone));
        assertEquals("", text(card, R.id.etInputPhone));
        ((EditText) card.findViewById(R.id.etInputPhone)).setText("13912345678");
        card.findViewById(R.id.tvOK).performClick();
        await("the sign page started", () -> shadowOf(form).peekNextStartedActivity());
        FragmentActivity sign = next(form);
        View signPage = sign.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        ((EditText) signPage.findViewById(R.id.etCaptcha)).setText(store.lastSmsCode("13912345678"));
        signPage.findViewById(R.id.tvOK).performClick();
        await("the card signed", () -> sign.isFinishing() ? true : null);
        // the popup's manage button opens the bank cards page (55), which lists it
        page.findViewById(R.id.btAliPayButton).performClick();
        popup().findViewById(R.id.tvOk).performClick();
        ActivityController<SimpleBackActivity> manager = Robolectric.buildActivity(SimpleBackActivity.class,
                shadowOf(desk).getNextStartedActivity()).setup();
        RecyclerView signed = manager.get().getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView().findViewById(R.id.recyclerView);
        await("the signed card listed", () -> ((BaseRecyclerAdapter<?>) signed.getAdapter()).getCount() == 1 ? true : null);
        manager.pause().stop().destroy(); // back to the desk

        page.findViewById(R.id.btAliPayButton).performClick();
        popupRow(0, R.id.llMain).performClick();
        await("the quick pay page started", () -> shadowOf(desk).peekNextStartedActivity());
        FragmentActivity quick = next(desk);
        View quickPage = quick.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        assertEquals("139****5678", text(quickPage, R.id.tvPhone));
        assertEquals("浦发银行储蓄卡(5678)", text(quickPage, R.id.tvBankName));
        ((EditText) quickPage.findViewById(R.id.etCaptcha)).setText(store.lastSmsCode("13912345678"));
        laidOut(quick.getWindow().getDecorView());
        agreement(quickPage);
        quickPage.findViewById(R.id.tvOK).performClick();
        Intent result = await("the result page", () -> shadowOf(quick).peekNextStartedActivity());
        assertTrue(result.getBooleanExtra("activity_pay_result_extra_pay_result", false));
        assertEquals(188.5, user.get("Balance").getAsDouble(), 0.001);
        List<JsonObject> records = store.balanceRecords(user);
        assertEquals("浦发银行快捷支付充值(5678)", records.get(records.size() - 1).get("Remark").getAsString());
        assertEquals(Set.of("127.0.0.1"), hosts);
    }

    /**
     * A new customer whose recharges qualify applies for a member card on the card page: the card is
     * to be picked up at a station of another city, added and picked through the station pages, at a
     * time the stand-in offers; the page then says it was applied for, and the main card that came is
     * bound with its activation code.
     */
    @Test
    public void memberCardIsAppliedForAndBound() throws Exception {
        JsonObject user = login("13700000001");
        user.addProperty("Balance", 66);
        store.balanceRecord(user, 1, 66, "在线充值", 0); // what the customer recharged: 50 or more
        // a location fix (maps and location are stand-ins) and the service cities that the main
        // screen loads at the start, for the station list
        LocationPermissionStore.setLocationPermission(RuntimeEnvironment.getApplication(), true);
        AccountHelper.updateLocation(new LatLng(31.30, 120.70), "");
        CityHelper.setCityList(new Gson().fromJson(store.array("cities"), new TypeToken<List<ServiceCity>>() { }.getType()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserSHCardFragment.start(from);
        FragmentActivity cardHost = next(from);
        View cardPage = cardHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        // the card info answered: the layout's button is enabled before it
        TextView applyButton = cardPage.findViewById(R.id.tvOK);
        await("the apply button", () -> applyButton.isEnabled() && "申请会员卡".contentEquals(applyButton.getText()) ? true : null);
        assertEquals(List.of("tvTypeName"), MeTabJobsTest.fillers(cardHost.getWindow().getDecorView())); // a label never set
        FragmentActivity applyHost = next(tapRow(cardHost, R.id.tvOK));
        View apply = applyHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        assertEquals(List.of("tvOK"), MeTabJobsTest.fillers(apply)); // its button's label
        // the station row opens the customer's stations (none yet); its add row, the city's
        // stations, where the user turns to 上海 and adds 503 on its page; back on the customer's
        // list, its row is picked, which makes 上海 the current city: the user stays signed in
        FragmentActivity addressHost = next(tapRow(applyHost, R.id.rlAddressInfo));
        FragmentActivity stationsHost = next(tapRow(addressHost, R.id.llAdd));
        View stationsPage = stationsHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        // the located city's stations first, as the user sees them: a city tapped while they
        // load gets its stations after them, in the same list
        await("苏州's stations", () -> findText(laidOut(stationsPage), "苏州园区星湖街站"));
        tap((View) await("the cities", () -> findText(laidOut(stationsPage), "上海市")).getParent());
        await("上海's station", () -> findText(laidOut(stationsPage), "上海徐汇漕河泾站"));
        tapRow(stationsPage, stationsPage.findViewById(R.id.recyclerView), 0);
        FragmentActivity stationHost = next(stationsHost);
        View add = stationHost.findViewById(R.id.tvAdd);
        await("the station's page", () -> add.isEnabled() && findText(add, "添加为我的取菜冰箱") != null ? true : null);
        List<String> words = MeTabJobsTest.fillers(stationHost.getWindow().getDecorView());
        words.remove("tvSameTitle"); // the nearby stations' title, once the station's details arrive
        assertEquals(List.of("tvNavigation"), words); // a label
        tapRow(stationHost, R.id.tvAdd);
        await("the station added", () -> stationHost.isFinishing() ? true : null);
        RecyclerView mine = addressHost.findViewById(R.id.recyclerView);
        await("the customer's station", () -> findText(laidOut(mine), "上海徐汇漕河泾站"));
        tap(mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llSetSelected));
        await("the station picked", () -> addressHost.isFinishing() ? true : null);
        assertEquals("上海市", CityHelper.getCurrentCity().getCityName());
        assertEquals("上海徐汇漕河泾站", text(apply, R.id.tvUserInfo));
        tapRow(applyHost, R.id.rlTime);
        FragmentActivity timeHost = next(applyHost);
        View slot = await("a pick-up slot", () -> findText(laidOut(timeHost.getWindow().getDecorView()), "09:00-18:00"));
        tap((View) slot.getParent()); // its row
        await("the time chosen", () -> apply.findViewById(R.id.tvOK).isEnabled() ? true : null);
        tapRow(applyHost, R.id.tvOK);
        Dialog done = await("the submitted dialog", () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.btnRight) != null).findFirst().orElse(null));
        tap(laidOut(done.getWindow().getDecorView()).findViewById(R.id.btnRight));
        await("applied for", () -> "已申请".equals(text(cardPage, R.id.tvOK)) ? true : null);

        FragmentActivity bindHost = next(tapRow(cardHost, R.id.tvMianOperation));
        View bind = bindHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        ((EditText) bind.findViewById(R.id.etCardNum)).setText("8800123456785678");
        ((EditText) bind.findViewById(R.id.etPwd)).setText("A7K");
        tapRow(bindHost, R.id.tvOK);
        await("the bound page", () -> shadowOf(bindHost).peekNextStartedActivity());
        assertEquals("主卡绑定成功,你可以继续绑定副卡", text(next(bindHost).getWindow().getDecorView(), R.id.tvTip));
        await("the bound card", () -> "*********5678   (已绑定)".equals(text(cardPage, R.id.tvMainState)) ? true : null);
        assertEquals("挂失会员卡", text(cardPage, R.id.tvOK));
        assertEquals(Set.of("127.0.0.1"), hosts);
    }

    /** Below the 累计充值¥50 the page states, the card can't be applied for: the page says so and offers 去充值. */
    @Test
    public void memberCardWaitsForRechargesOfFifty() throws Exception {
        JsonObject user = login("13700000001");
        user.addProperty("Balance", 120);
        store.balanceRecord(user, 1, 30, "在线充值", 0);
        store.balanceRecord(user, 1, 90, "创作奖励转入", 0); // not a recharge
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserSHCardFragment.start(from);
        View cardPage = next(from).getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the condition", () -> "你累计充值¥30.00，未满足申请条件。".equals(text(cardPage, R.id.tvCondition)) ? true : null);
        assertFalse(cardPage.findViewById(R.id.tvOK).isEnabled());
        assertEquals("去充值>>", text(cardPage, R.id.ivCondition));
    }

    /** Recharges of 累计充值¥50 or more: the page states the sum in yuan and fen, as below it. */
    @Test
    public void memberCardStatesTheRechargesThatQualify() throws Exception {
        JsonObject user = login("13700000001");
        store.balanceRecord(user, 1, 66, "在线充值", 0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserSHCardFragment.start(from);
        View cardPage = next(from).getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the condition", () -> "你累计充值¥66.00，已满足申请条件。".equals(text(cardPage, R.id.tvCondition)) ? true : null);
    }

    /**
     * The account cards page (as checkout opens it) binds a new card with its number and password;
     * the card is listed, and its record link shows its transactions: the binding.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void accountCardIsAddedAndShowsItsTransactions() throws Exception {
        login("13800000000");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserSubmitOrderSelectedAccountCardsViewPageFragment.showAccountCards(from, 30.0);
        FragmentActivity cardsHost = next(from);
        assertTrue(clickText(cardsHost.getWindow().getDecorView(), "绑定新粮票"));
        FragmentActivity exchange = next(cardsHost);
        View form = exchange.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        ((EditText) form.findViewById(R.id.etNum)).setText("6600000000001234");
        ((EditText) form.findViewById(R.id.etPwd)).setText("530921");
        tap(form.findViewById(R.id.tvOK));
        await("the card bound", () -> exchange.isFinishing() ? true : null);

        View usable = cardsHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getChildFragmentManager().getFragments().get(0).requireView();
        RecyclerView cards = usable.findViewById(R.id.recyclerView);
        BaseRecyclerAdapter<AccountCard> adapter = (BaseRecyclerAdapter<AccountCard>) cards.getAdapter();
        int row = await("the new card listed", () -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) != null && adapter.getItem(i).getCardId() == 7101) {
                    return i;
                }
            }
            return null;
        });
        cards.scrollToPosition(row);
        laidOut(usable);
        ImageView record = cards.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivRecord);
        assertNotNull("the records button's picture", record.getDrawable());
        tap(record);
        FragmentActivity recordHost = next(cardsHost);
        View records = recordHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        assertEquals("票号：" + StringUtils2.formatCardNo("6600000000001234"), text(records, R.id.tvCardNo));
        await("the binding's transaction", () -> findText(laidOut(records), "+50.00"));
        assertNotNull(findText(records, "绑定粮票"));
        assertEquals(List.of("tvTitleName", "tvTitleName1", "tvOK"), MeTabJobsTest.fillers(records)); // labels never set
        assertEquals(Set.of("127.0.0.1"), hosts);
    }

    private JsonObject login(String phone) {
        store.sendSmsCode(phone);
        JsonObject session = store.loginBySms(phone, store.lastSmsCode(phone), null);
        User user = GsonUtils2.fromJson(User.class, session.toString());
        AccountHelper.updateUser(user);
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), user);
        return store.user(session.get("AccessToken").getAsString());
    }



    /** Taps the list's row at the position, scrolled into view. */
    private static void tapRow(View page, RecyclerView list, int position) {
        list.scrollToPosition(position);
        laidOut(page);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** Taps the page's row as a user does, on a phone's screen. */
    private static Activity tapRow(Activity page, int id) {
        tap(laidOut(page.getWindow().getDecorView()).findViewById(id));
        idle();
        return page;
    }

    /** The popup the page opened (MyBankCardsPopup). */
    private static View popup() throws InterruptedException {
        return await("the cards popup", () -> {
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing() ? shown.getContentView() : null;
        });
    }

    /** A row of the cards popup, as its list shows it. */
    private static View popupRow(int position, int part) throws InterruptedException {
        ListView cards = popup().findViewById(R.id.lvMyCards);
        return cards.getAdapter().getView(position, null, cards).findViewById(part);
    }

    /** Clicks the nearest clickable view around the shown text. */
    private static boolean clickText(View view, String text) {
        TextView shown = findText(view, text);
        for (View v = shown; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v.performClick();
            }
        }
        return false;
    }

    /** The page's agreement check, tapped off (its 确定 disabled, shown plain) and on again (enabled, shown picked). */
    private static void agreement(View page) {
        ImageView agree = page.findViewById(R.id.ivAgree);
        int agreed = colour(agree);
        tapIcon(agree);
        assertTrue(!agree.isSelected() && !page.findViewById(R.id.tvOK).isEnabled() && colour(agree) != agreed);
        tapIcon(agree);
        assertTrue(agree.isSelected() && page.findViewById(R.id.tvOK).isEnabled() && colour(agree) == agreed);
    }

    /** The view measured and laid out on a phone's screen, as its window would. */
    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }


}
