package com.quarefen.tastyfood.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.BackendServer;

/**
 * Every SimpleBackPage opened as the app opens it: UIHelper.showSimpleBack builds the Intent,
 * SimpleBackActivity is created and shown with it and its page fragment attached. Fails when a
 * page crashes, except the known failures below (with their reason).
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleBackPagesTest {

    /** Pages that still crash when opened without arguments, and why. */
    private static final Map<String, String> KNOWN = new TreeMap<>();

    static {
        String needsArgs = "reads the arguments its callers always pass; opened without them it meets a null";
        KNOWN.put("USER_ORDER_LIST", needsArgs + " (UserOrderFragment.getBundle)");
        KNOWN.put("USER_PAY_QUICK", needsArgs + " bank card");
        KNOWN.put("USER_PAY_ADD_BANK_CARD", needsArgs + " bank card");
        KNOWN.put("FEED_BACK_REPLY_DETIAL", needsArgs + " feedback");
        KNOWN.put("USER_INVOICE_QUALIFICATON_VIEW", needsArgs + " invoice qualification");
        KNOWN.put("PROMOTION_GIFT_LIST", needsArgs + " cart promotion");
        KNOWN.put("PROMOTION_GOODS_LIST", needsArgs + " cart promotion");
        KNOWN.put("USER_CART_GOODS_ITEM_PROGOODS_VIEW", needsArgs + " cart promotion");
        KNOWN.put("SH_SHOP_NBC_PAY_CODE", needsArgs + " pay code");
        KNOWN.put("ORDER_PAY_ONLINE", "logged out, reload() goes to LoginActivity.startLogin, whose"
                + " OneClickLoginConfig starts the login page from a non-activity context without NEW_TASK");
    }

    @Test
    public void everyPageOpensInItsHost() throws Exception {
        BackendServer.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> crashed = new ArrayList<>();
        for (SimpleBackPage page : SimpleBackPage.values()) {
            UIHelper.showSimpleBack(from, page);
            Intent intent = shadowOf(from).getNextStartedActivity();
            assertEquals(SimpleBackActivity.class.getName(), intent.getComponent().getClassName());
            try {
                SimpleBackActivity host = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(page + " shown", host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG") != null
                        || host.isFinishing());
                if (KNOWN.containsKey(page.name())) {
                    crashed.add(page + ": opens now, drop it from KNOWN");
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (!KNOWN.containsKey(page.name())) {
                    e.printStackTrace(System.out);
                    StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                    crashed.add(page + ": " + cause + " at " + at);
                }
            }
        }
        assertTrue(crashed.size() + " pages crash:\n" + String.join("\n", crashed), crashed.isEmpty());
    }
}
