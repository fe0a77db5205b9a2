/*
 * Builds a UserCarAdapter with null for its second and third arguments, asks it for one holder of
 * each row kind, and checks that each holder's fields came back filled, so it runs with no
 * activity, data or server.
 */
package com.quarefen.tastyfood.adapter;

import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cart rows get both kinds of views: those their shipped $$ViewBinder binds (llClear, tvStockQty,
 * vHeaderBottom) and their @BindView ones (ivCheck, mRecycler); the rows' binds touch all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCarAdapterHolderTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void goodsAndHeaderHoldersGetBinderAndAnnotatedViews() {
        // Rows inflate under an AppCompat light theme instead of the bare application context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        UserCarAdapter adapter = new UserCarAdapter(context, null, null, new LinearLayoutHelper());
        // The view type passed is the resource id R.integer.type_child itself; a holder of any
        // other class fails the cast.
        UserCarAdapter.GoodsViewHolder holder = (UserCarAdapter.GoodsViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(context), R.integer.type_child);
        assertNotNull(holder.llClear);
        assertNotNull(holder.tvStockQty);
        assertNotNull(holder.ivCheck);
        // Same check for the header kind, keyed by R.integer.type_header.
        UserCarAdapter.HeaderViewHolder header = (UserCarAdapter.HeaderViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(context), R.integer.type_header);
        assertNotNull(header.vHeaderBottom);
        assertNotNull(header.mRecycler);
    }
}
