/*
 * Process-wide singleton that starts a payment through the server and filters payment channel
 * lists by a channel code. requestPayment asks the server for a transaction token and then opens
 * PostonPayActivity, which reports back with the result constants defined here. The trade number
 * from the latest successful request is kept for getTradeNo. payWithPaylib asks UnionPayHelper for
 * the device's pay info. The three filter methods keep a fixed set of payTypeIds plus the one that
 * PostonConstant maps from the given code.
 */
package com.quarefen.tastyfood.pay.postonpay;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.OrderPaymentChannelDetailInfo;
import com.quarefen.tastyfood.bean.PaymentChannelsClass;
import com.quarefen.tastyfood.bean.PostonPayData;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.torritix.paylibrary.UnionPayHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.WaitDialogView;

public class PostonPayManager {

    private static PostonPayManager instance;
    /**
     * Set on a successful order request and cleared to null on failure. It is shared by every
     * caller of the singleton, so it only reflects the most recent request.
     */
    private String tradeNo;

    /**
     * Result codes set by PostonPayActivity and read in the fragment's onActivityResult.
     */
    public static final int RESULT_SUCCESS = 555;
    public static final int RESULT_FAIL = 444;
    public static final int RESULT_CANCEL = 333;
    private WaitingDialog waitDialog;

    private PostonPayManager() {
    }

    /**
     * Creates the instance lazily on the first call, with no locking.
     */
    public static PostonPayManager getInstance() {
        if (null == instance) {
            instance = new PostonPayManager();
        }
        return instance;
    }

    /**
     * On success, the token and trade number go to PostonPayActivity with request code 1000.
     * Before that, payType is mapped to its channel code, which is null for a payType missing from
     * PostonConstant.
     */
    public void requestPayment(final Fragment fragment, final String orderGuid, long orderShortId, String amount, final int payType) {
        ApiRequests.payUnionAcp(fragment.getActivity(), new ApiCallback(new WaitDialogView() {
            @Override
            public void hideWaitDialog() {
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                waitDialog = null;
            }

            @Override
            public void showWaitDialog() {
                if (waitDialog != null) {
                    waitDialog.show();
                } else {
                    waitDialog = new WaitingDialog(fragment.getActivity());
                    waitDialog.show();
                }
            }
        }) {
            @Override
            public void onSuccess(String response) {
                PostonPayData payData = GsonUtils2.fromJson(PostonPayData.class, response);
                // A missing body or empty token ends the flow quietly: no activity starts and
                // tradeNo keeps its earlier value.
                if (payData == null || payData.getRespData() == null || StringUtils2.isEmpty(payData.getRespData().getTn()))
                    return;
                String payTypeCode = PostonConstant.getPostonKey(payType);
                tradeNo = payData.getTradeNo();
                PostonPayActivity.start(fragment, payTypeCode, payData.getRespData().getTn(), tradeNo, 1000);
            }

            @Override
            public void onFailure(int statusCode, String strResult, int tag) {
                super.onFailure(statusCode, strResult, tag);
                tradeNo = null;
                // Status 300 shows the server text and leaves the user on the current screen.
                // Every other failure opens the status-check screen and finishes the host
                // activity, adding a balance-changed message only for status 110.
                if (statusCode == 300) {
                    Toast toast = Toast.makeText(fragment.getContext(), null, Toast.LENGTH_SHORT);
                    toast.setText(strResult);
                    toast.show();
                } else {
                    String message = null;
                    if (110 == statusCode) {
                        message = "您的余额发生变动导致支付失败，请重新支付";
                    }
                    OrderPayStatusCheckFragment.Companion.show(fragment.getActivity(), orderGuid, null, message, false);
                    fragment.getActivity().finish();
                }
            }
        }, AppContext.getInstance().getAccessToken2(), orderGuid, orderShortId, amount, 2, payType, AppContext.getInstance().getCustomerGuid2());
    }

    /**
     * 返回下单成功交易号
     */
    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * An exception from the query is turned into a callback with an empty string, so the caller
     * still gets a result when the query throws.
     */
    public void payWithPaylib(Activity activity, UnionPayHelper.SePayInfoCallback sePayInfoCallback) {
        try {
            UnionPayHelper.querySePayInfo(activity, sePayInfoCallback);
        } catch (Exception e) {
            sePayInfoCallback.onResult("");
        }
    }

    /**
     * Keeps, in input order, each channel whose payTypeId is in the fixed set, plus any whose
     * payTypeId equals PostonConstant.getPayKey(checkCode). For example, with checkCode "04" the
     * key is 53, so channel 53 is kept and channel 55 is dropped. An unknown code gives key 0. A
     * null or empty input gives a new empty list.
     */
    public List<PaymentChannelsClass> filterChannels(List<PaymentChannelsClass> channels, String checkCode) {
        List<PaymentChannelsClass> mChannels = new ArrayList<>();
        if (channels != null && channels.size() > 0) {
            // 列出的支付方式始终保留，其余只保留与渠道码对应的支付方式
            for (PaymentChannelsClass channel : channels) {
                if (channel.getPayTypeId() == 49
                        || channel.getPayTypeId() == 51
                        || channel.getPayTypeId() == 23
                        || channel.getPayTypeId() == 64
                        || channel.getPayTypeId() == 65
                        || channel.getPayTypeId() == 68
                        || channel.getPayTypeId() == 66
                        || channel.getPayTypeId() == 69) {
                    mChannels.add(channel);
                } else {
                    // This lookup depends only on checkCode, yet it runs again for each non-fixed
                    // channel.
                    int key = PostonConstant.getPayKey(checkCode);
                    if (channel.getPayTypeId() == key) {
                        mChannels.add(channel);
                    }
                }
            }
        }
        return mChannels;
    }

    /**
     * Same rule as filterChannels, but the fixed set also keeps payTypeIds 2 and 4.
     */
    public List<PaymentChannelsClass> filterChannelsExcludingTypes(List<PaymentChannelsClass> channels, String checkCode) {
        List<PaymentChannelsClass> mChannels = new ArrayList<>();
        if (channels != null && channels.size() > 0) {
            for (PaymentChannelsClass channel : channels) {
                if (channel.getPayTypeId() == 49
                        || channel.getPayTypeId() == 51
                        || channel.getPayTypeId() == 23
                        || channel.getPayTypeId() == 64
                        || channel.getPayTypeId() == 65
                        || channel.getPayTypeId() == 68
                        || channel.getPayTypeId() == 66
                        || channel.getPayTypeId() == 2
                        || channel.getPayTypeId() == 4
                        || channel.getPayTypeId() == 69) {
                    mChannels.add(channel);
                } else {
                    int key = PostonConstant.getPayKey(checkCode);
                    if (channel.getPayTypeId() == key) {
                        mChannels.add(channel);
                    }
                }
            }
        }
        return mChannels;
    }

    /**
     * Same rule for detail entries, but there is no null check, so channels must not be null.
     */
    public List<OrderPaymentChannelDetailInfo> filterDetailChannels(String checkCode, List<OrderPaymentChannelDetailInfo> channels) {
        List<OrderPaymentChannelDetailInfo> mChannels = new ArrayList<>();
        for (OrderPaymentChannelDetailInfo channel : channels) {
            if (channel.getPayTypeId() == 49
                    || channel.getPayTypeId() == 51
                    || channel.getPayTypeId() == 23
                    || channel.getPayTypeId() == 64
                    || channel.getPayTypeId() == 65
                    || channel.getPayTypeId() == 68
                    || channel.getPayTypeId() == 66
                    || channel.getPayTypeId() == 69) {
                mChannels.add(channel);
            } else {
                int key = PostonConstant.getPayKey(checkCode);
                if (channel.getPayTypeId() == key) {
                    mChannels.add(channel);
                }
            }
        }
        return mChannels;
    }


}
