/*
 * Shows a form where the user picks a certificate type and enters its number, then submits both
 * with the session token and a key from the launching intent as a pay-password security setting.
 * The key, the chosen type and the typed code are fields shared by the text watcher, the type
 * selector popup and the click handler. Every change to the code or the type reruns check, which
 * enables the OK button only for a valid pairing. A successful server reply calls finish.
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
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.GoodsPromotionType;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.widget.GoodsPromotionSelectorAdapter;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 支付密码-安全凭证
 */
public class UserPayPwdSecurityCredentialsFragment extends BaseScrollViewFragment<User> {

    /**
     * Key under which the launching intent's argument bundle carries the value kept in SMSCodeKey.
     */
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

    ViewHolder vh;

    private String SMSCodeKey;
    public String code;
    /**
     * Null until a type is prefilled or picked in the popup; check keeps OK disabled while it is
     * null.
     */
    GoodsPromotionType mGoodsPromotionType;
    GoodsPromotionSelectorAdapter mSelectSalesPromotionPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserPayPwdSecurityCredentialsFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        // initData runs here, before any view exists, so SMSCodeKey is already set by the time OK
        // can be pressed.
        initData();
    }

    @Override
    public void initData() {
        // Arguments are read from the host activity's intent under "BUNDLE_KEY_ARGS", not from the
        // fragment's own arguments. With no bundle, SMSCodeKey stays null and is sent as null.
        Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (bundle != null) {
            SMSCodeKey = bundle.getString(BUNDLE_TYPE_BASE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is inflated with a null parent and appended to the mLinearLayout supplied by
        // the base class.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_paypwd_security_credentials, null));
        // The fragment itself is passed as the click listener, so taps on OK and on the type row
        // arrive in onClick below.
        vh = new ViewHolder(mLinearLayout, this);

        vh.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so spaces around the number don't count toward the length
                // rules in check.
                code = s.toString().trim();
                check();
            }
        });

        // Prefills from the cached pay-password info when a certificate is already on record. An
        // empty stored value becomes null, so check treats it as missing.
        if (AppContext.getInstance().getUserPayPwdInfo().isCredentials()) {
            code = StringUtils.isEmpty(AppContext.getInstance().getUserPayPwdInfo().getCertificateCode()) ? null : AppContext.getInstance().getUserPayPwdInfo().getCertificateCode();
            mGoodsPromotionType = StringUtils.isEmpty(AppContext.getInstance().getUserPayPwdInfo().getCertificatetype()) ? null : new GoodsPromotionType(AppContext.getInstance().getUserPayPwdInfo().getCertificatetype());

            if (mGoodsPromotionType != null) {
                vh.tvType.setText(mGoodsPromotionType.getDes());
                vh.tvType.setTextColor(AppContext.resources().getColor(R.color.gray333));
            }
            if (!StringUtils.isEmpty(code)) {
                // Setting the text fires the watcher registered above, which reassigns code and
                // calls check. check runs on this path only when a stored code exists.
                vh.etCode.setText(code);
            }

        }
    }

    /**
     * Enables OK only when both a type and a code exist. The ID card type "身份证" needs exactly 18
     * characters, so a 17-character code disables OK. Any other type accepts 4 to 18 characters:
     * "A123" enables OK, while a 19-character code does not.
     */
    protected void check() {
        if (StringUtils.isEmpty(code) || mGoodsPromotionType == null) {
            vh.tvOK.setEnabled(false);
        } else {
            if (mGoodsPromotionType.getDes().equals("身份证")) {
                if (code.length() == 18) {
                    vh.tvOK.setEnabled(true);
                } else {
                    vh.tvOK.setEnabled(false);
                }
            } else {
                if (code.length() >= 4 && code.length() <= 18) {
                    vh.tvOK.setEnabled(true);
                } else {
                    vh.tvOK.setEnabled(false);
                }
            }

        }
    }

    /**
     * Reply handler for the submit request. On success it calls finish; on failure it shows the
     * server's message as a toast.
     */
    protected CallBack callBack = new CallBack(this) {

        @Override
        public void onSuccess(String data) {
            finish();
        }

        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // Sends the fixed flag "1", the type's description and the code in their
                // positional slots, with the other optional slots null. mGoodsPromotionType must
                // be non-null here, which holds because check keeps OK disabled until a type
                // exists.
                SHApiHelper.SetCustomerPayPasswordSafeQus(callBack
                        , AppContext.getInstance().getToken()
                        , SMSCodeKey
                        , null
                        , null
                        , null
                        , "1"
                        , mGoodsPromotionType.getDes()
                        , code
                        , null
                        , null
                        , null
                        , null
                        , null
                );
                break;
            case R.id.llType:

                // A new popup is built on every tap of the row, and its reference replaces any
                // previous one in mSelectSalesPromotionPop.
                mSelectSalesPromotionPop = new GoodsPromotionSelectorAdapter(getActivity());
                mSelectSalesPromotionPop.setivTipText("证件类型：");
                mSelectSalesPromotionPop.setShowLeftIcon(false);
                // The popup is shown at the bottom of the window, centred horizontally; llType
                // only supplies the window to attach to.
                mSelectSalesPromotionPop.showAtLocation(vh.llType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                List<GoodsPromotionType> list = new ArrayList<GoodsPromotionType>();
                GoodsPromotionType mGoodsPromotionType1 = new GoodsPromotionType("身份证");
                GoodsPromotionType mGoodsPromotionType2 = new GoodsPromotionType("其它证件");

                // The entry whose text matches the label currently shown is marked through
                // setEnter, so reopening the popup shows the earlier choice. If the label matches
                // neither, no entry is marked.
                if (vh.tvType.getText().toString().trim().equals("身份证")) {
                    mGoodsPromotionType1.setEnter(true);
                }
                if (vh.tvType.getText().toString().trim().equals("其它证件")) {
                    mGoodsPromotionType2.setEnter(true);
                }

                list.add(mGoodsPromotionType1);
                list.add(mGoodsPromotionType2);

                mSelectSalesPromotionPop.setDataList(list);
                mSelectSalesPromotionPop.setTvOkOnclicklistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The choice is read back from the popup when its OK is tapped. The label
                        // and colour update mirror the prefill path.
                        mGoodsPromotionType = mSelectSalesPromotionPop.getType();
                        vh.tvType.setText(mGoodsPromotionType.getDes());
                        vh.tvType.setTextColor(AppContext.resources().getColor(R.color.gray333));

                        // check is rerun because switching type changes the length rule: a
                        // 10-character code keeps OK disabled for "身份证" but enables it for "其它证件".
                        check();
                        mSelectSalesPromotionPop.dismiss();

                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Holds the injected views. The fields are package-private so the injector class in the same
     * package can assign them.
     */
    static class ViewHolder {
        @InjectView(R.id.llType)
        LinearLayout llType;

        @InjectView(R.id.tvType)
        TextView tvType;

        @InjectView(R.id.etCode)
        EditText etCode;
        @InjectView(R.id.tvOK)
        TextView tvOK;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener l) {
            // inject must run first, because the listener assignments below dereference the
            // injected views.
            ButterKnife.inject(this, view);

            this.listener = l;

            tvOK.setOnClickListener(listener);
            llType.setOnClickListener(listener);
        }
    }

}
