/*
 * Drives an invoice application form: it asks the server how much can be invoiced and up to which
 * day of the month, lets the user pick invoice and opening type, a personal or company title and
 * invoice contents, then hands the collected data to the next screen. Three int fields, openType,
 * invoiceType and titleType, together with selectedContents and selectedQualification, form the
 * shared state; clicks, text changes and EventBus events update part of it and then call
 * refreshSubmitState, which enables tvOk only when canSubmit passes. Server answers arrive through
 * three ApiCallback fields, and data for the next screen goes out as sticky events posted before
 * that screen is launched.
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
import com.quarefen.tastyfood.bean.InvoiceType;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserInvoiceContent;
import com.quarefen.tastyfood.bean.UserInvoiceInfo;
import com.quarefen.tastyfood.bean.UserInvoiceLast;
import com.quarefen.tastyfood.bean.UserInvoiceQuafication;
import com.quarefen.tastyfood.bean.UserInvoiceQuaficationList;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.StyledText;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.UserInvoiceQuaficationPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * Overrides onClick and onEvent(CodeValue) of BaseFragment2; every clickable view registers the
 * fragment itself as its listener, so all clicks are routed through the one switch in onClick.
 */
public class UserInvoiceApplyNewVersionFragment extends BaseFragment2 {

    /**
     * openType takes 1 or 2, invoiceType 3 or 2 and titleType 1 or 2, so the value 2 means
     * different things depending on the field; compare each field only with its own constants.
     * canSubmit also treats -1 in any of the three as not chosen.
     */
    public static final int ELECTRONIC_OPEN_TYPE = 1; // 电子发票
    public static final int SPECIAL_OPEN_TYPE = 2; // 纸质发票
    public static final int COMPANY_INVOICE_TYPE = 3; // 增值税普通发票
    public static final int SPECIAL_INVOICE_TYPE = 2; // 增值税专用发票
    public static final int PERSONAL_TITLE_TYPE = 1; // 个人发票
    public static final int COMPANY_TITLE_TYPE = 2; // 公司发票

    /**
     * Opens the invoice record list for the date range held in userInvoiceInfo, or with empty
     * dates when that is still null.
     */
    @Bind(R.id.tvRecord)
    TextView tvRecord;
    //开票日期错误
    @Bind(R.id.llDateError)
    LinearLayout llDateError;
    //开票日期成功
    @Bind(R.id.llDateSuccess)
    LinearLayout llDateSuccess;
    //不可开
    @Bind(R.id.llDisabledAmt)
    LinearLayout llDisabledAmt;
    //错误
    @Bind(R.id.tvDate)
    TextView tvDate;
    //可开票金额
    @Bind(R.id.tvLastMonthConsume)
    TextView tvLastMonthConsume;
    //已申请
    @Bind(R.id.tvAppliedInvoiceAmt)
    TextView tvAppliedInvoiceAmt;
    //不可开
    @Bind(R.id.tvDisabledAmt)
    TextView tvDisabledAmt;
    //发票类型
    @Bind(R.id.llInvoiceType)
    LinearLayout llInvoiceType;
    /**
     * These two labels are set from the InvoiceType event to show the chosen opening type and
     * invoice type.
     */
    @Bind(R.id.tvOpenInvoiceType)
    TextView tvOpenInvoiceType;
    @Bind(R.id.tvInvoiceType)
    TextView tvInvoiceType;
    /**
     * Shown only for the special type when a hint is configured, and hidden for the ordinary type
     * or when styling the hint throws.
     */
    @Bind(R.id.tvPrompt)
    TextView tvPrompt;
    /**
     * Visible only while isQualificationAllowed is true, which refreshAmountInfo sets only when
     * invoice info is present.
     */
    @Bind(R.id.llCanApplyContent)
    LinearLayout llCanApplyContent;
    //增值税普通发票内容
    //个人
    @Bind(R.id.llCheckBoxPersonal)
    LinearLayout llCheckBoxPersonal;
    /**
     * The selected state of this image and ivCheckBoxCompany marks the chosen title;
     * selectPersonalTitle and selectCompanyTitle each set one of them true and the other false.
     */
    @Bind(R.id.ivCheckBoxPersonal)
    ImageView ivCheckBoxPersonal;
    //单位
    @Bind(R.id.llCheckBoxCompany)
    LinearLayout llCheckBoxCompany;
    @Bind(R.id.ivCheckBoxCompany)
    ImageView ivCheckBoxCompany;
    /**
     * Made visible only for the ordinary invoice type combined with a company title;
     * updateCompanyInfoVisibility hides it in every other case.
     */
    @Bind(R.id.llNormalCompanyInfo)
    LinearLayout llNormalCompanyInfo;
    //发票抬头
    @Bind(R.id.etInvoiceTitel)
    EditText etInvoiceTitel;
    //纳税人识别号
    @Bind(R.id.etNum)
    EditText etNum;
    //公司地址
    @Bind(R.id.etCompanyAddress)
    EditText etCompanyAddress;
    //公司电话
    @Bind(R.id.etCompanyPhone)
    EditText etCompanyPhone;
    //开户银行
    @Bind(R.id.etBankOfDeposit)
    EditText etBankOfDeposit;
    //银行账号
    @Bind(R.id.etBankAccount)
    EditText etBankAccount;
    //开票项目
    @Bind(R.id.llInvoiceContent)
    LinearLayout llInvoiceContent;
    /**
     * A click here opens the content picker; refreshContentText writes the chosen content names
     * into it.
     */
    @Bind(R.id.etInvoiceContent)
    EditText etInvoiceContent;
    //开票金额
    @Bind(R.id.etInvoiceMoney)
    EditText etInvoiceMoney;

    @Bind(R.id.tvOk)
    TextView tvOk;

    /**
     * llSpecialInfo is shown for the special type, and llSpecialCompanyInfo inside it only once a
     * qualification has been chosen.
     */
    @Bind(R.id.llSpecialInfo)
    LinearLayout llSpecialInfo;
    @Bind(R.id.llSpecialCompanyInfo)
    LinearLayout llSpecialCompanyInfo;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.tvTaxNumber)
    TextView tvTaxNumber;
    @Bind(R.id.tvCompanyAddress)
    TextView tvCompanyAddress;
    @Bind(R.id.tvCompanyPhone)
    TextView tvCompanyPhone;
    @Bind(R.id.tvBankOfDeposit)
    TextView tvBankOfDeposit;
    @Bind(R.id.tvBankAccount)
    TextView tvBankAccount;
    /**
     * Its label switches between choosing and changing a company; a click loads the qualification
     * records and shows them in a popup.
     */
    @Bind(R.id.tvSpecialChangeCompany)
    TextView tvSpecialChangeCompany;
    @Bind(R.id.tvQualification)
    TextView tvQualification;


    /**
     * The defaults describe an electronic, ordinary, personal invoice; onEventInvoiceType replaces
     * the first two and the title selectors replace titleType.
     */
    private int openType = ELECTRONIC_OPEN_TYPE;
    private int invoiceType = COMPANY_INVOICE_TYPE;
    private int titleType = PERSONAL_TITLE_TYPE;
    /**
     * These strings mirror the company edit texts, trimmed, through the watchers in
     * bindTextWatchers; they stay null until the first text change, which is why
     * goToInvoiceDetails wraps them in nullToEmpty.
     */
    private String invoiceTitle;
    private String taxNumber;
    private String companyAddress;
    private String companyPhone;
    private String bankOfDeposit;
    private String bankAccount;
    /**
     * Starts empty so the electronic launch always gets a non-null receiver; only
     * lastInvoiceCallback overwrites it, and only for openType 1.
     */
    private String receiverName ="";

    /**
     * Null or empty means no content has been chosen, and canSubmit then fails; onEventContentList
     * replaces the whole list, and a change of invoice type or the refill button clears it.
     */
    private ArrayList<UserInvoiceContent> selectedContents;
    private UserInvoiceInfo userInvoiceInfo;//订单可开发票信息
    /**
     * Cleared by requestLastInvoice before every new request, so goToInvoiceDetails never posts an
     * answer that belonged to an earlier type or title.
     */
    private UserInvoiceLast lastInvoice;
    private UserInvoiceQuafication selectedQualification; // 已选择的特殊发票资质

    /**
     * All three flags are overwritten by refreshAmountInfo: all false while userInvoiceInfo is
     * null, otherwise the date check plus true for the other two.
     */
    private boolean isDateValid =true; //当前日期是否可开发票
    private boolean isAmountValid=true;//是否有符合条件的消费金额
    private boolean isQualificationAllowed=true;//允许开票资质

    public static void start(Context context){
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_INVOICE_APPLY_NEW);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind has to run before initView, which registers listeners on the bound
        // fields and would otherwise meet null views.
        View rootView = inflater.inflate(R.layout.fragment_user_invoice_apply_new, container, false);
        ButterKnife.bind(this, rootView);
        initData();
        initView(rootView);
        return rootView;
    }

    @Override
    public void initData() {
        // The info request answers through infoCallback, whose onComplete repeats
        // refreshAmountInfo; the call inside initView below therefore works with whatever
        // userInvoiceInfo already holds, possibly null.
        super.initData();
        //请求可开发票的订单信息
        ApiRequests.requestInvoiceInfo(infoCallback);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Called before any data arrives, so tvOk starts disabled because selectedContents is
        // still null.
        refreshSubmitState();
        llInvoiceType.setOnClickListener(this);
        ivCheckBoxPersonal.setOnClickListener(this);
        ivCheckBoxCompany.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        llInvoiceContent.setOnClickListener(this);
        etInvoiceContent.setOnClickListener(this);
        tvSpecialChangeCompany.setOnClickListener(this);
        tvQualification.setOnClickListener(this);
        tvRecord.setOnClickListener(this);
        // refreshAmountInfo ends with selectPersonalTitle when info is present, which sets the
        // title images and requests the last invoice.
        refreshAmountInfo();
        bindTextWatchers();
        // The explanation action in the title bar exists only when the host activity is a
        // BaseActivity; other hosts get no such button.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("开票说明", new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    showInvoiceDescription();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // After the switch, every branch except the early return for an unknown invoice type
        // reaches refreshSubmitState.
        switch (v.getId()){
            // 开发票类型
            case  R.id.llInvoiceType:
                ChooseInvoiceTypeFragment.start(getActivity(),invoiceType);
                break;
            case R.id.ivCheckBoxPersonal:
                selectPersonalTitle();
                break;
            case R.id.ivCheckBoxCompany:
                selectCompanyTitle();
                break;
            case R.id.etInvoiceContent:
            case R.id.llInvoiceContent:
                // The early return skips the shared refreshSubmitState call below, so the click is
                // tracked here before leaving.
                if (invoiceType==-1){
                    AppContext.showToast("请选择发票类型！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                UserInvoiceContentSelectedFragment.launch(getActivity(),invoiceType);
                break;
            case R.id.tvQualification:
                // isQualificationAllowed is false until invoice info has arrived, and the list
                // screen receives that flag.
                UserInvoiceQuaficationListFragment.open(getActivity(),isQualificationAllowed);
                break;
            case R.id.tvRecord:
                String startDate = "";
                String endDate = "";
                if (userInvoiceInfo != null){
                    startDate = userInvoiceInfo.getCurrentSelectStartDate();
                    endDate = userInvoiceInfo.getCurrentSelectEndDate();
                }
                UserInvoiceRecordFragment.launch(getActivity(),startDate, endDate);
                break;
            case R.id.tvSpecialChangeCompany:
                // The records come back in qualificationCallback, which shows the popup.
                ApiRequests.requestQualificationRecords(qualificationCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2());
                break;
            case R.id.tvOk:
                // A company title first shows the notice dialog, whose confirm button continues
                // with the same branching; a personal title skips the dialog and continues
                // immediately.
                if (titleType == COMPANY_TITLE_TYPE){
                    showInvoiceNotice(true);
                } else {
                    // 增值税普通发票，开票明细
                    if (invoiceType== COMPANY_INVOICE_TYPE) {
                        goToInvoiceDetails();
                    // 增值税专用发票，填写地址
                    } else {
                        goToReceiveAddress();
                    }
                }
                break;
        }
        refreshSubmitState();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The title is read back from the edit text because selectPersonalTitle overwrote invoiceTitle
     * with the fixed personal title; requestLastInvoice may then refill the company form from the
     * previous invoice.
     */
    private void selectCompanyTitle() {
        titleType = COMPANY_TITLE_TYPE;
        ivCheckBoxPersonal.setSelected(false);
        ivCheckBoxCompany.setSelected(true);
        invoiceTitle = etInvoiceTitel.getText().toString().trim();
        updateCompanyInfoVisibility();
        requestLastInvoice();
    }

    /**
     * With a personal title fillLastInvoice does nothing, but the last-invoice request still runs
     * and can update receiverName for electronic invoices.
     */
    private void selectPersonalTitle() {
        titleType = PERSONAL_TITLE_TYPE;
        invoiceTitle = "个人";
        ivCheckBoxPersonal.setSelected(true);
        ivCheckBoxCompany.setSelected(false);
        updateCompanyInfoVisibility();
        requestLastInvoice();
    }

    private void showInvoiceDescription() {
        final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
        dialog.setTitleText("开票说明");
        // The message comes from the stored invoice configuration; only the right-hand confirm
        // button is shown.
        dialog.setMessageText(AccountHelper.getInvoiceConfiguration(getActivity()).getInvoiceDescription());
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

        dialog.show();
    }

    /**
     * toReceiveAddress decides both whether the left refill button is visible and whether
     * confirming moves on to the next screen; with false the dialog is only informational.
     */
    private void showInvoiceNotice(boolean toReceiveAddress) {
        final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
        dialog.setTitleText("开票须知");
        dialog.setMessageText("1、请认真查看您的开票信息是否正确。\n2、因开票信息填写错误导致发票不能使用的后果由申请人自行承担。\n3、需要重新开发票的需要将原发票寄回优选商城，并承担重新开发票的往返寄送费用。");
        if (!toReceiveAddress) {
            dialog.hideLeftButton();
        }
        dialog.setLeftText("重填");
        dialog.setRightText("确定");
        dialog.setLeftTextColor(R.color.gray666);
        dialog.setRightTextColor(R.color.gray666);
        dialog.setMessageGravityLeft();
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (toReceiveAddress) {
                    // 增值税普通发票，开票明细
                    if (invoiceType==COMPANY_INVOICE_TYPE) {
                        goToInvoiceDetails();
                    // 增值税专用发票，填写地址
                    } else {
                        goToReceiveAddress();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each setText below fires that field's TextWatcher, which resets the mirrored
                // string to an empty one and refreshes the submit state. Because clearing
                // etInvoiceTitel sets invoiceTitle to an empty string, the personal title has to
                // be restored after it, as the following lines do.
                selectedContents = null;
                etInvoiceContent.setText("");
                etInvoiceMoney.setText("");
                etNum.setText("");
                etCompanyAddress.setText("");
                etCompanyPhone.setText("");
                etBankOfDeposit.setText("");
                etBankAccount.setText("");
                etInvoiceTitel.setText("");
                selectedQualification = null;
                if (titleType == PERSONAL_TITLE_TYPE) {
                    invoiceTitle = "个人";
                }
                updateCompanyInfoVisibility();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.show();
    }

    // 填写地址
    private void goToReceiveAddress() {
        // selectedQualification is dereferenced without a check; this relies on tvOk being enabled
        // for the special type only when canSubmit has seen a qualification.
        EventBus.getDefault().postSticky(selectedContents);
        UserInvoideReceiveAddressFragment.launchWithQualification(
                getActivity(),
                SPECIAL_INVOICE_TYPE,
                selectedQualification.getCompanyName(),
                selectedQualification.getId());
    }

    // 开票明细
    private void goToInvoiceDetails() {
        // The sticky posts have to come before the launch so the next screen can receive them when
        // it subscribes.
        if (lastInvoice != null) {
            EventBus.getDefault().postSticky(lastInvoice);
        }
        EventBus.getDefault().postSticky(selectedContents);

        String currentSelectStartDate ="";
        String currentSelectEndDate ="";
        if (userInvoiceInfo != null) {
            currentSelectStartDate = userInvoiceInfo.getCurrentSelectStartDate();
            currentSelectEndDate = userInvoiceInfo.getCurrentSelectEndDate();
        }

        // Four targets: electronic personal passes the title and receiver name, electronic company
        // adds all company fields, paper personal passes only the title, and paper company passes
        // the company fields without a receiver; every one gets the current date range, empty when
        // no info is present.
        if (openType == ELECTRONIC_OPEN_TYPE) { // 电子发票
            if (titleType == PERSONAL_TITLE_TYPE) {
                UserInvoideElectronicFragment.launch(getActivity(), openType, 4, invoiceTitle, receiverName,currentSelectStartDate,currentSelectEndDate);
            } else {
                UserInvoideElectronicFragment.launchDetailed(getActivity(), openType, 4, invoiceTitle, StringUtils2.nullToEmpty(taxNumber),
                        StringUtils2.nullToEmpty(companyAddress), StringUtils2.nullToEmpty(companyPhone), StringUtils2.nullToEmpty(bankAccount),
                        StringUtils2.nullToEmpty(bankOfDeposit), receiverName,currentSelectStartDate,currentSelectEndDate);
            }
        } else { // 纸质发票
            if (titleType == PERSONAL_TITLE_TYPE) {
                UserInvoideReceiveAddressFragment.launch(getActivity(), COMPANY_INVOICE_TYPE, invoiceTitle,currentSelectStartDate,currentSelectEndDate);
            } else {
                UserInvoideReceiveAddressFragment.launchWithDetails(getActivity(), COMPANY_INVOICE_TYPE, invoiceTitle, StringUtils2.nullToEmpty(taxNumber),
                        StringUtils2.nullToEmpty(companyAddress), StringUtils2.nullToEmpty(companyPhone),
                        StringUtils2.nullToEmpty(bankAccount), StringUtils2.nullToEmpty(bankOfDeposit),currentSelectStartDate,currentSelectEndDate);
            }
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // 113: 已选资质被清空
        if (event.getCode() == 113) {
            selectedQualification = null;
            llSpecialCompanyInfo.setVisibility(View.GONE);
            tvSpecialChangeCompany.setText("选择单位");
            refreshSubmitState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInvoiceType(InvoiceType invoiceType) {
        // Both numbers are stored before any branching so that updateCompanyInfoVisibility and
        // requestLastInvoice below see the new type.
        this.invoiceType = invoiceType.getType();
        this.openType = invoiceType.getOpenType();
        tvInvoiceType.setText(invoiceType.getTitle());
        tvOpenInvoiceType.setText(invoiceType.getOpenTypeTitle());
        // The special type allows only a company title, so the personal choice is hidden and
        // titleType is forced; invoiceTitle is not reset here.
        if (invoiceType.getType() == SPECIAL_INVOICE_TYPE) {
            llCheckBoxPersonal.setVisibility(View.GONE);
            titleType = COMPANY_TITLE_TYPE;
            if (!StringUtils2.isEmpty(AccountHelper.getInvoiceConfiguration(getActivity()).getInvoiceHint())){
                tvPrompt.setVisibility(View.VISIBLE);
                try{
                    // Text after the marker is colored: for a hint of the form "A调整为B", the color
                    // starts at the marker's index plus its 3 characters, the first character of
                    // B, and runs to the end. Any exception while styling hides the prompt instead
                    // of failing the event.
                    if (AccountHelper.getInvoiceConfiguration(getActivity()).getInvoiceHint().contains("调整为")){
                        String newContent =AccountHelper.getInvoiceConfiguration(getActivity()).getInvoiceHint();
                        StyledText styledText =new StyledText();
                        styledText.setText(newContent);
                        styledText.setForegroundColor(0xffff6666, newContent.indexOf("调整为")+3 , newContent.length());
                        tvPrompt.setText(styledText.getText());
                    }else {
                        tvPrompt.setText(AccountHelper.getInvoiceConfiguration(getActivity()).getInvoiceHint());
                    }
                }catch (Exception e){
                    tvPrompt.setVisibility(View.GONE);
                }
            }
            // Previously chosen contents are dropped because the contents on offer depend on the
            // invoice type.
            updateCompanyInfoVisibility();
            requestLastInvoice();
            selectedContents = null;
            refreshContentText();
        } else {
            // Choosing the ordinary type restores the personal title with its fixed text and shows
            // the personal choice again.
            titleType = PERSONAL_TITLE_TYPE;
            invoiceTitle = "个人";
            updateCompanyInfoVisibility();
            ivCheckBoxPersonal.setSelected(true);
            ivCheckBoxCompany.setSelected(false);
            tvPrompt.setVisibility(View.GONE);
            llCheckBoxPersonal.setVisibility(View.VISIBLE);
            selectedContents = null;
            refreshContentText();
            requestLastInvoice();
        }
    }

    /**
     * Only the ordinary type with a known opening type asks for the last invoice. For example,
     * electronic (openType 1) with a personal title sends 4 and 0, while paper with a company
     * title sends 3 and 1; the special type sends nothing, leaving lastInvoice null.
     */
    private void requestLastInvoice(){
        lastInvoice = null;
        if (invoiceType == COMPANY_INVOICE_TYPE && openType != -1) {
            ApiRequests.requestLastInvoiceInfo(lastInvoiceCallback,
                    AppContext.getInstance().getAccessToken2(),
                    AppContext.getInstance().getCustomerGuid2(),
                    openType == 1 ? 4 : COMPANY_INVOICE_TYPE,
                    titleType == PERSONAL_TITLE_TYPE ? 0 : 1);
        }
    }
    /**
     * Nothing is filled for a personal title. The setText calls fire the watchers, so
     * companyAddress, companyPhone, bankOfDeposit and bankAccount follow the filled values.
     */
    protected void fillLastInvoice(){
        if (lastInvoice != null && titleType != PERSONAL_TITLE_TYPE) {
            invoiceTitle = lastInvoice.getInvoiceTitle();
            etInvoiceTitel.setText(invoiceTitle);
            // An empty stored tax number leaves whatever the user already typed.
            if (!StringUtils2.isEmpty(lastInvoice.getTaxNumber())) {
                taxNumber = lastInvoice.getTaxNumber();
                etNum.setText(lastInvoice.getTaxNumber());
            }
            etCompanyAddress.setText(lastInvoice.getCompanyAddress());
            etCompanyPhone.setText(lastInvoice.getCompanyPhone());
            etBankOfDeposit.setText(lastInvoice.getBankName());
            etBankAccount.setText(lastInvoice.getBankAccount());
            refreshSubmitState();
        }
    }

    /**
     * Starts with all three sections hidden so that only the one matching the current invoice and
     * title type is shown afterwards.
     */
    private void updateCompanyInfoVisibility() {
        llNormalCompanyInfo.setVisibility(View.GONE);
        llSpecialInfo.setVisibility(View.GONE);
        llSpecialCompanyInfo.setVisibility(View.GONE);
        if (invoiceType== COMPANY_INVOICE_TYPE) {
            if (titleType == COMPANY_TITLE_TYPE) {
                llNormalCompanyInfo.setVisibility(View.VISIBLE);
            }
        } else if (invoiceType == SPECIAL_INVOICE_TYPE) {
            llSpecialInfo.setVisibility(View.VISIBLE);
            if (selectedQualification != null) {
                llSpecialCompanyInfo.setVisibility(View.VISIBLE);
                tvSpecialChangeCompany.setText("更换单位");
                tvCompanyName.setText(selectedQualification.getCompanyName());
                tvCompanyAddress.setText(selectedQualification.getCompanyAddress());
                tvCompanyPhone.setText(selectedQualification.getCompanyPhone());
                tvTaxNumber.setText(selectedQualification.getTaxNumber());
                tvBankOfDeposit.setText(selectedQualification.getBankOfDeposit());
                tvBankAccount.setText(selectedQualification.getBankAccount());
            } else {
                llSpecialCompanyInfo.setVisibility(View.GONE);
                tvSpecialChangeCompany.setText("选择单位");
            }
        }
        refreshSubmitState();
    }

    /**
     * Each watcher mirrors the trimmed text into its string field and rechecks canSubmit; the
     * watchers also fire for programmatic setText calls, as in fillLastInvoice and the refill
     * button.
     */
    private void bindTextWatchers() {
        etInvoiceTitel.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invoiceTitle = s.toString().trim();
                refreshSubmitState();
            }
        });
        etNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                taxNumber = s.toString().trim();
                refreshSubmitState();
            }
        });
        etCompanyAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                companyAddress = s.toString().trim();
                refreshSubmitState();
            }
        });
        etCompanyPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                companyPhone = s.toString().trim();
                refreshSubmitState();
            }
        });
        etBankOfDeposit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bankOfDeposit = s.toString().trim();
                refreshSubmitState();
            }
        });
        etBankAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bankAccount = s.toString().trim();
                refreshSubmitState();
            }
        });
    }

    // 订单可开发票信息
    private void refreshAmountInfo() {

        // Without info the whole apply section is hidden and all three flags are false; this is
        // the state from initView until infoCallback completes.
        if (userInvoiceInfo == null) {
            isDateValid =false;
            isAmountValid=false;
            isQualificationAllowed =false;
            llCanApplyContent.setVisibility(View.GONE);
            return;
        }
        // Applying is closed once today is past DayDiff, the window's last day.
        isDateValid = userInvoiceInfo.getDayDiff() >= DateUtil.currentDayOfMonthInt();
        // For example, a DayDiff of 15 on the 20th day of the month makes isDateValid false, so
        // llDateError is shown.
        isAmountValid=true;
        isQualificationAllowed =true;

        tvLastMonthConsume.setText(StringUtils2.formatAmount(userInvoiceInfo.getCanAppliyInvoiceAmt()));
        tvAppliedInvoiceAmt.setText(StringUtils2.formatAmount(userInvoiceInfo.getAppliedInvoiceAmt()));
        tvDisabledAmt.setText(StringUtils2.formatAmount(userInvoiceInfo.getDisabledAmt()));
        // The non-invoiceable row is only ever made visible here, never hidden again.
        if (userInvoiceInfo.getDisabledAmt() != 0){
            llDisabledAmt.setVisibility(View.VISIBLE);
        }
        //时间（日期）校验
        if (isDateValid){
            llDateSuccess.setVisibility(View.GONE);
            llDateError.setVisibility(View.GONE);
        }else {
            llDateSuccess.setVisibility(View.GONE);
            llDateError.setVisibility(View.VISIBLE);
        }
        //金额校验
        if (isDateValid && isAmountValid && !userInvoiceInfo.isHasQualification()){
            String str="您上月已完成订单的消费金额："+"\u00A5"+StringUtils2.formatAmount(userInvoiceInfo.getLastMonthConsume())+"\n"
                    +"增值税专用发票申请：需要先填写发票资质申请并通过审核才可使用。";
            StyledText styledText =new StyledText();
            styledText.setText(str);
            styledText.setForegroundColor(0xffff6666,str.indexOf("额："+"\u00A5")+2,str.length());
        }
        //增值税专用发票
        if (isDateValid && isAmountValid && userInvoiceInfo.isHasQualification()){
            String consumeText="您上月已完成订单的消费金额："+"\u00A5"+StringUtils2.formatAmount(userInvoiceInfo.getLastMonthConsume());
            StyledText styledText =new StyledText();
            styledText.setText(consumeText);
            styledText.setForegroundColor(0xffff6666,consumeText.indexOf("额："+"\u00A5")+2,consumeText.length());
        }
        // isQualificationAllowed is always true at this point, so the section is shown whenever
        // info exists.
        llCanApplyContent.setVisibility(isQualificationAllowed?View.VISIBLE:View.GONE);
        // Runs each time info is present, including the second run from infoCallback's onComplete,
        // so the title returns to personal whenever the info view is rebuilt.
        selectPersonalTitle();
    }
    // 选中内容显示
    private void refreshContentText() {
        // Example: contents named A (10.5) and B (20) build "A、 B、 ", the last two characters are
        // cut to give "A、 B", and the money field shows ¥ plus formatAmount(30.5).
        if (selectedContents == null || selectedContents.isEmpty()) {
            etInvoiceContent.setText("");
            etInvoiceMoney.setText("");
        } else {
            double price = 0.0;
            String str = "";
            for (UserInvoiceContent content : selectedContents) {
                price += content.getPrice();
                str += content.getFinanceCName() + "、 ";

            }
            if (str.length() > 0) {
                String contentText = str.substring(0, str.length() - 2);
                etInvoiceContent.setText(contentText);
            } else {
                etInvoiceContent.setText("");
            }
            etInvoiceMoney.setText("\u00A5" + StringUtils2.formatAmount(price));
        }
        refreshSubmitState();
    }

    /**
     * Example: ordinary type with a company title, title "X" and an empty tax number fails the
     * ordinary check below; the special type instead needs a chosen qualification and ignores the
     * typed title and tax number.
     */
    private boolean canSubmit() {
        if (openType==-1){
            return false;
        }
        if (invoiceType==-1){
            return false;
        }
        if (titleType==-1){
            return false;
        }
        if (selectedContents == null || selectedContents.size() == 0) {
            return false;
        }
        if ((invoiceType == COMPANY_INVOICE_TYPE) && (StringUtils2.isEmpty(invoiceTitle) || (titleType != PERSONAL_TITLE_TYPE && StringUtils2.isEmpty(taxNumber)))) {
            return false;
        }
        if (invoiceType == SPECIAL_INVOICE_TYPE && selectedQualification == null) {
            return false;
        }
        return true;
    }


    /**
     * Failure does nothing, leaving lastInvoice null as requestLastInvoice set it.
     */
    protected ApiCallback lastInvoiceCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String responseString) {
            lastInvoice = GsonUtils2.fromJson(UserInvoiceLast.class,responseString);
            // The receiver name is taken only for electronic invoices and keeps its previous value
            // otherwise.
            if (openType == 1 && lastInvoice != null) {
                receiverName = StringUtils2.nullToEmpty(lastInvoice.getReceiver());
            }
            fillLastInvoice();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int requestCode) {
        }
    };

    /**
     * A response that does not parse shows a toast and keeps any earlier userInvoiceInfo.
     */
    private ApiCallback infoCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseString) {
            UserInvoiceInfo userInvoiceInfo = GsonUtils2.fromJson(UserInvoiceInfo.class,responseString);
            if (userInvoiceInfo!=null){
                UserInvoiceApplyNewVersionFragment.this.userInvoiceInfo = userInvoiceInfo;
            }else {
                AppContext.showToast("信息获取失败，请稍后重试~");
            }

        }
        @Override
        public void onFailure(int errorCode, String errorMessage, int requestCode) {
            UserInvoiceInfo invoiceInfo = new UserInvoiceInfo();
            // A refusal message carrying the allowed date range still yields usable info: for
            // "...每月1日至15日，..." the text between "日至" plus 2 characters and the first "日，" is
            // "15", so DayDiff becomes 15; if that text does not parse, DayDiff stays 10.
            if (!StringUtils2.isEmpty(errorMessage) &&errorMessage.contains("申请发票的日期为")){
                int num=10;
                try{
                    num = Integer.parseInt(errorMessage.substring(
                            errorMessage.indexOf("日至") + 2, errorMessage.indexOf("日，")
                    ));
                }catch (Exception ignored){
                }
                invoiceInfo.setDayDiff(num);
                userInvoiceInfo = invoiceInfo;
            }else {
                AppContext.showToast("信息获取失败，请稍后重试~");
            }
        }
        @Override
        public void onComplete() {
            // Rebuilds the amount view from whatever userInvoiceInfo holds after success or
            // failure; if it is still null the apply section stays hidden.
            super.onComplete();
            refreshAmountInfo();
        }
    };

    protected ApiCallback qualificationCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String responseString) {
            UserInvoiceQuaficationList listResponse = GsonUtils2.fromJson(UserInvoiceQuaficationList.class,responseString);
            if (listResponse != null && listResponse.getList() != null) {
                List<UserInvoiceQuafication> list = new ArrayList<>();
                for (UserInvoiceQuafication quafication : listResponse.getList()) {
                    // Only qualifications with audit status 1 are offered, and the currently
                    // selected one is marked by matching id so the popup can show it as chosen.
                    if (quafication.getAuditStatus() == 1) {
                        if (selectedQualification != null && selectedQualification.getId() == quafication.getId()) {
                            quafication.setSelected(true);
                        }
                        list.add(quafication);
                    }
                }
                UserInvoiceQuaficationPopup popup = new UserInvoiceQuaficationPopup(UserInvoiceApplyNewVersionFragment.this.getActivity(), list);
                // Anchored to tvOk and shown at the bottom centre; when the list field is missing
                // no popup appears.
                popup.showAtLocation((View) UserInvoiceApplyNewVersionFragment.this.getActivity().findViewById(R.id.tvOk), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int requestCode) {
            AppContext.showToast(errorMessage);
        }
    };


    /**
     * Called after nearly every state change so the submit button always reflects canSubmit.
     */
    public void refreshSubmitState() {
        tvOk.setEnabled(canSubmit());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceInfo(UserInvoiceInfo info) {
        this.userInvoiceInfo = info;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventContentList(ArrayList<UserInvoiceContent> list) {
        selectedContents = list;
        refreshContentText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceQuafication(UserInvoiceQuafication quafication) {
        // Only event type 1 is treated as a selection; the sticky copy is removed so the same
        // selection is not delivered again on a later subscription, while events of other types
        // stay sticky.
        if (quafication.getEventType() == 1) { // 发票资质选择
            selectedQualification = quafication;
            EventBus.getDefault().removeStickyEvent(quafication);
            updateCompanyInfoVisibility();
        }
    }

}
