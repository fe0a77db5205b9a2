/*
 * Collects the receiver name, phone, area, detail address and delivery method for an invoice
 * application, then submits them. The static launch helpers put the invoice type and extra data
 * into a Bundle, and initBundle reads it back. Sticky events supply the previous invoice and the
 * selected invoice items. Text watchers, the area popup and the delivery rows all update shared
 * fields and then call updateSubmitState to enable or disable the OK button. Tapping OK validates
 * the form, submitApply sends the request, and applyCallback opens the result page and finishes
 * the activity. The account balance is compared with the delivery fee to decide whether express
 * delivery is allowed.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserInvoiceContent;
import com.quarefen.tastyfood.bean.UserInvoiceLast;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.SingleSelectorPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CodeValue;

public class UserInvoideReceiveAddressFragment extends BaseFragment2 {

    /**
     * These keys are shared by every build*Args helper and by initBundle; the invoice type decides
     * which of the other keys initBundle reads.
     */
    public static final String invoiceTypeKey = "BUNDLE_TYPE_INVOICE_TYPE";
    public static final String invoiceTitleKey = "BUNDLE_TYPE_INVOIVE_TITLE";

    /**
     * The Bundle from buildArgs has no detail or qualification keys. A type 3 page therefore
     * leaves the company fields null, and a type 2 page reads qualificationId as 0, the
     * Bundle.getInt default.
     */
    public static void launch(Context context, int type, String title, String startDate, String endDate) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_ADDRESS, buildArgs(type, title, startDate, endDate));
    }

    public static Bundle buildArgs(int type, String title, String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putInt(invoiceTypeKey, type);
        bundle.putString(invoiceTitleKey, title);
        bundle.putString(startDateKey, startDate);
        bundle.putString(endDateKey, endDate);
        return bundle;
    }

    public static final String textNumKey = "BUNDLE_TYPE_TEXT_NUM";
    public static final String companyAddressKey = "BUNDLE_TYPE_COMPANY_ADDRESS";
    public static final String companyPhoneKey = "BUNDLE_TYPE_COMPANY_PHONE";
    public static final String bankAccountKey = "BUNDLE_TYPE_BANK_ACCOUNT";
    public static final String bankOfDepositKey = "BUNDLE_TYPE_BANK_OF_DEPOSIT";
    public static final String startDateKey = "BUNDLE_TYPE_START_DATE";
    public static final String endDateKey = "BUNDLE_TYPE_END_DATE";
    /**
     * The company fields are only read back when the type is 3, because initBundle ignores them
     * for any other type.
     */
    public static void launchWithDetails(Context context, int type, String title, String textNum, String companyAddress, String companyPhone, String bankAccount, String bankOfDeposit, String startDate, String endDate) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_ADDRESS, buildDetailArgs(type, title, textNum, companyAddress, companyPhone, bankAccount, bankOfDeposit, startDate, endDate));
    }

    /**
     * textNumKey is stored even when textNum is null, so containsKey in initBundle is true for
     * every Bundle built here.
     */
    public static Bundle buildDetailArgs(int type, String title, String textNum, String companyAddress, String companyPhone, String bankAccount, String bankOfDeposit, String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putInt(invoiceTypeKey, type);
        bundle.putString(invoiceTitleKey, title);
        bundle.putString(textNumKey, textNum);
        bundle.putString(companyAddressKey, companyAddress);
        bundle.putString(companyPhoneKey, companyPhone);
        bundle.putString(bankAccountKey, bankAccount);
        bundle.putString(bankOfDepositKey, bankOfDeposit);
        bundle.putString(startDateKey, startDate);
        bundle.putString(endDateKey, endDate);
        return bundle;
    }

    public static final String qualificationIdKey = "BUNDLE_TYPE_QUALIFCATION_ID";

    /**
     * No date keys are written here, so initBundle's getString calls return null and overwrite the
     * "" defaults of startDate and endDate.
     */
    public static void launchWithQualification(Context context, int type, String title, int qualificationId) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_ADDRESS, buildQualificationArgs(type, title, qualificationId));
    }

    public static Bundle buildQualificationArgs(int type, String title, int qualificationId) {
        Bundle bundle = new Bundle();
        bundle.putInt(invoiceTypeKey, type);
        bundle.putString(invoiceTitleKey, title);
        bundle.putInt(qualificationIdKey, qualificationId);
        return bundle;
    }

    private int invoiceType;
    private String invoiceTitle;
    private String textNum;
    private String companyAddress;
    private String companyPhone;
    private String bankAccount;
    private String bankOfDeposit;
    /**
     * invoiceContents and lastInvoice are filled by the sticky event handlers below, not from the
     * Bundle.
     */
    private ArrayList<UserInvoiceContent> invoiceContents;
    private UserInvoiceLast lastInvoice;

    /**
     * Set to "0" when the letter row is chosen and "1" when the express row is chosen; the value
     * is sent unchanged in the apply request.
     */
    private String deliveryType = "0";
    /**
     * Set by refreshPayVisibility; when false, the express option is refused and the OK button
     * stays disabled for delivery type "1".
     */
    private boolean balanceEnough = false;
    /**
     * Stays -1 unless the Bundle has type 2.
     */
    private int qualificationId = -1;
    private String startDate = "";
    private String endDate = "";

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        invoiceType = bundle.getInt(invoiceTypeKey);
        invoiceTitle = bundle.getString(invoiceTitleKey);
        startDate = bundle.getString(startDateKey);
        endDate = bundle.getString(endDateKey);
        // Company details apply only to type 3, and only when the Bundle came from
        // buildDetailArgs.
        if(invoiceType == 3) {
            if(bundle.containsKey(textNumKey)) {
                textNum = bundle.getString(textNumKey);
                companyAddress = bundle.getString(companyAddressKey);
                companyPhone = bundle.getString(companyPhoneKey);
                bankAccount = bundle.getString(bankAccountKey);
                bankOfDeposit = bundle.getString(bankOfDepositKey);
            }
        } else if(invoiceType == 2) {
            // A Bundle from launch without this key yields 0 here rather than the -1 default.
            qualificationId = bundle.getInt(qualificationIdKey);
        }
    }

    @Bind(R.id.llLetter)
    LinearLayout llLetter;

    @Bind(R.id.ivLetter)
    ImageView ivLetter;

    @Bind(R.id.llKuaidi)
    LinearLayout llKuaidi;

    @Bind(R.id.ivKuaidi)
    ImageView ivKuaidi;

    @Bind(R.id.tvPostage)
    TextView tvPostage;

    @Bind(R.id.llPay)
    LinearLayout llPay;

    @Bind(R.id.etPeople)
    EditText etPeople;

    @Bind(R.id.etPhone)
    EditText etPhone;

    @Bind(R.id.llArea)
    LinearLayout llArea;

    @Bind(R.id.tvAreaTitle)
    TextView tvAreaTitle;

    @Bind(R.id.tvArea)
    EditText tvArea;

    @Bind(R.id.etDetialAddress)
    EditText etDetialAddress;

    @Bind(R.id.tvOk)
    TextView tvOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // ButterKnife.bind must run before initView, because initView reads the bound fields
        // straight away.
        View view = inflater.inflate(R.layout.fragment_user_invoice_address, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The postage label shows the configured delivery fee formatted as a price, followed by
        // the yuan-postage suffix.
        tvPostage.setText(StringUtils2.formatPrice(AccountHelper.getInvoiceConfiguration(getActivity()).getDeliveryFee()) + "元邮费");
        llKuaidi.setOnClickListener(this);
        llLetter.setOnClickListener(this);
        llPay.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        llArea.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        ivLetter.setVisibility(View.VISIBLE);

        // When registered letters are not offered, the letter row is hidden and express becomes
        // the default, so deliveryType starts as "1" instead of "0".
        if(!AccountHelper.getInvoiceConfiguration(getActivity()).isRegisteredLetter()) {
            llLetter.setVisibility(View.GONE);
            deliveryType = "1";
            ivLetter.setVisibility(View.INVISIBLE);
            ivKuaidi.setVisibility(View.VISIBLE);
        }

        // Sets balanceEnough and the recharge row before any updateSubmitState result is relied
        // on.
        refreshPayVisibility();

        // Prefill runs only if the last-invoice sticky event arrived before this view was built.
        // The area is not prefilled, so selectedArea stays null and the user must still pick an
        // area.
        if(lastInvoice != null) {
            receiverName = lastInvoice.getReceiver();
            receiverPhone = lastInvoice.getPhone();
            receiverAddress = lastInvoice.getReceiverAddress();
            etPeople.setText(receiverName);
            etPhone.setText(receiverPhone);
            try {
                // stored address is "city area detail"
                String[] strings = receiverAddress.split(" ");
                // Only an address with exactly three space-separated parts is reused. For example,
                // "A B C" fills the detail field with "C", but a detail containing a space gives
                // four parts and is not reused.
                if(strings.length == 3) {
                    detailAddress = strings[2];
                    etDetialAddress.setText(detailAddress);
                }

            } catch (Exception e) {
                // Reached, for example, when receiverAddress is null and split throws; the detail
                // field is left empty.
                etDetialAddress.setText("");
            }
        }

        // The same current city name is the first part of the address built in submitApply.
        tvAreaTitle.setText("收货地区： " + CityHelper.getCurrentCity().getCityName());

        // Each watcher copies the new text into its field and re-checks the button, so the fields
        // always match the inputs.
        etPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                receiverName = editable.toString();
                updateSubmitState();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                receiverPhone = editable.toString();
                updateSubmitState();
            }
        });
        etDetialAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                detailAddress = editable.toString();
                // setText("") fires this watcher again with empty text, which sets detailAddress
                // to "" and disables OK before the outer call continues.
                if(detailAddress.length()>200) {
                    AppContext.showToast("地址过长");
                    etDetialAddress.setText("");
                }
                updateSubmitState();
            }
        });
        // Sets the initial button state; with no area chosen, OK starts disabled.
        updateSubmitState();
    }

    /**
     * These start as "" so the length checks in updateSubmitState and onClick never see null
     * before the user types.
     */
    private String receiverName = "";
    private String detailAddress = "";
    private String receiverPhone = "";
    private String receiverAddress = "";

    /**
     * Enables OK only when an area is picked, the three strings are non-empty, and either the
     * balance covers the fee or the delivery type is not express. For example, with a balance of
     * 5, a fee of 10 and express chosen, a full form keeps OK disabled; choosing letter enables
     * it.
     */
    private void updateSubmitState() {
        if(selectedArea != null
                && receiverName != null && receiverName.length() > 0
                && detailAddress != null && detailAddress.length() > 0
                && receiverPhone != null && receiverPhone.length() > 0) {

            if(balanceEnough || !deliveryType.equals("1")) {
                tvOk.setEnabled(true);
            } else {
                tvOk.setEnabled(false);
            }
        } else {
            tvOk.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llLetter:
                deliveryType = "0";
                ivLetter.setVisibility(View.VISIBLE);
                ivKuaidi.setVisibility(View.INVISIBLE);
                updateSubmitState();
                break;
            case R.id.llKuaidi:
                // When the balance is short, express is refused with a one-button notice. The
                // early return skips the tracking call at the end of onClick, so the click is
                // tracked here instead.
                if(!balanceEnough) {
                    final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
                    dialog.setTitleText("温馨提示");
                    dialog.setMessageText("余额不足");
                    dialog.setRightText("确定");
                    dialog.hideLeftButton();
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                deliveryType = "1";
                ivLetter.setVisibility(View.INVISIBLE);
                ivKuaidi.setVisibility(View.VISIBLE);
                updateSubmitState();
                break;
            case R.id.tvArea:
            case R.id.llArea:
                // The keyboard is hidden first so the area popup is not covered. The popup itself
                // is built in areaCallback once the list for the city id arrives.
                AppContext.getInstance().hideKeyboardForActivity(getActivity());

                ApiRequests.requestKeywordActivity(areaCallback, CityHelper.getCityId3());
                break;
            case R.id.llPay:
                UserRechargeViewPagerFragment.showRecharge(getActivity());
                break;
            case R.id.tvOk:
                // A failed check only shows a toast and leaves OK enabled so the user can correct
                // the input. For example, a one-character name or a 10-digit phone is rejected.
                if(receiverName.length() < 2 || receiverName.length() > 8) {
                    AppContext.showToast("收票人姓名长度在2~8个字符~");
                    break;
                }
                if(receiverPhone.length() != 11) {
                    AppContext.showToast("请输入正确手机号!");
                    break;
                }
                // Express delivery needs a fee confirmation; submitApply runs only from the right
                // button, and no action is attached to the left button here.
                if(deliveryType.equals("1")) {
                    final SelectorDialog feeDialog = DialogUtil.createDialog(getActivity());
                    feeDialog.setTitleText("快递扣款¥" + StringUtils2.formatPrice(AccountHelper.getInvoiceConfiguration(getActivity()).getDeliveryFee()));
                    feeDialog.setMessageText("选择纸质发票需要收取寄送费¥" + StringUtils2.formatPrice(AccountHelper.getInvoiceConfiguration(getActivity()).getDeliveryFee()) + "整将从你的余额扣除记录在下次账单里");
                    feeDialog.setRightText("确定");
                    feeDialog.setRightTextColor(R.color.main_green);
                    feeDialog.setLeftTextColor(R.color.gray999);
                    feeDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            feeDialog.dismiss();
                            submitApply();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    feeDialog.show();
                    break;
                }
                submitApply();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * selectedArea stays null until a choice is made in the area popup, which keeps OK disabled.
     */
    SingleSelectorPopup selectorDialog;
    SingleSelector selectedArea;

    /**
     * The address is built as "city area detail", the format that initView splits when prefilling.
     * OK is disabled at once so repeated taps do not send duplicate requests; both callback
     * outcomes finish the activity. One id is collected per invoice item, and only types 2 and 3
     * send a request.
     */
    private void submitApply() {
        String address = CityHelper.getCurrentCity().getCityName() + " " + selectedArea.getName() + " " + detailAddress;

        tvOk.setEnabled(false);
        List<Integer> ids = new ArrayList<>();
        for (UserInvoiceContent content : invoiceContents) {
            ids.add(content.getFinanceCSysNo());
        }
        switch (invoiceType) {
            case 2:
                ApiRequests.applyInvoice(applyCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), invoiceType, invoiceTitle, ids, receiverName, receiverPhone, address, deliveryType, qualificationId, textNum, companyAddress, companyPhone, bankAccount, bankOfDeposit, null, startDate, endDate);
                break;
            case 3:
                // Type 3 sends -1 in place of the qualification id that type 2 sends.
                ApiRequests.applyInvoice(applyCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), invoiceType, invoiceTitle, ids, receiverName, receiverPhone, address, deliveryType, -1, textNum, companyAddress, companyPhone, bankAccount, bankOfDeposit, null, startDate, endDate);
                break;
        }
    }

    /**
     * Both outcomes open the result page, with 1 and the response on success or 2 and the error
     * message on failure, and then close this page.
     */
    protected ApiCallback applyCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String s) {
            UserInvoideApplyResultFragment.launch(getActivity(), 1, s);

            getActivity().finish();
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            UserInvoideApplyResultFragment.launch(getActivity(), 2, exMessage);

            getActivity().finish();
        }
    };

    protected ApiCallback areaCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String s) {
            // The response is a bare JSON array, so it is wrapped under a "list" key to parse into
            // SingleSelectorList; for example, "[…]" becomes "{list:[…]}".
            SingleSelectorList singleSelectorList = GsonUtils2.fromJson(SingleSelectorList.class, "{list:" + s + "}");

            selectorDialog = new SingleSelectorPopup(getActivity());
            try {
                // The popup is shown before the list is checked. If showing it throws, the
                // reference is cleared and the toast below is shown instead.
                selectorDialog.showAtLocation((View) getActivity().findViewById(R.id.tvArea), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } catch (Exception e) {
                selectorDialog = null;
            }

            if(selectorDialog == null) {
                AppContext.showToast("系统错误，请退出App重试~");
                return;
            }

            // With no areas, the popup that is already visible is dismissed and a failure toast is
            // shown.
            if(singleSelectorList.getList() == null || singleSelectorList.getList().size() == 0) {
                if(selectorDialog != null) {
                    selectorDialog.dismiss();
                }

                AppContext.showToast("信息获取失败~");
                return;
            }
            selectorDialog.setSelectors(singleSelectorList.getList());
            selectorDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getSelectedSelector may return null, so the area text is only updated for a
                    // real choice, but the button state is re-checked either way.
                    selectedArea = selectorDialog.getSelectedSelector();
                    selectorDialog.dismiss();

                    if(selectedArea != null) {
                        tvArea.setText(selectedArea.getName());
                    }

                    updateSubmitState();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            AppContext.showToast(exMessage);
        }
    };

    /**
     * 收到发票信息.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceLast(UserInvoiceLast userInvoiceLast) {
        lastInvoice = userInvoiceLast;
        // Removing the sticky event stops it from being delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(userInvoiceLast);
    }

    /**
     * 收到发票选择的item
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceContent(ArrayList<UserInvoiceContent> invoiceContents) {
        this.invoiceContents = invoiceContents;
        // Removed for the same reason as the last-invoice event, so a later page does not receive
        // a stale item list.
        EventBus.getDefault().removeStickyEvent(invoiceContents);
    }

    /**
     * Stores the refreshed user detail and then recomputes balanceEnough and the recharge row; a
     * failure keeps the previous balance.
     */
    protected ApiCallback userDetailCallback = new ApiCallback() {
        @Override
        public void onSuccess(String s) {
            UserDetial userDetial = GsonUtils2.fromJson(UserDetial.class, s);
            AccountHelper.updateUserDetial(userDetial);
            refreshPayVisibility();
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {

        }
    };

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        // A code of 114 triggers a user-info request, and its result flows through
        // userDetailCallback into refreshPayVisibility.
        switch (codeValue.getCode()) {
            case 114:
                ApiRequests.requestUserInfo(getActivity(), userDetailCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
                break;
        }
    }

    /**
     * Uses >=, so a balance equal to the fee counts as enough. For example, a balance of 10 and a
     * fee of 10 hides the recharge row and allows express. It ends with updateSubmitState so the
     * button follows the new balance.
     */
    private void refreshPayVisibility() {
        if(AccountHelper.getUserDetial().getBalance() >= AccountHelper.getInvoiceConfiguration(getActivity()).getDeliveryFee()) {
            balanceEnough = true;
            llPay.setVisibility(View.GONE);
        } else {
            balanceEnough = false;
            llPay.setVisibility(View.VISIBLE);
        }

        updateSubmitState();
    }
}
