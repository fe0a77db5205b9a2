/*
 * Fills a FeedBackTypeAdapter with two complaint types, shows it in a RecyclerView laid out at
 * 1080x1920, and taps the second row. The row must show its item's name, and the item click
 * listener must get that row's position, which maps back through getItem to the very instance
 * added. Measure and layout run twice, before and after scrolling to position 1, because
 * RecyclerView only creates and binds holders during a layout pass.
 */
package com.quarefen.tastyfood.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.adapter.FeedBackTypeAdapter;
import com.quarefen.tastyfood.bean.FeedBackType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private static FeedBackType type(String name) {
        FeedBackType type = new FeedBackType();
        type.setComplaintTypeName(name);
        return type;
    }

    @Test
    public void rowsShowTheItemsAndATapReportsTheTappedItem() {
        final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        // The config hands the adapter the themed context, and the current time as the request
        // time.
        FeedBackTypeAdapter adapter = new FeedBackTypeAdapter(new BaseGeneralRecyclerAdapter.AdapterConfig() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Date getRequestTime() {
                return new Date();
            }
        }, context);
        FeedBackType late = type("配送延迟");
        adapter.addAll(Arrays.asList(type("商品质量"), late));
        // A one-element array lets the anonymous listener write the position back; -1 means no tap
        // has happened.
        final int[] tapped = {-1};
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                tapped[0] = position;
            }
        });

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(context);
        // An exact measure and layout at a fixed size give the list room for its rows without any
        // window.
        root.addView(list, new FrameLayout.LayoutParams(1080, 1920));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        assertEquals(2, adapter.getItemCount());
        // Scrolling only records the target position; it takes effect at the next layout, hence
        // the second pass.
        list.scrollToPosition(1);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Row 1 has a holder only because of the layout pass just made.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("配送延迟", ((TextView) second.findViewById(com.quarefen.tastyfood.R.id.tvTitle)).getText().toString());
        second.performClick();
        assertEquals(1, tapped[0]);
        // assertSame: the reported position indexes the adapter's own list, returning the added
        // object itself.
        assertSame(late, adapter.getItem(tapped[0]));
    }
}
