/*
 * Drives an invoice application form where the user picks invoice content items and a company
 * qualification, then confirms to go on to the receiving-address step. Selections arrive as
 * EventBus events: content lists through onEventContentList, a chosen qualification through the
 * sticky onEventUserInvoiceQuafication, and a CodeValue with code 113 clears the qualification.
 * Each arrival refreshes its own display area, and both refresh paths end in updateConfirmButton.
 * That method enables confirm only when the content list is non-empty and a qualification is set.
 * The change button fetches qualification records into a selection popup; confirm hands the
 * content list on as a sticky event.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserInvoiceContent;
import com.quarefen.tastyfood.bean.UserInvoiceQuafication;
import com.quarefen.tastyfood.bean.UserInvoiceQuaficationList;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.UserInvoiceQuaficationPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

/**
 * 用户发票-申请专票
 */

public class UserInvoiceApplySpecialFragment extends BaseFragment2 {
    // ## 单元
    LinearLayout llInvoiceContent;
    EditText etInvoiceContent;
    EditText etInvoiceMoney;
    TextView tvOk;
    LinearLayout llDetial;
    TextView tvCompanyName;
    TextView tvTaxNumber;
    TextView tvCompanyAddress;
    TextView tvCompanyPhone;
    TextView tvBankOfDeposit;
    TextView tvBankAccount;
    ImageView ivCompany;
    TextView tvChange;

    // ## 数据
    private ArrayList<UserInvoiceContent> contentList;
    /**
     * Null until a qualification event arrives, and set back to null by code 113; the confirm
     * handler relies on this being non-null.
     */
    private UserInvoiceQuafication selectedQualification;

    // ## 操作

    public static void launch(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_INVOICE_SPECIAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initData and initView, because both may touch the bound view
        // fields.
        View view = inflater.inflate(R.layout.fragment_user_invoice_special, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ivCompany.setSelected(true);
        etInvoiceContent.setEnabled(true);
        etInvoiceContent.setOnClickListener(this);
        llInvoiceContent.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        tvOk.setOnClickListener(this);

        refreshCompanyInfo();
        updateConfirmButton();

        // The notice action only goes on the title bar when the host is a BaseActivity; other
        // hosts get no such button.
        if (getActivity() instanceof BaseActivity) {
            // 标题栏操作按钮：弹出 开票须知 对话框
            ((BaseActivity) getActivity()).setOperationAction("开票须知", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                    dialog.setTitleText("开票须知");
                    dialog.setMessageText("1、请认真查看您的开票信息是否正确。\n" +
                            "2、因开票信息填写错误导至发票不能使用的后果由申请人自行承担。\n" +
                            "3、需要重新开发票的需要将原发票寄回晨光果蔬，并承担重新开发票的往返寄送费用。");
                    dialog.setLeftText("重填");
                    dialog.hideLeftButton();
                    dialog.setRightText("确定");
                    dialog.setLeftTextColor(R.color.gray666);
                    dialog.setRightTextColor(R.color.gray666);
                    dialog.setMessageGravityLeft();
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    // ## 网络请求回调
    protected ApiCallback qualificationListCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String result) {
            // Only entries with audit status 1 reach the popup. The current selection is
            // pre-marked by matching ids, so reopening the popup shows which company is chosen.
            UserInvoiceQuaficationList list = GsonUtils2.fromJson(UserInvoiceQuaficationList.class, result);
            if (list != null && list.getList() != null) {
                List<UserInvoiceQuafication> selList = new ArrayList<>();
                for (UserInvoiceQuafication model : list.getList()) { // 过滤审核状态的
                    if (model.getAuditStatus() == 1) {
                        if (selectedQualification != null && selectedQualification.getId() == model.getId()) {
                            model.setSelected(true);
                        }
                        selList.add(model);
                    }
                }

                UserInvoiceQuaficationPopup popup =
                        new UserInvoiceQuaficationPopup(getActivity(), selList);
                // The popup is anchored through the activity's tvOk view and placed at the bottom,
                // centred horizontally, with zero offset.
                popup.showAtLocation((View) getActivity().findViewById(R.id.tvOk), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int rspCode) {
            // On failure only the server message is shown; the selection and the form stay
            // unchanged.
            AppContext.showToast(strMsg);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etInvoiceContent: // 发票内容
            case R.id.llInvoiceContent:
                // The 2 passed here is the same mode value that confirm passes to the address
                // screen.
                UserInvoiceContentSelectedFragment.launch(getActivity(), 2);
                break;
            case R.id.tvChange: //更换
                // The response goes to qualificationListCallback, which builds and shows the
                // popup; the user's pick then comes back as a sticky event.
                ApiRequests.requestQualificationRecords(qualificationListCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2());
                break;
            case R.id.tvOk: //确认
                // Posting as sticky lets the address screen receive the list even if it subscribes
                // after this post.
                EventBus.getDefault().postSticky(contentList); // 通过事件总线传递所选发票内容
                // This dereferences selectedQualification without a check, relying on
                // updateConfirmButton keeping the button disabled while it is null.
                UserInvoideReceiveAddressFragment.launchWithQualification(getActivity(), 2, selectedQualification.getCompanyName(), selectedQualification.getId());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceQuafication(UserInvoiceQuafication event) {
        // Only event type 1 replaces the selection. The sticky event is then removed so it is not
        // delivered again when a subscriber registers later.
        if (event.getEventType() == 1) {
            selectedQualification = event;
            EventBus.getDefault().removeStickyEvent(selectedQualification);
            refreshCompanyInfo();
        }
    }

    /**
     * 收到 code 为 113 的事件时清空所选单位
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // Code 113 clears the chosen company. Other codes are left to the superclass call above.
        if (event.getCode() == 113) {
            selectedQualification = null;
            refreshCompanyInfo();
        }
    }

    /**
     * 刷新公司信息区域
     */
    private void refreshCompanyInfo() {
        // With no qualification, the detail block is hidden and the button text asks the user to
        // choose a company instead of changing it.
        if (selectedQualification == null) { // 无数据
            llDetial.setVisibility(View.GONE);
            tvChange.setText("选择单位");
        } else {
            tvChange.setText("更换单位");
            llDetial.setVisibility(View.VISIBLE);
            tvCompanyName.setText(selectedQualification.getCompanyName());
            tvCompanyAddress.setText(selectedQualification.getCompanyAddress());
            tvCompanyPhone.setText(selectedQualification.getCompanyPhone());
            tvTaxNumber.setText(selectedQualification.getTaxNumber());
            tvBankOfDeposit.setText(selectedQualification.getBankOfDeposit());
            tvBankAccount.setText(selectedQualification.getBankAccount());
        }
        // Refreshing here keeps confirm in step with every selection change, including a selection
        // cleared by code 113.
        updateConfirmButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContentList(ArrayList<UserInvoiceContent> event) {
        contentList = event;
        refreshContentInfo();
    }

    private void refreshContentInfo() {
        // An empty list is treated the same as null: both fields are cleared and confirm becomes
        // disabled.
        if (contentList == null || contentList.isEmpty()) {
            etInvoiceContent.setText("");
            etInvoiceMoney.setText("");
        } else {
            // Prices are added as doubles and names are joined with a trailing separator. For
            // example, items A at 12.5 and B at 7.5 give content "A、 B、 " and a money total of
            // 20.0.
            double money = 0;
            String content = "";
            for (UserInvoiceContent uic : contentList) {
                money += uic.getPrice();
                content += uic.getFinanceCName() + "、 ";
            }
            etInvoiceContent.setText(content);
            // The total is shown with a ¥ prefix ahead of the amount formatted by StringUtils2.
            etInvoiceMoney.setText("¥" + StringUtils2.formatAmount(money));
        }
        updateConfirmButton();
    }

    public void updateConfirmButton() {
        // All three conditions must hold for confirm to be enabled.
        if (contentList == null || contentList.size() == 0 || selectedQualification == null) {
            tvOk.setEnabled(false);
        } else {
            tvOk.setEnabled(true);
        }
    }
}
