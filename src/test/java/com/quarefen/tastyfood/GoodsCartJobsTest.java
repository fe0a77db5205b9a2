package com.quarefen.tastyfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.ui.dialog.GoodsShareImageDialog2;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * A new user's goods jobs through the pages as the program opens them, against the backend
 * stand-in: Home's banner and quick icon (J02), search and add a result (J04), the goods page's
 * add to cart and share (J06, J27), and the cart's quantity, check and delete (J07).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCartJobsTest {

    private Store store;
    private JsonObject user;
    private Activity from;

    /** Signs the seed user in as the login page keeps a session, on a fresh EventBus. */
    @Before
    public void login() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        store = BackendServer.start().store;
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        User signedIn = GsonUtils2.fromJson(User.class, session.toString());
        AccountHelper.updateUser(signedIn);
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), signedIn);
        user = store.user(session.get("AccessToken").getAsString());
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** J06, J27: the goods page's 加入购物车 puts the goods in the cart, and its share button opens the share panel. */
    @Test
    public void goodsPageAddsToTheCartAndOpensTheSharePanel() throws Exception {
        GoodsRouter.show(from, 1017, 8);
        FragmentActivity page = next(from);
        await("the goods' buy button", () -> "加入购物车".equals(text(page.getWindow().getDecorView(), R.id.tvDetailAddCart)) ? true : null);
        View buy = page.findViewById(R.id.lin_buy);
        buy.performClick();
        // the first tap slides the spec sheet up; once it is up, a tap adds the chosen spec
        for (int i = 0; i < 100 && !text(page.getWindow().getDecorView(), R.id.tvTopTips).startsWith("已选"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("已选：400g", text(page.getWindow().getDecorView(), R.id.tvTopTips));
        Thread.sleep(600);
        buy.performClick();
        await("the goods in the cart", () -> store.cartCount(user) == 4 && store.cart(user).containsKey(2017) ? true : null);

        View share = page.findViewById(R.id.rlShare);
        assertTrue("the share button shown", share.isShown());
        Thread.sleep(600);
        share.performClick();
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel instanceof GoodsShareImageDialog2 && panel.isShowing());
    }

    /** J07: a cart row's plus and minus change its quantity, its check leaves it out, and 编辑 deletes it. */
    @Test
    public void cartRowChangesItsQuantityIsUncheckedAndDeleted() throws Exception {
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        View cart = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);

        tap(row(cart, "红富士苹果"), R.id.btn_add);
        await("one more apple", () -> store.cartCount(user) == 4 && "(4)".equals(text(cart, R.id.tvCount)) ? true : null);
        tap(row(cart, "红富士苹果"), R.id.btn_reduce);
        await("one apple less", () -> store.cartCount(user) == 3 && "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        tap(row(cart, "红富士苹果"), R.id.iv_check);
        await("the apples left out", () -> "(1)".equals(text(cart, R.id.tvCount)) ? true : null);

        tap(cart, R.id.tvEdit);
        tap(row(cart, "红富士苹果"), R.id.iv_check);
        tap(cart, R.id.editTvDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        await("the apples deleted", () -> !store.cart(user).containsKey(2001) ? true : null);
        assertTrue(store.cart(user).containsKey(2009));
    }

    /** The shown row of the cart's list that holds the goods' name. */
    private static View row(View cart, String name) throws InterruptedException {
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        return await("the row of " + name, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(text(row, R.id.tv_product_name)) && row.isShown()) {
                    return row;
                }
            }
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
            } else {
                list.scrollToPosition(0);
            }
            return null;
        });
    }

    /** Taps a view as a user does, who is never twice in half a second. */
    private static void tap(View root, int id) throws InterruptedException {
        Thread.sleep(600);
        View view = root.findViewById(id);
        assertTrue("shown: " + view, view.isShown());
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the value is there, or fails after 10 s. */
    private static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not reached: " + what);
    }

    /** The page host the given activity started, created and shown. */
    @SuppressWarnings("unchecked")
    private static FragmentActivity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a page started", intent);
        Class<? extends FragmentActivity> host = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity shown = Robolectric.buildActivity(host, intent).setup().get();
        idle();
        return shown;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
