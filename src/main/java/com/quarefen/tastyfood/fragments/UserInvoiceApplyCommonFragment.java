/*
 * Lets the user choose a personal or company invoice, electronic or paper, and enter the details
 * before moving to the next step. Each choice updates the selection state and re-requests the last
 * invoice for that title kind; in company mode the reply is copied into the title and tax number
 * boxes. Text watchers mirror the edit boxes into fields, and updateSubmitState enables the
 * confirm button only when contents are chosen and the required text is set. Contents arrive as an
 * EventBus list and the date range as a sticky UserInvoiceInfo. submit re-posts the data as sticky
 * events and opens the matching follow-up page.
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
import com.quarefen.tastyfood.bean.UserInvoiceInfo;
import com.quarefen.tastyfood.bean.UserInvoiceLast;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInvoiceApplyCommonFragment extends BaseFragment2 {

    /**
     * These are the values of invoiceType. submit sends TYPE_ELECTRONIC to the electronic page and
     * any other value to the paper mailing page.
     */
    public static final int TYPE_ELECTRONIC = 1;
    public static final int TYPE_PAPER = 2;

    ImageView ivPersonal;
    ImageView ivCompany;
    LinearLayout llDetialInfo;

    EditText etInvoiceTitel;
    EditText etNum;
    EditText etCompanyAddress;
    EditText etCompanyPhone;
    EditText etBankOfDeposit;
    EditText etBankAccount;
    LinearLayout llInvoiceContent;
    EditText etInvoiceContent;
    EditText etInvoiceMoney;
    TextView tvOk;
    TextView tvElectronic;
    TextView tvPaper;
    /**
     * Starts as electronic, but initView switches it to TYPE_PAPER when electronic invoices are
     * not allowed.
     */
    private int invoiceType = TYPE_ELECTRONIC;
    /**
     * True for a personal title and false for a company title. It decides whether the tax number
     * is required, whether the detail block is shown, and which launch variant submit uses.
     */
    private boolean isPersonal = true;
    /**
     * Follows the title box through its watcher, except in personal mode, where it is set to the
     * fixed personal title instead.
     */
    private String invoiceTitle;
    private String taxNumber; // 纳税人识别号
    private String companyAddress; // 公司地址
    private String companyPhone; // 公司电话
    private String bankOfDeposit;// 开户银行
    private String bankAccount; // 开户账号

    /**
     * Holds the reply to the latest last-invoice request. It is null while a request is pending or
     * when none has succeeded, and submit posts it only when present.
     */
    private UserInvoiceLast lastInvoice;
    /**
     * Each requestLastInvoice call bumps this counter, so only the newest request's reply is acted
     * on.
     */
    private int lastInvoiceRequestId;
    /**
     * The chosen invoice contents; while this is null or empty, the confirm button stays disabled.
     */
    private ArrayList<UserInvoiceContent> invoiceContents;
    public static final String ARG_CAN_APPLY_ELECTRONIC = "BUNDLE_CAN_ALLPY_ELECTRONOC";
    /**
     * When false, the electronic option only shows a toast, and paper is preselected.
     */
    private boolean canApplyElectronic = true;
    /**
     * Sticky event that carries the selected date range. If it never arrives, submit passes empty
     * strings for start and end.
     */
    private UserInvoiceInfo invoiceInfo;

    public static void startPage(Context context, boolean canApply) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_COMMON,
                buildArguments(canApply));
    }

    public static Bundle buildArguments(boolean canApply) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_CAN_APPLY_ELECTRONIC, canApply);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getBoolean returns false for a missing key, so a bundle without this key disables
        // electronic invoices.
        canApplyElectronic = bundle.getBoolean(ARG_CAN_APPLY_ELECTRONIC);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_invoice_common, container, false);
        // Views must be bound before initView, which registers listeners on them and sets their
        // first state.
        ButterKnife.bind(this, v);
        initData();
        initView(v);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCompany:
                isPersonal = false;
                ivCompany.setSelected(true);
                ivPersonal.setSelected(false);
                llDetialInfo.setVisibility(View.VISIBLE);
                // While personal, invoiceTitle held the fixed personal value, so the title is
                // re-read from the box to restore whatever the user typed for the company.
                invoiceTitle = etInvoiceTitel.getText().toString().trim();
                updateSubmitState();
                requestLastInvoice();
                break;
            case R.id.ivPersonal:
                isPersonal = true;
                // The company boxes are only hidden, not cleared, so their text and the fields
                // that mirror them survive a switch back to company.
                invoiceTitle = "个人";
                ivCompany.setSelected(false);
                ivPersonal.setSelected(true);
                llDetialInfo.setVisibility(View.GONE);
                updateSubmitState();
                requestLastInvoice();
                break;
            case R.id.etInvoiceContent:
            case R.id.llInvoiceContent:
                // Both the content box and its row open the content picker; the chosen list comes
                // back through onEventContentList.
                UserInvoiceContentSelectedFragment.launch(getActivity(), 3);
                break;
            case R.id.tvElectronic:
                // When electronic is not allowed, the selection and invoiceType stay unchanged,
                // yet the last-invoice request below still runs.
                if (!canApplyElectronic) {
                    AppContext.showToast("暂不支持开电子发票");
                } else {
                    tvElectronic.setSelected(true);
                    tvPaper.setSelected(false);
                    invoiceType = TYPE_ELECTRONIC;
                }
                requestLastInvoice();
                break;
            case R.id.tvPaper:
                tvElectronic.setSelected(false);
                tvPaper.setSelected(true);
                invoiceType = TYPE_PAPER;
                requestLastInvoice();
                break;
            case R.id.tvOk:
                // Personal invoices submit at once. Company invoices first show the notice dialog,
                // whose right button submits and whose left button clears the form.
                if (isPersonal) {
                    submit();
                } else {
                    final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
                    dialog.setTitleText("开票须知");
                    dialog.setMessageText("1、请认真查看您的开票信息是否正确。\n2、因开票信息填写错误导至发票不能使用的后果由申请人自行承担。\n3、需要重新开发票的需要将原发票寄回示例优选，并承担重新开发票的往返寄送费用。");
                    dialog.setLeftText("重填");
                    dialog.setRightText("确定");
                    dialog.setLeftTextColor(R.color.gray666);
                    dialog.setRightTextColor(R.color.gray666);
                    dialog.setMessageGravityLeft();
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            submit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears the chosen contents and every edit box. With invoiceContents
                            // null, the updateSubmitState calls made by the box watchers leave the
                            // confirm button disabled.
                            invoiceContents = null;
                            etInvoiceContent.setText("");
                            etInvoiceMoney.setText("");
                            etNum.setText("");
                            etCompanyAddress.setText("");
                            etCompanyPhone.setText("");
                            etBankOfDeposit.setText("");
                            etBankAccount.setText("");
                            etInvoiceTitel.setText("");
                            // Clearing the title box ran its watcher and set invoiceTitle to
                            // empty, so the personal title is put back here when in personal mode.
                            if (isPersonal) {
                                invoiceTitle = "个人";
                            }
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    dialog.show();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submit() {
        // Posts are sticky so that a page opened next can still read them after it subscribes.
        // lastInvoice is skipped when null, but invoiceContents is posted as it is.
        if (lastInvoice != null) {
            EventBus.getDefault().postSticky(lastInvoice);
        }
        EventBus.getDefault().postSticky(invoiceContents);
        // Dates stay empty strings when no UserInvoiceInfo event has arrived.
        String start = "";
        String end = "";
        if (invoiceInfo != null) {
            start = invoiceInfo.getCurrentSelectStartDate();
            end = invoiceInfo.getCurrentSelectEndDate();
        }
        // There are four routes: electronic or paper, each with a personal variant and a company
        // variant. The personal variant passes the title and dates; the company variant also
        // passes the tax number, address, phone and bank fields, with nulls turned into empty
        // strings.
        if (invoiceType == TYPE_ELECTRONIC) {
            if (isPersonal) {
                UserInvoideElectronicFragment.launch(getActivity(), 1, 4, invoiceTitle, "",
                        start, end);
            } else {
                UserInvoideElectronicFragment.launchDetailed(
                        getActivity(),
                        1,
                        4,
                        invoiceTitle,
                        StringUtils2.nullToEmpty(taxNumber),
                        StringUtils2.nullToEmpty(companyAddress),
                        StringUtils2.nullToEmpty(companyPhone),
                        StringUtils2.nullToEmpty(bankAccount),
                        StringUtils2.nullToEmpty(bankOfDeposit), "",
                        start,
                        end
                );
            }
        } else {
            if (isPersonal) {
                UserInvoideReceiveAddressFragment.launch(getActivity(), 3,
                        invoiceTitle, start, end);
            } else {
                // 否则传递更多参数跳转到邮寄纸质发票信息填写
                UserInvoideReceiveAddressFragment.launchWithDetails(getActivity(), 3,
                        invoiceTitle,
                        StringUtils2.nullToEmpty(taxNumber),
                        StringUtils2.nullToEmpty(companyAddress),
                        StringUtils2.nullToEmpty(companyPhone),
                        StringUtils2.nullToEmpty(bankAccount),
                        StringUtils2.nullToEmpty(bankOfDeposit),
                        start,
                        end
                );
            }
        }
    }

    /**
     * Fetches the most recent invoice for the current title kind; the last argument is 0 in
     * personal mode and 1 in company mode.
     */
    private void requestLastInvoice() {
        // Cleared first so that submit cannot post the previous kind's invoice while the new
        // request is pending.
        lastInvoice = null;
        // Each call takes a new id, and the callbacks compare it with the counter on reply. For
        // example, if the user picks company (id 2) and then personal (id 3), and the reply for 2
        // arrives last, 2 != 3 and it is dropped. Company data is therefore never filled in after
        // the switch.
        final int requestId = ++lastInvoiceRequestId;
        ApiRequests.requestLastInvoiceInfo(new ApiCallback(this) {

            @Override
            public void onSuccess(String response) {
                // Forwards only the newest request's outcome to lastInvoiceCallback.
                if (requestId == lastInvoiceRequestId) {
                    lastInvoiceCallback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg, int tokenState) {
                if (requestId == lastInvoiceRequestId) {
                    lastInvoiceCallback.onFailure(errorCode, msg, tokenState);
                }
            }
        },
                AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(),
                3, isPersonal ? 0 : 1);
    }

    /**
     * Only company mode fills the boxes. Setting their text runs the title and tax number
     * watchers, which update the mirrored fields and the confirm button. An empty tax number in
     * the reply leaves the current one in place.
     */
    protected void fillLastInvoice() {
        if (lastInvoice != null) {
            // 最近一次发票信息回填到编辑框
            if (!isPersonal) {
                invoiceTitle = lastInvoice.getInvoiceTitle();
                etInvoiceTitel.setText(invoiceTitle);
                if (!StringUtils2.isEmpty(lastInvoice.getTaxNumber())) {
                    taxNumber = lastInvoice.getTaxNumber();
                    etNum.setText(lastInvoice.getTaxNumber());
                }
            }
        }
    }

    /**
     * Parses the reply into lastInvoice and fills the form. Failures are ignored, which leaves
     * lastInvoice null.
     */
    protected ApiCallback lastInvoiceCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String response) {
            lastInvoice = GsonUtils2.fromJson(UserInvoiceLast.class, response);
            fillLastInvoice();
        }

        @Override
        public void onFailure(int errorCode, String msg, int tokenState) {
        }
    };

    @Override
    public void initView(View view) {
        super.initView(view);
        tvOk.setOnClickListener(this);
        llInvoiceContent.setOnClickListener(this);
        etInvoiceContent.setOnClickListener(this);
        ivCompany.setOnClickListener(this);
        ivPersonal.setOnClickListener(this);
        // Electronic is the default, and the check below reverses it when electronic is not
        // allowed.
        tvElectronic.setSelected(true); // 默认电子发票
        if (!canApplyElectronic) {
            tvElectronic.setSelected(false);
            tvPaper.setSelected(true);
            invoiceType = TYPE_PAPER;
        }
        tvElectronic.setOnClickListener(this);
        tvPaper.setOnClickListener(this);

        ivPersonal.setSelected(true);
        // The first state is personal with the fixed title. Since invoiceContents is still null,
        // updateSubmitState disables the confirm button.
        invoiceTitle = "个人";
        updateSubmitState();

        // Each watcher copies its trimmed text into the matching field and re-checks the confirm
        // button, so the fields always follow the boxes.
        etInvoiceTitel.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs for text set by code, such as fillLastInvoice and the reset button.
                invoiceTitle = s.toString().trim();
                updateSubmitState();
            }
        });
        etNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                taxNumber = s.toString().trim();
                updateSubmitState();
            }
        });
        etCompanyAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                companyAddress = s.toString().trim();
                updateSubmitState();
            }
        });
        etCompanyPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                companyPhone = s.toString().trim();
                updateSubmitState();
            }
        });
        etBankOfDeposit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bankOfDeposit = s.toString().trim();
                updateSubmitState();
            }
        });
        etBankAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bankAccount = s.toString().trim();
                updateSubmitState();
            }
        });

        // First fetch, made for the default personal kind.
        requestLastInvoice();

        // Adds a toolbar action that shows the invoice notice. hideLeftButton is called on it, and
        // its right button only dismisses the dialog without submitting.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("开票须知", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
                    dialog.setTitleText("开票须知");
                    dialog.setMessageText("1、请认真查看您的开票信息是否正确。\n2、因开票信息填写错误导至发票不能使用的后果由申请人自行承担。\n3、需要重新开发票的需要将原发票寄回示例优选，并承担重新开发票的往返寄送费用。");
                    dialog.setLeftText("重填");
                    dialog.hideLeftButton();
                    dialog.setRightText("确定");
                    dialog.setLeftTextColor(R.color.gray666);
                    dialog.setRightTextColor(R.color.gray666);
                    dialog.setMessageGravityLeft();
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            invoiceContents = null;
                            etInvoiceContent.setText("");
                            etInvoiceMoney.setText("");
                            etNum.setText("");
                            etCompanyAddress.setText("");
                            etCompanyPhone.setText("");
                            etBankOfDeposit.setText("");
                            etBankAccount.setText("");
                            etInvoiceTitel.setText("");
                            if (isPersonal) {
                                invoiceTitle = "个人";
                            }
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Enables confirm only when contents are chosen and the title is non-empty, and in company
     * mode the tax number must also be non-empty. Address, phone and bank fields are optional. For
     * example, company mode with two contents and a title but an empty tax number gives enable =
     * false.
     */
    public void updateSubmitState() {
        boolean enable = true;
        if (invoiceContents == null || invoiceContents.size() == 0) {
            enable = false;
        } else {
            if (StringUtils2.isEmpty(invoiceTitle)) {
                enable = false;
            } else if (!isPersonal && StringUtils2.isEmpty(taxNumber)) {
                enable = false;
            }
        }
        tvOk.setEnabled(enable);
    }

    /**
     * Sticky, so a UserInvoiceInfo posted before this fragment subscribes is still delivered; it
     * supplies the date range used by submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceInfo(UserInvoiceInfo info) {
        invoiceInfo = info;
    }

    /**
     * Not sticky: a content list is received on the main thread only while this fragment is
     * subscribed, and it is then shown and re-checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContentList(ArrayList<UserInvoiceContent> list) {
        invoiceContents = list;
        refreshInvoiceContent();
    }

    /**
     * Sums the prices and joins the content names, each followed by the separator. For example, A
     * priced 10.5 and B priced 20 give money 30.5 and the text "A、 B、 ", trailing separator
     * included. A null or empty list clears both boxes.
     */
    private void refreshInvoiceContent() {
        double money = 0;
        String title = "";
        if (invoiceContents == null || invoiceContents.isEmpty()) {
            etInvoiceContent.setText("");
            etInvoiceMoney.setText("");
        } else {
            for (UserInvoiceContent content : invoiceContents) {
                money += content.getPrice();
                title += content.getFinanceCName() + "、 ";
            }
            etInvoiceContent.setText(title);
            // Puts the currency sign U+00A5 in front of the amount formatted by
            // StringUtils2.formatAmount.
            etInvoiceMoney.setText("\u00A5" + StringUtils2.formatAmount(money));
        }
        // Runs in both branches, so the confirm button follows the new list.
        updateSubmitState();
    }
}
