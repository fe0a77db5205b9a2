/*
 * Confirmation popup for signing out. Cancel just closes it. Confirm clears the stored push
 * setting, sends push-unbinding and sign-out requests, logs the account out locally, broadcasts an
 * event and finishes the hosting activity.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiRequests;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class LogoutPopup extends PopupWindow {

    private View rootView;
    private LinearLayout cancelButton;
    private LinearLayout confirmButton;

    public LogoutPopup(final Activity activity) {
        super(activity);

        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.logoutpop_layout, null);
        confirmButton = (LinearLayout) rootView.findViewById(R.id.llOk);
        cancelButton = (LinearLayout) rootView.findViewById(R.id.llCancel);
        // Order matters here: both requests are issued before AccountHelper.logout runs, so they
        // are built from the customer guid and access token that are current at the click.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AppContext.saveConfig("baidupush", "");
                ApiRequests.cancelBaiduPushChannel(activity,null, AppContext.getInstance().getCustomerGuid2(),AppContext.getInstance().getAccessToken2());
                ApiRequests.signOut(activity,null);
                AccountHelper.logout(activity);
                // Subscribers on the default EventBus receive a CodeValue carrying 209, and only
                // after that is the hosting activity finished.
                EventBus.getDefault().post(new CodeValue(209));
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        this.setAnimationStyle(R.style.popwin_anim_style);
        setContentView(rootView);
        // The popup spans the full width and is as tall as its content. The later
        // setOutsideTouchable(true) replaces the false set at the top of the constructor, so in
        // the end outside touches are allowed.
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A zero ARGB value gives a fully transparent background; on older platform versions
        // PopupWindow needs a background drawable before outside taps and the back key will
        // dismiss it.
        ColorDrawable dw = new ColorDrawable(0x000);
        setBackgroundDrawable(dw);
    }

}
