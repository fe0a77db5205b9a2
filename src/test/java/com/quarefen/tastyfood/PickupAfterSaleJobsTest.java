/*
 * Robolectric tests that drive the app's own pages against an in-process BackendServer and check
 * both what the screens show and the records its Store keeps. placeAnOrder runs before each test:
 * it signs the seed user in, places an order, and keeps the Store, the user, the order and a bare
 * launcher Activity in fields that every test then uses. A test reaches a page by a router link,
 * by a page's own starter or by a tap, and open() then builds whichever activity was last started,
 * so each step that starts a page is followed by open() before the next one. Shared helpers wait
 * for answers that arrive later (waitFor, idle), force RecyclerViews to create their rows
 * (laidOut) and find the latest popup window. Several tests read status changes from the
 * JsonObject that makeOrder returned, which the Store updates as the app calls the server.
 */
package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.AfterSaleJobsTest.idle;
import static com.quarefen.tastyfood.AfterSaleJobsTest.waitFor;
import static com.quarefen.tastyfood.AfterSaleJobsTest.withText;
import static com.quarefen.tastyfood.CheckoutJobsTest.onScreen;
import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.activities.UserInvoiceQuaficationApplyStepThreeActivity;
import com.quarefen.tastyfood.activities.UserOrderApplyCorRActivity;
import com.quarefen.tastyfood.bean.PickUpBean;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.mvvm.ui.order.adapter.PickUpAdapter;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * Through the app's own pages against the backend stand-in: an order opened from a link
 * with only its id and its receipt confirmed there, the pick-up list on screen, its involved
 * orders, remote box opening and pick-up by another person, a return with a photo, the
 * used coupons and the points rule, a company qualification and a special-VAT invoice with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupAfterSaleJobsTest {

    /**
     * The same EndOfTest rule PhoneWalkTest uses, applied around each test of this class.
     */
    @Rule
    public final EndOfTest end = new EndOfTest();

    private Store store;
    /**
     * The signed-in seed user's record as the store finds it by access token; carts, coupons and
     * invoice records are keyed on it.
     */
    private JsonObject user;
    /**
     * The order placed in setup; tests change its fields directly and poll its OrderStatusId,
     * which moves once the app confirms receipt or pick-up.
     */
    private JsonObject order;
    /**
     * A bare activity used as the Context for router links and page starters; started() falls back
     * to the intents it started.
     */
    private Activity from;

    /** A seed user signed in (kept as the login callback keeps it) with an order of 3 apples at station 501. */
    @Before
    public void placeAnOrder() throws Exception {
        // Pages of earlier tests stay subscribed to the app's EventBus: each test starts a fresh one.
        EndOfTest.freshEventBus();
        // A server is started for every test, and only its store is kept.
        store = BackendServer.start().store;
        // The user is in Suzhou, whatever city an earlier test of this process left current.
        CityHelper.setCurrentCity(GsonUtils2.fromJson(ServiceCity.class, store.array("cities").get(0).toString()));
        // The first seeded user, signed in with its own Phone and Password.
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        // The session reply is parsed into the app's User bean and saved in both places the app
        // reads the signed-in user from.
        User signedIn = GsonUtils2.fromJson(User.class, session.toString());
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), signedIn);
        AccountHelper.updateUser(signedIn);
        // Looked up again by the session's AccessToken so the test holds the store's own user
        // record, not the login reply.
        user = store.user(session.get("AccessToken").getAsString());
        // makeOrder uses the cart filled on this line, so the two calls must stay in this order.
        store.addToCart(user, 2001, 3);
        order = store.makeOrder(user, 501, 0, 0);
        // Set up only to serve as a Context and a starting point; it shows none of the app's
        // pages.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void leaveTheStation() {
        // Clears the position set in the box-opening test so it cannot carry into later tests in
        // the same process.
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void aLinkWithOnlyTheOrderIdOpensItsDetail() throws Exception {
        // Set before the link is followed, so the detail page loads the order in the state that
        // offers 确认收货.
        order.addProperty("OrderStatusId", 20); // on its way
        // The link carries only the order's Id; the page fetches everything else, the OrderNumber
        // included, from the server.
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1034&orderId=" + order.get("Id").getAsLong());
        // open() builds the started host activity, and the detail is the fragment it holds under
        // the tag FLAG_TAG.
        View page = open().getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView();
        // The button row fills only after the server answers, so the test polls for the button.
        waitFor(() -> withText(page.findViewById(R.id.rvButton), "确认收货") != null);
        RecyclerView rows = page.findViewById(R.id.rvOrderDetail);
        // Row 2 of the detail list is laid out and must show the OrderNumber the store gave the
        // order.
        assertNotNull(withText(laidOut(rows, 2), order.get("OrderNumber").getAsString()));

        // 确认收货, once confirmed, leaves the received order no button to show.
        tap((View) withText(page.findViewById(R.id.rvButton), "确认收货").getParent());
        // Lets the confirmation dialog come up before its right button is looked up.
        idle();
        // The dialog's btnRight confirms; without it no receipt is sent to the server.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnRight));
        // Waits both for the store to record status 30 and for the page, after reloading, to hide
        // its button bar.
        waitFor(() -> order.get("OrderStatusId").getAsInt() == 30 && !page.findViewById(R.id.clButton).isShown());
        assertFalse(withText(page.findViewById(R.id.rvButton), "确认收货").isShown());
    }

    @Test
    public void aPackageIsTakenOutOfThePickUpListAndItsTabCountGoes() throws Exception {
        // Only paid orders reach the pick-up list, so payment is set on the store first.
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        // A second order at the same station: one card, and the tab counts the orders.
        store.addToCart(user, 2001, 1);
        // Made from the single item added on the line before, at the same station as the first
        // order.
        JsonObject second = store.makeOrder(user, 501, 0, 0);
        store.setPaid(second.get("OrderGuid").getAsString(), true);
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1029");
        Fragment pickups = open().getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        TabLayout tabs = pickups.getView().findViewById(R.id.tab_nav);
        // The tab label carries the order count once the list answer is in; with two orders it
        // reads 取菜冰箱订单(2).
        waitFor(() -> "取菜冰箱订单(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        // card() asserts there is exactly one card, so both orders share it.
        View card = card(pickups);
        // The card shows the code Store.pickupCode gives for the second order, not the first.
        assertEquals(Store.pickupCode(second), ((TextView) card.findViewById(R.id.tvPassword)).getText().toString());
        assertTrue("the card on screen under the tabs", tabs.isShown() && onScreen(card));

        // 确认取货 on the card opens a dialog whose right button confirms it.
        tap(card.findViewById(R.id.tvConfirm));
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnRight));
        // The first order moves to status 30 in the store.
        waitFor(() -> order.get("OrderStatusId").getAsInt() == 30);
        // After the list reloads, the label is awaited without any count.
        waitFor(() -> "取菜冰箱订单".equals(String.valueOf(tabs.getTabAt(0).getText())));
    }

    @Test
    public void aPickUpCardListsItsOrdersSharesItsCodeAndOpensItsBoxRemotely() throws Exception {
        // Paid, so the order shows up as a pick-up card.
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1029");
        FragmentActivity host = open();
        View card = card(host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG"));
        // the labels of what it offers show; no word where it shows, hides or fills nothing
        assertEquals(List.of("tvOpenBoxTitle", "tvConfirm", "tvGotoOpenBox", "tvInvolveOrder", "tvList", "tvOpenBoxTip",
                "tvOtherGetSth"), MeTabJobsTest.fillers(card));

        // 涉及订单: the orders of the card.
        tap(card.findViewById(R.id.tvInvolveOrder));
        // Tapping 涉及订单 starts a page whose FLAG_TAG fragment lists the card's orders, one row for
        // the one order here.
        RecyclerView involved = open().getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView().findViewById(R.id.recyclerView);
        waitFor(() -> involved.getAdapter().getItemCount() == 1 && involved.findViewHolderForAdapterPosition(0) != null);
        assertNotNull(withText(involved.findViewHolderForAdapterPosition(0).itemView, order.get("OrderNumber").getAsString()));

        // 他人代取: the share dialog copies the station and the pick-up code.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvOtherGetSth).getVisibility());
        tap(card.findViewById(R.id.tvOtherGetSth));
        // The share dialog comes up only after its data arrives, so the test waits for its llCopy
        // view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.llCopy) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llCopy));
        // llCopy puts text on the system clipboard; the first item of the primary clip is read
        // back.
        String shared = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must name the station and the order's pick-up code.
        assertTrue(shared, shared.contains("苏州园区星湖街站") && shared.contains(Store.pickupCode(order)));

        // 无接触开箱, at the station: after the warning, the box of the package opens.
        JsonObject station = store.array("stations").get(0).getAsJsonObject();
        // The position is the first station's own Latitude and Longitude joined by a comma, so the
        // app finds the user at the station; leaveTheStation clears it.
        System.setProperty(LocationClient.LOCATION_PROPERTY, station.get("Latitude") + "," + station.get("Longitude"));
        // Fine location is granted so the app may ask for the position at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(card.findViewById(R.id.tvGotoOpenBox));
        // A warning dialog reading 我知道了 comes first; its right button is then clicked directly.
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        // That starts the box page, whose list holds the boxes of the package.
        RecyclerView boxes = open().getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView().findViewById(R.id.mRecycler);
        // Waits until the first row is laid out with its txt_open button.
        waitFor(() -> boxes.getAdapter().getItemCount() > 0 && laidOut(boxes, 0).findViewById(R.id.txt_open) != null);
        tap(laidOut(boxes, 0).findViewById(R.id.txt_open));
        // Success is shown in a dialog reading 开箱成功.
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开箱成功") != null);
    }

    /** A pick-up card whose answer lists no cabinets: its 确认取货 takes nothing out, and the app stays up. */
    @Test
    public void confirmOnAPickUpCardWithoutCabinetsTakesNothingOut() {
        // Collects every list of package numbers handed to takeOut; the test needs it to stay
        // empty.
        List<ArrayList<String>> taken = new ArrayList<>();
        // Only takeOut is recorded; the other two callbacks do nothing here.
        PickUpAdapter cards = new PickUpAdapter(new PickUpAdapter.ItemClick() {
            @Override
            public void takeOut(ArrayList<String> packageNos) {
                taken.add(packageNos);
            }

            @Override
            public void otherGetSth(List<Long> orderIds, String shipTimeSlot, String shipTime, int id) {
            }

            @Override
            public void location(PickUpBean.OrderReceiverBean orderReceiver, List<Long> orderIds, String shipTime, String shipTimeSlot) {
            }
        });
        // Created and bound by hand with from as the context, without any RecyclerView around it.
        PickUpAdapter.ViewHolder holder = cards.onCreateViewHolder(from, new FrameLayout(from));
        // The bean has orderIds, a password and the show flags but no cabinet list, which is the
        // case under test.
        cards.onBindViewHolder(holder, GsonUtils2.fromJson(PickUpBean.class, "{orderIds:[1],password:'123456',"
                + "remoteControl:false,showConfirm:true,showInvolvedOrders:true,showPickByOther:false}"));
        // showConfirm is true, so the button is visible and the click below reaches it.
        assertEquals(View.VISIBLE, holder.getTvConfirm().getVisibility());
        // The click must neither call takeOut nor throw; a throw would fail the test.
        holder.getTvConfirm().performClick();
        assertTrue(taken.isEmpty());
    }

    @Test
    public void aReturnWhoseReasonNeedsAPhotoIsSentWithIt() throws Exception {
        // Paid and then set to 30 so the goods can be returned.
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        order.addProperty("OrderStatusId", 30); // taken out at the station
        // Opens the order's list of goods that can be returned, started from the bare activity.
        UserGoodsListCanRCFragment.startWithOrderId(from, order.get("Id").getAsLong());
        RecyclerView goods = open().findViewById(R.id.recyclerView);
        // The list must hold 3 items and have row 1 created; that row's tvEvaluate is the one
        // tapped.
        waitFor(() -> goods.getAdapter().getItemCount() == 3 && goods.findViewHolderForAdapterPosition(1) != null);
        tap(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvEvaluate));
        // llReturn picks a return, which starts the application page.
        tap(open().findViewById(R.id.llReturn));
        FragmentActivity apply = open();

        // 商品质量-破损压坏 needs a photo and a damage ratio.
        tap(apply.findViewById(R.id.llReason));
        // The reason picker is a popup; its recyclerViewSub list holds the sub-reasons.
        RecyclerView subs = popup().getContentView().findViewById(R.id.recyclerViewSub);
        // The popup's list is not laid out on its own, so each poll measures it at 800 by 1200 and
        // lays it out until row 1 exists.
        waitFor(() -> {
            subs.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            subs.layout(0, 0, 800, 1200);
            return subs.findViewHolderForAdapterPosition(1) != null;
        });
        // The record checked at the end shows this row is 商品质量-破损压坏.
        tap(subs.findViewHolderForAdapterPosition(1).itemView);
        // Choosing it shows the photo field tvPic.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.tvPic).getVisibility());
        // The damage ratio popup is opened and confirmed with its tvOk, without another value
        // being chosen.
        tap(apply.findViewById(R.id.llDestoryScale));
        popup().getContentView().findViewById(R.id.tvOk).performClick();
        ((EditText) apply.findViewById(R.id.etComment)).setText("箱子压坏了，苹果碰伤");
        // The photo the camera hands back is uploaded.
        ((UserOrderApplyCorRActivity) apply).onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The grid must reach 2 cells once the photo is added and uploaded.
        waitFor(() -> ((GridView) apply.findViewById(R.id.myGrid)).getAdapter().getCount() == 2);
        // tvOK sends the return, and the page finishes once the server accepts it.
        tap(apply.findViewById(R.id.tvOK));
        waitFor(apply::isFinishing);
        // The return's PictureUrl is the first address the store handed out for an upload, so the
        // photo went with it.
        assertEquals(store.uploaded().get(0), store.returns.get(0).get("PictureUrl").getAsString());
        assertEquals("商品质量-破损压坏", store.returns.get(0).get("ReasonTypeName").getAsString());
    }

    @Test
    public void aUsedCouponIsListedUnderUsedAndThePointsRuleOpens() throws Exception {
        // The coupon is received, then spent on an order of 10 items, so it belongs under the used
        // tab.
        store.receiveCoupon(user.get("CustomerGuid").getAsString(), 9001);
        store.addToCart(user, 2001, 10);
        store.makeOrder(user, 501, 9001, 0);
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1015");
        Fragment coupons = open().getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        com.quarefen.tastyfood.ui.tablayout.TabLayout tabs = coupons.getView().findViewById(R.id.tabNav);
        // Tab 1 is selected, and the child page whose BUNDLE_KEY_REQUEST_CATALOG is 2 is taken as
        // the used list.
        tabs.getTabAt(1).select();
        idle();
        RecyclerView used = null;
        for (Fragment page : coupons.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("BUNDLE_KEY_REQUEST_CATALOG") == 2) {
                used = page.getView().findViewById(R.id.recyclerView);
            }
        }
        // Copied to an effectively final local so the lambda below may read it.
        RecyclerView list = used;
        // The first row must read 满30减5.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && withText(laidOut(list, 0), "满30减5") != null);

        // 积分规则 opens the stand-in's rule page in the browser.
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1031");
        FragmentActivity points = open();
        // Lets the points page settle before its rule row is tapped.
        idle();
        // clPointRule starts a browser page, which open() builds.
        tap(points.findViewById(R.id.clPointRule));
        FragmentActivity browser = open();
        // The WebView is searched for anywhere under the page's decor view; its shadow gives the
        // address last loaded.
        String loaded = shadowOf(CheckoutJobsTest.find(browser.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The address must start with the store's rule/points.html; anything after that is
        // allowed.
        assertTrue(loaded, loaded.startsWith(store.url("rule/points.html")));
        // Fetched again over HTTP to check that the server serves the page the app loaded.
        String rules = served(loaded);
        assertTrue(rules, rules.contains("<h1>积分规则</h1>") && rules.contains("<li>"));
    }

    @Test
    public void aCompanyQualificationIsAppliedForAndASpecialInvoiceGoesWithIt() throws Exception {
        // A paid order gives the invoice page something to bill.
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1020");
        FragmentActivity invoice = open();
        // llInvoiceType starts the type picker; the special type is checked and confirmed with
        // btOk, and idle lets the choice reach the invoice page.
        tap(invoice.findViewById(R.id.llInvoiceType));
        FragmentActivity types = open();
        types.findViewById(R.id.ivCheckBoxSpecial).performClick();
        types.findViewById(R.id.btOk).performClick();
        idle();

        // No company yet: the picker's 新增 leads through the three steps of the application.
        tap(invoice.findViewById(R.id.tvSpecialChangeCompany));
        // The company picker is a popup; with no company yet, its llAdd starts step one.
        popup().getContentView().findViewById(R.id.llAdd).performClick();
        FragmentActivity stepOne = open();
        ((EditText) stepOne.findViewById(R.id.etCompanyName)).setText("苏州鲜果贸易有限公司");
        ((EditText) stepOne.findViewById(R.id.etUserName)).setText("王小明");
        ((EditText) stepOne.findViewById(R.id.etPhone)).setText("13800000000");
        // Waits until the application has a started intent before open() builds step two.
        stepOne.findViewById(R.id.tvOk).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FragmentActivity stepTwo = open();
        // Field ids and values are paired by index, so both arrays must keep the same length and
        // order.
        int[] fields = {R.id.etCompanyAddress, R.id.etCompanyPhone, R.id.etTaxNumber, R.id.etBankOfDeposit, R.id.etBankAccount};
        String[] values = {"苏州工业园区星湖街328号", "0512-66668888", "91320594MA1XYZ1234", "招商银行苏州分行", "6225880212345678"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) stepTwo.findViewById(fields[i])).setText(values[i]);
        }
        stepTwo.findViewById(R.id.tvOk).performClick();
        FragmentActivity stepThree = open();
        // The three pictures, each handed back by the camera and uploaded.
        for (int slot : new int[] {R.id.ivBusinessLicense, R.id.ivPowerOfAttorney, R.id.ivTaxRegistrationCertificate}) {
            // The upload count before this picture, so the wait below sees exactly one more.
            int before = store.uploaded().size();
            // Each slot starts without a picture.
            assertNull(((ImageView) stepThree.findViewById(slot)).getDrawable());
            // The slot is clicked first; the result is then handed straight to onActivityResult
            // with request code 101 and a 40 by 30 bitmap.
            stepThree.findViewById(slot).performClick();
            ((UserInvoiceQuaficationApplyStepThreeActivity) stepThree).onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
            // Waits for the upload and for the slot to show the picture.
            waitFor(() -> store.uploaded().size() == before + 1 && ((ImageView) stepThree.findViewById(slot)).getDrawable() != null);
        }
        idle();
        // tvOk sends the application, and step three finishes once it is accepted.
        stepThree.findViewById(R.id.tvOk).performClick();
        waitFor(stepThree::isFinishing);
        JsonObject qualification = store.qualifications.get(0);
        // The second upload, from the ivPowerOfAttorney slot, is stored as the qualification's
        // PowerOfAttorneyImage.
        assertEquals(store.uploaded().get(1), qualification.get("PowerOfAttorneyImage").getAsString());
        store.auditQualification(qualification.get("Id").getAsInt(), 1); // the back office passes it

        // The passed company is picked for the special invoice with the invoice's contents.
        tap(invoice.findViewById(R.id.tvSpecialChangeCompany));
        // The picker now lists the one approved company; the wait also covers the list answer.
        waitFor(() -> popupView(R.id.listview) != null && ((ListView) popupView(R.id.listview)).getAdapter().getCount() == 1);
        ListView companies = popupView(R.id.listview);
        // The row is built from the adapter directly, not taken from the ListView's children, and
        // its llMain clicked.
        companies.getAdapter().getView(0, null, companies).findViewById(R.id.llMain).performClick();
        idle();
        assertEquals("苏州鲜果贸易有限公司", ((TextView) invoice.findViewById(R.id.tvCompanyName)).getText().toString());
        // The invoice contents are chosen by selecting all rows and confirming with tvDown.
        tap(invoice.findViewById(R.id.llInvoiceContent));
        FragmentActivity contents = open();
        RecyclerView items = contents.findViewById(R.id.recyclerView);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0 && items.findViewHolderForAdapterPosition(0) != null);
        tap(contents.findViewById(R.id.llSelectedAll));
        tap(contents.findViewById(R.id.tvDown));
        idle();
        // Submitting asks for confirmation; its right button leads on to the address page.
        invoice.findViewById(R.id.tvOk).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();

        // Where the paper invoice goes.
        FragmentActivity address = open();
        ((EditText) address.findViewById(R.id.etPeople)).setText("王小明");
        ((EditText) address.findViewById(R.id.etPhone)).setText("13800000000");
        ((EditText) address.findViewById(R.id.etDetialAddress)).setText("星湖街328号");
        // The area picker is a popup with a wheel; tvOk takes the entry it currently shows.
        tap(address.findViewById(R.id.llArea));
        waitFor(() -> popupView(R.id.mWheelView) != null);
        popupView(R.id.tvOk).performClick();
        // The latest dialog before submitting, so a dialog the submit opens can be told apart from
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        address.findViewById(R.id.tvOk).performClick();
        idle();
        // Before the invoice configuration has arrived the page offers only the parcel, and its
        // postage is confirmed first.
        if (ShadowDialog.getLatestDialog() != before) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        }
        waitFor(address::isFinishing);
        // The store's invoice records for the user must hold the qualification's Id and
        // InvoiceType 2.
        String records = store.invoiceRecords(user.get("CustomerGuid").getAsString()).toString();
        assertTrue(records, records.contains("\"QualificationId\":" + qualification.get("Id").getAsInt()) && records.contains("\"InvoiceType\":2"));
    }

    /** The HTML page the stand-in answers at the address. */
    static String served(String url) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // The page must answer 200 with a content type starting text/html.
        assertEquals(url, 200, page.getResponseCode());
        assertTrue(page.getContentType(), page.getContentType().startsWith("text/html"));
        try (InputStream in = page.getInputStream()) {
            // Read whole and decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The first card of the pick-up list (its first tab), laid out. */
    private static View card(Fragment pickups) throws InterruptedException {
        // The pick-up page adds its tab pages as child fragments; the first must exist and have a
        // view.
        waitFor(() -> !pickups.getChildFragmentManager().getFragments().isEmpty()
                && pickups.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView list = pickups.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Exactly one card, with its view holder created.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static PopupWindow popup() throws InterruptedException {
        // Robolectric keeps the latest popup shown in the application; it is returned once there
        // is one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The row at the position of a list laid out on a phone-sized screen. */
    private static View laidOut(RecyclerView list, int position) {
        // Measured and laid out at 1080 by 1920 so the list creates rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // scrollToPosition takes effect only at the next layout, so the list is measured and laid
        // out again; without the second pass a far row has no holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Fails with the position and the item count if the row still has no holder.
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount(), list.findViewHolderForAdapterPosition(position));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the given id in the latest popup, or null. */
    private static <T extends View> T popupView(int id) {
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null when no popup has been shown yet.
        return shown == null ? null : shown.getContentView().findViewById(id);
    }

    private Intent started() throws InterruptedException {
        // Runs pending work first, so a page started from a posted task is seen.
        idle();
        // Intents started from the application are looked for first, then those started by the
        // bare activity; each call takes the intent it returns off the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("a page was started", intent);
        return intent;
    }

    /** The page the last click or link started, created in its host. */
    @SuppressWarnings("unchecked")
    private FragmentActivity open() throws Exception {
        Intent intent = started();
        // The class named in the intent's component is built with that same intent, so the page
        // sees its extras.
        Class<? extends FragmentActivity> host = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the page through create, start and resume to visible.
        FragmentActivity shown = Robolectric.buildActivity(host, intent).setup().get();
        // Lets the new page's first requests and posted work run before the test reads it.
        idle();
        return shown;
    }
}
