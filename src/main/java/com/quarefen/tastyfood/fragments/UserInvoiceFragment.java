/*
 * Shows the user's invoice summary and routes them to apply for a normal or special invoice, or to
 * manage company qualifications. reload requests the invoice info; parseEntity turns the JSON into
 * a UserInvoiceInfo, which handleEntity passes to showInvoiceInfo. That method stores invoiceInfo
 * and works out three flags: date window, last-month amount and overall eligibility. On a failed
 * request, showError builds an empty UserInvoiceInfo and, where it can, reads the allowed day
 * range from the message. Tapping an invoice type posts invoiceInfo as a sticky EventBus event
 * before the next page opens. onResume and onDestroy clear those sticky events.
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
import com.quarefen.tastyfood.bean.UserInvoiceInfo;
import com.quarefen.tastyfood.service.InvoiceConfigFetcher;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.StyledText;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.QualificationImageDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;

public class UserInvoiceFragment extends BaseRequestFragment {

    TextView tvSpecialInvoice;
    TextView tvNormalInvoice;
    LinearLayout llQualification;
    ImageView ivQualification;
    TextView tvQualificationCount;
    LinearLayout llDateError;
    LinearLayout llDateSuccess;
    LinearLayout llDisabledAmt;
    TextView tvDate;
    TextView tvLastMonthConsume;
    TextView tvAppliedInvoiceAmt;
    TextView tvDisabledAmt;
    TextView tvMsg;

    /**
     * Set to false when today is past the allowed day, either by showInvoiceInfo or by the date
     * message in showError.
     */
    private boolean dateValid = true;//是否允许开发票, 可开票的日期是否通过
    /**
     * False when last month's invoiceable amount is zero or less.
     */
    private boolean amountValid = true;//上个月是否有可开票消费金额
    /**
     * Passed to the qualification list page. Cleared whenever the date or the amount rules fail,
     * and on any error.
     */
    private boolean canApplyInvoice = true;//是否可以申请发票

    TextView tvPreviewNormal;
    TextView tvPreviewSpecial;

    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;

    /**
     * Null until the first response or error arrives. The invoice buttons check it before posting
     * it to the next page.
     */
    UserInvoiceInfo invoiceInfo;

    /**
     * Opens this page through the simple-back container using the USER_INVOICE_TYPE page key.
     */
    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_INVOICE_TYPE);
    }

    @Override
    protected void handleEntity(Entity entity) {
        showInvoiceInfo((UserInvoiceInfo) entity);
    }

    @Override
    protected Entity parseEntity(String response, int requestType) throws Exception {
        // requestType is not used. Every response on this page is parsed as UserInvoiceInfo.
        return parseInvoiceInfo(response, requestType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_user_invoice, container, false);
        // Binding must run before initView, because initView sets listeners on the bound views.
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        tvSpecialInvoice.setOnClickListener(this);
        tvNormalInvoice.setOnClickListener(this);
        llQualification.setOnClickListener(this);
        ivQualification.setOnClickListener(this);
        tvPreviewNormal.setOnClickListener(this);
        tvPreviewSpecial.setOnClickListener(this);

        // The count shown in the label comes from the cached user statistics, not from the invoice
        // info response.
        tvQualificationCount.setText("单位资质(" + AccountHelper.getUserStatistics().getUserInvoiceQuaficationCount() + ")");

        // The fetcher's result is not used by this fragment.
        InvoiceConfigFetcher fetcher = new InvoiceConfigFetcher(getActivity());
        fetcher.fetchInvoiceConfig();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNormalInvoice:
                // invoiceInfo stays null until handleEntity or showError has run, so a tap before
                // the first response is ignored.
                if (invoiceInfo == null) {
                    break;
                }
                // Three steps run in order: startPage is called with true, invoiceInfo is posted
                // as sticky, then the new-version apply page starts. Because the event is sticky,
                // the page that opens can still receive it after it registers.
                UserInvoiceApplyCommonFragment.startPage(getActivity(), true);
                EventBus.getDefault().postSticky(invoiceInfo);
                UserInvoiceApplyNewVersionFragment.start(getActivity());
                break;
            case R.id.tvSpecialInvoice:
                if (invoiceInfo == null) {
                    break;
                }
                // Posting before launch keeps the info waiting for the special invoice page when
                // it registers.
                EventBus.getDefault().postSticky(invoiceInfo);
                UserInvoiceApplySpecialFragment.launch(getActivity());
                break;
            // Passes the current eligibility flag on to the qualification list.
            case R.id.llQualification://跳转到单位资质
                UserInvoiceQuaficationListFragment.open(getActivity(), canApplyInvoice);
                break;
            case R.id.ivQualification: {//提示后跳转到单位资质
                // One-button prompt: the left button is hidden, and the right button closes the
                // dialog and then opens the qualification list.
                SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                dialog.setTitleText("提示");
                dialog.hideLeftButton();
                dialog.setMessageText("请先添加单位资质，审核通过后即可申请");
                dialog.setRightTextColor(R.color.main_green);
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        UserInvoiceQuaficationListFragment.open(getActivity(), canApplyInvoice);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.show();
                break;
            }
            case R.id.tvPreviewNormal: {
                // Shows a large sample image of a normal invoice. The retry control is hidden
                // because there is nothing to reload.
                QualificationImageDialog dialog = new QualificationImageDialog(getActivity(), null, null);
                dialog.hideRetry();
                dialog.setImageResId(R.mipmap.invoice_general_large);
                dialog.show();
                break;
            }
            case R.id.tvPreviewSpecial:
                // Same as the normal preview, but shows the special invoice sample image.
                QualificationImageDialog specialDialog = new QualificationImageDialog(getActivity(), null, null);
                specialDialog.hideRetry();
                specialDialog.setImageResId(R.mipmap.invoice_special_large);
                specialDialog.show();
                break;
        }
        // Runs for every click, including ids with no matching case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes every sticky event on the default bus, not only UserInvoiceInfo. Any other
        // sticky event still pending is lost when this page is destroyed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected void reload() {
        // The response is handled through the callback from getRequestCallback.
        ApiRequests.requestInvoiceInfo(getRequestCallback());
    }

    protected UserInvoiceInfo parseInvoiceInfo(String json, int requestCode) throws Exception {
        return GsonUtils2.fromJson(UserInvoiceInfo.class, json);
    }

    /**
     * All three flags and both buttons are reset first, so a reload starts clean instead of
     * keeping earlier failures.
     */
    protected void showInvoiceInfo(UserInvoiceInfo info) {
        invoiceInfo = info;

        dateValid = true;
        amountValid = true;
        canApplyInvoice = true;
        tvSpecialInvoice.setEnabled(true);
        tvNormalInvoice.setEnabled(true);

        // getDayDiff is the last day of the month on which last month's invoice can be requested.
        // For example, with getDayDiff 10 and today the 15th, 10 < 15, so the date check fails. On
        // the 10th itself it still passes.
        if (info.getDayDiff() < DateUtil.currentDayOfMonthInt()) {
            tvDate.setText("每月1～" + info.getDayDiff() + "日，可申请开具上月发票。");
            canApplyInvoice = false;
            dateValid = false;
        }

        // All three amounts are shown whatever the date and amount checks decide.
        tvLastMonthConsume.setText(StringUtils2.formatMoney(info.getCanAppliyInvoiceAmt()));
        tvAppliedInvoiceAmt.setText(StringUtils2.formatMoney(info.getAppliedInvoiceAmt()));
        tvDisabledAmt.setText(StringUtils2.formatMoney(info.getDisabledAmt()));

        // The no-orders message only shows when the date passed, so it does not overwrite the date
        // message.
        if (dateValid && info.getCanAppliyInvoiceAmt() <= 0) {
            tvMsg.setText("您上月没有已完成的订单消费记录");
            tvMsg.setTextColor(AppContext.getAppResources().getColor(R.color.red));
            canApplyInvoice = false;
        }

        // amountValid is set even when the date failed. It is only read together with dateValid
        // below.
        if (info.getCanAppliyInvoiceAmt() <= 0) {
            amountValid = false;
        }

        // Runs only when both checks passed and the user has no approved qualification. The
        // message adds a line saying special invoices need a qualification first.
        if (dateValid && amountValid && (!info.isHasQualification())) {
            String text = "您上月已完成订单的消费金额：¥" + StringUtils2.formatMoney(info.getLastMonthConsume())
                    + "\n增值税专用发票申请：需要先填写发票资质申请并通过审核才可使用。";

            //单独给开票金额上颜色
            StyledText styledText = new StyledText();
            styledText.setText(text);
            int start;
            int end;
            start = text.indexOf("额：¥");
            end = text.length();
            // indexOf finds 额; adding 2 skips 额 and the colon, so the colour starts at the ¥ sign.
            styledText.setForegroundColor(0xFFFF6666, start + 2, end);
            tvMsg.setText(styledText.getText());
        }
        // Cannot run together with the block above, because the hasQualification test is the
        // opposite. The message here ends with the amount, so the span covers exactly ¥ and the
        // number.
        if (dateValid && amountValid && info.isHasQualification()) {
            String text = "您上月已完成订单的消费金额：¥" + StringUtils2.formatMoney(info.getLastMonthConsume());

            //单独给开票金额上颜色
            StyledText styledText = new StyledText();
            styledText.setText(text);
            int start;
            int end;
            start = text.indexOf("额：¥");
            end = text.length();
            styledText.setForegroundColor(0xFFFF6666, start + 2, end);
            tvMsg.setText(styledText.getText());
        }
    }

    @Override
    protected void showError(int errorCode, String msg) {
        // An empty info object replaces null so the invoice buttons still respond after an error.
        invoiceInfo = new UserInvoiceInfo();
        emptyLayout.setErrorType(4);
        if (!StringUtils2.isEmpty(msg) && msg.contains("申请发票的日期为")) {
            try {
                // 10 is the fallback if the day cannot be read from the message.
                int dayDiff = 10;
                try {
                    // Reads the number between 日至 and 日，. For a message containing "1日至15日，", the
                    // start index lands just after 日至 and the end at the following 日, giving "15".
                    // A bad substring or number falls back to 10.
                    dayDiff = Integer.parseInt(msg.substring(msg.indexOf("日至") + 2, msg.indexOf("日，")));
                } catch (Exception ex) {
                }
                invoiceInfo.setDayDiff(dayDiff);
                tvDate.setText("每月1～" + dayDiff + "日，可申请开具上月发票。");
                canApplyInvoice = false;
                dateValid = false;

            } catch (Exception e) {

            }
        } else {
            // For any other error, the message is shown as is and the day limit is 0. dateValid is
            // left as it was.
            invoiceInfo.setDayDiff(0);
            canApplyInvoice = false;
            tvDate.setText(msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a UserInvoiceInfo left over from an earlier tap when the user returns to this
        // page. The next tap posts a fresh copy.
        EventBus.getDefault().removeStickyEvent(UserInvoiceInfo.class);
    }
}
