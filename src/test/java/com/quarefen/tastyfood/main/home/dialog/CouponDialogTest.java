package com.quarefen.tastyfood.main.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.kotlin.CouponInfo;
import com.quarefen.tastyfood.bean.kotlin.PopInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponDialogTest {

    @Test
    public void theCouponsFillACardAsTallAsTheirRowsAndATapClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        PopInfo popup = new PopInfo();
        popup.setType(1);
        popup.setCouponInfos(Arrays.asList(new CouponInfo(11, "10 off 99"), new CouponInfo(12, "5 off 49")));

        CouponDialog.Companion.init(fm).setData(popup);
        shadowOf(Looper.getMainLooper()).idle();

        View root = ((DialogFragment) fm.findFragmentByTag("CouponDialog")).requireView();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round((20 + 2 * 92) * density), root.findViewById(R.id.rcRel).getLayoutParams().height);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("5 off 49", ((TextView) list.getChildAt(1).findViewById(R.id.tvCouponName)).getText().toString());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("CouponDialog"));
    }
}
