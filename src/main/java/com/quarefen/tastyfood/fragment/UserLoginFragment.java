/*
 * Login screen. Tapping OK checks that the username and password are non-empty and sends them
 * through SHApiHelper.login. On success the callback stores the parsed User, flags the cart for
 * refresh and finishes. The registration and forgot-password links open RegistrationGraphActivity
 * with different flags. When the launch arguments contain BUNDLE_TYPE_BASE, stopping the fragment
 * broadcasts a go-home action, except when the user has just left through one of those links.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.RegistrationGraphActivity;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;

import org.kymjs.kjframe.utils.StringUtils;

public class UserLoginFragment extends BaseScrollViewFragment<User> {


    /**
     * Set from the launch arguments in initData and cleared by the two links. onStop broadcasts
     * only while it is true.
     */
    private boolean destroy = false;
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";   // 返回首页

    ViewHolder vh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserLoginFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        // initData also runs in onStart, so returning from the registration page sets the flag
        // again from the same arguments.
        initData();
    }

    @Override
    public void initData() {
        //显示到首页
        Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (bundle != null && bundle.containsKey(BUNDLE_TYPE_BASE)) {
            destroy = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_login, null));
        vh = new ViewHolder(mLinearLayout, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();

        if(destroy) {
            // The broadcast goes through the base class's sendBroadcast with this action and no
            // extras.
            Intent intent = new Intent("com.34580.action.GOTO_HOME");
            sendBroadcast(intent);
        }

    }


    String username;
    String password;
    /**
     * Shared by every login attempt. A failure only shows the server's message and leaves the form
     * as it is.
     */
    protected CallBack callBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            // The response body is parsed into a User before it is stored in AppContext.
            AppContext.getInstance().updateUserInfo(JsonUtils.toBean(User.class, data));
            AppContext.setRefreshUserCart(true);
            finish();
        }

        @Override
        public void onFailure(int errorCode, String t) {
            AppContext.showToast(t);
        }

        @Override
        public void startVirtualRequest() {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // Both values are stored in fields before validation, and the username is checked
                // first.
                username = vh.etUserName.getText().toString();
                password = vh.etPwd.getText().toString();

                if (StringUtils.isEmpty(username)) {
                    AppContext.showToast("请输入用户名！");
                    return;
                }

                if (StringUtils.isEmpty(password)) {
                    AppContext.showToast("请输入密码！");
                    return;
                }

                // The keyboard is hidden before the request is sent.
                AppContext.getInstance().hideSoftInput(vh.etPwd);
                SHApiHelper.login(callBack, username, password);
                break;
            case R.id.tvGetPwd:
                // The link is disabled for 1000 ms, so a second tap within that second does
                // nothing.
                vh.tvGetPwd.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vh.tvGetPwd.setEnabled(true);
                    }
                }, 1000);
                // Prevents the go-home broadcast when onStop runs because the next page is
                // opening.
                destroy = false;
                // Opens the same page as registration, with isRegister false.
                RegistrationGraphActivity.start(getActivity(), false);
                break;
            case R.id.tvRegistration:
                vh.tvRegistration.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vh.tvRegistration.setEnabled(true);
                    }
                }, 1000);
                // Same debounce and flag reset as the forgot-password branch, with isRegister
                // true.
                destroy = false;
                RegistrationGraphActivity.start(getActivity(), true);
                break;
        }
    }

    /**
     * Holds the injected login views and sends their clicks to the fragment's onClick.
     */
    static class ViewHolder {
        @InjectView(R.id.etUserName)
        EditText etUserName;

        @InjectView(R.id.etPwd)
        EditText etPwd;

        @InjectView(R.id.tvOK)
        TextView tvOK;

        @InjectView(R.id.tvRegistration)
        TextView tvRegistration;

        @InjectView(R.id.tvGetPwd)
        TextView tvGetPwd;


        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            // Injection must run before the listeners are attached, because the fields are null
            // until then.
            ButterKnife.inject(this, view);
            this.listener = listener;

            tvOK.setOnClickListener(this.listener);
            tvGetPwd.setOnClickListener(this.listener);
            tvRegistration.setOnClickListener(this.listener);
        }
    }



}
