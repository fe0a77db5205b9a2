/*
 * Collects a company name, contact name and phone number, then asks the server about that
 * company's qualification before moving on. Text watchers copy each field's trimmed text into its
 * String field and refresh the submit button, which is enabled only when all three are non-empty.
 * Tapping it checks the length of the phone and name, then calls checkCompanyName.
 * qualificationCallback parses the reply and hands it to handleQualification. Depending on audit
 * status and whether the company was already applied, handleQualification either shows a dialog
 * and closes the page when the dialog is dismissed, or opens step two (blank or prefilled) and
 * closes this page.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.InvoiceCompanyQualifcation;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserInvoiceQuaficationApplyFragment extends BaseFragment2 {

    EditText etCompanyName;
    EditText etUserName;
    EditText etPhone;
    TextView tvOk;

    /**
     * These three fields hold trimmed input and are only set by the text watchers in initView.
     */
    private String userName;
    private String phone;
    private String companyName;

    /**
     * Opens this page through the simple-back container.
     */
    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_INVOICE_QUALIFICATON_APPLY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_user_invoice_quafication_apply_step_one, container, false);
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk:
                // Phone and name must each be 2 to 25 characters after trimming. The company name
                // is only required to be non-empty, which updateSubmitButton already enforces.
                if (phone.length() < 2 || phone.length() > 25) {
                    AppContext.showToast("请输入正确手机号~");
                    break;
                }

                if (userName.length() < 2 || userName.length() > 25) {
                    AppContext.showToast("姓名在2~25的字符~");
                    break;
                }
                // The reply arrives in qualificationCallback; nothing moves to step two until
                // then.
                ApiRequests.checkCompanyName(qualificationCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), companyName);
                //下一步
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On success the JSON is parsed and the next step is decided. On failure the server message is
     * shown as a toast and the user stays on this step.
     */
    protected ApiCallback qualificationCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String json) {
            InvoiceCompanyQualifcation data = GsonUtils2.fromJson(InvoiceCompanyQualifcation.class, json);
            handleQualification(data);
        }

        @Override
        public void onFailure(int errorCode, String msg, int requestType) {
            AppContext.showToast(msg);
        }
    };

    /**
     * Branches are checked in order. Status 2 and applied: rejected dialog. Status 0 (only
     * reachable when applied): under-review dialog. Status 1 and applied: approved dialog. Any
     * other non-2 status: step two prefilled. No info, status 2 not applied, or status 0 not
     * applied: blank step two. For example, status 1 with isIsApplied false goes to the prefilled
     * step two.
     */
    private void handleQualification(InvoiceCompanyQualifcation data) {
        //判断资质审核状态
        if ((data.getQualificationInfo() != null && data.getQualificationInfo().getAuditStatus() == 2) && data.isIsApplied()) {
            //无法填写，需要先删除
            SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setTitleText("审核未通过");
            dialog.setMessageText("您所填写的单位信息未通过审核,请先在列表中删除后再申请~");
            dialog.hideLeftButton();
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // The page finishes on any dismissal, not only the button press, so the user cannot
            // stay on this step after this result.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    getActivity().finish();
                }
            });
            dialog.show();
        }else if (data.getQualificationInfo() != null && data.getQualificationInfo().getAuditStatus() != 2 && (data.getQualificationInfo().getAuditStatus() != 0 || data.isIsApplied())) {

            // Reaching here with status 0 means the company was applied, because the branch
            // condition requires that.
            if (data.getQualificationInfo().getAuditStatus() == 0) {
                //已申请，正在审核中
                SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                dialog.setTitleText("正在审核中");
                dialog.setMessageText("您提交的单位信息正在审核中，请耐心等待。");
                dialog.hideLeftButton();
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        getActivity().finish();
                    }
                });
                dialog.show();
            } else if (data.getQualificationInfo().getAuditStatus() == 1 && data.isIsApplied()) {
                //已经通过，直接申请发票
                SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                dialog.setTitleText("已通过审核");
                dialog.setMessageText("您所填写的单位信息已通过审核,请直接申请发票");
                dialog.hideLeftButton();
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        getActivity().finish();
                    }
                });
                dialog.show();
            } else {
                // Prefills step two with the company details already on record. The tax
                // certificate image is turned from null into an empty string before it is passed
                // on.
                InvoiceCompanyQualifcation.QualificationInfo info = data.getQualificationInfo();
                UserInvoiceQuaficationApplyStepTwoFragment.openWithDetails(getActivity(), companyName, userName, phone, true, info.getCompanyAddress(), info.getCompanyPhone(), info.getBankAccount(), info.getBankOfDeposit(), info.getTaxNumber(), info.getBusinessLicenseImage(), StringUtils2.nullToEmpty(info.getTaxRegistrationCertificateImage()));
                // Finishing after starting step two means Back does not return to this step.
                getActivity().finish();
            }
        } else {
            //未填写信息,跳转到第二步申请
            UserInvoiceQuaficationApplyStepTwoFragment.open(getActivity(), companyName, userName, phone, false);
            getActivity().finish();
        }
    }

    @Override
    public void initView(View root) {
        super.initView(root);

        // Only the submit button gets this fragment as its click listener; the text fields are
        // tracked through watchers.
        tvOk.setOnClickListener(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input is trimmed, so spaces alone count as empty for the button and do not count
                // toward the length checks.
                phone = editable.toString().trim();
                updateSubmitButton();
            }
        });
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                userName = editable.toString().trim();
                updateSubmitButton();
            }
        });
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                companyName = editable.toString().trim();
                updateSubmitButton();
            }
        });

        // Called once before any typing, so the button state matches the still-empty fields when
        // the page first shows.
        updateSubmitButton();
    }

    /**
     * 更新提交按钮
     */
    protected void updateSubmitButton() {
        // Only emptiness is checked here. The length limits are applied when the button is tapped.
        if (StringUtils2.isEmpty(companyName) || StringUtils2.isEmpty(userName) || StringUtils2.isEmpty(phone)) {
            tvOk.setEnabled(false);
        }else{
            tvOk.setEnabled(true);
        }
    }
}
