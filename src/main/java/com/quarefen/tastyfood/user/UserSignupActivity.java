/*
 * Drives the sign-up screen: it links the input fields, agreement controls and buttons, and
 * attaches a click listener to each. State shared with the outside listeners, callbacks and timer
 * thread is held in private fields: the phone, the verification code, the agreed flag and the
 * UserResponse. Those classes reach it through the static accessors. sendCodeCallBack and
 * signupCallBack are public and created at construction. onCreate must link the views before
 * binding listeners.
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

import unnamed.SignupAgreeClickListener;
import unnamed.SignupAgreementClickListener;
import unnamed.SignupBackClickListener;
import unnamed.SignupClearClickListener;
import unnamed.SignupLoginClickListener;
import unnamed.SignupMsgSentThread;
import unnamed.SignupSendCodeCallBack;
import unnamed.SignupSubmitCallBack;
import unnamed.SignupSubmitClickListener;

public class UserSignupActivity extends FLActivity {

    private final String tagName = "UserSignupActivity";

    /**
     * Going by linkUiVar, phoneEdit is bound to the view password_edit and passwordEdit to
     * confirm_edit, while mobileEdit and verifyEdit hold mobile_edit and verify_edit.
     */
    private EditText phoneEdit;
    private EditText passwordEdit;

    private EditText mobileEdit;
    private EditText verifyEdit;

    private ImageView clearView;
    private ImageButton backButton;

    private TextView agreementView;
    private TextView loginView;
    private Button signupButton;

    private ImageView agreeView;

    /**
     * Null until setUserResponse is called.
     */
    private UserResponse userResponse;

    private String phone;
    private String verifyCode;
    /**
     * Starts true, so the agreement counts as accepted until a listener calls setAgreed with
     * false.
     */
    private boolean agreed = true;

    /**
     * Both callbacks are built during field initialization and receive the activity before
     * onCreate links any views.
     */
    public CallBack sendCodeCallBack = new SignupSendCodeCallBack(this);

    public CallBack signupCallBack = new SignupSubmitCallBack(this);


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.TAG = tagName;
        setContentView(R.layout.activity_user_signup);
        // Order matters: bindListener dereferences the views that linkUiVar assigns, and swapping
        // the two throws NullPointerException.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override public void linkUiVar() {
        // View ids do not follow field names here: the phone field comes from password_edit and
        // the password field from confirm_edit.
        phoneEdit = (EditText) findViewById(R.id.password_edit);
        passwordEdit = (EditText) findViewById(R.id.confirm_edit);
        mobileEdit = (EditText) findViewById(R.id.mobile_edit);
        verifyEdit = (EditText) findViewById(R.id.verify_edit);
        agreementView = (TextView) findViewById(R.id.ac_user_signup_agreement_text);
        loginView = (TextView) findViewById(R.id.ac_user_signup_login_text);
        signupButton = (Button) findViewById(R.id.ac_user_signup_signup_button);

        backButton = (ImageButton) findViewById(R.id.back_button);
        clearView = (ImageView) findViewById(R.id.home_button);
        agreeView = (ImageView) findViewById(R.id.ac_user_signup_agree_button); // 接受

    }

    @Override public void bindListener() {
        // Every listener receives the activity and works through the static accessors, not through
        // instance getters.
        agreeView.setOnClickListener(new SignupAgreeClickListener(this));
        signupButton.setOnClickListener(new SignupSubmitClickListener(this));
        agreementView.setOnClickListener(new SignupAgreementClickListener(this));
        backButton.setOnClickListener(new SignupBackClickListener(this));
        clearView.setOnClickListener(new SignupClearClickListener(this));
        loginView.setOnClickListener(new SignupLoginClickListener(this));
    }

    /**
     * Each call starts a separate SignupMsgSentThread, so repeated calls run threads side by side.
     */
    public void msgSent() {
        new SignupMsgSentThread(this).start();
    }

    /**
     * Left empty, so the screen shows the layout's own initial state.
     */
    @Override public void ensureUi() {

    }

    /**
     * Static accessors let classes in other packages read the private views and fields of a given
     * instance.
     */
    public static EditText getPhoneEdit(UserSignupActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getPasswordEdit(UserSignupActivity activity) {
        return activity.passwordEdit;
    }

    public static EditText getMobileEdit(UserSignupActivity activity) {
        return activity.mobileEdit;
    }

    public static EditText getVerifyEdit(UserSignupActivity activity) {
        return activity.verifyEdit;
    }

    public static TextView getAgreementView(UserSignupActivity activity) {
        return activity.agreementView;
    }

    public static Button getSignupButton(UserSignupActivity activity) {
        return activity.signupButton;
    }

    public static ImageView getAgreeView(UserSignupActivity activity) {
        return activity.agreeView;
    }

    public static UserResponse getUserResponse(UserSignupActivity activity) {
        return activity.userResponse;
    }

    public static void setUserResponse(UserSignupActivity activity, UserResponse userResponse) {
        activity.userResponse = userResponse;
    }

    public static void setPhone(UserSignupActivity activity, String phone) {
        activity.phone = phone;
    }

    public static String getPhone(UserSignupActivity activity) {
        return activity.phone;
    }

    public static void setVerifyCode(UserSignupActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
    }

    public static String getVerifyCode(UserSignupActivity activity) {
        return activity.verifyCode;
    }

    /**
     * Toggled from outside the class, and the agree listener is the only holder of an agree-button
     * reference.
     */
    public static void setAgreed(UserSignupActivity activity, boolean agreed) {
        activity.agreed = agreed;
    }

    public static boolean isAgreed(UserSignupActivity activity) {
        return activity.agreed;
    }
}
