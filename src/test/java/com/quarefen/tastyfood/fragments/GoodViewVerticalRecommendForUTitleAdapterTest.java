/*
 * Builds the recommend-title adapter in an AppCompat-themed context, inflates its holder into a
 * throwaway FrameLayout and binds position 0. It checks that the bound view field is filled and
 * that binding leaves it disabled. The theme wrapper lets views that need an AppCompat theme
 * inflate.
 */
package com.quarefen.tastyfood.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quarefen.tastyfood.EndOfTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The title row's holder gets its view from the 7.x $$ViewBinder through ButterKnife.bind. */
@RunWith(RobolectricTestRunner.class)
public class GoodViewVerticalRecommendForUTitleAdapterTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void holderIsBoundAndTitleRowDisabled() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        GoodViewVerticalRecommendForUTitleAdapter adapter =
                new GoodViewVerticalRecommendForUTitleAdapter(context, new LinearLayoutHelper());
        GoodViewVerticalRecommendForUTitleAdapter.ViewHolder holder =
                adapter.inflateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        // A null field here means binding never assigned the view to the holder.
        assertNotNull(holder.llGoodsRecommend);
        adapter.onBindViewHolder(holder, 0);
        assertFalse(holder.llGoodsRecommend.isEnabled());
    }
}
