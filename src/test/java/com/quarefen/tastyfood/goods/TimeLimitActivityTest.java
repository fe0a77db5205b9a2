/*
 * Opens the flash-sale activity, takes its list view by reflection and calls saveAlarm with a sale
 * that Gson parses from JSON. It then checks three effects. First, the reminder preference that is
 * stored. Second, that the returned time has the sale's 23:50 clock time and is not in the past.
 * Third, that the AlarmManager's next scheduled alarm fires at that same time.
 */
package com.quarefen.tastyfood.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.google.gson.Gson;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.list.HomeTimeLimitListView;
import com.quarefen.tastyfood.type.FlashSale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * The oldest layer's flash sale: a reminder for a sale not yet started is kept (an empty list of
 * reminders gives "-id") and set for its start.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLimitActivityTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void reminderIsKeptAndSetForTheSalesStart() throws Exception {
        TimeLimitActivity activity = Robolectric.buildActivity(TimeLimitActivity.class).setup().get();
        // The field is read by reflection, so renaming it makes getDeclaredField throw
        // NoSuchFieldException.
        Field field = TimeLimitActivity.class.getDeclaredField("timeLimitListView");
        field.setAccessible(true);
        HomeTimeLimitListView list = (HomeTimeLimitListView) field.get(activity);
        FlashSale sale = new Gson().fromJson(
                "{\"ProductId\":7,\"ProductName\":\"g7\",\"Status\":1,\"StartTime\":\"2026-12-15 23:50:00\"}", FlashSale.class);

        long time = list.saveAlarm(sale);

        assertEquals("-7", activity.mApp.getPreference("local.user.reminder.goods.id.list"));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        // Hour and minute are read in the default time zone, which Calendar.getInstance uses.
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(50, at.get(Calendar.MINUTE));
        assertTrue(time >= System.currentTimeMillis());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // The alarm really registered with the system must match the returned time, not only the
        // value the method computed.
        assertEquals(time, alarms.getNextScheduledAlarm().getTriggerAtMs());
    }
}
