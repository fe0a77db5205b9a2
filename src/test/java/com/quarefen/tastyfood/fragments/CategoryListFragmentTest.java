/*
 * Drives the second-level category fragment inside a real host activity and checks which goods ids
 * its adapter holds after each load. Each test starts the backend server and opens the page with
 * open. It then alternates idle() with scrolling the goods list so the fragment loads more, until
 * the adapter reports a target state or 500 rounds pass. Expected ids come from the server's store
 * in store order, so a short, reordered or duplicated list fails the comparison. The round cap
 * keeps a page that never finishes from hanging the run, and the assertions after each loop then
 * fail instead.
 */
package com.quarefen.tastyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.util.UIHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * The second-level category page (SimpleBackPage 120001) against the backend stand-in: opened
 * without a category it lists every goods, page by page as the list reaches its end, until the
 * server says there is no next page; opened on a second category with third categories, a chip
 * lists goods from that third category on, and the list loads by cursor below its last goods
 * and above its first.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryListFragmentTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void listsAllGoodsPageByPageUntilTheLast() throws Exception {
        Store store = BackendServer.start().store;
        CategoryListFragment page = open(null);
        RecyclerView list = page.getView().findViewById(R.id.goods_list_recycler_view);
        // Each round idles first so the previous page can land, then scrolls to the last row so
        // the adapter asks for the next page. The run stops on LOADING_END. With a 10 ms sleep per
        // round, 500 rounds give at least five seconds before giving up.
        for (int i = 0; i < 500 && page.getGoodsAdapter().getState() != page.LOADING_END; i++) {
            idle();
            list.scrollToPosition(page.getGoodsAdapter().getItemCount() - 1);
        }
        // Every goods in the store must be shown once, in store order, after paging has finished.
        assertEquals(ids(store.goods()), shown(page));
        assertEquals(page.LOADING_END, page.getGoodsAdapter().getState());
    }

    @Test
    public void thirdCategoryChipListsItsGoodsThenLoadsBelowAndAbove() throws Exception {
        Store store = BackendServer.start().store;
        // The page opens on the ids that CategoryDetailFragment.buildIdArgs builds, so the chip
        // row is filled from the server.
        CategoryListFragment page = open(CategoryDetailFragment.buildIdArgs(2, 22, 0));
        RecyclerView chips = page.getView().findViewById(R.id.rvThirdCategory);
        RecyclerView list = page.getView().findViewById(R.id.goods_list_recycler_view);
        // The loop waits until the first goods page has loaded and the chip at position 1 has a
        // bound holder. Scrolling the chips each round makes RecyclerView lay that chip out;
        // otherwise findViewHolderForAdapterPosition stays null and the click below throws.
        for (int i = 0; i < 500 && (page.getGoodsAdapter().getCount() == 0 || chips.findViewHolderForAdapterPosition(1) == null); i++) {
            chips.scrollToPosition(1);
            idle();
        }
        // Clicking the second chip reloads the list from that third category; the next loop waits
        // while the adapter is empty.
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        for (int i = 0; i < 500 && page.getGoodsAdapter().getCount() == 0; i++) {
            idle();
        }
        // The second chip's goods first, then the third's, one page of 10.
        List<Integer> below = ids(store.goodsInCategory(222));
        below.addAll(ids(store.goodsInCategory(223)));
        assertEquals(below.subList(0, 10), shown(page));
        for (int i = 0; i < 500 && page.getGoodsAdapter().getState() != page.LOADING_END; i++) {
            list.scrollToPosition(page.getGoodsAdapter().getItemCount() - 1);
            idle();
        }
        assertEquals(below, shown(page));
        // Scrolling to row 0 asks for goods above the first one. The loop ends once
        // getLoadTopState reports TOP_LOADING, and the assertion below expects category 221's
        // goods placed before those already shown.
        for (int i = 0; i < 500 && page.getGoodsAdapter().getLoadTopState() != page.TOP_LOADING; i++) {
            list.scrollToPosition(0);
            idle();
        }
        List<Integer> all = ids(store.goodsInCategory(221));
        all.addAll(below);
        assertEquals(all, shown(page));
    }

    /**
     * Starts SimpleBackActivity the way the app does: UIHelper.showSimpleBack fires an intent from
     * a plain set-up activity, Robolectric records that intent, and the host is built from it.
     * Null args take the overload without a bundle. The fragment is found under the tag FLAG_TAG,
     * and a different tag would make the cast return null.
     */
    private static CategoryListFragment open(Bundle args) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        if (args == null) {
            UIHelper.showSimpleBack(from, SimpleBackPage.CATEGORY_SECOND_TEST_ZR);
        } else {
            UIHelper.showSimpleBack(from, SimpleBackPage.CATEGORY_SECOND_TEST_ZR, args);
        }
        SimpleBackActivity host = Robolectric.buildActivity(SimpleBackActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        return (CategoryListFragment) host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
    }

    /**
     * The sleep gives background request threads time to post their results; idle then runs
     * everything queued on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads ProductId from each store record. A record without that key makes get return null and
     * getAsInt throw.
     */
    private static List<Integer> ids(List<JsonObject> goods) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject g : goods) {
            ids.add(g.get("ProductId").getAsInt());
        }
        return ids;
    }

    /**
     * Lists product ids in adapter order, in the same shape ids() returns, so the two can be
     * compared with equals.
     */
    private static List<Integer> shown(CategoryListFragment page) {
        List<Integer> shown = new ArrayList<>();
        for (Goods goods : page.getGoodsAdapter().getItems()) {
            shown.add(goods.getProductId());
        }
        return shown;
    }
}
