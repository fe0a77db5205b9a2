/*
 * Collects an email address and either submits a new electronic invoice application to it or
 * resends an existing invoice link to it, depending on baseType. launch and launchDetailed pack
 * the invoice fields into arguments, initBundle copies them into fields, and initView prefills the
 * email box and keeps the send button enabled only while the trimmed text is non-empty. The
 * invoice contents arrive separately as a sticky EventBus list, which onClick turns into ids for
 * the application request. requestCallback then routes the server answer either to the result page
 * or to a toast.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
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
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserInvoiceContent;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInvoideElectronicFragment extends BaseFragment2 {

    public static void launch(Context context, int baseType, int type, String invoiceTitle, String lastEmail, String startDate, String endDate) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_ELECTRONIC, createArguments(baseType, type, invoiceTitle, lastEmail, startDate, endDate));
    }

    public static Bundle createArguments(int baseType, int type, String invoiceTitle, String lastEmail, String startDate, String endDate) {
        Bundle args = new Bundle();
        args.putInt(KEY_BASE_TYPE, baseType);
        args.putInt(KEY_INVOICE_TYPE, type);
        args.putString(KEY_INVOICE_TITLE, invoiceTitle);
        args.putString(KEY_LAST_EMAIL, lastEmail);
        args.putString(KEY_START_DATE, startDate);
        args.putString(KEY_END_DATE, endDate);
        return args;
    }

    /**
     * Used for applications that carry company tax details; the extra keys it writes are what make
     * initBundle read the five company and bank fields.
     */
    public static void launchDetailed(Context context, int baseType, int invoiceType, String invoiceTitle, String textNum, String companyAddress, String companyPhone,
                                      String bankAccount, String bankOfDeposit, String lastEmail, String startDate, String endDate) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_ELECTRONIC, createDetailedArguments(baseType, invoiceType, invoiceTitle, textNum, companyAddress, companyPhone, bankAccount, bankOfDeposit, lastEmail, startDate, endDate));
    }

    public static Bundle createDetailedArguments(int baseType, int invoiceType, String invoiceTitle, String textNum, String companyAddress, String companyPhone,
                                                 String bankAccount, String bankOfDeposit, String lastEmail, String startDate, String endDate) {
        Bundle args = new Bundle();
        args.putInt(KEY_BASE_TYPE, baseType);
        args.putInt(KEY_INVOICE_TYPE, invoiceType);
        args.putString(KEY_INVOICE_TITLE, invoiceTitle);
        args.putString(KEY_TEXT_NUM, textNum);
        args.putString(KEY_COMPANY_ADDRESS, companyAddress);
        args.putString(KEY_COMPANY_PHONE, companyPhone);
        args.putString(KEY_BANK_ACCOUNT, bankAccount);
        args.putString(KEY_BANK_OF_DEPOSIT, bankOfDeposit);
        args.putString(KEY_LAST_EMAIL, lastEmail);
        args.putString(KEY_START_DATE, startDate);
        args.putString(KEY_END_DATE, endDate);
        return args;
    }

    public static final String KEY_BASE_TYPE = "BUNDLE_TYPE_BASE_TYPE";
    public static final String KEY_INVOICE_TYPE = "BUNDLE_TYPE_INVOICE_TYPE";
    public static final String KEY_INVOICE_TITLE = "BUNDLE_TYPE_INVOIVE_TITLE";
    public static final String KEY_TEXT_NUM = "BUNDLE_TYPE_TEXT_NUM";
    public static final String KEY_COMPANY_ADDRESS = "BUNDLE_TYPE_COMPANY_ADDRESS";
    public static final String KEY_COMPANY_PHONE = "BUNDLE_TYPE_COMPANY_PHONE";
    public static final String KEY_BANK_ACCOUNT = "BUNDLE_TYPE_BANK_ACCOUNT";
    public static final String KEY_BANK_OF_DEPOSIT = "BUNDLE_TYPE_BANK_OF_DEPOSIT";
    public static final String KEY_LAST_EMAIL = "BUNDLE_TYPE_LAST_EMAIL";
    public static final String KEY_START_DATE = "BUNDLE_TYPE_START_DATE";
    public static final String KEY_END_DATE = "BUNDLE_TYPE_END_DATE";
    /**
     * BASE_TYPE_NEW applies for an invoice and reports through the result page; BASE_TYPE_EMAIL
     * sends an invoice link and reports through toasts.
     */
    public static final int BASE_TYPE_NEW = 1;
    public static final int BASE_TYPE_EMAIL = 2;
    EditText etEmail;
    TextView tvOK;
    private int baseType = BASE_TYPE_NEW;
    private String invoiceTitle;
    private int invoiceType;
    private String textNum;
    private String companyAddress;
    private String companyPhone;
    private String bankAccount;
    private String bankOfDeposit;
    private String lastEmail;
    private String startDate;
    private String endDate;
    /**
     * Set only by onEventUserInvoiceContent; onClick reads it in BASE_TYPE_NEW mode to build the
     * content id list.
     */
    private ArrayList<UserInvoiceContent> invoiceContents;

    protected ApiCallback requestCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String t) {
            // Success always closes this page; in new mode the server text becomes the message on
            // the result page opened first.
            if (baseType == BASE_TYPE_NEW) {
                UserInvoideApplyResultFragment.launch(getActivity(), UserInvoideApplyResultFragment.TYPE_SUCCESS, t);
                getActivity().finish();
            } else {
                AppContext.showToast(t);
                getActivity().finish();
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorMsg) {
            // In new mode a failure also moves on, to the failure result page, whose button just
            // closes it; in email mode only a toast is shown and this page stays open so the
            // address can be edited and sent again.
            if (baseType == BASE_TYPE_NEW) {
                UserInvoideApplyResultFragment.launch(getActivity(), UserInvoideApplyResultFragment.TYPE_FAILURE, strMsg);
                getActivity().finish();
            } else {
                AppContext.showToast(strMsg);
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_invoice_electronic, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing key gives 0; the callbacks and onClick then take the email branches, since
        // they only test for BASE_TYPE_NEW, while initView's title prefill does not run.
        baseType = bundle.getInt(KEY_BASE_TYPE);
        invoiceType = bundle.getInt(KEY_INVOICE_TYPE);
        invoiceTitle = bundle.getString(KEY_INVOICE_TITLE);
        if (bundle.containsKey(KEY_LAST_EMAIL)) lastEmail = bundle.getString(KEY_LAST_EMAIL);
        startDate = bundle.getString(KEY_START_DATE);
        endDate = bundle.getString(KEY_END_DATE);
        // Only createDetailedArguments writes KEY_TEXT_NUM, so with plain createArguments the five
        // company fields stay null and are passed as null to applyInvoice.
        if (bundle.containsKey(KEY_TEXT_NUM)) {
            textNum = bundle.getString(KEY_TEXT_NUM);
            companyAddress = bundle.getString(KEY_COMPANY_ADDRESS);
            companyPhone = bundle.getString(KEY_COMPANY_PHONE);
            bankAccount = bundle.getString(KEY_BANK_ACCOUNT);
            bankOfDeposit = bundle.getString(KEY_BANK_OF_DEPOSIT);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvOK.setText("发送");
        tvOK.setOnClickListener(this);
        // The initial state mirrors the watcher's rule, because the setText just below runs before
        // the watcher is attached and so does not trigger it.
        if (StringUtils2.isEmpty(lastEmail)) {
            tvOK.setEnabled(false);
        } else {
            tvOK.setEnabled(true);
        }
        etEmail.setText(StringUtils2.nullToEmpty(lastEmail));
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                lastEmail = s.toString().trim();
                if (StringUtils2.isEmpty(lastEmail)) {
                    tvOK.setEnabled(false);
                } else {
                    tvOK.setEnabled(true);
                }
            }
        });
        // This setText runs after the watcher is attached, so it also copies the trimmed title
        // into lastEmail and enables the button; in email mode the title argument thus serves as
        // the prefilled address, replacing lastEmail.
        if (baseType == BASE_TYPE_EMAIL && !StringUtils2.isEmpty(invoiceTitle)) {
            etEmail.setText(invoiceTitle);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // Non-empty text only enables the button; the address format is checked here
                // against lastEmail, which holds the trimmed text. The click is tracked before the
                // early return because the tracking call at the end is skipped.
                if (!StringUtils2.isEmail(lastEmail)) {
                    AppContext.showToast("请输入正确邮箱");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (baseType == BASE_TYPE_NEW) {
                    List<Integer> invoiceContentIds = new ArrayList<>();
                    // Each content's getFinanceCSysNo value is sent; for example two contents with
                    // 11 and 12 produce the id list [11, 12] in delivery order.
                    for (UserInvoiceContent item : invoiceContents) {
                        invoiceContentIds.add(item.getFinanceCSysNo());
                    }

                    // The null, null, "", "" and -1 arguments are the same for every application
                    // from this page; only the invoice type, title, ids, company fields, email and
                    // dates vary.
                    ApiRequests.applyInvoice(requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), invoiceType, invoiceTitle, invoiceContentIds, null, null, "", "",
                            -1, textNum, companyAddress, companyPhone, bankAccount, bankOfDeposit, lastEmail, startDate, endDate);
                } else {
                    ApiRequests.sendEInvoiceLink(getActivity(), requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), invoiceType, lastEmail);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sticky delivery lets a list posted before this fragment subscribed still reach it, on the
     * main thread; removing the sticky event afterwards keeps a later invoice page from receiving
     * the same list.
     */
    @Subscribe(threadMode= ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceContent(ArrayList<UserInvoiceContent> invoiceContents) {
        this.invoiceContents = invoiceContents;
        EventBus.getDefault().removeStickyEvent(invoiceContents);
    }

}
