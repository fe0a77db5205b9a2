/*
 * Shows a full-screen popup whose main panel slides in from the bottom. It offers a top area and a
 * bottom area for caller-supplied click actions. The constructor inflates the layout and makes a
 * click on the outer layout dismiss the popup and report to the analytics helper. It then sets the
 * size, focus, animation and a transparent background.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BocPopupWindow extends PopupWindow {
    LinearLayout outerLayout;
    private View popView;

    private LinearLayout topLayout;
    private LinearLayout bottomLayout;
    LinearLayout mainLayout;

    public BocPopupWindow(Activity activity) {
        super(activity);
        // Overridden by the later setOutsideTouchable(true), because the last call wins.
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.bocpop_layout, null);
        outerLayout = (LinearLayout) popView.findViewById(R.id.outerLayout);
        topLayout = (LinearLayout) popView.findViewById(R.id.llTop);
        bottomLayout = (LinearLayout) popView.findViewById(R.id.llBottom);
        outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mainLayout = (LinearLayout) popView.findViewById(R.id.llMainA);
        // Animates the panel view itself, in addition to the window animation style set on the
        // next line.
        mainLayout.startAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.anim_bottom_in));
        setAnimationStyle(R.style.popwin_anim_style2);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive key events while shown.
        setFocusable(true);
        setOutsideTouchable(true);
        // Fully transparent colour, so only the inflated layout's own colours are visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * A null listener is passed straight through and clears the current one.
     */
    public void setTopOnClickListener(View.OnClickListener l) {
        topLayout.setOnClickListener(l);
    }

    public void setllBottomOnClickListener(View.OnClickListener l) {
        bottomLayout.setOnClickListener(l);
    }
}
