/*
 * Lets a user request a retail invoice. Two server responses drive it: queue index 0 supplies the
 * amount limits and the list of invoice content choices, and index 1 supplies the last invoice
 * used, which can prefill the title and content. The amount watcher, the title watcher, the
 * content picker callback and the index-1 handler all share inputMoney, titelStr and
 * mSingleSelector. Each of them re-evaluates one gate: OK is enabled when the amount is above
 * zero, a content item is set and the title is non-empty. Tapping OK packs these values into a
 * Bundle for the address page.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.UseLastInvoiceInfo;
import com.quarefen.tastyfood.bean.UseOpenInvoiceInfoAppreciation;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.SingleSelectorWheelPop;

public class UserInvoideRetailFragment extends BaseScrollViewFragment<Entity> {

    /**
     * Assigned in onViewCreated. The data handlers and watchers dereference it, so they depend on
     * the view having been created first.
     */
    ViewHolder vh;

    /**
     * Index-0 response. It supplies the totals and the content list for the picker, and the picker
     * refuses to open while this is null.
     */
    UseOpenInvoiceInfoAppreciation mUseOpenInvoiceInfoAppreciation;
    UseLastInvoiceInfo mUseLastInvoiceInfo;
    /**
     * Every branch that enables tvOk requires this to be non-null. getBundle reads its id.
     */
    SingleSelector mSingleSelector;
    SingleSelectorWheelPop mSingleWheelPop;
    CustomSelectorDialog dialog;

    /**
     * Taken from the first entry of getDataMoney(). LessTotal is the cap for the typed amount.
     */
    private double OrderTotal = 0;
    private double InvoiceTotal = 0;
    private double LessTotal = 0;

    // 输入的金额
    private double inputMoney = 0;

    // 输入的标题名称
    private String titelStr = "";

    // 输入的收票人
    private String receiverStr = "";
    // 输入的电话
    private String phoneStr = "";

    // 输入的地址收票人
    private String addressReceiverStr = "";
    // 输入的地址电话
    private String addressphoneStr = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is assigned before super.onCreate runs, so it is already set during the base
        // onCreate.
        TAG = UserInvoideRetailFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must be in mLinearLayout before the ViewHolder is built, because injection
        // searches mLinearLayout for the ids.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(
                R.layout.fragment_user_invoice_retail, null));
        vh = new ViewHolder(mLinearLayout, this);
        dialog = new CustomSelectorDialog(getActivity());

        // The watchers are attached here, before any response can arrive. Every setText made by
        // the data handlers therefore also runs these watchers.
        setUpView();
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    protected void sendRequestData() {
        // The handlers below read index 0 as UseOpenInvoiceInfoAppreciation and index 1 as
        // UseLastInvoiceInfo. Any other index parses to null.
        SHApiHelper.UseGetOpenInvoiceInfoAppreciationForPhone(getCallBack(),
                AppContext.getInstance().getToken());
        SHApiHelper.UseGetLastInvoiceInfo(getCallBack(), AppContext
                .getInstance().getToken(), 1);
    }

    @Override
    protected synchronized Entity parseData(String t, int queueIndex)
            throws Exception {
        Entity entity = null;
        switch (queueIndex) {
            case 0:
                mUseOpenInvoiceInfoAppreciation = JsonUtils.toBean(
                        UseOpenInvoiceInfoAppreciation.class, t);
                entity = mUseOpenInvoiceInfoAppreciation;
                break;
            case 1:
                // Every bracket is removed, so a one-element array such as [{...}] parses as the
                // single object {...}.
                t = t.replace("[", "");
                t = t.replace("]", "");
                mUseLastInvoiceInfo = JsonUtils.toBean(UseLastInvoiceInfo.class,
                        t);
                entity = mUseLastInvoiceInfo;
                break;
        }

        return entity;
    }

    @Override
    protected synchronized void executeOnLoadDataSuccess(Entity entity,
                                                         int queueIndex) {

        super.executeOnLoadDataSuccess(entity, queueIndex);
        switch (queueIndex) {
            case 0:
                // Reads element 0 of getDataMoney() three times, so the list must hold at least
                // one entry.
                OrderTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney()
                        .get(0).getOrderTotal();
                InvoiceTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney()
                        .get(0).getInvoiceTotal();
                LessTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney()
                        .get(0).getLessTotal();
                // The amount starts at the maximum, so the amount part of the gate already passes.
                // For example, LessTotal 120.5 fills the field with formatDouble(120.5) and the
                // label with ¥ plus the same text.
                inputMoney = LessTotal;

                // setText fires the amount watcher. The watcher parses the text back into
                // inputMoney and re-evaluates the gate.
                vh.etInvoiceMoney.setText(StringUtils.formatDouble(LessTotal));
                vh.tvMaxMoney.setText("¥" + StringUtils.formatDouble(LessTotal));

                break;
            case 1:
                // Only a last invoice whose type is 1 prefills the form. Otherwise the fields keep
                // their current values.
                if (mUseLastInvoiceInfo != null
                        && mUseLastInvoiceInfo.getInvoiceType() == 1) {
                    titelStr = mUseLastInvoiceInfo.getInvoiceTitle();

                    phoneStr = mUseLastInvoiceInfo.getCompanyPhone();

                    receiverStr = mUseLastInvoiceInfo.getReceiver();

                    addressReceiverStr = mUseLastInvoiceInfo.getReceiver();

                    addressphoneStr = mUseLastInvoiceInfo.getPhone();

                    // This setText fires the title watcher, which sets titelStr and runs the gate.
                    // At that moment mSingleSelector may still be null, so the gate is checked
                    // again after the selector is built below.
                    vh.etInvoiceTitel.setText(titelStr);

                    // Rebuilds the selector from the last invoice's content id and name, so the
                    // user does not have to pick again.
                    mSingleSelector = new SingleSelector();
                    mSingleSelector.setId(mUseLastInvoiceInfo.getInvoiceContent());
                    mSingleSelector.setName(mUseLastInvoiceInfo.getInvoiceContentName());
                    vh.tvInvoiceContent.setText(mSingleSelector.getName());
                    // Same gate as the text watchers. If this response arrives before index 0,
                    // inputMoney is still 0 and tvOk stays disabled until the amount is edited.
                    // Picking a content item evaluates the same gate again.
                    if (inputMoney > 0 && mSingleSelector != null
                            && titelStr != null && titelStr.length() > 0) {
                        vh.tvOk.setEnabled(true);
                    } else {
                        vh.tvOk.setEnabled(false);
                    }

                }

                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // tvOk, llInvoiceContent and tvInvoiceContent are all routed here by the ViewHolder.
        switch (v.getId()) {
            case R.id.tvOk:
                // The address page receives the amount, content id, title and optional
                // receiver/phone from getBundle.
                UIHelper.showSimpleBack(getActivity(),
                        SimpleBackPage.USER_INVOICE_ADDRESS, getBundle());
                break;
            case R.id.llInvoiceContent:
            case R.id.tvInvoiceContent:
                if (mUseOpenInvoiceInfoAppreciation == null) {
                    AppContext.showToast("系统异常，请稍后重试！");
                    return;
                }

                // The keyboard is hidden before the bottom popup opens.
                AppContext.getInstance().hideSoftInput(getActivity());

                getInvoiceContent();
                break;
        }
    }

    /**
     * Collects the form state under fixed keys. The invoice type is always 0, and the receiver and
     * phone are added only as a pair, so the address page gets both or neither.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putDouble("BUNDLE_TYPE_PRICE", inputMoney);
        bundle.putInt("BUNDLE_TYPE_CATEGORY_ID", mSingleSelector.getId());
        bundle.putString("BUNDLE_TYPE_TITLE", titelStr);
        bundle.putInt("BUNDLE_TYPE_INVOICE_TYPE", 0);
        if (!StringUtils.isEmpty(addressReceiverStr) && !StringUtils.isEmpty(addressphoneStr)) {
            bundle.putString("BUNDLE_TYPE_RECIIVE_STR", addressReceiverStr);
            bundle.putString("BUNDLE_TYPE_PHOONE_STR", addressphoneStr);
        }

        return bundle;
    }

    /**
     * Builds a new popup on every call and shows it first. Any exception while showing it leaves
     * mSingleWheelPop null and shows a toast. An empty or null content list dismisses the popup
     * that is already showing. Otherwise the list is set, and a click in the popup stores its
     * current item, dismisses it and refreshes through setDisplay.
     */
    private void getInvoiceContent() {
        mSingleWheelPop = new SingleSelectorWheelPop(getActivity());

        try {
            // The anchor view is looked up through the activity rather than through vh, and it is
            // shown at the bottom, horizontally centred.
            mSingleWheelPop
                    .showAtLocation((View) getActivity().findViewById(R.id.tvInvoiceContent),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            mSingleWheelPop = null;
        }

        if (mSingleWheelPop == null) {
            AppContext.showToast("系统错误，请稍后重试");
            return;
        } else if (mUseOpenInvoiceInfoAppreciation.getData() == null
                || mUseOpenInvoiceInfoAppreciation.getData().size() == 0) {
            if (mSingleWheelPop != null) mSingleWheelPop.dismiss();
            AppContext.showToast("系统错误，请稍后重试");
            return;
        }

        mSingleWheelPop.setList(mUseOpenInvoiceInfoAppreciation.getData());
        mSingleWheelPop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSingleSelector = mSingleWheelPop.getCurrentItem();
                mSingleWheelPop.dismiss();

                setDisplay();
            }
        });
    }


    /**
     * Shows the chosen content name, or a placeholder when none is set, and then applies the same
     * enable gate as the watchers.
     */
    protected void setDisplay() {
        /**
         * 显示选项
         */
        if (mSingleSelector != null) {
            vh.tvInvoiceContent.setText(mSingleSelector.getName());
        } else {
            vh.tvInvoiceContent.setText("请选择发票内容");
        }
        if (inputMoney > 0 && mSingleSelector != null
                && titelStr != null && titelStr.length() > 0) {
            vh.tvOk.setEnabled(true);
        } else {
            vh.tvOk.setEnabled(false);
        }

    }

    private void setUpView() {
        addTextChangedListener();
    }

    private void addTextChangedListener() {
        vh.etInvoiceMoney.addTextChangedListener(new TextWatcher() {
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
                // Clearing the field zeroes the amount and disables OK, whatever the other inputs
                // are.
                if (s.toString().length() == 0) {
                    vh.tvOk.setEnabled(false);
                    inputMoney = 0;
                } else {
                    try {
                        // Text that does not parse, such as a lone ".", throws into the catch.
                        // There the field is cleared, which re-enters this watcher through the
                        // empty branch, so inputMoney ends at 0 and OK is disabled.
                        inputMoney = Double.parseDouble(s.toString());
                        // An over-cap amount is replaced by the cap text. That setText re-enters
                        // this watcher, which parses the cap back into inputMoney before this call
                        // continues. For example, typing 200 with LessTotal 120 leaves the field,
                        // and inputMoney, at the parsed cap text.
                        if (LessTotal < inputMoney) {
                            vh.etInvoiceMoney.setText(StringUtils
                                    .formatDouble(LessTotal));
                            AppContext.showToast("不得超过最大金额");
                        }

                        if (inputMoney > 0 && mSingleSelector != null
                                && titelStr != null && titelStr.length() > 0) {
                            vh.tvOk.setEnabled(true);
                        } else {
                            vh.tvOk.setEnabled(false);
                        }
                    } catch (Exception e) {
                        vh.etInvoiceMoney.setText("");
                    }
                }

            }
        });
        vh.etInvoiceTitel.addTextChangedListener(new TextWatcher() {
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

                // titelStr tracks every edit, including the prefill from the last invoice.
                titelStr = s.toString();
                if (inputMoney > 0 && mSingleSelector != null && titelStr != null && titelStr.length() > 0) {
                    vh.tvOk.setEnabled(true);
                } else {
                    vh.tvOk.setEnabled(false);
                }


            }
        });
    }

    /**
     * Holds the injected views and sends the clicks of the OK button and the content row and field
     * to one listener.
     */
    static class ViewHolder {
        @InjectView(R.id.tvMaxMoney)
        TextView tvMaxMoney;

        @InjectView(R.id.etInvoiceTitel)
        EditText etInvoiceTitel;


        @InjectView(R.id.tvInvoiceContent)
        EditText tvInvoiceContent;

        @InjectView(R.id.tvOk)
        TextView tvOk;

        @InjectView(R.id.etInvoiceMoney)
        EditText etInvoiceMoney;
        @InjectView(R.id.llInvoiceContent)
        LinearLayout llInvoiceContent;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            // Injection has to run before the listeners are set, because the view fields are null
            // until then.
            ButterKnife.inject(this, view);
            this.listener = listener;

            tvOk.setOnClickListener(this.listener);
            llInvoiceContent.setOnClickListener(this.listener);
            tvInvoiceContent.setOnClickListener(this.listener);
        }
    }
}
