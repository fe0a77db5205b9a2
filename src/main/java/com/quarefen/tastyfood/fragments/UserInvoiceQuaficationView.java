/*
 * Shows one stored invoice qualification (company, tax and bank details, applicant and contact)
 * and lets the user either go on to a special-invoice application or delete the record. The record
 * reaches the fragment as a sticky EventBus event, and the apply flag arrives as a launch
 * argument. onCreateView binds views, runs initData and then initView, which reads
 * invoiceQualification straight away, so the sticky event must already have been delivered. Phone,
 * bank account and name values are partly masked before display. A confirmed delete calls the API,
 * and deleteCallback posts a CodeValue event, shows the result and closes the screen.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserInvoiceQuafication;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class UserInvoiceQuaficationView extends BaseFragment2 {

    /**
     * Bundle key for the apply flag; buildArguments writes it and initBundle reads it back.
     */
    public final static String BUNDLE_KEY_CAN_APPLY = "BUNDLE_CAN_ALLPY";

    /**
     * Opens this page in a SimpleBack container, passing the apply flag as its arguments.
     */
    public static void launch(Context context, boolean canApply) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_INVOICE_QUALIFICATON_VIEW, buildArguments(canApply));
    }

    public static Bundle buildArguments(boolean canApply) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_CAN_APPLY, canApply);
        return bundle;
    }

    /**
     * Whether the apply row may be offered at all; stays false when the argument is absent,
     * because Bundle.getBoolean defaults to false.
     */
    private boolean canApply = false;

    /**
     * Filled in by the generated ViewBinder from the layout ids of the same names.
     */
    TextView tvCompanyName;
    TextView tvTaxNumber;
    TextView tvCompanyAddress;
    TextView tvCompanyPhone;
    TextView tvBankOfDeposit;
    TextView tvBankAccount;
    TextView tvApplyName;
    TextView tvContactPhone;
    TextView tvDelete;
    LinearLayout llApply;

    /**
     * The record on screen; assigned only by onEventUserInvoiceQuafication, and initView
     * dereferences it without a null check.
     */
    private UserInvoiceQuafication invoiceQualification;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        canApply = bundle.getBoolean(BUNDLE_KEY_CAN_APPLY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_invoice_quafication_view, container, false);
        ButterKnife.bind(this, view);
        // initData runs before initView, since initView fills every view from
        // invoiceQualification.
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The apply row appears only when the caller allowed applying and the audit status is 1;
        // the delete button shows for any status other than 0.
        llApply.setVisibility(canApply && invoiceQualification.getAuditStatus() == 1 ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(invoiceQualification.getAuditStatus() != 0 ? View.VISIBLE : View.GONE);
        tvCompanyName.setText(invoiceQualification.getCompanyName());
        tvCompanyAddress.setText(invoiceQualification.getCompanyAddress());
        // Masks a value to its first char, five stars and its last char, e.g. "13812345678"
        // becomes "1*****8"; a one-char value "5" gives "5*****5". An empty string makes substring
        // throw and null throws too, so the catch shows the raw value unmasked.
        try {
            tvCompanyPhone.setText(invoiceQualification.getCompanyPhone().substring(0, 1) + "*****" + invoiceQualification.getCompanyPhone().substring(invoiceQualification.getCompanyPhone().length() - 1, invoiceQualification.getCompanyPhone().length()));
        } catch (Exception e) {
            tvCompanyPhone.setText(invoiceQualification.getCompanyPhone());
        }
        tvTaxNumber.setText(invoiceQualification.getTaxNumber());
        tvBankOfDeposit.setText(invoiceQualification.getBankOfDeposit());
        try {
            tvBankAccount.setText(invoiceQualification.getBankAccount().substring(0, 1) + "*****" + invoiceQualification.getBankAccount().substring(invoiceQualification.getBankAccount().length() - 1, invoiceQualification.getBankAccount().length()));
        } catch (Exception e) {
            tvBankAccount.setText(invoiceQualification.getBankAccount());
        }
        try {
            // Keeps only the first character of the name followed by one star, e.g. "Wang" becomes
            // "W*"; empty or null input falls back to the raw value.
            tvApplyName.setText(invoiceQualification.getApplyName().substring(0, 1) + "*");
        } catch (Exception e) {
            tvApplyName.setText(invoiceQualification.getApplyName());
        }
        try {
            tvContactPhone.setText(invoiceQualification.getContactPhone().substring(0, 1) + "*****" + invoiceQualification.getContactPhone().substring(invoiceQualification.getContactPhone().length() - 1, invoiceQualification.getContactPhone().length()));
        } catch (Exception e) {
            tvContactPhone.setText(invoiceQualification.getContactPhone());
        }
        llApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the event type on the shared record object before moving on to the
                // special-invoice form, then finishes this activity so it leaves the back stack.
                invoiceQualification.setEventType(1);
                UserInvoiceApplySpecialFragment.launch(getActivity());
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs confirmation: the right button sends the delete request and
                // dismisses, while the left button only dismisses.
                final SelectorDialog dialog = DialogUtil.showSelectorDialog(getActivity());
                dialog.setMessage("删除单位信息");
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the stored record id with the current access token and customer
                        // guid; the outcome is handled in deleteCallback.
                        ApiRequests.deleteQualification(deleteCallback, AppContext.getInstance().getAccessToken2(),
                                AppContext.getInstance().getCustomerGuid2(), invoiceQualification.getId());
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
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

    /**
     * Sticky subscriber delivered on the main thread; only events with type 2 are taken as the
     * record to show. Removing the sticky event afterwards stops the same record from being
     * redelivered to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceQuafication(UserInvoiceQuafication userInvoiceQuafication) {
        if (userInvoiceQuafication.getEventType() == 2) {
            invoiceQualification = userInvoiceQuafication;
            EventBus.getDefault().removeStickyEvent(invoiceQualification);
        }
    }


    /**
     * On success posts a CodeValue(113) event for other subscribers, shows the server's result
     * text and closes the screen; on failure only the message is shown and the screen stays open.
     */
    protected ApiCallback deleteCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String result) {
            EventBus.getDefault().post(new CodeValue(113));
            AppContext.showToast(result);
            getActivity().finish();
        }

        @Override
        public void onFailure(int errorNo, String message, int rawErrorNo) {
            AppContext.showErrorToast(message);
        }

    };

}
