package com.quarefen.tastyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.util.UIHelper;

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
 * server says there is no next page.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryListFragmentTest {

    @Test
    public void listsAllGoodsPageByPageUntilTheLast() throws Exception {
        Store store = BackendServer.start().store;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.showSimpleBack(from, SimpleBackPage.CATEGORY_SECOND_TEST_ZR);
        SimpleBackActivity host = Robolectric.buildActivity(SimpleBackActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        CategoryListFragment page = (CategoryListFragment) host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        RecyclerView list = page.getView().findViewById(R.id.goods_list_recycler_view);
        for (int i = 0; i < 500 && page.getGoodsAdapter().getState() != page.LOADING_END; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollToPosition(page.getGoodsAdapter().getItemCount() - 1);
        }
        List<Integer> expected = new ArrayList<>();
        for (JsonObject goods : store.goods()) {
            expected.add(goods.get("ProductId").getAsInt());
        }
        List<Integer> shown = new ArrayList<>();
        for (Goods goods : page.getGoodsAdapter().getItems()) {
            shown.add(goods.getProductId());
        }
        assertEquals(expected, shown);
        assertEquals(page.LOADING_END, page.getGoodsAdapter().getState());
    }
}
