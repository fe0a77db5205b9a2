/*
 * Loads one invoice application by id from the server and shows its title, tax number, status,
 * dates, content, price and type. BaseRequestFragment drives the request through reload,
 * parseEntity and handleEntity: the JSON is turned into a UserInvoiceRecord by Gson and passed to
 * showRecord, which fills the views and keeps the record for later clicks. The application status
 * chooses the lower part of the screen: on success, electronic invoices get a PDF row and paper
 * invoices get express details, while a rejection shows a failure icon and a customer-service
 * link. The start and end dates are only carried through to the electronic-invoice page.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserInvoiceRecord;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserInvoiceRecordDetialFragment extends BaseRequestFragment {

    /**
     * Bundle keys for the invoice id and the date range; buildArguments writes them and initBundle
     * reads them back.
     */
    public final static String BUNDLE_KEY_INVOICE_ID = "BUNDLE_TYPE_INVOICE_ID";
    public final static String BUNDLE_KEY_START_DATE = "BUNDLE_TYPE_START_DATE";
    public final static String BUNDLE_KEY_END_DATE = "BUNDLE_TYPE_END_DATE";

    public final static int MODE_ZERO = 0;
    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;

    /**
     * Opens the detail page in a SimpleBack container with the id and date range as arguments.
     */
    public static void launch(Context context, int id, String startDate, String endDate) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_INVOICE_RECORED_DETIAL, buildArguments(id, startDate, endDate));
    }

    public static Bundle buildArguments(int id, String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_INVOICE_ID, id);
        bundle.putString(BUNDLE_KEY_START_DATE, startDate);
        bundle.putString(BUNDLE_KEY_END_DATE, endDate);
        return bundle;
    }

    LinearLayout llExpress;
    TextView tvExpressName;
    TextView tvExpressNo;
    TextView tvExpressCopy;
    TextView tvInvoiceTitle;
    TextView tvTaxNum;
    TextView tvApplyStatusName;
    LinearLayout llTaxNum;
    TextView tvCreateTime;
    TextView tvInvoiceType;
    TextView tvInvoiceConentStr;
    TextView tvInvoicePrice;
    ImageView ivStatusIcon;
    TextView tvStatus;
    TextView tvDes;
    LinearLayout llCustomerService;
    TextView tvOk;
    TextView tvCopy;
    LinearLayout llMallInfo;

    /**
     * Copied from the arguments in initBundle; invoiceId selects the record in reload, and the
     * dates are forwarded unchanged when opening the electronic-invoice page.
     */
    private int invoiceId;
    private String startDate;
    private String endDate;
    /**
     * Null until showRecord runs, which the express-copy click checks before using it.
     */
    UserInvoiceRecord invoiceRecord;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_invoice_recored_detial, container, false);
        ButterKnife.bind(this, view);
        // 初始化数据
        initData();
        // 初始化布局
        initView(view);
        return view;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        invoiceId = bundle.getInt(BUNDLE_KEY_INVOICE_ID);
        startDate = bundle.getString(BUNDLE_KEY_START_DATE);
        endDate = bundle.getString(BUNDLE_KEY_END_DATE);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Only the express copy button is routed to this fragment's onClick; the other buttons get
        // their own listeners in showRecord.
        tvExpressCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvExpressCopy:
                // Copies only after the record has loaded, when it is not an electronic invoice
                // (type 4) and an express number exists; otherwise the click just gets tracked.
                if (invoiceRecord != null && invoiceRecord.getInvoiceType() != 4 && !StringUtils2.isEmpty(invoiceRecord.getExpressNo())) {
                    DensityUtil.copyToClipboard(invoiceRecord.getExpressNo());
                    AppContext.showToast("复制成功：订单信息中含有个人隐私及财产信息 ～请谨慎操作！");
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void reload() {
        // Requests the detail for invoiceId with the current token and customer guid; the base
        // class's request callback brings the response back through parseEntity and handleEntity.
        ApiRequests.requestInvoiceDetail(getActivity(), getRequestCallback(), AppContext.getInstance().getAccessToken2(),
                AppContext.getInstance().getCustomerGuid2(), invoiceId);
    }

    @Override
    protected Entity parseEntity(String key, int category) throws Exception {
        // Delegates to parseRecord, so the response key is read as a UserInvoiceRecord whatever
        // the category.
        return parseRecord(key, category);
    }

    @Override
    protected void handleEntity(Entity entity) {
        // The cast holds because parseEntity only ever produces a UserInvoiceRecord.
        showRecord((UserInvoiceRecord) entity);
    }

    protected UserInvoiceRecord parseRecord(String key, int category) throws Exception {
        return GsonUtils2.fromJson(UserInvoiceRecord.class, key);
    }

    /**
     * Stores the record first so the express-copy click can use it, then fills the common fields
     * before the type and status branches.
     */
    protected void showRecord(final UserInvoiceRecord record) {
        invoiceRecord = record;
        tvInvoiceTitle.setText(record.getInvoiceTitle());
        tvTaxNum.setText(StringUtils2.nullToEmpty(record.getTaxNumber()));
        // The tax-number row is only switched to visible here when a tax number exists; this
        // method never hides it.
        if (!StringUtils2.isEmpty(record.getTaxNumber())) llTaxNum.setVisibility(View.VISIBLE);
        tvApplyStatusName.setText(record.getApplyStatusName());
        tvCreateTime.setText(DateUtil.isoToDefaultDate(record.getCreateTime()));
        tvInvoiceConentStr.setText(record.getInvoiceConentStr());
        // Prefixes the formatted price with the yen sign.
        tvInvoicePrice.setText("¥" + StringUtils2.formatPrice(record.getInvoicePrice()));
        // Types 2 and 3 are paper invoices and 4 is electronic; any other type leaves the type
        // text as it was.
        switch (record.getInvoiceType()) {
            case 2:
                tvInvoiceType.setText("纸质发票-增值税专用发票");
                break;
            case 3:
                tvInvoiceType.setText("纸质发票-增值税普通发票");
                break;
            case 4:
                tvInvoiceType.setText("电子发票-增值税普通发票");
                break;
        }
        tvDes.setText(record.getAuditDiscription());
        tvDes.setVisibility(StringUtils2.isEmpty(record.getAuditDiscription()) ? View.GONE : View.VISIBLE);
        // Status 2 is success and status 1 is rejection; any other status leaves the status area
        // unchanged.
        switch (record.getApplyStatus()) {
            case 2:
                tvStatus.setText("申请发票成功");
                // Electronic invoices show the PDF row: tvOk opens the electronic-invoice page in
                // mode 2 for this record with blank middle arguments and the saved dates, and
                // tvCopy copies the PDF address, or an empty string if it is null.
                if (record.getInvoiceType() == 4) {
                    llMallInfo.setVisibility(View.VISIBLE);
                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserInvoideElectronicFragment.launch(getActivity(), 2,
                                    record.getId(), "", "", startDate, endDate);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DensityUtil.copyToClipboard(StringUtils2.nullToEmpty(record.getEInvociePdfUrl()));
                            AppContext.showToast("下载地址已复制到剪贴板");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Paper invoices show the express row with name and number, using empty text
                    // where a value is null; any exception here is ignored, so the rest of the
                    // screen still fills.
                    try {
                        llExpress.setVisibility(View.VISIBLE);
                        tvExpressName.setText(StringUtils2.nullToEmpty(record.getExpressName()));
                        tvExpressNo.setText(StringUtils2.nullToEmpty(record.getExpressNo()));
                    } catch (Exception e) {
                    }
                }
                break;
            case 1:
                // A rejection swaps in the failure icon, turns the status text red and shows a
                // customer-service row that opens customer service when tapped.
                tvStatus.setText("申请未通过");
                ivStatusIcon.setImageResource(R.mipmap.result_false);
                tvStatus.setTextColor(AppContext.getAppResources().getColor(R.color.red));
                llCustomerService.setVisibility(View.VISIBLE);
                llCustomerService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlRouter.openCustomerService(getActivity(), "");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default:
                break;
        }
    }

}
