/*
 * Binds one day to a default view holder, with a morning slot that can ship and an afternoon slot
 * that cannot, then clicks each slot's click area and checks the day's selected time and the
 * slots' selected flags. The afternoon click comes first, so a refused pick is seen while nothing
 * is selected yet. The morning click must then set both the day's selection, as that very object,
 * and the slot's own flag.
 */
package com.quarefen.tastyfood.adapter.kotlin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderDeliveryTimeDetailInfo;
import com.quarefen.tastyfood.bean.OrderDeliveryTimeInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a delivery slot: only a slot that can ship and is not yet picked becomes the day's time. */
@RunWith(RobolectricTestRunner.class)
public class SelectTimeSubmitOrderAdapterTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void onlyAShippableSlotIsPicked() {
        // Wrapped in an AppCompat theme so the adapter's views inflate with the theme attributes
        // AppCompat widgets look up.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        SelectTimeSubmitOrderAdapter adapter = new SelectTimeSubmitOrderAdapter(context);
        // The holder is created directly, with no RecyclerView, so its item view is driven only by
        // performClick below.
        RecyclerView.ViewHolder holder = adapter.onCreateDefaultViewHolder(new FrameLayout(context), 0);
        OrderDeliveryTimeDetailInfo am = new OrderDeliveryTimeDetailInfo();
        // 1 marks the slot that may be picked and 0 the one that may not, as the assertions below
        // require.
        am.setCanShipping(1);
        OrderDeliveryTimeDetailInfo pm = new OrderDeliveryTimeDetailInfo();
        pm.setCanShipping(0);
        OrderDeliveryTimeInfo day = new OrderDeliveryTimeInfo();
        day.setShippingAM(am);
        day.setShippingPM(pm);
        // Binding is what wires this holder's two click areas to this day's two slots, so it must
        // come before any click.
        adapter.onBindDefaultViewHolder(holder, day, 0);

        // The unshippable slot is clicked first: the day keeps no selected time and the slot stays
        // unflagged.
        holder.itemView.findViewById(R.id.vPmClickRect).performClick();
        assertNull(day.getSelectedTime());
        assertFalse(pm.isSelected());

        holder.itemView.findViewById(R.id.vAmClickRect).performClick();
        // assertSame: the day must hold the slot instance itself, not a copy.
        assertSame(am, day.getSelectedTime());
        assertTrue(am.isSelected());
    }
}
