/*
 * Screen for entering where an invoice is delivered and submitting the invoice request. initData
 * copies invoice details and a prefilled receiver and phone from the hosting activity's intent
 * bundle, plus the current city, into fields. onViewCreated inflates the form, binds it through
 * ViewHolder and shows the prefilled values. Text watchers, the area picker and the two shipping
 * checkboxes write into shared fields and call checkStatus, which gates the submit button. Submit
 * sends one of three API calls chosen by invoiceType, and the success dialog's dismissal closes
 * SimpleBackActivity.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppManager;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.SingleSelectorWheelPop;

/**
 * 开发票收货地址
 *
 */
public class UserInvoideAddressFragment extends BaseScrollViewFragment<Entity> {
    /**
     * Keys read by initData from the "BUNDLE_KEY_ARGS" bundle in the activity intent; which of the
     * invoice keys are read depends on the invoice type value.
     */
    public static final String BUNDLE_TYPE_INVOICE_TYPE = "BUNDLE_TYPE_INVOICE_TYPE";
    public static final String BUNDLE_TYPE_RECIIVE_STR = "BUNDLE_TYPE_RECIIVE_STR";
    public static final String BUNDLE_TYPE_PHOONE_STR = "BUNDLE_TYPE_PHOONE_STR";
    //	发票类型一
    public static final String BUNDLE_TYPE_PRICE = "BUNDLE_TYPE_PRICE";
    public static final String BUNDLE_TYPE_CATEGORY_ID = "BUNDLE_TYPE_CATEGORY_ID";//发票内容
    public static final String BUNDLE_TYPE_TITLE = "BUNDLE_TYPE_TITLE";
    //	发票类型二/三
    public static final String BUNDLE_TYPE_COMPANY_ADDRESS = "BUNDLE_TYPE_COMPANY_ADDRESS";
    public static final String BUNDLE_TYPE_COMPANY_PHONE = "BUNDLE_TYPE_COMPANY_PHONE";
    public static final String BUNDLE_TYPE_TAX_NUMBER = "BUNDLE_TYPE_TAX_NUMBER";
    public static final String BUNDLE_TYPE_BANK_DEPOSIT = "BUNDLE_TYPE_BANK_DEPOSIT";
    public static final String BUNDLE_TYPE_BANK_ACCOUNT = "BUNDLE_TYPE_BANK_ACCOUNT";
    //   发票类型三

    public static final String BUNDLE_TYPE_ATTACHMENT_URL = "BUNDLE_TYPE_ATTACHMENT_URL";
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    ViewHolder vh;
    SingleSelector mSingleSelector;
    /**
     * These four start as empty strings so checkStatus and onClick can read them before any input;
     * the text watchers and initData overwrite them.
     */
    String receiverStr = "";
    String receiverAddressStr = "";
    String phoneStr = "";
    String cityName = "";

    /**
     * Also selects the API call in onClick; 0, 1 and 2 are handled, and any other value leaves the
     * extra fields unset and makes submit send nothing.
     */
    private int invoiceType = 0;//发票类型
    private double price;
    private int categoryId;
    private String title;
    private String companyAddress;
    private String companyPhone;
    private String taxNumber;
    private String bankOfDeposit;
    private String bankAccount;
    /**
     * Kept as a string and passed to the API unchanged; only "0" and "1" are ever assigned here,
     * and "1" is allowed only when isbanalceEnough is true.
     */
    private String shippingType = "0";//配送方式 0:邮寄发票，1:快递配送
    private String attachmentUrl;

    private int cid;
    /**
     * Recomputed in onResume as balance >= 3, e.g. a balance of 2.5 gives false and a balance of 3
     * gives true.
     */
    private boolean isbanalceEnough = false;
    CustomSelectorDialog dialog;


    /**
     * Submission callback: on success it reuses the shared dialog to show the server's message
     * with only a right button, and on failure it shows the error text as a toast.
     */
    protected CallBack callBack = new CallBack(this) {
        public void onSuccess(String data) {
            dialog.setMyTitle("提交成功");
            dialog.setMyMessage(data);
            dialog.setMyRightText("确定");
            dialog.setMyLeftVisibilityGone();
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Dismissing the success dialog, by the button or otherwise, finishes
            // SimpleBackActivity through AppManager, ending this screen.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppManager.getAppManager().finishActivity(
                            SimpleBackActivity.class);
                }
            });
            dialog.show();
        }

        ;

        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }

        @Override
        public void startVirtualRequest() {

        }
    };
    /**
     * Area list callback: parses the returned areas and shows them in a bottom wheel popup
     * anchored on tvArea.
     */
    protected CallBack areaCallBack = new CallBack(this) {
        @Override
        public void onSuccess(String json) {
            // The keys are renamed before parsing so they match the bean, e.g. {"id":5,"name":"A"}
            // becomes {"Id":5,"Name":"A"}; String.replace changes every occurrence in the text,
            // values included.
            SingleSelectorList mSingleSelectorList = JsonUtils.toBean(SingleSelectorList.class,
                    json.replace("id", "Id").replace("name", "Name"));
            mSingleWheelPop = new SingleSelectorWheelPop(getActivity());
            // If showing the popup throws, the popup is dropped and the null check below reports a
            // system error instead of crashing.
            try {
                mSingleWheelPop.showAtLocation((View) getActivity().findViewById(R.id.tvArea), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } catch (Exception e) {
                mSingleWheelPop = null;
            }
            if (mSingleWheelPop == null) {
                AppContext.showToast("系统错误，请稍后重试");
            } else {
                // An empty or missing list closes the popup that was already shown and reports an
                // error, so no empty wheel stays on screen.
                if (mSingleSelectorList.getList() == null || mSingleSelectorList.getList().size() == 0) {
                    if (mSingleWheelPop != null)
                        mSingleWheelPop.dismiss();
                    AppContext.showToast("系统错误，请稍后重试");
                } else {

                    mSingleWheelPop.setList(mSingleSelectorList.getList());
                    // Choosing an item stores it in mSingleSelector, which checkStatus requires
                    // and onClick uses to build the address, and writes its name into tvArea.
                    mSingleWheelPop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSingleSelector = mSingleWheelPop.getCurrentItem();
                            mSingleWheelPop.dismiss();
                            vh.tvArea.setText(mSingleSelector.getName());
                            checkStatus();
                        }
                    });
                }
            }
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }


        @Override
        public void startVirtualRequest() {

        }
    };
    /**
     * Replaced by a new popup on each successful area load.
     */
    SingleSelectorWheelPop mSingleWheelPop;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The form is added to the base class's mLinearLayout before ViewHolder is built, because
        // injection looks the ids up inside that container.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_invoice_address, null));
        vh = new ViewHolder(mLinearLayout, this);
        // One dialog serves the success message and the low-balance notice, so each use sets its
        // own title, text and buttons first.
        dialog = new CustomSelectorDialog(getActivity());
        setUpView();
    }

    /**
     * Runs after initData, since onCreate precedes onViewCreated, so the prefilled receiver, phone
     * and cityName are already in place.
     */
    private void setUpView() {
        if (!StringUtils.isEmpty(receiverStr)) {
            vh.etPeople.setText(receiverStr);
        }
        if (!StringUtils.isEmpty(phoneStr)) {
            vh.etPhone.setText(phoneStr);
        }
        vh.tvAreaTitle.setText("收货地区： " + cityName);
        // Watchers are added after the prefill setText calls, so filling the fields does not fire
        // them; receiverStr and phoneStr already hold those values.
        addTextChangedListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is set before super.onCreate so the base class sees this fragment's name.
        TAG = UserInvoideAddressFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initData() {
        // Arguments come from the activity's intent, not from the fragment's own arguments bundle.
        Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing type is treated as type
            // 0.
            invoiceType = bundle.getInt(BUNDLE_TYPE_INVOICE_TYPE);
            if (bundle.containsKey(BUNDLE_TYPE_RECIIVE_STR))
                receiverStr = bundle.getString(BUNDLE_TYPE_RECIIVE_STR);
            if (bundle.containsKey(BUNDLE_TYPE_PHOONE_STR))
                phoneStr = bundle.getString(BUNDLE_TYPE_PHOONE_STR);
            // Each case reads the previous case's fields plus more: 1 adds company, tax and bank
            // data, and 2 also adds the attachment URL.
            switch (invoiceType) {
                case 0:
                    price = bundle.getDouble(BUNDLE_TYPE_PRICE);
                    categoryId = bundle.getInt(BUNDLE_TYPE_CATEGORY_ID);
                    title = bundle.getString(BUNDLE_TYPE_TITLE);
                    break;
                case 1:
                    price = bundle.getDouble(BUNDLE_TYPE_PRICE);
                    categoryId = bundle.getInt(BUNDLE_TYPE_CATEGORY_ID);
                    title = bundle.getString(BUNDLE_TYPE_TITLE);
                    companyAddress = bundle.getString(BUNDLE_TYPE_COMPANY_ADDRESS);
                    companyPhone = bundle.getString(BUNDLE_TYPE_COMPANY_PHONE);
                    taxNumber = bundle.getString(BUNDLE_TYPE_TAX_NUMBER);
                    bankOfDeposit = bundle.getString(BUNDLE_TYPE_BANK_DEPOSIT);
                    bankAccount = bundle.getString(BUNDLE_TYPE_BANK_ACCOUNT);
                    break;
                case 2:
                    price = bundle.getDouble(BUNDLE_TYPE_PRICE);
                    categoryId = bundle.getInt(BUNDLE_TYPE_CATEGORY_ID);
                    title = bundle.getString(BUNDLE_TYPE_TITLE);
                    companyAddress = bundle.getString(BUNDLE_TYPE_COMPANY_ADDRESS);
                    companyPhone = bundle.getString(BUNDLE_TYPE_COMPANY_PHONE);
                    taxNumber = bundle.getString(BUNDLE_TYPE_TAX_NUMBER);
                    bankOfDeposit = bundle.getString(BUNDLE_TYPE_BANK_DEPOSIT);
                    bankAccount = bundle.getString(BUNDLE_TYPE_BANK_ACCOUNT);
                    attachmentUrl = bundle.getString(BUNDLE_TYPE_ATTACHMENT_URL);
                    break;
            }
        }
        // cid is sent when requesting areas and cityName prefixes the submitted address and the
        // area title.
        cid = AppContext.getInstance().getCityId();
        cityName = AppContext.getInstance().getServiceCityInfo().getCityName();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so that returning from the recharge page opened by tvPay
        // updates both the balance text and the submit button state.
        vh.tvBalance.setText("¥" + StringUtils.formatDouble(AppContext.getInstance().getLoginUserDetial().getBalance()));
        if (AppContext.getInstance().getLoginUserDetial().getBalance() >= 3)
            isbanalceEnough = true;
        else
            isbanalceEnough = false;
        checkStatus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk:
                // Only the length is checked: exactly 11 characters passes, whatever they are.
                if (phoneStr.length() != 11) {
                    AppContext.showToast("请输入正确手机号!");
                    break;
                }
                // Example: city "C", area "A" and detail "Road 1" give "C A  Road 1", with one
                // space after the city and two after the area; checkStatus keeps tvOk disabled
                // until an area is chosen.
                String addressStr = cityName + " " + mSingleSelector.getName() + "  " + receiverAddressStr;
                // Types 0 and 1 call the same API name with different argument lists, the second
                // adding company and bank fields; type 2 uses a separate call that also sends the
                // attachment URL.
                switch (invoiceType) {
//                     个人
                    case 0:
                        SHApiHelper.OpenInvoiceBusinessForPhone(callBack, AppContext.getInstance().getToken(), price, categoryId, title, receiverStr,
                                phoneStr, addressStr,
                                shippingType);
                        break;
//                     企业
                    case 1:
                        SHApiHelper.OpenInvoiceBusinessForPhone(callBack, AppContext.getInstance().getToken(), price, categoryId, title, receiverStr,
                                phoneStr, addressStr,
                                companyAddress, companyPhone, taxNumber, bankOfDeposit, bankAccount,
                                shippingType);
                        break;
//                     增值
                    case 2:
                        SHApiHelper.OpenInvoiceAppreciationForPhone(callBack, AppContext.getInstance().getToken(), price, categoryId, title, receiverStr,
                                phoneStr, addressStr, companyAddress, companyPhone,
                                taxNumber, bankOfDeposit, bankAccount, attachmentUrl, shippingType);
                        break;
                }

                break;
            // Both views open the area picker; the keyboard is hidden first, and the area list is
            // fetched again on every click.
            case R.id.tvArea:
            case R.id.llInvoiceContent:
                AppContext.getInstance().hideSoftInput(getActivity());
                SHApiHelper.GetAllAreaByCityId(areaCallBack, cid);
                break;
            // Selecting shipping type "0" needs no balance check.
            case R.id.ivLetter:
                shippingType = "0";
                vh.ivLetter.setImageResource(R.drawable.widget_checkbox_o);
                vh.ivKuaidi.setImageResource(R.drawable.widget_checkbox_n);
                checkStatus();
                break;
            case R.id.ivKuaidi:
                // With too little balance a notice is shown and shippingType keeps its previous
                // value.
                if (!isbanalceEnough) {
                    dialog.setMyTitle("温馨提示");
                    dialog.setMyMessage("余额不足");
                    dialog.setMyRightText("确定");
                    dialog.setMyLeftVisibilityGone();
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                }
                shippingType = "1";
                vh.ivLetter.setImageResource(R.drawable.widget_checkbox_n);
                vh.ivKuaidi.setImageResource(R.drawable.widget_checkbox_o);
                checkStatus();
                break;
            // Opens the recharge page; onResume re-reads the balance when this screen returns.
            case R.id.tvPay:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_RECHARGE);
                break;
        }

    }

    /**
     * Each watcher copies the edited text into its shared field after every change and
     * re-evaluates the submit button.
     */
    private void addTextChangedListener() {
        vh.etPeople.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                receiverStr = s.toString();
                checkStatus();
            }
        });
        vh.etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneStr = s.toString();
                checkStatus();
            }
        });
        vh.etDetialAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                receiverAddressStr = s.toString();
                // Text over 90 characters is cleared; setText("") re-enters this watcher with
                // empty text, so receiverAddressStr becomes "" and the following checkStatus
                // disables submit.
                if (receiverAddressStr.length() > 90) {
                    AppContext.showToast("地址过长");
                    vh.etDetialAddress.setText("");
                }
                checkStatus();
            }
        });
    }

    /**
     * Submit is enabled only when an area is chosen and the receiver, detail address and phone are
     * non-empty, and it stays disabled whenever shipping type "1" is chosen without enough
     * balance.
     */
    public void checkStatus() {
        if (mSingleSelector != null && receiverStr != null && receiverStr.length() > 0
                && receiverAddressStr != null && receiverAddressStr.length() > 0
                && phoneStr != null && phoneStr.length() > 0) {
            if (!isbanalceEnough && shippingType.equals("1")) {
                vh.tvOk.setEnabled(false);
            } else
                vh.tvOk.setEnabled(true);
        } else
            vh.tvOk.setEnabled(false);
    }

    /**
     * Holds the form's views and routes the clicks of six of them to the fragment's onClick; the
     * three text inputs are handled by watchers instead.
     */
    static class ViewHolder {

        @InjectView(R.id.tvPay)
        TextView tvPay;
        @InjectView(R.id.tvAreaTitle)
        TextView tvAreaTitle;
        @InjectView(R.id.tvBalance)
        TextView tvBalance;
        @InjectView(R.id.tvArea)
        EditText tvArea;
        @InjectView(R.id.etPeople)
        EditText etPeople;
        @InjectView(R.id.etPhone)
        EditText etPhone;
        @InjectView(R.id.ivLetter)
        ImageView ivLetter;
        @InjectView(R.id.ivKuaidi)
        ImageView ivKuaidi;
        @InjectView(R.id.llInvoiceContent)
        LinearLayout llInvoiceContent;
        @InjectView(R.id.etDetialAddress)
        EditText etDetialAddress;
        @InjectView(R.id.tvOk)
        TextView tvOk;
        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            this.listener = listener;
            // Injection must run before the listeners are attached, because the fields are null
            // until ButterKnife fills them.
            ButterKnife.inject(this, view);
            ivLetter.setOnClickListener(listener);
            ivKuaidi.setOnClickListener(listener);
            tvPay.setOnClickListener(listener);
            tvArea.setOnClickListener(listener);
            llInvoiceContent.setOnClickListener(listener);
            tvOk.setOnClickListener(listener);
        }

    }
}
