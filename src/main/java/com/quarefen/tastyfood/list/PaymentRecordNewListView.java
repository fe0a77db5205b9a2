/*
 * Lists a user's account payment records for one account type, ten per page, and renders any
 * non-Payment entry as a load-more row. asyncData requests records using a time cursor.
 * matchListItem renders each Payment and moves that cursor to the time of each payment it builds,
 * so the next request sends the last one built. Action types 1 and 2 reset the cursor and page;
 * type 3 keeps the cursor and advances the page.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.view.View;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.Payment;
import com.quarefen.tastyfood.type.PaymentResponse;
import com.quarefen.tastyfood.utils.Validate;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.MorePaymentClickListener;
import unnamed.PaymentItemClickListener;
import unnamed.PaymentRecordCallBack;

/*
 * 用户支付记录
 */
public class PaymentRecordNewListView extends MSListView {
    private final String tag = "PaymentRecordListView";
    /**
     * Created at field initialisation, so it already exists when the constructor starts the first
     * load.
     */
    CallBack callBack = new PaymentRecordCallBack(this);
    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;
    private MainApplication app;
    private int page = 1;
    /**
     * Held for code outside this class through the static getResponse and setResponse.
     */
    private PaymentResponse response;
    /**
     * Paging cursor; empty means no payment has been rendered since the last reset.
     */
    private String lastTime = "";
    private int accountType;

    public PaymentRecordNewListView(PullToRefreshListView listview,
                                    Activity activity, int accountType) {

        super(listview, activity);
        // activity must be an FLActivity, or this cast throws ClassCastException.
        app = ((FLActivity) activity).mApp;
        shouldDisplayProgress = true;
        this.accountType = accountType;
        // Started after accountType is stored, because the load sends it.
        initListViewStart();
    }

    public static PaymentResponse getResponse(PaymentRecordNewListView view) {
        return view.response;
    }

    public static void setResponse(PaymentRecordNewListView view, PaymentResponse response) {
        view.response = response;
    }

    public void refresh() {
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        // Ten records per page, set before the base setup runs.
        mPerpage = 10;
        super.ensureUi();
        itemClickListener = new PaymentItemClickListener(this);
        moreClickListener = new MorePaymentClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object dataObject, int index) {
        MSListViewItem item;
        if (dataObject instanceof Payment) {
            Payment payment = (Payment) dataObject;
            item = new MSListViewItem(index, mActivity,
                    R.layout.item_payment_record, itemClickListener);

            item.add(new MSListViewParam(R.id.tv_time_payment_record, Validate
                    .timeToString2(payment.getTime()), true));

            // Status 1 is shown as income with a plus sign and any other status with a minus, e.g.
            // status 1 and money 20.0 give "+20.0".
            if (payment.getStatus() == 1) {
                item.add(new MSListViewParam(R.id.tv_payment_price_record, "+"
                        + payment.getMoney(), true));
            } else {
                item.add(new MSListViewParam(R.id.tv_payment_price_record, "-"
                        + payment.getMoney(), true));
            }

            // When present and non-empty, the order number follows the remark after three spaces
            // and the order-number label.
            if (payment.getOrder_number() != null
                    && !payment.getOrder_number().equals("")) {
                // The order number is appended as given, keeping any letters and leading zeros.
                try {
                    String order_number = payment
                            .getOrder_number();

                    item.add(new MSListViewParam(R.id.tv_payment_title,
                            payment.getRemark() + "   订单编号："
                                    + order_number, true));
                } catch (Exception e) {

                    item.add(new MSListViewParam(R.id.tv_payment_title, payment
                            .getRemark(), true));

                }

            } else {
                item.add(new MSListViewParam(R.id.tv_payment_title, payment
                        .getRemark(), true));
            }
            // The remaining balance is formatted by MsStringUtils.formatDouble and prefixed with
            // the balance label and ¥.
            item.add(new MSListViewParam(R.id.tv_payment_record_remainmoney,
                    "余额：¥" + MsStringUtils.formatDouble(payment.getRemainmoney()),
                    true));
            // The cursor advances as rows are built; the value left after the last Payment row is
            // the one the next load sends.
            lastTime = payment.getTime();

        } else {
            // Any non-Payment entry becomes the "查看更多…" row wired to moreClickListener.
            item = new MSListViewItem(index, mActivity,
                    R.layout.list_item_pull_more, moreClickListener);
            item.add(new MSListViewParam(R.id.tv_content, "查看更多…", true));
        }
        return item;
    }

    @Override
    public void asyncData() {
        showProgress();
        // Types 1 and 2 start over at page 1 with an empty cursor, type 3 moves to the next page
        // and keeps the cursor, and other types change neither.
        switch (actionType) {
            case 1:
                lastTime = "";
                page = 1;
                break;
            case 2:
                lastTime = "";
                page = 1;
                break;

            case 3:
                page++;
                break;
            default:
                break;
        }
        String token = app.getToken();
        // A load right after a reset sends an empty time, and later loads send the cursor; both
        // branches pass the same token and account type.
        if ("".equals(lastTime)) {
            new Api(callBack, mActivity, shouldDisplayProgress).GetAccountDetailV2(token, "",
                    accountType);

        } else {
            new Api(callBack, mActivity, shouldDisplayProgress).GetAccountDetailV2(token, lastTime,
                    accountType);

        }
    }

}
