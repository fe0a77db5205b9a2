/*
 * Walks the after-sale return flow with Robolectric against the backend Store, both through the
 * app's pages and by calling ApiRequests directly. Setup signs in the first seeded user, orders
 * from the cart, marks the order paid and sets its status to 30. The UI test moves from page to
 * page: a tap records an intent, and open() builds the activity that intent names. The same Store
 * object is read back after submitting (store.returns) and edited to change what a detail page
 * loads. Pages and callbacks answer asynchronously, so every check goes through waitFor, which
 * idles the main looper in 10 ms steps for up to 20 s.
 */
package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.OrderTimeSectionList;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.fragments.UserReturnListFragment;
import com.quarefen.tastyfood.fragments.UserReturnViewFragment;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * The after-sale job through the app's own pages against the backend stand-in: the goods of
 * a delivered order are offered for return; the user applies to return some of them with a reason
 * and finds the application, waiting for review, in the after-sale records.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private Store store;
    private JsonObject order;
    private Activity from;
    private int apples;

    /** A seed user signed in with a delivered order of the apples (and greens) in their cart. */
    @Before
    public void deliverAnOrder() throws Exception {
        // Kept so the tests can assert on what the app sent and edit records the pages will load.
        store = BackendServer.start().store;
        // Logs in with the first stored user's own Phone and Password, then parses the session
        // into the app's User bean.
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        User signedIn = GsonUtils2.fromJson(User.class, session.toString());
        // Saving through this helper is what makes the app report a signed-in session with this
        // token, as AppContextSessionTest shows.
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), signedIn);
        AccountHelper.updateUser(signedIn);
        // The store's own record of the user, which the cart and order calls take rather than the
        // parsed bean.
        JsonObject user = store.user(session.get("AccessToken").getAsString());
        store.addToCart(user, 2001, 3);
        order = store.makeOrder(user, 501, 0, 0);
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        order.addProperty("OrderStatusId", 30); // taken out at the station
        // The first order line's quantity, read from the order instead of assumed; later checks
        // count relative to it (apples - 1).
        apples = order.getAsJsonArray("OrderProductInfos").get(0).getAsJsonObject().get("Quantity").getAsInt();
        // A bare activity only used as the launcher; the activities started from it are built by
        // open().
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void deliveredGoodsAreReturnedAndTheApplicationIsListedWithItsDetail() throws Exception {
        UserGoodsListCanRCFragment.startWithOrderId(from, order.get("Id").getAsLong());
        FragmentActivity goodsList = open();
        RecyclerView goods = goodsList.findViewById(R.id.recyclerView);
        // Both the count and a bound holder at position 1 are needed before positions 0 (the order
        // number) and 1 (the apples line) can be read.
        waitFor(() -> goods.getAdapter().getItemCount() == 3 && goods.findViewHolderForAdapterPosition(1) != null);
        assertNotNull(withText(goods.findViewHolderForAdapterPosition(0).itemView, order.get("OrderNumber").getAsString()));
        assertNotNull(withText(goods.findViewHolderForAdapterPosition(1).itemView, "红富士苹果"));
        tap(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvEvaluate));

        FragmentActivity types = open();
        tap(types.findViewById(R.id.llReturn));
        FragmentActivity apply = open();
        assertEquals("退货", ((TextView) apply.findViewById(R.id.tvType)).getText().toString());
        // The apply page starts at the line's full quantity, and one tap of btnReduce lowers it by
        // one: with 3 apples it sends 2.
        assertEquals(String.valueOf(apples), ((TextView) apply.findViewById(R.id.tvNum)).getText().toString());
        tap(apply.findViewById(R.id.btnReduce));

        // The reasons come from the stand-in; the first one of the first category is picked.
        tap(apply.findViewById(R.id.llReason));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView subs = reasons.getContentView().findViewById(R.id.recyclerViewSub);
        // The popup's list is never laid out by the harness, so each pass measures it at 800x1200
        // and lays it out; without that, findViewHolderForAdapterPosition stays null.
        waitFor(() -> {
            subs.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            subs.layout(0, 0, 800, 1200);
            return subs.findViewHolderForAdapterPosition(0) != null;
        });
        tap(subs.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("商品质量-腐烂变质", ((TextView) apply.findViewById(R.id.tvReason)).getText().toString());
        ((EditText) apply.findViewById(R.id.etComment)).setText("苹果有两个已经烂了");
        tap(apply.findViewById(R.id.tvOK));
        // Waiting for the page to finish ensures the submit has reached the store before
        // store.returns is checked.
        waitFor(apply::isFinishing);

        assertEquals(1, store.returns.size());
        // The sent quantity is the reduced one, for example 3 - 1 = 2.
        assertEquals(apples - 1, store.returns.get(0).get("Quantity").getAsInt());
        // The after-sale records list it, waiting for review.
        UserReturnListFragment.launch(from);
        FragmentActivity records = open();
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        // Type and status appear together in one TextView, so the whole string must match exactly.
        assertNotNull(withText(rows.findViewHolderForAdapterPosition(0).itemView, "退货, 待审核"));
        assertNotNull(withText(rows.findViewHolderForAdapterPosition(0).itemView, "红富士苹果"));
        // Its row opens the application's detail with its reason and source order.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        FragmentActivity detail = open();
        // The detail loads asynchronously; once the reason is shown, the other fields are read
        // without waiting.
        waitFor(() -> "商品质量-腐烂变质".equals(((TextView) detail.findViewById(R.id.tvReason)).getText().toString()));
        assertEquals(order.get("OrderNumber").getAsString(), ((TextView) detail.findViewById(R.id.tvRelevance)).getText().toString());
        TextView description = detail.findViewById(R.id.tvDescription);
        assertTrue("the user's own text shown", description.isShown() && "苹果有两个已经烂了".contentEquals(description.getText()));
    }

    @Test
    public void noMoreThanWhatIsLeftOfTheLineCanBeAppliedAndAChangeNeedsADeliveryTime() throws Exception {
        int sosPvId = (int) (order.get("Id").getAsLong() * 100 + 1);
        assertEquals("", apply(sosPvId, apples - 1));
        // With 3 apples, 2 are already applied and only 1 is left, so asking for 2 more is refused
        // with error 91.
        assertEquals("error 91", apply(sosPvId, 2));
        // A change needs a delivery time, one of those the stand-in offers.
        assertEquals("error 93", apply(sosPvId, 1, 2, ""));
        OrderTimeSectionList times = GsonUtils2.fromJson(OrderTimeSectionList.class, call(cb -> ApiRequests.requestChangeGoodsShippingTime(null, cb, null, null, 501, 2001)));
        // The one item still left is taken by a change at the first offered period, so the line's
        // quantity is now used up.
        assertEquals("", apply(sosPvId, 1, 2, times.getList().get(0).getPeriodList().get(0).getShippingtime()));
        // With the whole quantity applied, variant 2001 is no longer among the products still open
        // for return or change.
        assertFalse(call(cb -> ApiRequests.requestUnReturnChangeProducts(null, cb, null, null, -1L)).contains("\"ProductVariantId\":2001"));
    }

    /** An application the back office turns down: its detail says why, with the customer-service hint. */
    @Test
    public void aRejectedApplicationShowsWhyOnItsDetail() throws Exception {
        assertEquals("", apply((int) (order.get("Id").getAsLong() * 100 + 1), 1));
        // Editing the stored application changes what the detail page loads, standing in for a
        // back-office rejection.
        JsonObject application = store.returns.get(0);
        application.addProperty("StatusName", "审核未通过");
        application.addProperty("Tip", "商品已超过售后期限");
        UserReturnViewFragment.start(from, application.get("Id").getAsInt(), 0);
        FragmentActivity detail = open();
        TextView tip = detail.findViewById(R.id.tvUnPassTip);
        // The page appends its fixed customer-service sentence to the stored Tip.
        waitFor(() -> "商品已超过售后期限，如有疑问，可咨询客服".contentEquals(tip.getText()));
        assertTrue("the reason shown", tip.isShown());
    }

    /** Applies (1 return, 2 change) for the quantity of the line as the apply page sends it; "" or "error N". */
    private String apply(int sosPvId, int quantity) throws Exception {
        // Type 1 is a return, which needs no shipping time.
        return apply(sosPvId, quantity, 1, "");
    }

    private String apply(int sosPvId, int quantity, int type, String shippingTime) throws Exception {
        String answer = call(cb -> ApiRequests.applyReturnChangeV2(null, cb, null, null, sosPvId, "", "苹果有两个已经烂了",
                11, 1, type, shippingTime, null, quantity, null, "1"));
        // Failures arrive as "error N: message" and are cut at the first colon to "error N"; any
        // success body becomes "".
        return answer.startsWith("error") ? answer.substring(0, answer.indexOf(':')) : "";
    }

    /**
     * The answer goes into a one-element array because the anonymous callback can only capture
     * effectively final locals.
     */
    private static String call(Consumer<ApiCallback> request) throws Exception {
        String[] data = {null};
        request.accept(new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                data[0] = response;
            }

            @Override
            public void onFailure(int errCode, String message, int httpCode) {
                // A failure is turned into a string too, so both paths end the wait; a request
                // that calls neither method fails after 20 s.
                data[0] = "error " + errCode + ": " + message;
            }
        });
        waitFor(() -> data[0] != null);
        return data[0];
    }

    /** The page the last click started, created in its host. */
    private FragmentActivity open() throws Exception {
        idle();
        // getNextStartedActivity removes the intent it returns, so each open() consumes exactly
        // one started page.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a page was started", intent);
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> host = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        // Built with the intent so the page sees its extras; setup() takes it through create,
        // start and resume.
        FragmentActivity shown = Robolectric.buildActivity(host, intent).setup().get();
        // Idles again so work the page posted while starting runs before the caller looks at it.
        idle();
        return shown;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before any idling, so one that already holds returns at once;
        // fail() throws and ends the loop.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the page did not show it in time");
            }
            idle();
        }
    }

    static void idle() throws InterruptedException {
        // The sleep gives work on other threads time to post back to the main looper before idle()
        // runs it.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TextView under root showing exactly the text, or null. */
    static TextView withText(View root, String text) {
        // Depth-first in child order, returning the first exact match of the whole text.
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
}
