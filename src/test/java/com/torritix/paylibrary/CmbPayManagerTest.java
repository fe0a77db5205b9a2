/*
 * Checks that the payment manager, once initialised with a freshly created activity and an app id,
 * reports that it is not ready and answers a pay request with -1.
 */
package com.torritix.paylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.quarefen.tastyfood.EndOfTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CmbPayManagerTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void payRequestIsNotSentWhileTheBankAppIsNotReady() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        CmbPayManager manager = CmbPayManager.getInstance();
        manager.init(activity, "app-id");

        assertFalse(manager.isReady());
        assertEquals(-1, manager.sendPayRequest("app-id", "order=1", "extra"));
    }
}
