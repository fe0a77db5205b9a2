/*
 * Drives the forgotten-password screen: it links views, attaches click listeners and holds the
 * state that a reset flow passes between steps. The listeners, callbacks and timer thread are
 * separate classes that receive this activity and reach its private views and the phone,
 * verifyCode and newPassword values through the static accessors. Three CallBack objects are
 * created at construction and exposed as public fields for request code to use. onCreate must run
 * setContentView, linkUiVar and bindListener in that order.
 */
package com.quarefen.tastyfood.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.GetPwdBackClickListener;
import unnamed.GetPwdClearClickListener;
import unnamed.GetPwdMsgSentThread;
import unnamed.GetPwdResetCallBack;
import unnamed.GetPwdSendCodeCallBack;
import unnamed.GetPwdSendCodeClickListener;
import unnamed.GetPwdSubmitClickListener;
import unnamed.GetPwdVerifyCallBack;

public class GetPwdActivity extends FLActivity {

    /**
     * Copied into the inherited TAG in onCreate.
     */
    private final String tagName = "GetPwdActivity";

    private ImageView clearView;
    private ImageButton backButton;

    private EditText mobileEdit;
    private EditText verifyEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private TextView sendCodeView;
    private Button submitButton;

    /**
     * Public and null until onCreate creates it, so code reaching it earlier would get null.
     */
    public CustomSelectorDialog selectorDialog;

    /**
     * Filled only through the static setters below. Each stays null until a caller sets it.
     */
    private String phone;
    private String verifyCode;
    private String newPassword;

    /**
     * These callbacks are built during field initialization and receive the activity before
     * onCreate has linked any views.
     */
    public CallBack sendCodeCallBack = new GetPwdSendCodeCallBack(this);

    public CallBack verifyCallBack = new GetPwdVerifyCallBack(this);

    public CallBack resetCallBack = new GetPwdResetCallBack(this);


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.TAG = tagName;
        setContentView(R.layout.activity_user_getpwd);
        selectorDialog = new CustomSelectorDialog(this);
        // linkUiVar must come before bindListener, because bindListener calls setOnClickListener
        // on fields that linkUiVar assigns. Reversing the order throws NullPointerException.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override public void linkUiVar() {
        // The clear image is the view with id home_button.
        clearView = (ImageView) findViewById(R.id.home_button);
        backButton = (ImageButton) findViewById(R.id.back_button);
        mobileEdit = (EditText) findViewById(R.id.mobile_edit);
        verifyEdit = (EditText) findViewById(R.id.verify_edit);
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        confirmEdit = (EditText) findViewById(R.id.confirm_edit);
        sendCodeView = (TextView) findViewById(R.id.ac_user_getpwd_sendcode_text);
        submitButton = (Button) findViewById(R.id.ac_user_getpwd_submit_button);
    }

    @Override public void bindListener() {
        backButton.setOnClickListener(new GetPwdBackClickListener(this));
        clearView.setOnClickListener(new GetPwdClearClickListener(this));
        sendCodeView.setOnClickListener(new GetPwdSendCodeClickListener(this));
        submitButton.setOnClickListener(new GetPwdSubmitClickListener(this));
    }

    @Override public void ensureUi() {

    }

    /**
     * Each call starts a new GetPwdMsgSentThread, so calling it twice runs two threads at once.
     */
    public void msgSent() {
        new GetPwdMsgSentThread(this).start();
    }

    /**
     * Public static accessors take the activity explicitly so classes in other packages can reach
     * its private fields without instance getters.
     */
    public static EditText getMobileEdit(GetPwdActivity activity) {
        return activity.mobileEdit;
    }

    public static EditText getVerifyEdit(GetPwdActivity activity) {
        return activity.verifyEdit;
    }

    public static EditText getPasswordEdit(GetPwdActivity activity) {
        return activity.passwordEdit;
    }

    public static EditText getConfirmEdit(GetPwdActivity activity) {
        return activity.confirmEdit;
    }

    public static TextView getSendCodeView(GetPwdActivity activity) {
        return activity.sendCodeView;
    }

    public static String getPhone(GetPwdActivity activity) {
        return activity.phone;
    }

    public static void setPhone(GetPwdActivity activity, String phone) {
        activity.phone = phone;
    }

    public static String getVerifyCode(GetPwdActivity activity) {
        return activity.verifyCode;
    }

    public static void setVerifyCode(GetPwdActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
    }

    /**
     * The new password is kept only in this field, and nothing here clears it.
     */
    public static void setNewPassword(GetPwdActivity activity, String newPassword) {
        activity.newPassword = newPassword;
    }

    public static String getNewPassword(GetPwdActivity activity) {
        return activity.newPassword;
    }
}
