/*
 * Drives the orders pages in Robolectric against the backend server: before each test placeAnOrder
 * signs the seed user in and places one order. A test then opens a page through the router or by
 * tapping a view, takes the Intent the app started, builds that activity with open, and polls with
 * waitFor until the page or the Store shows the expected state. The Store serves what the pages
 * read and is also what the assertions check, and the order object kept here is re-read after the
 * app acts. Helpers call ApiRequests directly, post the review page's form over HTTP, or search a
 * view tree for an exact text.
 */
package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.onScreen;
import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarefen.tastyfood.activities.UserOrderEvaluateActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.PickUpBean;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserEvaluateGoods;
import com.quarefen.tastyfood.bean.UserEvaluateGoodsList;
import com.quarefen.tastyfood.bean.UserEvaluateGoodsOrder;
import com.quarefen.tastyfood.bean.entity.WholePickupEntity;
import com.quarefen.tastyfood.fragments.GoodCommentListFragment;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.mvvm.ui.order.OrderSectionsModel;
import com.quarefen.tastyfood.mvvm.ui.order.OrderViewModel;
import com.quarefen.tastyfood.mvvm.ui.order.adapter.ButtonAdapter;
import com.quarefen.tastyfood.mvvm.ui.order.adapter.OrderAdapter;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.ui.ResultBackActivity;
import com.quarefen.tastyfood.ui.SimpleBackActionBarActivity;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * The Orders jobs through the app's own pages against the backend stand-in: a user who
 * placed an order finds it under My orders, opens it, cancels it and follows its trace; once paid,
 * finds it waiting at its pick-up station and takes it out; once delivered, reviews its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private Store store;
    private JsonObject user;
    /**
     * The order placeAnOrder made; later assertions read its fields again after the app acts
     * instead of fetching the order anew.
     */
    private JsonObject order;
    /**
     * A bare activity that serves as the context for navigation and page launches; open also looks
     * in its started-activity queue when the application's queue is empty.
     */
    private Activity from;

    /** A seed user signed in (kept as the login callback keeps it) with an order of 3 apples. */
    @Before
    public void placeAnOrder() throws Exception {
        // Every later check on orders, stock, reviews and replies reads this Store object.
        store = BackendServer.start().store;
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        // Signs in through the Store rather than the login page; the session JSON is then parsed
        // as the app's User bean and saved in both places the app reads the account from.
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        User signedIn = GsonUtils2.fromJson(User.class, session.toString());
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), signedIn);
        AccountHelper.updateUser(signedIn);
        // The Store's own record of the user, found by the session's access token, is what its
        // cart and order calls take.
        user = store.user(session.get("AccessToken").getAsString());
        // Three of variant 2001 go into the cart before makeOrder builds the order.
        store.addToCart(user, 2001, 3);
        order = store.makeOrder(user, 501, 0, 0);
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void myOrdersListsTheOrderWhoseDetailCancelsItAndShowsItsTrace() throws Exception {
        // An empty args string leaves the route as the router id alone; open checks that the
        // started page is hosted in SimpleBackActionBarActivity.
        FragmentActivity orders = open("1030", SimpleBackActionBarActivity.class, "");
        Fragment pager = orders.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        // The orders page holds child fragments, and the list can only be looked up once the first
        // child's view exists, so both are polled.
        waitFor(() -> !pager.getChildFragmentManager().getFragments().isEmpty()
                && pager.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView list = pager.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Only one order exists, so exactly one card is expected; position 0 has a view holder
        // only after the list has laid it out.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(withText(card, order.get("OrderNumber").getAsString()));
        assertNotNull(withText(card, "待支付"));
        assertTrue("the card on screen", onScreen(card));
        assertEquals(List.of(), MeTabJobsTest.fillers(card));
        // getLocationInWindow fills x then y, so tabs[1] is the tab bar's top, which must not be
        // above the action bar's bottom edge.
        int[] tabs = new int[2];
        pager.getView().findViewById(R.id.mTabNav).getLocationInWindow(tabs);
        assertTrue("the tabs below the title bar", tabs[1] >= ((androidx.appcompat.app.AppCompatActivity) orders).getSupportActionBar().getHeight());

        // The card's goods strip opens the order's detail; its bottom bar cancels the order after asking.
        assertTrue("the goods strip on screen", onScreen(card.findViewById(R.id.horizonListview)));
        tap(card.findViewById(R.id.vItemClick));
        // A null router id means no navigation here: open only picks up the page the tap started.
        FragmentActivity detail = open(null, SimpleBackActionBarActivity.class, null);
        View page = detail.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView();
        // The detail loads its order after the page is shown, so the cancel button is polled for.
        waitFor(() -> withText(page.findViewById(R.id.rvButton), "取消订单") != null);
        // no generator word where the page shows, hides or fills nothing (a goods in stock reads
        // no "Stock out"); the order number's copy label is one the code shows
        assertEquals(List.of("tvCopy"), MeTabJobsTest.fillers(page));
        // withText finds the label; the tap goes to its parent, the view the button row listens
        // on.
        tap((View) withText(page.findViewById(R.id.rvButton), "取消订单").getParent());
        // The dialog is taken before idling so it is the one the tap just showed; its btnRight
        // confirms, after which the page swaps its button to 删除订单.
        Dialog ask = ShadowDialog.getLatestDialog();
        idle();
        tap(ask.findViewById(R.id.btnRight));
        waitFor(() -> withText(page.findViewById(R.id.rvButton), "删除订单") != null);
        // Both values are read from the Store, not the page: the order's status id after the
        // cancel and the stock of goods 1001.
        assertEquals(40, order.get("OrderStatusId").getAsInt());
        assertEquals(50, store.goods(1001).get("StockQty").getAsInt());

        // Its trace row opens the trace, newest step first.
        RecyclerView rows = page.findViewById(R.id.rvOrderDetail);
        // Row 2 holds the trace entry and may be off screen, so each poll scrolls to it before
        // asking for its view holder.
        waitFor(() -> {
            rows.scrollToPosition(2);
            return rows.findViewHolderForAdapterPosition(2) != null;
        });
        tap(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.vClickTrace));
        FragmentActivity trace = open(null, SimpleBackActivity.class, null);
        RecyclerView steps = trace.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView().findViewById(R.id.rvTrack);
        // Two steps are expected, so the poll also waits for position 1 to be bound before either
        // row is checked.
        waitFor(() -> steps.getAdapter().getItemCount() == 2 && steps.findViewHolderForAdapterPosition(1) != null);
        assertNotNull(withText(steps.findViewHolderForAdapterPosition(0).itemView, "订单已取消"));
        assertNotNull(withText(steps.findViewHolderForAdapterPosition(1).itemView, "订单已提交，等待付款"));
        assertTrue("the steps on screen", onScreen(steps.findViewHolderForAdapterPosition(1).itemView));
        assertEquals(List.of(), MeTabJobsTest.fillers(trace.getWindow().getDecorView()));
        // its customer service icon opens the service's page in the in-app browser
        CheckoutJobsTest.tapIcon(page.findViewById(R.id.ivService));
        // The service page opens in ResultBackActivity, whose FLAG_TAG fragment must be the class
        // SimpleBackPage.BROWSER names.
        FragmentActivity service = open(null, ResultBackActivity.class, null);
        assertEquals(SimpleBackPage.BROWSER.getClz(), service.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getClass());
        // The back button must show a picture, not only take clicks; tapping it finishes the
        // detail.
        assertNotNull("the back button's picture", ((ImageView) page.findViewById(R.id.ivBack)).getDrawable());
        tap(page.findViewById(R.id.ivBack));
        assertTrue(detail.isFinishing());

        // Opened again from the list, the cancelled order is deleted (删除订单, confirmed); the
        // next order gets a number of its own.
        tap(card.findViewById(R.id.vItemClick));
        // The same card opened again gets a new detail page built for the now cancelled order.
        FragmentActivity again = open(null, SimpleBackActionBarActivity.class, null);
        View shown = again.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").getView();
        waitFor(() -> withText(shown.findViewById(R.id.rvButton), "删除订单") != null);
        tap((View) withText(shown.findViewById(R.id.rvButton), "删除订单").getParent());
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnRight));
        // Confirming the delete finishes the detail page, which the poll watches through
        // isFinishing.
        waitFor(again::isFinishing);
        store.addToCart(user, 2001, 3);
        // A second order, made from three more apples, must not reuse the deleted order's number.
        assertNotEquals(order.get("OrderNumber"), store.makeOrder(user, 501, 0, 0).get("OrderNumber"));
    }

    /** My orders left and come back to shows its first page again, not the next page added to it. */
    @Test
    public void myOrdersComeBackToShowsItsFirstPageAgain() throws Exception {
        // Ten orders, each from a one-item cart, are made before the list opens.
        for (int i = 0; i < 10; i++) {
            store.addToCart(user, 2001, 1);
            store.makeOrder(user, 501, 0, 0);
        }
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1030");
        idle();
        // The router may start the page through the application or through from, so the
        // application's queue is tried first and from's second.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Kept as a controller rather than the activity so its lifecycle can be driven later.
        ActivityController<SimpleBackActionBarActivity> orders = Robolectric.buildActivity(SimpleBackActionBarActivity.class,
                intent != null ? intent : shadowOf(from).getNextStartedActivity()).setup();
        Fragment pager = orders.get().getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        waitFor(() -> !pager.getChildFragmentManager().getFragments().isEmpty()
                && pager.getChildFragmentManager().getFragments().get(0).getView() != null);
        Fragment all = pager.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The view model is taken from the same fragment, so it is the instance the page observes;
        // the first answer object is kept to tell a reload from it.
        LiveData<?> answers = new ViewModelProvider(all).get(OrderViewModel.class).getOrderList();
        Object firstAnswer = answers.getValue();

        // Leave and return: pause and stop, then restart, start and resume, as when another page
        // covers and uncovers this one.
        orders.pause().stop().restart().start().resume();
        // An identity check: the reload posts a new answer object, so != shows it arrived.
        waitFor(() -> answers.getValue() != firstAnswer);
        idle();
        // After the reload the list still holds ten, so the answer replaced the items instead of
        // being added to them.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aPaidOrderWaitsAtItsStationUntilItsPackageIsTakenOut() throws Exception {
        // The order is marked paid in the Store; the view model is then used directly with no
        // page.
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        OrderViewModel pickups = new OrderViewModel();
        // PickUpDetail only starts the request; its result arrives in getPickUpList, which is
        // polled.
        pickups.PickUpDetail();
        waitFor(() -> pickups.getPickUpList().getValue() != null);
        WholePickupEntity waiting = pickups.getPickUpList().getValue();
        assertEquals(Integer.valueOf(1), waiting.getWorkStationPickupCount());
        PickUpBean atStation = waiting.getWorkStationPickups().get(0);
        assertEquals("苏州园区星湖街站", atStation.getOrderReceiver().getName());
        assertEquals(Long.valueOf(order.get("Id").getAsLong()), atStation.getOrderIds().get(0));
        // The pick-up password is checked by length only, six characters.
        assertEquals(6, atStation.getPassword().length());

        // The card's confirm button takes out one package a cabinet, as PickUpAdapter collects them.
        ArrayList<String> packages = new ArrayList<>();
        // One package number is collected from each cabinet of the station.
        for (PickUpBean.CabinetsBean cabinet : atStation.getCabinets()) {
            packages.add(cabinet.getPackNos());
        }
        pickups.takeOut(packages);
        waitFor(() -> pickups.getTakeOut().getValue() != null);
        assertEquals(Boolean.TRUE, pickups.getTakeOut().getValue());
        // Taking out leaves the order at status 30, the value other tests set by hand once receipt
        // is confirmed.
        assertEquals(30, order.get("OrderStatusId").getAsInt());
        // The same packages taken out a second time are refused: the LiveData turns FALSE.
        pickups.takeOut(packages);
        waitFor(() -> Boolean.FALSE.equals(pickups.getTakeOut().getValue()));
    }

    /** An order card whose cabinet line comes without its boxes still shows its order number. */
    @Test
    public void anOrderCardWithACabinetLineWithoutBoxesShowsItsNumber() {
        // Detail-page mode with empty button callbacks, since only binding is checked.
        OrderAdapter cards = new OrderAdapter(OrderAdapter.Companion.getDETAIL_APGE(), null, new ButtonAdapter.ButtonClick() {
            @Override
            public void cancel() {
            }

            @Override
            public void deleteOrder() {
            }

            @Override
            public void confirmReceive() {
            }

            @Override
            public void buyAgain(View view) {
            }
        }, 0);
        // from serves as the context and a fresh FrameLayout as the parent.
        OrderAdapter.ViewHolder holder = cards.onCreateViewHolder(from, new FrameLayout(from));
        // The cabinet line carries only a name, a title and showUnderline, with no boxes; binding
        // must still reach the number line before it.
        cards.onBindViewHolder(holder, GsonUtils2.fromJson(OrderSectionsModel.class, "{delay:false,isOne:false,lines:["
                + "{name:'number',title:'订单编号',content:'" + order.get("OrderNumber").getAsString() + "',showUnderline:false,canCopy:false},"
                + "{name:'cabinet',title:'取菜冰箱',showUnderline:false}]}"));
        assertNotNull(withText(holder.itemView, order.get("OrderNumber").getAsString()));
    }

    @Test
    public void goodsOfADeliveredOrderAreReviewedOnTheEvaluatePage() throws Exception {
        reviewTheApples();
        assertEquals(4, store.reviews.get(0).get("CommentScore").getAsInt());
        assertEquals(2001, store.reviews.get(0).get("ProductVariantId").getAsInt());

        // After the review, the unreviewed tab (catalog 0) no longer holds variant 2001; the
        // reviewed tab (catalog 1) holds it as the first order's only goods.
        assertNull(variant(evaluateList(cb -> ApiRequests.requestUnReviewProducts(null, cb, null, null), 0), 2001));
        assertEquals(1, evaluateList(cb -> ApiRequests.requestReviewedProducts(null, cb, null, null), 1).get(0).getList().size());
        assertNotNull(variant(evaluateList(cb -> ApiRequests.requestReviewedProducts(null, cb, null, null), 1), 2001));
    }

    /**
     * The review shows on the goods' comments page (as a reviewed goods' row opens it), counted
     * under its tabs; its row opens its replies, where a reply is sent, kept and listed.
     */
    @Test
    public void aReviewShowsOnTheGoodsCommentsPageWhereAReplyIsKeptAndListed() throws Exception {
        reviewTheApples();
        GoodCommentListFragment.open(from, 1001);
        FragmentActivity comments = open(null, SimpleBackActivity.class, null);
        View page = comments.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The page is ready only when the first row is bound and the all-count reads 1.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && "1".equals(((TextView) page.findViewById(R.id.tvNumAll)).getText().toString()));
        // The four-star review is counted under tvNumHigh, not tvNumLow.
        assertEquals("1", ((TextView) page.findViewById(R.id.tvNumHigh)).getText().toString());
        assertEquals("0", ((TextView) page.findViewById(R.id.tvNumLow)).getText().toString());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(withText(row, "苹果很脆很甜，还会再买"));
        assertNotNull(withText(row, "小鲜"));

        // Tapping the row opens its reply thread in SimpleBackActivity.
        tap(row.findViewById(R.id.llMainMain));
        FragmentActivity replies = open(null, SimpleBackActivity.class, null);
        View thread = replies.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        assertEquals("苹果很脆很甜，还会再买", ((TextView) thread.findViewById(R.id.textDesc)).getText().toString());
        // The thread shows the review's four stars exactly (delta 0).
        assertEquals(4, ((RatingBar) thread.findViewById(R.id.rbScore)).getRating(), 0);
        ((EditText) thread.findViewById(R.id.etReply)).setText("同感，这批苹果真不错");
        tap(thread.findViewById(R.id.tvOK));
        // The Store keeps the sent reply, so exactly one is expected.
        waitFor(() -> store.reflexes.size() == 1);
        RecyclerView replyList = thread.findViewById(R.id.recyclerView);
        waitFor(() -> replyList.findViewHolderForAdapterPosition(0) != null && withText(replyList.findViewHolderForAdapterPosition(0).itemView, "同感，这批苹果真不错") != null);
        // The thread's count line reads one reply once the list shows it.
        assertEquals("共1条回复", ((TextView) thread.findViewById(R.id.tvReFlexNum)).getText().toString());
    }

    /** The Me tab's 待评价 opens the stand-in's page of the goods the user has still to review. */
    @Test
    public void meTabsToReviewOpensThePageOfTheGoodsStillToReview() throws Exception {
        // served fetches the address the browser loaded; the page must list the apples of this
        // order, followed by their form.
        String page = PickupAfterSaleJobsTest.served(meTabsToReview());
        assertTrue(page, page.contains("<li>红富士苹果（订单 " + order.get("OrderNumber").getAsString() + "）\n<form method=\"post\">"));
    }

    /** The address the in-app browser loads when the Me tab's 待评价 is tapped, the order delivered. */
    private String meTabsToReview() throws Exception {
        // Paid and then set to status 30 by hand, so the order counts as delivered.
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        order.addProperty("OrderStatusId", 30); // the customer confirmed receipt
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching to the Me tab; idle lets its list bind its rows.
        main.findViewById(R.id.nav_item_me).performClick();
        idle();
        RecyclerView me = main.findViewById(R.id.swipe_target);
        // Rows far down the list are not bound yet, so each failed poll has StartApp.scrollOn move
        // the list by a quarter of its height and tries again.
        waitFor(() -> {
            View row = me.findViewById(R.id.rlWaitEvaluate);
            if (row == null || !onScreen(row)) {
                StartApp.scrollOn(me, me.getHeight() / 4);
                return false;
            }
            return true;
        });
        tap(me.findViewById(R.id.rlWaitEvaluate));
        FragmentActivity browser = open(null, ResultBackActivity.class, null);
        // The in-app browser page holds a WebView; its shadow records the last address it was told
        // to load.
        String loaded = shadowOf(CheckoutJobsTest.find(browser.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The address must start with the Store's evaluation address.
        assertTrue(loaded, loaded.startsWith(store.url("evaluation")));
        return loaded;
    }

    /** The delivered order's apples reviewed on the evaluate page, as the list's row hands them to it. */
    private void reviewTheApples() throws Exception {
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        order.addProperty("OrderStatusId", 30); // the customer confirmed receipt
        // Catalog 0 is the tab of goods not yet reviewed.
        List<UserEvaluateGoodsOrder> toReview = evaluateList(cb -> ApiRequests.requestUnReviewProducts(null, cb, null, null), 0);
        assertEquals(1, toReview.size());
        assertEquals(order.get("OrderNumber").getAsString(), toReview.get(0).getOrderNumber());
        // The order's entry lists one goods for each product line of the order.
        assertEquals(order.getAsJsonArray("OrderProductInfos").size(), toReview.get(0).getList().size());
        UserEvaluateGoods apples = variant(toReview, 2001);

        // The list's row hands the goods to the evaluate page, which submits stars and text.
        EventBus.getDefault().postSticky(apples);
        UserOrderEvaluateActivity.launch(from);
        FragmentActivity evaluate = open(null, UserOrderEvaluateActivity.class, null);
        ((RatingBar) evaluate.findViewById(R.id.rbScore)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.etComment)).setText("苹果很脆很甜，还会再买");
        // Four stars and the text are set, then tvOK submits; the poll waits until the Store holds
        // a review.
        evaluate.findViewById(R.id.tvOK).performClick();
        waitFor(() -> !store.reviews.isEmpty());
    }

    /**
     * Searches only the goods of the list's first order and returns null when none has the variant
     * id; the list must hold at least one order because get(0) is called on it.
     */
    private static UserEvaluateGoods variant(List<UserEvaluateGoodsOrder> list, int variantId) {
        for (UserEvaluateGoods goods : list.get(0).getList()) {
            if (goods.getProductVariantId() == variantId) {
                return goods;
            }
        }
        return null;
    }

    /** A tab of the evaluate list as UserEvaluateGoodsListFragment reads the answer. */
    private static List<UserEvaluateGoodsOrder> evaluateList(Consumer<ApiCallback> request, int catalog) throws Exception {
        // A one-slot array lets the anonymous callback hand out the answer; a failure is written
        // into it too, so the wait ends either way.
        String[] data = {null};
        request.accept(new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                data[0] = response;
            }

            @Override
            public void onFailure(int errCode, String message, int httpCode) {
                data[0] = "error " + errCode + ": " + message;
            }
        });
        waitFor(() -> data[0] != null);
        // The raw answer is wrapped as the SourceData field so it parses as UserEvaluateGoodsList;
        // catalog then picks the tab's list.
        return GsonUtils2.fromJson(UserEvaluateGoodsList.class, "{SourceData:" + data[0] + "}").getList(catalog);
    }

    /**
     * The page the last click started (or, with a routerId, the one the router starts for it),
     * created in its host.
     */
    private FragmentActivity open(String routerId, Class<? extends FragmentActivity> host, String args) throws Exception {
        // With a router id the route is built by appending args to it; without one, the method
        // only picks up a page already started.
        if (routerId != null) {
            RouterNavigator.navigate(from, "tastyfood://app.example?routerId=" + routerId + args);
        }
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // The intent must exist and name the expected host, or the test fails before any activity
        // is built.
        assertNotNull("a page was started", intent);
        assertEquals(host.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities without running them, so the activity is built
        // and set up here from the intent.
        FragmentActivity shown = Robolectric.buildActivity(host, intent).setup().get();
        idle();
        return shown;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 10000 ms, ten seconds; the main looper runs between checks, and a timeout fails
        // with the same message whatever was awaited.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the page did not show it in time");
            }
            idle();
        }
    }

    private static void idle() throws InterruptedException {
        // The short sleep gives background work time to post to the main thread before the looper
        // is drained.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TextView under root showing exactly the text, or null. */
    private static TextView withText(View root, String text) {
        // A depth-first search in child order; the first view whose full text matches exactly
        // wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The 待评价 page's form of the apples, posted as the web view posts it (to the page's own
     * address): a text under 5 characters once trimmed is refused and the goods stay listed; a good
     * one is stored, the page lists the goods no more, and the goods' comments page shows the review.
     */
    @Test
    public void aReviewPostedThroughTheToReviewPagesFormShowsOnTheGoodsCommentsPage() throws Exception {
        String loaded = meTabsToReview();
        String listed = "<li>红富士苹果（订单 " + order.get("OrderNumber").getAsString() + "）\n";
        String page = PickupAfterSaleJobsTest.served(loaded);
        assertTrue(page, page.contains(listed + "<form method=\"post\">"));
        // The form is cut from the apples' list item to the first </form> after it.
        String form = page.substring(page.indexOf(listed), page.indexOf("</form>", page.indexOf(listed)));
        StringBuilder fields = new StringBuilder();
        // Each hidden input becomes name=value, URL-encoded and followed by &, so the score and
        // text fields can be appended directly.
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\">").matcher(form);
        while (hidden.find()) {
            fields.append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), "UTF-8")).append('&');
        }
        // The form must offer a 4 in its score select and a textarea for the text.
        assertTrue(form, form.contains("<select name=\"CommentScore\">") && form.contains("<option value=\"4\">") && form.contains("<textarea name=\"CommentText\""));

        // "  好吃  " trims to two characters, under five, so the page refuses it and keeps listing
        // the apples.
        String refused = posted(loaded, fields + "CommentScore=4&CommentText=" + URLEncoder.encode("  好吃  ", "UTF-8"));
        assertTrue(refused, refused.contains("<p>评论内容不少于5个字符</p>") && refused.contains(listed));
        assertTrue(store.reviews.isEmpty());

        // This text has eleven characters, so it is stored and the apples leave the list.
        String sent = posted(loaded, fields + "CommentScore=4&CommentText=" + URLEncoder.encode("苹果很脆很甜，还会再买", "UTF-8"));
        assertTrue(sent, sent.contains("<p>评价成功，感谢您的分享</p>") && !sent.contains(listed));

        GoodCommentListFragment.open(from, 1001);
        FragmentActivity comments = open(null, SimpleBackActivity.class, null);
        View shown = comments.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        RecyclerView list = shown.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && "1".equals(((TextView) shown.findViewById(R.id.tvNumAll)).getText().toString()));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(withText(row, "苹果很脆很甜，还会再买"));
        assertNotNull(withText(row, "小鲜"));
        // The row also shows the review's four stars exactly.
        assertEquals(4, ((RatingBar) row.findViewById(R.id.rbScore)).getRating(), 0);
    }

    /** The page the web view shows after posting the form's fields to the address. */
    private static String posted(String url, String form) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        page.setRequestMethod("POST");
        page.setDoOutput(true);
        // Posted as a browser form would be: a URL-encoded body written in UTF-8.
        page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = page.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test with the address as its message.
        assertEquals(url, 200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
