/*
 * Drives the sign-in screen: it links the phone and password fields and buttons, then attaches
 * listeners for back, clear, login, register and forgot-password. ensureUi reads the login type
 * from the launching Intent and the saved location from app preferences into public fields. The
 * listeners and SigninLoginCallBack hold the activity and use the static accessors for its private
 * views and the stored UserResponse.
 */
package com.quarefen.tastyfood.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.UserResponse;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.SigninBackClickListener;
import unnamed.SigninClearClickListener;
import unnamed.SigninForgetClickListener;
import unnamed.SigninLoginCallBack;
import unnamed.SigninLoginClickListener;
import unnamed.SigninRegisterClickListener;

/**
 * 登录界面
 */
public class UserSigninActivity extends FLActivity {

    private final String tagName = "UserSigninActivity";
    private ImageView clearView;
    private ImageButton backButton;
    private EditText phoneEdit;
    private EditText passwordEdit;
    private Button loginButton;
    private TextView registerView;
    private TextView forgetView;
    /**
     * Stays 0 until ensureUi runs, and also remains 0 when the Intent has no "type" extra.
     */
    public int loginType = 0;
    /**
     * Set only through setUserResponse, and null until then.
     */
    private UserResponse userResponse;
    /**
     * Public so outside classes can read the coordinates directly. Both are null before ensureUi
     * runs.
     */
    public String longitude;
    public String latitude;

    /**
     * Created at field initialization and given the activity before any view is linked.
     */
    public CallBack loginCallBack = new SigninLoginCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.TAG = tagName;
        setContentView(R.layout.activity_user_signin);
        // linkUiVar must run before bindListener, which uses the views it assigns.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        phoneEdit = (EditText) findViewById(R.id.ac_user_signin_phone_edit);
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        loginButton = (Button) findViewById(R.id.ac_user_signin_login_button);
        registerView = (TextView) findViewById(R.id.ac_user_signin_signup_text);
        forgetView = (TextView) findViewById(R.id.ac_user_signin_getpwd_text);

        clearView = (ImageView) findViewById(R.id.home_button);
        backButton = (ImageButton) findViewById(R.id.back_button);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new SigninBackClickListener(this));
        clearView.setOnClickListener(new SigninClearClickListener(this));
        loginButton.setOnClickListener(new SigninLoginClickListener(this));
        registerView.setOnClickListener(new SigninRegisterClickListener(this));
        forgetView.setOnClickListener(new SigninForgetClickListener(this));
    }

    @Override
    public void ensureUi() {
        // getIntExtra returns the default 0 when the extra is absent.
        loginType = getIntent().getIntExtra("type", 0);

        // Location comes from app preferences under fixed keys and is stored as text, with no
        // parse or check.
        String _longitude = mApp.getPreference("local.location.lng");
        longitude = _longitude;
        String _latitude = mApp.getPreference("local.location.lat");
        latitude = _latitude;
    }

    public static EditText getPhoneEdit(UserSigninActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getPasswordEdit(UserSigninActivity activity) {
        return activity.passwordEdit;
    }

    public static UserResponse getUserResponse(UserSigninActivity activity) {
        return activity.userResponse;
    }

    /**
     * Lets the login callback or listeners store the server reply on the activity.
     */
    public static void setUserResponse(UserSigninActivity activity, UserResponse userResponse) {
        activity.userResponse = userResponse;
    }
}
