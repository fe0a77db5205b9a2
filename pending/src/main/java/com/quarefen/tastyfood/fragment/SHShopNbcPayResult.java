/*
 * Shows the outcome of a payment. initData reads a result flag, plus either order details or a
 * failure message, from the hosting activity's intent, and setupView later toggles the success and
 * failure panels to match. onCreate loads the data before the view exists. onViewCreated inflates
 * the result layout into the base class's mLinearLayout, binds the ViewHolder with this fragment
 * as click listener, fills the views, then adds a text button to the action bar. onClick routes
 * the action-bar button, the OK button and the order-info row. The order-info route opens the
 * detail page only after a success, passing orderId and expStoreName through getBundle.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;

/**
 * 支付结果界面
 *
 */
public class SHShopNbcPayResult extends BaseScrollViewFragment<Result>
{
    /**
     * Filled by initData only when the result flag is true; after a failure these three keep their
     * defaults (0, 0.0 and null).
     */
    private int orderId;
    private double amount;
    private String expStoreName;
    /**
     * True for a successful payment; it also decides whether the order-info row navigates anywhere
     * in onClick.
     */
    private boolean result;
    private String failMsg;

    static class ViewHolder
    {
        @InjectView(R.id.tvSuccessInfo)
        LinearLayout tvSuccessInfo;
        @InjectView(R.id.ivIcon)
        ImageView ivIcon;
        @InjectView(R.id.tvfail)
        LinearLayout tvfail;
        @InjectView(R.id.tvFailMsg)
        TextView tvFailMsg;
        @InjectView(R.id.llOrderInfo)
        LinearLayout llOrderInfo;
        @InjectView(R.id.tvOrderNum)
        TextView tvOrderNum;
        @InjectView(R.id.tvOK)
        TextView tvOK;
        @InjectView(R.id.tvMonry)
        TextView tvMonry;
        @InjectView(R.id.tvShopName)
        TextView tvShopName;
        @InjectView(R.id.tvResult)
        TextView tvResult;
        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener)
        {
            // Injection must run before the listener lines below, because tvOK and llOrderInfo
            // stay null until ButterKnife fills them.
            ButterKnife.inject(this, view);
            this.listener = listener;

            tvOK.setOnClickListener(listener);
            llOrderInfo.setOnClickListener(listener);

        }
    }

    ViewHolder vh;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        TAG = SHShopNbcPayResult.class.getSimpleName();
        super.onCreate(savedInstanceState);
        // initData runs here, ahead of onViewCreated, so setupView finds the fields already set
        // when the views exist.
        initData();
    }

    @Override
    public void initData()
    {
        // Arguments come from the activity's intent under "BUNDLE_KEY_ARGS", not from
        // getArguments(). With no such bundle, every field keeps its default and result stays
        // false, so the failure panel is shown with a null message.
        Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");

        if (bundle != null)
        {
            result = bundle.getBoolean(BUNDLE_TYPE_RESULT);

            if (result)
            {
                orderId = bundle.getInt(BUNDLE_TYPE_ORDER_ID);
                amount = bundle.getDouble(BUNDLE_TYPE_AMOUNT);
                expStoreName = bundle.getString(BUNDLE_TYPE_NBC_NAME);
            }
            else
            {
                failMsg = bundle.getString(BUNDLE_TYPE_FAIL_MSG);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_pay_sh_nbc_result,
                null));
        // The ViewHolder searches the whole mLinearLayout, so the inflated result layout must
        // already be added.
        vh = new ViewHolder(mLinearLayout, this);

        setupView();
        initUserView();
    }

    private void initUserView()
    {
        try
        {
            TextView tvOperation = new TextView(getActivity());
            // The button is 44 dp square converted to pixels: a density of 2.0 gives 88 x 88 px,
            // and the int cast truncates any fraction.
            LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams((int) (44 * AppContext.getDisplayDensity()),
                    (int) (44 * AppContext.getDisplayDensity()));
            tvOperation.setGravity(Gravity.CENTER);
            tvOperation.setTextColor(AppContext.getInstance().resources().getColor(R.color.white));
            tvOperation.setId(R.id.actionbar_sh_shop_nbc_pay);
            tvOperation.setLayoutParams(param_ico);
            tvOperation.setText("充值");
            // Clicks come back to onClick, which recognises this button by the id set above.
            tvOperation.setOnClickListener(this);
            setActionBarRightIcon(tvOperation);

        }
            catch (Exception e)
            {

            }
    }

    /**
     * [支付结果]
     */
    private void setupView()
    {
        // ivIcon and tvResult are changed only on failure, so the success appearance comes from
        // the layout as inflated.
        if (result)
        {
            vh.tvSuccessInfo.setVisibility(View.VISIBLE);
            vh.tvfail.setVisibility(View.GONE);
            vh.tvMonry.setText(StringUtils.formatDouble(amount));
            vh.tvOrderNum.setText(String.valueOf(orderId));
            vh.tvShopName.setText(expStoreName);
        }
        else
        {
            vh.tvSuccessInfo.setVisibility(View.GONE);
            vh.tvfail.setVisibility(View.VISIBLE);
            vh.ivIcon.setImageResource(R.drawable.result_false);
            vh.tvResult.setText("付款失败");
            vh.tvFailMsg.setText(failMsg);
            vh.tvResult.setTextColor(AppContext.resources().getColor(R.color.red));
        }

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Cases are matched by view id; tvOK and llOrderInfo reach this switch through the
            // listeners set in the ViewHolder.
            case R.id.actionbar_sh_shop_nbc_pay:// 点击充值按钮
            {
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_VIEWPAGER);
            }
                break;
            case R.id.tvOK:// 点击确定按钮
            {
                finish();
            }
                break;
            case R.id.llOrderInfo:// 点击订单信息
            {
                // After a failure, orderId and expStoreName were never read, so the click does
                // nothing instead of opening a detail page with default values.
                if (result)
                {
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SH_SHOP_NBC_ORDER_DETIAL,
                            getBundle());
                }
            }
            break;
        }
    }

    /**
     * Carries only the order id and store name to the detail page; the amount is not passed on.
     */
    protected Bundle getBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE_ORDER_ID, orderId);
        bundle.putString(BUNDLE_TYPE_NBC_NAME, expStoreName);

        return bundle;
    }

    /**
     * These keys must match the ones the caller puts into the "BUNDLE_KEY_ARGS" bundle; getBundle
     * reuses two of them for the detail page.
     */
    public static final String BUNDLE_TYPE_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";
    public static final String BUNDLE_TYPE_AMOUNT = "BUNDLE_TYPE_AMOUNT";
    public static final String BUNDLE_TYPE_NBC_NAME = "BUNDLE_TYPE_NBC_NAME";
    public static final String BUNDLE_TYPE_RESULT = "BUNDLE_TYPE_RESULT";
    public static final String BUNDLE_TYPE_FAIL_MSG = "BUNDLE_TYPE_FAIL_MSG";
}
