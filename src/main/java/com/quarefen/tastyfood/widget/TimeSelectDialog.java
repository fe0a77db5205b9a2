/*
 * Shows a dialog anchored to the bottom of the screen, in which the user picks a delivery day and
 * then a time period. The lists are filled from a delivery-time request that is sent as soon as
 * the dialog is built. The response callback stores the parsed sections in sectionList and marks
 * one period as selected. It then gives the days to the left list and the chosen day's periods to
 * the right list. The dialog is the listener for both adapters, so day taps and period taps come
 * back into it. On submit it either warns that the chosen period cannot ship or posts that period
 * on EventBus and closes.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SelectTimeChildernAdapter;
import com.quarefen.tastyfood.adapter.SelectTomeParentAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.quarefen.tastyfood.bean.OrderTimeSectionList;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

/**
 * 选择配送时间的底部对话框
 */
public class TimeSelectDialog extends Dialog implements SelectTimeChildernAdapter.SelectTimeChildenCategory, SelectTomeParentAdapter.SelectTimeCategory {

    private View contentView;
    Context context;
    /**
     * Null until orderCallback parses a response; submitSelection and both selection callbacks
     * read it, so they depend on the request having returned.
     */
    OrderTimeSectionList sectionList;
    private SelectTomeParentAdapter.SelectTimeCategory parentListener;
    private SelectTimeChildernAdapter.SelectTimeChildenCategory childListener;
    private ListView parentListView;
    private ListView childListView;
    private TextView submitButton;
    private ImageView closeButton;
    private TextView guidText;
    private View guidLeftView;
    private View guidRightView;
    private View backgroundView;
    private RelativeLayout guidLayout;

    /**
     * Preference key whose stored true value hides the guide layer; it is written when the guide
     * text is tapped and read while the view is built.
     */
    private final String guidPrefKey = "sp_submit_order_online_pay_show_guid";

    private String selectedShippingTime = "";// 上次选择的配送时间，shippingtime

    /**
     * selectedShippingTime is set before initView starts the request, so the callback can
     * preselect the matching period.
     */
    public TimeSelectDialog(Context context, String selectedShippingTime, int areaId) {
        super(context, R.style.MyBottonAaimDialog);
        this.selectedShippingTime = selectedShippingTime;
        this.context = context;
        parentListener = this;
        childListener = this;
        initView(context, areaId);
    }

    private void initView(Context context, int areaId) {
        // Registers before the dialog is ever shown, which is why onStart checks isRegistered
        // before registering.
        EventBus.getDefault().register(this);
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_goods_selecttime, null);
        // Asynchronous; the result arrives in orderCallback, which fills both lists, so both lists
        // stay empty until then.
        ApiRequests.getDeliveryTimeSections(context, orderCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getUserToken(), areaId);
        closeButton = (ImageView) contentView.findViewById(R.id.ivClose);
        childListView = (ListView) contentView.findViewById(R.id.LvTime);
        parentListView = (ListView) contentView.findViewById(R.id.lvData);
        submitButton = (TextView) contentView.findViewById(R.id.btSumbit);
        guidText = (TextView) contentView.findViewById(R.id.tvGuid);
        guidLeftView = contentView.findViewById(R.id.vGuidLeft);
        guidRightView = contentView.findViewById(R.id.vGuidRight);
        guidLayout = (RelativeLayout) contentView.findViewById(R.id.rlGuid);
        backgroundView = contentView.findViewById(R.id.vBackGround);


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        guidText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContext.saveFlag(guidPrefKey, true);
                hideGuid();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 拦截引导层的点击，避免穿透到背景
        guidLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Once the guide has been dismissed, it stays hidden in every later instance of this
        // dialog.
        if (AppContext.getFlag(guidPrefKey, false)) {
            hideGuid();
        }

        setContentView(contentView);
        Window window = this.getWindow();
        // Bottom gravity with full width and content height lays the window out as a sheet along
        // the lower edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        // Only code 221 closes the dialog; every other CodeValue event is ignored.
        if (codeValue.getCode() == 221) {
            this.dismiss();

        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, and initView has already
        // registered before the first show; after onStop unregisters, this re-registers on the
        // next show.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void hideGuid() {
        guidLayout.setVisibility(View.GONE);
        guidLeftView.setVisibility(View.GONE);
        guidRightView.setVisibility(View.GONE);
    }

    /**
     * Scans every period of every day for the selected flag; flag counts the hits, and if several
     * are selected the last one found becomes time.
     */
    private void submitSelection() {
        int flag = 0;
        OrderTimeSectionPeriod time = new OrderTimeSectionPeriod();
        // If sectionList is still null because no response has arrived, the loop throws and the
        // exception is swallowed; with flag still 0, the dialog just closes.
        try {
            for (int j = 0; j < sectionList.getList().size(); j++) {
                if (sectionList.getList().get(j).getPeriodList() == null) {
                    continue;
                }
                for (int m = 0; m < sectionList.getList().get(j).getPeriodList().size(); m++) {
                    if (sectionList.getList().get(j).getPeriodList().get(m).isSelected()) {
                        flag++;
                        // Undoes the day prefix that onSuccess added by dropping the text up to
                        // and including the first 天. If that character is absent, indexOf gives -1
                        // and substring(0) keeps the whole text.
                        sectionList.getList().get(j).getPeriodList().get(m).setPeriod(sectionList.getList().get(j).getPeriodList().get(m).getPeriod().substring(sectionList.getList().get(j).getPeriodList().get(m).getPeriod().indexOf("天") + 1));
                        time = sectionList.getList().get(j).getPeriodList().get(m);
                        // The section's relative day is formatted onto the period, so the posted
                        // object carries its day apart from the stripped time text.
                        time.setRelativeToday(StringUtils2.formatDay(sectionList.getList().get(j).getRelativeToday()));
                    }

                }
            }
        } catch (Exception e) {
        }
        if (flag == 0) {
            dismiss();

        } else {
            // A period with canshipping 0 is not posted; its tip is shown in a warning with a
            // single button, and this dialog stays open.
            if (time.getCanshipping() == 0) {
                final SelectorDialog warningDialog = DialogUtil.createSelectorDialog(context);
                warningDialog.setTitleText("温馨提示");
                warningDialog.hideLeftButton();

                warningDialog.setMessageText(time.getTip());
                warningDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        warningDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                warningDialog.show();

            } else {
                // Posts the selected period object itself, with its text already stripped above.
                EventBus.getDefault().post(time);
                dismiss();
            }
        }
    }

    @Override
    public void SelectTimeParent(int position) {
        // Replaces the right list with the periods of the tapped day; the selected flags on those
        // periods are left unchanged.
        SelectTimeChildernAdapter childernAdapter = new SelectTimeChildernAdapter(context, sectionList.getList().get(position).getPeriodList(), childListener);
        childListView.setAdapter(childernAdapter);
    }

    @Override
    public void SelectTimeChilden(int position) {
        // Clears the selected flag on every period of every day and does not use position. Unlike
        // submitSelection, it assumes each section has a non-null period list.
        for (int i = 0; i < sectionList.getList().size(); i++) {
            for (int j = 0; j < sectionList.getList().get(i).getPeriodList().size(); j++) {
                sectionList.getList().get(i).getPeriodList().get(j).setSelected(false);
            }
        }
    }

    @Override
    public void SelectTimeCommit() {

    }

    ApiCallback orderCallback = new ApiCallback() {

        @Override
        public void onSuccess(String json) {
            // Unlike the other methods, this callback checks sectionList and its list for null
            // before each use.
            sectionList = GsonUtils2.fromJson(OrderTimeSectionList.class, json);

            List<OrderTimeSectionPeriod> list = new ArrayList<>();
            int index = 0;
            if (sectionList != null && sectionList.getList() != null && !sectionList.getList().isEmpty()) {

                for (OrderTimeSection section : sectionList.getList()) {

                    if (section.getPeriodList() != null && !section.getPeriodList().isEmpty()) {
                        for (OrderTimeSectionPeriod period : section.getPeriodList()) {
                            period.setmOrderTimeSection(section);
                            // With no earlier choice, the first period with canshipping 1 in list
                            // order is preselected, and index keeps any later one from being
                            // marked. Example: if day one has only canshipping 0 periods and day
                            // two's second period has canshipping 1, that period and day two are
                            // marked, and list becomes day two's periods.
                            if (StringUtils2.isBlank(selectedShippingTime)) {
                                if (period.getCanshipping() == 1 && index == 0) {
                                    index++;
                                    period.setSelected(true);
                                    section.setCheckParent(true);
                                    list = section.getPeriodList();
                                }
                            } else if (selectedShippingTime.equals(period.getShippingtime())) {
                                period.setSelected(true);
                                section.setCheckParent(true);
                                index++;
                                list = section.getPeriodList();
                            }
                            // Runs for every period, selected or not, so each row shows its day in
                            // front of the time; submitSelection strips this prefix again.
                            period.setPeriod(section.getRelativeToday() + period.getPeriod());
                        }
                    }


                }

            }
            // 没有选中任何配送时间时，默认展开第一个日期
            if (index == 0) {
                // When nothing was selected, the first day is expanded and its periods are shown,
                // with no period marked.
                if (sectionList != null && sectionList.getList() != null && sectionList.getList().size() > 0 && sectionList.getList().get(0) != null) {
                    sectionList.getList().get(0).setCheckParent(true);
                    list = sectionList.getList().get(0).getPeriodList();

                }
            }


            // A missing response or a missing list leaves both lists without adapters.
            if (sectionList == null || sectionList.getList() == null) {
                return;
            }
            SelectTomeParentAdapter adapter = new SelectTomeParentAdapter(context, sectionList.getList(), parentListener);
            parentListView.setAdapter(adapter);


            // list holds the selected day's periods or the first day's periods, or the initial
            // empty list when there are no days.
            SelectTimeChildernAdapter childernAdapter = new SelectTimeChildernAdapter(context, list, childListener);
            childListView.setAdapter(childernAdapter);

        }
    };
}
