/*
 * Changes the user's password. start opens the screen through the router with no arguments,
 * onCreateView binds the three password fields and the OK label, and initView sends OK clicks to
 * this fragment's onClick. onClick checks the old, new and repeat fields in that order and stops
 * at the first failure with a toast. If all checks pass, it sends the old and new passwords
 * through ApiRequests.changePassword. passwordCallback handles the reply: success shows a
 * one-button dialog whose dismissal finishes the activity, and failure only toasts the server
 * message and leaves the screen open.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserChangePwdFragment extends BaseFragment2 {
    EditText etOldPwd;
    EditText etNewPwd;
    EditText etRePwd;
    TextView tvOK;

    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_CHANGE_PASSWORD);
    }

    /**
     * Built once with the fragment and passed to every changePassword call. Its success path is
     * the only place this screen closes itself.
     */
    protected ApiCallback passwordCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String body) {
            final SelectorDialog dialog = DialogUtil.createDialog(UserChangePwdFragment.this.getActivity());
            // Only the right "确定" button stays visible. Clicking it dismisses the dialog, which in
            // turn runs the dismiss listener below.
            dialog.hideLeftButton();
            dialog.setRightText("确定");
            dialog.setTitleText("修改成功");
            dialog.setMessageText("你的密码修改成功，请妥善保管！");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.blue);
            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            dialog.show();
            // The listener is attached after show(), but it still covers every later dismissal, so
            // any way of closing the dialog finishes the activity.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    UserChangePwdFragment.this.getActivity().finish();
                }
            });
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorType) {
            // The screen stays open, so the entered passwords remain available to correct and
            // resend.
            AppContext.showToast(strMsg);
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_change_pwd, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // This fragment itself is the click listener, and onClick tells views apart by id.
        tvOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each field must trim to 6 to 20 characters, inclusive. The checks stop at the first
            // failure: an old password "12345" (length 5) toasts and returns before the new
            // password is looked at.
            case R.id.tvOK:
                //原密码
                if (StringUtils2.isEmpty(etOldPwd.getText().toString().trim()) || etOldPwd.getText().toString().trim().length() > 20 || etOldPwd.getText().toString().trim().length() < 6) {
                    AppContext.showToast("原密码长度在6到20个字符~");
                    // Each early return records the click itself, because it skips the shared
                    // tracking call at the bottom.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                //新密码
                if (StringUtils2.isEmpty(etNewPwd.getText().toString().trim()) || etNewPwd.getText().toString().trim().length() > 20 || etNewPwd.getText().toString().trim().length() < 6) {
                    AppContext.showToast("新密码长度在6到20个字符~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                //再次密码
                if (StringUtils2.isEmpty(etRePwd.getText().toString().trim()) || etRePwd.getText().toString().trim().length() > 20 || etRePwd.getText().toString().trim().length() < 6) {
                    AppContext.showToast("新密码长度在6到20个字符~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                //判断再次密码两次新密码输入是否一样
                if (!etNewPwd.getText().toString().trim().equals(etRePwd.getText().toString().trim())) {
                    AppContext.showToast("两次密码输入不一样,请重新输入!");
                    // On a mismatch both new-password fields are cleared and focus moves to the
                    // first one, while the old password is kept.
                    etNewPwd.setText("");
                    etRePwd.setText("");
                    etNewPwd.requestFocus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Sends the trimmed values, which are the same ones that were just validated.
                ApiRequests.changePassword(getActivity(), passwordCallback,
                        AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), etOldPwd.getText().toString().trim(), etNewPwd.getText().toString().trim());
                break;
            default:
                break;
        }
        // Reached after a request is sent, or for any other id. The validation failures above have
        // already recorded their click and returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
