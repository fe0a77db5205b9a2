/*
 * Second step of adding a VAT invoice qualification: shows the company name and collects address,
 * company phone, tax number, bank of deposit and bank account, then hands everything to the
 * step-three activity. Callers use open or openWithDetails, which pack values into a Bundle under
 * the BUNDLE_TYPE_ keys; initBundle reads them back, taking the detail and image values only when
 * the auto-input flag is set. Text watchers keep five string fields equal to the trimmed input and
 * re-run updateSubmitState, so OK is enabled only while all five are non-empty. onClick then
 * checks length ranges before launching step three, and an event with code 113 closes the hosting
 * activity.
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
import com.quarefen.tastyfood.activities.UserInvoiceQuaficationApplyStepThreeActivity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

/**
 * 新增增值税发票资质 ：第二步
 */
public class UserInvoiceQuaficationApplyStepTwoFragment extends BaseFragment2 {

    /**
     * Argument keys written by createArguments and createDetailArguments and read by initBundle;
     * changing one side alone makes the reader get null or false.
     */
    public static final String BUNDLE_TYPE_COMPANY_NAME = "BUNDLE_TYPE_COMPANY_NAME";
    public static final String BUNDLE_TYPE_USER_NAME = "BUNDLE_TYPE_USER_NAME";
    public static final String BUNDLE_TYPE_USER_PHONE = "BUNDLE_TYPE_USER_PHONE";
    public static final String BUNDLE_TYPE_AUTO_INPUT = "BUNDLE_TYPE_AUTO_INPUT";

    /**
     * Read only when BUNDLE_TYPE_AUTO_INPUT is true; createArguments never writes these keys.
     */
    public static final String BUNDLE_TYPE_COMPANY_ADDRESS = "BUNDLE_TYPE_COMPANY_ADDRESS";
    public static final String BUNDLE_TYPE_COMPANY_PHONE = "BUNDLE_TYPE_COMPANY_PHONE";
    public static final String BUNDLE_TYPE_BANK_ACCOUNT = "BUNDLE_TYPE_BANK_ACCOUNT";
    public static final String BUNDLE_TYPE_BANK_OF_DEPOSIT = "BUNDLE_TYPE_BANK_OF_DEPOSIT";
    public static final String BUNDLE_TYPE_TAX_NUMBER = "BUNDLE_TYPE_TAX_NUMBER";
    public static final String BUNDLE_TYPE_BUSINESS_LICENSE_IMAGE = "BUNDLE_TYPE_BUSINESS_LICENSE_IMAGE";
    public static final String BUNDLE_TYPE_TAX_REGISTERATION_CERIFICARE_IMAGE = "BUNDLE_TYPE_TAX_REGISTERATION_CERIFICARE_IMAGE";

    /**
     * Values carried in from the previous step; companyName is shown read-only in tvCompanyName,
     * and all three are forwarded unchanged to step three.
     */
    private String companyName;
    private String userName;
    private String userPhone;
    /**
     * When true, initBundle loads the detail keys and initView pre-fills the edit texts from them.
     */
    private boolean autoInput = false;

    /**
     * The five text values are overwritten with trimmed edit-text content on every change; the two
     * image values come only from the bundle and pass through to step three untouched, staying
     * null when auto-input is off.
     */
    private String companyAddress;
    private String companyPhone;
    private String bankAccount;
    private String bankOfDeposit;
    private String taxNumber;
    private String businessLicenseImage;
    private String taxRegistrationImage;

    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind, so they are null until
     * onCreateView binds them; package-private so that binder, in the same package, can set them.
     */
    TextView tvCompanyName;
    EditText etCompanyAddress;
    EditText etCompanyPhone;
    EditText etTaxNumber;
    EditText etBankOfDeposit;
    EditText etBankAccount;
    TextView tvOk;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getString returns null and getBoolean returns false for an absent key, so a
        // bundle from createArguments leaves every detail field null.
        companyName = bundle.getString(BUNDLE_TYPE_COMPANY_NAME);
        userName = bundle.getString(BUNDLE_TYPE_USER_NAME);
        userPhone = bundle.getString(BUNDLE_TYPE_USER_PHONE);
        autoInput = bundle.getBoolean(BUNDLE_TYPE_AUTO_INPUT);
        // A bundle from createDetailArguments with autoInput false still holds the details, but
        // they are ignored here.
        if(autoInput) {
            companyAddress = bundle.getString(BUNDLE_TYPE_COMPANY_ADDRESS);
            companyPhone = bundle.getString(BUNDLE_TYPE_COMPANY_PHONE);
            bankAccount = bundle.getString(BUNDLE_TYPE_BANK_ACCOUNT);
            bankOfDeposit = bundle.getString(BUNDLE_TYPE_BANK_OF_DEPOSIT);
            taxNumber = bundle.getString(BUNDLE_TYPE_TAX_NUMBER);
            businessLicenseImage = bundle.getString(BUNDLE_TYPE_BUSINESS_LICENSE_IMAGE);
            taxRegistrationImage = bundle.getString(BUNDLE_TYPE_TAX_REGISTERATION_CERIFICARE_IMAGE);
        }
    }

    /**
     * Opens the page with no pre-filled details; the user has to type all five fields.
     */
    public static void open(Context context,String companyName,String userName,String userPhone,boolean autoInput){
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_QUALIFICATON_APPLY_STEP_TWO,createArguments(companyName,userName,userPhone,autoInput));
    }

    public static Bundle createArguments(String companyName,String userName,String userPhone,boolean autoInput) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TYPE_COMPANY_NAME, companyName);
        args.putString(BUNDLE_TYPE_USER_NAME,userName);
        args.putString(BUNDLE_TYPE_USER_PHONE,userPhone);
        args.putBoolean(BUNDLE_TYPE_AUTO_INPUT,autoInput);
        return args;
    }

    /**
     * With autoInput true, the passed details pre-fill the form and the two image values reach
     * step three; with false they are dropped by initBundle.
     */
    public static void openWithDetails(Context context,String companyName,String userName,String userPhone,boolean autoInput,
                                       String companyAddress,String companyPhone,String bankAccount,String bankOfDeposit,
                                       String taxNumber,String businessLicenseImage,String taxRegistrationImage){
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_QUALIFICATON_APPLY_STEP_TWO,createDetailArguments(companyName,userName,
                userPhone,autoInput,companyAddress,companyPhone,bankAccount,bankOfDeposit,taxNumber,businessLicenseImage,taxRegistrationImage));
    }


    public static Bundle createDetailArguments(String companyName,String userName,String userPhone,boolean autoInput,
                                           String companyAddress,String companyPhone,String bankAccount,String bankOfDeposit,
                                           String taxNumber,String businessLicenseImage,String taxRegistrationImage) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TYPE_COMPANY_NAME, companyName);
        args.putString(BUNDLE_TYPE_USER_NAME,userName);
        args.putString(BUNDLE_TYPE_USER_PHONE,userPhone);
        args.putBoolean(BUNDLE_TYPE_AUTO_INPUT,autoInput);

        args.putString(BUNDLE_TYPE_COMPANY_ADDRESS,companyAddress);
        args.putString(BUNDLE_TYPE_COMPANY_PHONE,companyPhone);
        args.putString(BUNDLE_TYPE_BANK_ACCOUNT,bankAccount);
        args.putString(BUNDLE_TYPE_BANK_OF_DEPOSIT,bankOfDeposit);
        args.putString(BUNDLE_TYPE_TAX_NUMBER,taxNumber);
        args.putString(BUNDLE_TYPE_BUSINESS_LICENSE_IMAGE,businessLicenseImage);
        args.putString(BUNDLE_TYPE_TAX_REGISTERATION_CERIFICARE_IMAGE,taxRegistrationImage);

        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding has to come before initView, which dereferences the bound views straight away.
        View root = inflater.inflate(R.layout.fragment_user_invoice_quafication_apply_step_two, container, false);
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvOk:
                // Checks run in this order and stop at the first failure, so a click shows at most
                // one message. Lengths are of trimmed text, e.g. an address typed as "  a " is
                // stored as "a" (length 1) and rejected. Each early return records the click
                // itself because the tracking call at the end is skipped.
                if(companyAddress.length() < 2 || companyAddress.length() >200){
                    AppContext.showToast("地址长度在2到200个字符~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Tax number and bank account allow 2 to 30 characters, bank of deposit 2 to 25;
                // e.g. a 26-character bank name stops here.
                if(taxNumber.length() < 2 || taxNumber.length() > 30){
                    AppContext.showTip("税号长度在2-30符~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if(bankOfDeposit.length() < 2 || bankOfDeposit.length() > 25){
                    AppContext.showTip("开户银行长度在2到25个字符~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if(bankAccount.length() < 2 || bankAccount.length() > 30){
                    AppContext.showTip("银行账号长度在2到30个字符~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Company phone needs 6 to 20 characters: "12345" (5) fails, "123456" passes.
                if(companyPhone.length() < 6 || companyPhone.length() > 20){
                    AppContext.showTip("请填写正确的公司电话~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Every check passed; values go to step three in this argument order, with false
                // as the tenth argument.
                UserInvoiceQuaficationApplyStepThreeActivity.launch(getActivity(),companyName,userName,userPhone,companyAddress,
                        companyPhone,bankAccount,bankOfDeposit,taxNumber,false,businessLicenseImage,taxRegistrationImage);
                break;
        }
        // Reached after a successful launch or a click on any other view, so each path through
        // onClick records the click once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // The fragment itself handles clicks, routing them to onClick above.
        tvOk.setOnClickListener(this);

        // Each watcher ignores the before/on callbacks and, in afterTextChanged, stores the
        // trimmed text in its field and re-evaluates the button. They are attached before the
        // pre-fill below so that setText runs them and the fields are re-read from the displayed
        // text.
        etCompanyAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                companyAddress = editable.toString().trim();
                updateSubmitState();
            }
        });

        etCompanyPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                companyPhone = editable.toString().trim();
                updateSubmitState();
            }
        });

        etTaxNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                taxNumber = editable.toString().trim();
                updateSubmitState();
            }
        });

        etBankOfDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bankOfDeposit = editable.toString().trim();
                updateSubmitState();
            }
        });

        etBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bankAccount = editable.toString().trim();
                updateSubmitState();
            }
        });

        tvCompanyName.setText(companyName);

        // setText fires the watchers attached above; a null detail from the bundle shows as empty
        // text, so the matching field becomes an empty string.
        if(autoInput){
            etCompanyAddress.setText(companyAddress);
            etCompanyPhone.setText(companyPhone);
            etTaxNumber.setText(taxNumber);
            etBankOfDeposit.setText(bankOfDeposit);
            etBankAccount.setText(bankAccount);
        }

        // Needed when auto-input is off: no watcher has fired yet, so this sets the button's
        // starting state, disabled while fields are null.
        updateSubmitState();
    }


    /**
     * Checks only non-emptiness through StringUtils2.isEmpty; the length rules are enforced later
     * in onClick, so an enabled button can still produce an error message.
     */
    protected void updateSubmitState(){
        if(!StringUtils2.isEmpty(companyAddress) && !StringUtils2.isEmpty(companyPhone) && !StringUtils2.isEmpty(bankAccount)
                && !StringUtils2.isEmpty(bankOfDeposit) && !StringUtils2.isEmpty(taxNumber)){
            tvOk.setEnabled(true);
        }else{
            tvOk.setEnabled(false);
        }
    }

    /**
     * Delivered on the main thread. Code 113 finishes the hosting activity; the list fragment
     * reloads on the same code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        if(codeValue.getCode() == 113){
            getActivity().finish();
        }
    }
}
