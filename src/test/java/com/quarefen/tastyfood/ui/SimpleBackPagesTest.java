package com.quarefen.tastyfood.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.FeedBack;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserBankCard;
import com.quarefen.tastyfood.bean.UserInvoiceQuafication;
import com.quarefen.tastyfood.bean.UserPayCode;
import com.quarefen.tastyfood.enumeration.UserOrderRequestType;
import com.quarefen.tastyfood.fragments.PromotionGiftListFragment;
import com.quarefen.tastyfood.fragments.PromotionGoodsListFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceQuaficationView;
import com.quarefen.tastyfood.fragments.UserPayQuickFragment;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderFragment;
import com.quarefen.tastyfood.util.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.HttpApi;

/**
 * Every SimpleBackPage opened as the app opens it: UIHelper.showSimpleBack builds the Intent,
 * SimpleBackActivity is created and shown with it and its page fragment attached. Pages that
 * take their data from their caller get it the way the caller hands it over. Fails when a page
 * crashes.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleBackPagesTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * What the app's callers hand a page before opening it: the sticky event they post (with the
     * eventType the page takes) and the arguments they pass, built by the page's own helpers.
     */
    private static Bundle handOver(SimpleBackPage page, Store store) {
        Gson gson = new Gson();
        EventBus bus = EventBus.getDefault();
        String card = "{BankId:3,BankName:'浦发银行',BankCardTypeName:'储蓄卡',CardNo:'6225880012341234',eventType:";
        String promotion = "{Id:1,ActivityName:'满赠',ActivityDescription:'满30赠1',Tip:'已满足',uuid:'cart',"
                + "ProCartResult:{AdditonItems:[" + store.goods(1001) + "]},eventType:";
        AccountHelper.updateUser(new User()); // signed out, but where the caller signs in first
        switch (page) {
            case USER_RECHARGE: // the Me tab's recharge, which opens for a signed-in user only
                JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
                AccountHelper.updateUser(gson.fromJson(store.loginByPassword(seedUser.get("Phone").getAsString(),
                        seedUser.get("Password").getAsString()), User.class));
                return null;
            case USER_ORDER_LIST: // the Me tab's unpaid orders
                return UserOrderFragment.Companion.getBundle(UserOrderRequestType.UN_PAY.value(), 0, "待支付订单");
            case USER_PAY_QUICK: // cashier desk: the chosen card, the phone and amount
                bus.postSticky(gson.fromJson(card + "3}", UserBankCard.class));
                return UserPayQuickFragment.buildArguments(store.array("users").get(0).getAsJsonObject()
                        .get("Phone").getAsString(), "50");
            case USER_PAY_ADD_BANK_CARD: // cashier desk: the "new card" row of the chosen bank
                bus.postSticky(gson.fromJson(card + "2,Id:-1}", UserBankCard.class));
                return null;
            case FEED_BACK_REPLY_DETIAL: // feedback list: the tapped entry
                bus.postSticky(gson.fromJson("{Id:1,ComplaitTypeName:'配送',ComplaintContent:'晚到',"
                        + "CreateTime:'2026-12-01T10:00:00',eventType:1}", FeedBack.class));
                return null;
            case USER_INVOICE_QUALIFICATON_VIEW: // qualification list: the tapped record
                bus.postSticky(gson.fromJson("{CompanyName:'鲜食公司',TaxNumber:'913205',AuditStatus:1,"
                        + "eventType:2}", UserInvoiceQuafication.class));
                return UserInvoiceQuaficationView.buildArguments(true);
            case PROMOTION_GIFT_LIST: // cart: a gift promotion of the cart's session
                bus.postSticky(gson.fromJson(promotion + "101}", CartPromotionActivity.class));
                return PromotionGiftListFragment.createBundle("cart");
            case PROMOTION_GOODS_LIST: // cart: an exchange promotion of the cart's session
                bus.postSticky(gson.fromJson(promotion + "103}", CartPromotionActivity.class));
                return PromotionGoodsListFragment.newArguments("cart");
            case USER_CART_GOODS_ITEM_PROGOODS_VIEW: // cart: the promotion's added items
                bus.postSticky(gson.fromJson(promotion + "104}", CartPromotionActivity.class));
                return null;
            case SH_SHOP_NBC_PAY_CODE: // in-store pay: the code the server gave, with the password
                bus.postSticky(gson.fromJson("{PayCode:'28160012',Milliseconds:60000,pwd:'123456'}",
                        UserPayCode.class));
                return null;
            default:
                return null;
        }
    }

    @Test
    public void everyPageOpensInItsHost() throws Exception {
        // Pages that earlier tests in this JVM left open stay subscribed to the app's EventBus and
        // would take the stickies handed over here: this test starts a fresh one.
        EndOfTest.freshEventBus();
        Store store = BackendServer.start().store;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> crashed = new ArrayList<>();
        for (SimpleBackPage page : SimpleBackPage.values()) {
            Bundle args = handOver(page, store);
            if (args == null) {
                UIHelper.showSimpleBack(from, page);
            } else {
                UIHelper.showSimpleBack(from, page, args);
            }
            Intent intent = shadowOf(from).getNextStartedActivity();
            assertEquals(SimpleBackActivity.class.getName(), intent.getComponent().getClassName());
            try {
                ActivityController<SimpleBackActivity> controller =
                        Robolectric.buildActivity(SimpleBackActivity.class, intent).setup();
                SimpleBackActivity host = controller.get();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(page + " shown", host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG") != null
                        || host.isFinishing());
                // closed again, so the next page is not handed to this one (the events above)
                controller.pause().stop().destroy();
                settle();
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                e.printStackTrace(System.out);
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                crashed.add(page + ": " + cause + " at " + at);
            }
        }
        assertTrue(crashed.size() + " pages crash:\n" + String.join("\n", crashed), crashed.isEmpty());
    }

    /**
     * Lets the closed page's requests answer, so that a signed-out page's "log in first" answer does
     * not log out the session the next page signs in with.
     */
    private static void settle() throws InterruptedException {
        ThreadPoolExecutor requests = (ThreadPoolExecutor) HttpApi.getClient().getThreadPool();
        for (int i = 0; i < 1000 && requests.getActiveCount() > 0; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
