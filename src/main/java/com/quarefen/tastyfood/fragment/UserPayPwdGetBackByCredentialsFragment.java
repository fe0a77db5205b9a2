/*
 * A screen that checks the user's identity document number, either to recover the pay password or
 * to unlock it. The mode flag comes from the host activity's intent. It decides whether OK calls
 * CheckPaySafeInfo or ClearLockPayPassword, and it sets the labels shown. A text watcher keeps the
 * typed number in a field and enables OK only when that number is non-empty. Each API result goes
 * to its own CallBack. On success, one saves the number and opens the password-setting step, and
 * the other broadcasts a navigation action. Both show the same error dialog on failure.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import org.kymjs.kjframe.utils.StringUtils;

public class UserPayPwdGetBackByCredentialsFragment extends BaseScrollViewFragment<User> {

    /**
     * The trimmed contents of etCredentialsNum, updated on every edit; it stays null until the
     * first edit.
     */
    private String credentialsNum;
    ViewHolder vh;
    CustomSelectorDialog dialog;
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    /**
     * The default of true means recovery mode when the intent carries no args bundle or no
     * BUNDLE_TYPE_BASE key.
     */
    private boolean isGetBack = true; //true 通过 身份证找回， false 通过身份证解除锁定

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is assigned before the superclass call, so it is already set while that call runs.
        TAG = UserPayPwdGetBackByCredentialsFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initData() {
        // The args come from the activity's intent extras, not from the fragment's own arguments,
        // so this fragment depends on how its host was started.
        Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (bundle != null) {
            isGetBack = bundle.getBoolean(BUNDLE_TYPE_BASE, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content layout goes into mLinearLayout. The ViewHolder is then built from that
        // container, so its lookups search the inflated layout.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_paypwd_getback_by_credentials, null));
        // Passes the fragment as the click listener, so onClick below handles tvOK and tvOtherWay.
        vh = new ViewHolder(mLinearLayout, this);
        dialog = new CustomSelectorDialog(getActivity());
        // Runs before the watcher is attached, because initUserView sets only etCredentialsType,
        // which the watcher does not observe.
        initUserView();
        vh.etCredentialsNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                credentialsNum = s.toString().trim();
                // For example, input of three spaces trims to "", so OK is disabled; "1234 " trims
                // to "1234" and enables it.
                vh.tvOK.setEnabled(!StringUtils.isEmpty(credentialsNum));
            }
        });
    }

    private void initUserView() {
        // The credential type shown comes from the stored pay-password info, and the same value is
        // sent with the request in onClick.
        vh.etCredentialsType.setText(AppContext.getInstance().getUserPayPwdInfo().getCertificatetype());
        // Unlock mode hides the top tip block and its companion view, then relabels the button and
        // the title.
        if (!isGetBack) {
            vh.llTopTip.setVisibility(View.GONE);
            vh.vTopTip.setVisibility(View.GONE);
            vh.tvOK.setText("解除锁定");
            setActionBarTitle("通过证件号码解除锁定");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // The three null arguments leave those fields unset; only the credential type and
                // the typed number are sent.
                if (isGetBack) {
                    SHApiHelper.CheckPaySafeInfo(saleCallBack, AppContext.getInstance().getToken(), null, null, null,
                            AppContext.getInstance().getUserPayPwdInfo().getCertificatetype(),
                            credentialsNum);
                } else {
                    SHApiHelper.ClearLockPayPassword(deblockCallBack, AppContext.getInstance().getToken(), null, null, null,
                            AppContext.getInstance().getUserPayPwdInfo().getCertificatetype(),
                            credentialsNum);
                }
                break;
            // Closing this page returns to the previous screen, where the user can pick another
            // method.
            case R.id.tvOtherWay: //其他方式 解除锁定
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * On success of the unlock request, shows a toast and sends a GOTO_MY broadcast intent through
     * sendBroadcast.
     */
    protected CallBack deblockCallBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            AppContext.showToast("操作成功");
            Intent intent = new Intent("com.34580.action.GOTO_MY");
            sendBroadcast(intent);
        }

        // The single dialog created in onViewCreated is reconfigured on every failure. The code
        // and message from the server are not shown; the text is always the same.
        @Override
        public void onFailure(int code, String errormsg) {
            dialog.setMyLeftVisibilityGone();
            dialog.setMyRightText("确定");
            dialog.setMyTitle("证件号码错误");
            dialog.setMyMessage("重新输入或选择其它方式");
            dialog.setMybtnLeftTextColor(R.color.blue);
            dialog.setMyRightTextColor(R.color.blue);
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    };
    protected CallBack saleCallBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            // The number is saved into the pay-password info with current security "1" before the
            // setting step opens. This comes after the check succeeds, so the next step can use
            // the verified value.
            AppContext.getInstance().updateUserPayPwdInfo(AppContext.getInstance().getUserPayPwdInfo().setCertificateCode(credentialsNum)
                    .setCurrentSecurity("1")
            );

            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_STEP_PWD_SETTING, AppContext.getBundle("BUNDLE_TYPE_GET_BACK", true));
        }

        @Override
        public void onFailure(int code, String errormsg) {
            dialog.setMyLeftVisibilityGone();
            dialog.setMyRightText("确定");
            dialog.setMyTitle("证件号码错误");
            dialog.setMyMessage("重新输入或选择其它方式");

            dialog.setMyLeftVisibilityGone();
            dialog.setMyRightTextColor(R.color.blue);

            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    /**
     * Holds the views of the inflated layout; each field stays null until ButterKnife.inject fills
     * it.
     */
    static class ViewHolder {
        @InjectView(R.id.tvOtherWay)
        TextView tvOtherWay;
        @InjectView(R.id.tvOK)
        TextView tvOK;
        @InjectView(R.id.etCredentialsNum)
        EditText etCredentialsNum;
        @InjectView(R.id.llTopTip)
        LinearLayout llTopTip;
        @InjectView(R.id.vTopTip)
        View vTopTip;
        @InjectView(R.id.etCredentialsType)
        EditText etCredentialsType;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener onClickListener) {
            // This must run before the listener calls below, which dereference tvOK and
            // tvOtherWay.
            ButterKnife.inject(this, view);
            this.listener = onClickListener;
            /**
             * 设置TextView的点击事件
             */
            tvOK.setOnClickListener(listener);
            tvOtherWay.setOnClickListener(listener);
        }
    }

}
