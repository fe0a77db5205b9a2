/*
 * Full-screen popup that lets the user pick one service city from a wheel. Callers give it the
 * list with setCities, an optional tip and a confirm listener, then read the choice with
 * getSelectedCity. Both wheel listeners copy the wheel's current item into selectedIndex, once
 * while it changes and again when scrolling stops, and that index selects the city. A tap on the
 * vMain view or on cancel dismisses the popup. Confirm runs only the listener the caller supplied.
 */
package com.quarefen.tastyfood.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ListWheelAdapter;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.WheelChangeListener;
import unnamed.WheelScrollListener;

public class ServiceCityPopup extends PopupWindow {

    private List<ServiceCity> cities;
    /**
     * Index into cities; starts at 0 and is moved only by the wheel listeners.
     */
    private int selectedIndex = 0;

    private View contentView;
    private TextView confirmButton;
    private TextView cancelButton;
    TextView tipView;
    private WheelView wheelView;
    private View mainView;
    LinearLayout mainLayout;

    @SuppressLint("InflateParams")
    public ServiceCityPopup(final Activity context) {
        super(context);
        setOutsideTouchable(false);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.singlewheelpop_layout_new, null);

        confirmButton = contentView.findViewById(R.id.tvOk);
        cancelButton = contentView.findViewById(R.id.tvCancel);
        tipView = contentView.findViewById(R.id.tvTip);
        wheelView = contentView.findViewById(R.id.mWheelView);
        // The wheel shows seven rows at a time.
        wheelView.setVisibleItems(7);

        wheelView.addChangingListener(new WheelChangeListener() {
            @Override
            public void onScrollChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads getCurrentItem instead of newValue, so the index always matches what the
                // wheel itself reports.
                selectedIndex = wheelView.getCurrentItem();
            }
        });

        wheelView.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Reads the index again once a scroll settles, so a fling ends with the item left
                // in place.
                selectedIndex = wheelView.getCurrentItem();
            }
        });

        mainView = contentView.findViewById(R.id.vMain);
        // A click on the vMain view dismisses the popup, the same as cancel.
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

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

        mainLayout = contentView.findViewById(R.id.llMainA);
        // The inner layout's slide-in animation starts here, during construction, and not when the
        // popup is shown.
        mainLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));

        setAnimationStyle(R.style.popwin_anim_style2);

        context.getWindowManager().getDefaultDisplay().getWidth();
        context.getWindowManager().getDefaultDisplay().getHeight();

        setContentView(contentView);

        // 设置弹出窗体的高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the whole window; it is focusable so it receives key input, and its
        // background drawable is fully transparent.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setCities(List<ServiceCity> cities) {
        this.cities = null;
        this.cities = cities;

        // A new adapter is built for each list and the wheel returns to the first row.
        wheelView.setAdapter(new ListWheelAdapter<>(cities));
        wheelView.setCurrentItem(0);
    }

    public void setTip(String tip) {
        this.tipView.setText(tip);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the confirm button gets this listener; this class does not dismiss the popup on
        // confirm.
        confirmButton.setOnClickListener(onClickListener);
    }

    public ServiceCity getSelectedCity() {
        // Returns null when no list was set or the index is past the end. For example, index 3
        // with three cities gives null.
        if (cities != null && cities.size() > selectedIndex) {
            return cities.get(selectedIndex);
        }
        return null;
    }
}
