/*
 * Runs a two-page login screen: page 0 takes a phone number and asks the server for an SMS code,
 * page 1 takes a phone number and password, and header icons start WeChat authorization or return
 * to one-click login. initData inflates both pages into a LoginPagerAdapter and wires their
 * listeners, and one shared phone field is written by whichever phone box changed last and read by
 * every request and dialog. Server replies arrive through ApiCallback fields: smsCodeCallback,
 * captchaCallback and weChatTokenCallback feed steps into loginCallback, which stores the user,
 * posts EventBus codes and then either updates the work station or binds WeChat. The shared
 * agreedToProtocol flag gates the SMS, password and WeChat buttons.
 */
package com.quarefen.tastyfood.activities.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.IBinder;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.g.gysdk.GYManager;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.BindAccountInfo;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserAccount;
import com.quarefen.tastyfood.bean.VerificationGraph;
import com.quarefen.tastyfood.bean.WebPhoneBean;
import com.quarefen.tastyfood.bean.WeiXinAccessToken;
import com.quarefen.tastyfood.bean.WeiXinLoginCode;
import com.quarefen.tastyfood.bean.kotlin.LocateWorkStationInfo;
import com.quarefen.tastyfood.bean.kotlin.PrivacyPolicy;
import com.quarefen.tastyfood.bean.kotlin.Protocol;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.ContentWithSpaceEditText;
import com.quarefen.tastyfood.widget.KtCustomViewPager;
import com.quarefen.tastyfood.widget.LoadingDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.SelectorLoginRemindDialog;
import com.quarefen.tastyfood.widget.SelectorNoTitleDialog;
import com.quarefen.tastyfood.widget.SelectorNoTitleWithPhoneDialog;
import com.quarefen.tastyfood.widget.SoftKeyboardWatcher;
import com.quarefen.tastyfood.widget.VerificationCodeDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.knight.Knight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.CityHelper;
import unnamed.AccountHelper;
import unnamed.ApiRequest;
import unnamed.CodeValue;
import unnamed.StationHelper;
import unnamed.UserInfo;
import unnamed.WeChatAuthHelper;

/**
 * Besides the static start helpers, the class is reachable through this router path; as a
 * ScreenAutoTracker it supplies page properties through getTrackProperties and getScreenUrl.
 */
@com.sankuai.waimai.router.annotation.RouterUri(path = "/app/login")
public class LoginActivity extends com.quarefen.tastyfood.base.activities.BaseBackActivity implements View.OnClickListener, ScreenAutoTracker {


    /**
     * Config keys read once in initData to fill the matching register* fields.
     */
    public static final String REGISTER_TYPE_KEY = "register_type";
    public static final String REGISTER_WORKSTATION_ID_KEY = "register_workstation_id";
    public static final String REGISTER_JOB_NUMBER_KEY = "register_job_number";
    public static final String REGISTER_IS_SMS_KEY = "register_is_sms";
    public static final String REGISTER_CHANNEL_KEY = "register_channel";
    public static final String LOGIN_AGREE_KEY = "login_agree";
    public static final String REGISTER_ACTIVITY_ID_KEY = "register_activity_id";
    public static final String REGISTER_ACTIVITY_TYPE_KEY = "register_activity_type";
    public static final String REGISTER_METHOD_KEY = "register_method";

    /**
     * Filled by LoginActivity$$ViewBinder; initData uses them directly without a lookup, so
     * binding has to be done before it runs.
     */
    ImageView ivFinish;
    TextView tvTitle;
    ImageView ivWechatLogin;
    ImageView ivEPhoneLogin;
    TextView tvBindTip;
    LinearLayout llThird;
    TextView tvPhoneLogin;
    TextView tvUserLogin;
    LinearLayout rootView;
    KtCustomViewPager mBaseViewPager;
    ImageView right_bg;
    ImageView left_bg;

    /**
     * Views inside the two inflated pages, looked up in initData from phoneLoginView and
     * userLoginView rather than set by the view binder.
     */
    ContentWithSpaceEditText etPhone;
    LinearLayout llGetPassword;
    EditText etPassword;
    ImageView ivClearPassword;
    ImageView ivShowPassword;
    TextView tvLoginByPassword;

    /**
     * Stays -1 until the WeChat icon is tapped, then becomes WECHAT_LOGIN_TYPE; bindWeChat sends
     * its request, and trackLoginSuccess reports a WeChat method, only when it equals that value.
     */
    private int loginType = -1;     // 2: 微信登录
    public static final int WECHAT_LOGIN_TYPE = 2;
    private static final int DELAY_MILLIS = 1500;
    /**
     * Set by weChatTokenCallback; loginWithWeChatToken, bindWeChat and the 121 branch of
     * loginCallback read its token and openid, so those paths expect the token step to have
     * finished.
     */
    private WeiXinAccessToken accessToken;
    private SoftKeyboardWatcher keyboardObserver;

    /**
     * Decides what loginCallback does after a successful sign-in: LOGIN_MODE_NORMAL updates the
     * work station, LOGIN_MODE_BIND_WECHAT binds WeChat. The only assignment in this class is
     * resetToPasswordLogin, which sets it back to normal.
     */
    private int loginMode = LOGIN_MODE_NORMAL;

    public static final int LOGIN_MODE_NORMAL = 10000;
    public static final int LOGIN_MODE_BIND_WECHAT = 10001;

    /**
     * Intent extra keys read in initData: the first marks the screen as a subpage, the second
     * carries a message toasted on open.
     */
    public static final String EXTRA_SUBPAGE = "intent_key_subpage";
    public static final String EXTRA_ERR_MESSAGE = "intent_err_message";

    /**
     * Set false before each password or WeChat-token sign-in; trackLoginSuccess sends a signUp
     * event when it is true and a login event otherwise.
     */
    private boolean isRegister = false;
    /**
     * Read from EXTRA_SUBPAGE; when true, the one-click icon only finishes this screen, and the
     * close icon also finishes the one-click auth page.
     */
    private boolean isSubpage = false;
    private boolean bindMode = false;

    private LoginPagerAdapter pagerAdapter;
    /**
     * Set true by both the password button and the WeChat icon; trackLoginSuccess uses it to
     * report page 4 values instead of page 3 values.
     */
    private boolean isPasswordLogin = false;

    /**
     * Current inputs: phone has its spaces removed and password is trimmed. Both phone boxes write
     * the same phone field, so the value follows whichever box changed last.
     */
    String password = "";
    String phone = "";
    private boolean passwordVisible = false;//密码显示/不显示

    /**
     * The EditText last pressed or focused from code; handleOutsideTouch uses it to decide which
     * clear icon to hide and whose cursor to turn off.
     */
    private View focusedView = null;

    /**
     * Pager index kept by onPageSelected: 0 is the SMS page and 1 the password page, and click
     * tracking picks moduleId 73 or 74 from it.
     */
    private int currentPage = 0;

    /**
     * The login entry points do not start this activity themselves; they hand off to
     * OneClickLoginConfig and then set newMemberFlow. That flag is static, so the latest call
     * decides it for the next successful login.
     */
    public static void startLogin(Context context) {
        OneClickLoginConfig.INSTANCE.startOneKeyLoginDefault(context);
        newMemberFlow = false;
    }

    /**
     * Alias of startLogin.
     */
    public static void start(Context context) {
        startLogin(context);
    }

    /**
     * Alias of startLogin.
     */
    public static void show(Context context) {
        startLogin(context);
    }

    /**
     * Same hand-off with a source value; setting newMemberFlow lets loginCallback post a code
     * chosen by newMemberFrom, which initData reads from the new_member_from extra.
     */
    public static void startLoginFromNewMember(Context context, int from) {
        OneClickLoginConfig.INSTANCE.startOneKeyLoginWithType(context, from);
        newMemberFlow = true;
    }

    /**
     * Passes 0 and true to the one-click flow; like startLogin it clears newMemberFlow.
     */
    public static void startLoginForced(Context context) {
        OneClickLoginConfig.INSTANCE.startOneKeyLoginWithFlag(context, 0, true);
        newMemberFlow = false;
    }

    /**
     * Static, so it is shared by all instances and outlives this activity; only loginCallback
     * reads it.
     */
    public static boolean newMemberFlow = false;
    public static int newMemberFrom;
    /**
     * True after the password box is pressed and false after an outside tap hides the keyboard;
     * the password clear icon is shown only while this is true and the password is non-empty.
     */
    private boolean passwordFocused = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_login;

    }

    /**
     * The screen's close control is ivFinish in the layout, so the action bar left by the base
     * setup is hidden; the null check covers themes that have no action bar.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    protected int getNavBackIcon() {
        return R.mipmap.navbar_close;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    /**
     * Order matters here: config values and intent extras are read first, super.initData runs,
     * both pages are inflated and wired, the adapter is attached, and only then is the saved phone
     * written into the boxes, so their watchers already exist to fill phone and the button states.
     */
    @Override
    protected void initData() {
        this.registerActivityId = AppContext.getStringConfig(REGISTER_ACTIVITY_ID_KEY, "");
        this.registerActivityType = AppContext.getStringConfig(REGISTER_ACTIVITY_TYPE_KEY, "");
        this.registerMethod = AppContext.getStringConfig(REGISTER_METHOD_KEY, "");
        this.registerWorkstationId = AppContext.getStringConfig(REGISTER_WORKSTATION_ID_KEY, "");
        this.registerJobNumber = AppContext.getStringConfig(REGISTER_JOB_NUMBER_KEY, "");
        this.registerIsSms = AppContext.getBooleanConfig(REGISTER_IS_SMS_KEY, false);
        this.registerChannel = AppContext.getStringConfig(REGISTER_CHANNEL_KEY, "");
        // Static value read by loginCallback when newMemberFlow is set: 1 posts code 230, 2 and 3
        // post 231, and 0 or any other value posts nothing.
        newMemberFrom = getIntent().getIntExtra("new_member_from", 0);

        isSubpage = getIntent().getBooleanExtra(EXTRA_SUBPAGE, false);
        // A non-empty EXTRA_ERR_MESSAGE is shown as a toast as soon as the screen opens.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_ERR_MESSAGE))) {
            AppContext.showToast(this, getIntent().getStringExtra(EXTRA_ERR_MESSAGE), 0);
        }
        // A missing or empty stored RegisterType falls back to "1000"; onDestroy clears this key
        // and Activity again.
        String registerType = AppContext.getStringConfig("RegisterType", "1000");
        if (StringUtils2.isEmpty(registerType)) {
            registerType = "1000";
        }
        this.registerType = registerType;
        this.activityName = AppContext.getStringConfig("Activity", "");
        super.initData();
        LayoutInflater mLi = LayoutInflater.from(this);
        //加载布局
        View phoneLoginView = mLi.inflate(R.layout.login_phone, null);
        View userLoginView = mLi.inflate(R.layout.login_user, null);

        // All header controls route to onClick below, which switches on the view id.
        ivWechatLogin.setOnClickListener(this);
        ivEPhoneLogin.setOnClickListener(this);
        tvPhoneLogin.setOnClickListener(this);
        tvUserLogin.setOnClickListener(this);
        ivFinish.setOnClickListener(this);

        // Needs rootView and llThird, which the binder has already set.
        setupKeyboard();
        //加载自定义ViewPager页面适配器
        List<View> list = new ArrayList<>();
        list.add(phoneLoginView);
        list.add(userLoginView);

        ivFinish.setVisibility(View.VISIBLE);

        // rootView1 is looked up and stored here but nothing else in this class reads it.
        rootView1 = phoneLoginView.findViewById(R.id.root_view1);
        ivAgreeStateSms = phoneLoginView.findViewById(R.id.agree_state);
        TextView tvSmsDesc = phoneLoginView.findViewById(R.id.txt_hint);
        // Both page layouts use the ids agree_state and txt_hint, so each lookup is scoped to its
        // own page view to get the right copy.
        ivAgreeStateUser = userLoginView.findViewById(R.id.agree_state);
        TextView tvSecurityNote = userLoginView.findViewById(R.id.txt_hint);
        // Both checkbox listeners flip the single agreedToProtocol flag and set both icons, so
        // ticking the box on either page shows the same state on the other.
        ivAgreeStateUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreedToProtocol) {
                    agreedToProtocol = false;
                    ivAgreeStateUser.setImageResource(R.drawable.widget_checkbox_no);
                    ivAgreeStateSms.setImageResource(R.drawable.widget_checkbox_no);
                } else {
                    agreedToProtocol = true;
                    ivAgreeStateUser.setImageResource(R.drawable.widget_checkbox_ok);
                    ivAgreeStateSms.setImageResource(R.drawable.widget_checkbox_ok);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivAgreeStateSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreedToProtocol) {
                    agreedToProtocol = false;
                    ivAgreeStateUser.setImageResource(R.drawable.widget_checkbox_no);
                    ivAgreeStateSms.setImageResource(R.drawable.widget_checkbox_no);
                } else {
                    agreedToProtocol = true;
                    ivAgreeStateUser.setImageResource(R.drawable.widget_checkbox_ok);
                    ivAgreeStateSms.setImageResource(R.drawable.widget_checkbox_ok);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Clear icons for the two phone boxes; the password page's own clear icon is
        // ivClearPassword, looked up further down.
        ivClearPhone = phoneLoginView.findViewById(R.id.clear_sms_phone);
        ivClearUserPhone = userLoginView.findViewById(R.id.ivTextClearPhone);

        etPhone = phoneLoginView.findViewById(R.id.etPhone);

        // On a press the phone box becomes focusedView, its clear icon appears if phone is
        // non-empty, and its cursor is turned on; returning false lets the EditText still handle
        // the touch.
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        focusedView = etPhone;
                        if (phone.length() != 0) {
                            ivClearPhone.setVisibility(View.VISIBLE);
                        }
                        etPhone.setCursorVisible(true);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before storing, so a grouped entry such as "123 4567 8901"
                // becomes the 11 characters that updateSmsButtonState needs to enable the button.
                phone = etPhone.getText().toString().replace(" ", "");
                LogUtil.debug("ly","userPhone"+phone);
                ivClearPhone.setVisibility(StringUtils2.isEmpty(phone) ? View.GONE : View.VISIBLE);

                updateSmsButtonState();
            }
        });

        // The hint gets an 18dp AbsoluteSizeSpan (the true flag means dip), so its size is set
        // independently of the box's text size; the same spanned hint is reused for the password
        // page's phone box.
        SpannableString schoolString = new SpannableString("请输入手机号");
        AbsoluteSizeSpan schoolSizeSpan = new AbsoluteSizeSpan(18, true);
        schoolString.setSpan(schoolSizeSpan, 0, schoolString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        etPhone.setHint(new SpannedString(schoolString));

        llGetPassword = userLoginView.findViewById(R.id.tvGetPwd);
        // Attaches tracking properties to the view and then opens the forgot-password web page
        // with the current phone; if building the JSON fails, the error is ignored and the page
        // still opens.
        llGetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject
                                    .put("businessId", "5")//
                                    .put("moduleId", "74")//
                                    .put("routerId", "9")//
                                    .put("componentId", "193")//
                                    .put("timestampNow", System.currentTimeMillis());
                    SensorsDataAPI.sharedInstance().setViewProperties(llGetPassword,jsonObject);
                } catch (Exception e) {
                }
                SHActionBrowserFragmentInner.showbyPhone(LoginActivity.this,  AppSettings.getServerUrl() + "/wechatgw/example-password-modify/#/forget", "修改登录密码",phone);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivShowPassword = userLoginView.findViewById(R.id.ivShowExplicit);
        // Flips between showing and masking the password and swaps the eye icon to match, then
        // puts the cursor after the last character.
        ivShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    //passwd　可见
                    etPassword.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance()
                    );
                } else {
                    etPassword.setTransformationMethod(
                            PasswordTransformationMethod.getInstance()
                    );
                }
                ivShowPassword.setImageResource(passwordVisible ? R.mipmap.text_explicit_on : R.mipmap.text_explicit_off);
                etPassword.setSelection(etPassword.getText().toString().length());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        etUserName = userLoginView.findViewById(R.id.etUserName);

        // Same behaviour as the SMS page's touch handler, but for the password page's phone box
        // and its own clear icon.
        etUserName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        focusedView = etUserName;
                        if (phone.length() != 0) {
                            ivClearUserPhone.setVisibility(View.VISIBLE);
                        }
                        etUserName.setCursorVisible(true);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the same shared phone field as the SMS page's watcher, then rechecks the
                // password button instead of the SMS button.
                phone = etUserName.getText().toString().replace(" ", "");
                LogUtil.debug("ly","userPhone"+phone);
                ivClearUserPhone.setVisibility(StringUtils2.isEmpty(phone) ? View.GONE : View.VISIBLE);

                updatePasswordButtonState();
            }
        });

        etUserName.setHint(new SpannedString(schoolString));

        // The SMS clear icon empties the box on press and returns false so the touch carries on;
        // handleOutsideTouch also empties this box when a press lands on the visible icon while
        // another EditText is focused.
        ivClearPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        etPhone.setText("");
                        break;
                    default:
                        break;
                }

                return false;
            }
        });

        Log.e("--->", "type:" + getIntent().getStringExtra("type"));


        // Built-in protocol links; a non-empty protocol list parsed from the
        // show_private_privileges_DATA config replaces them, and any parse error leaves the
        // built-in pair.
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(new Protocol("《用户注册协议》", "https://help.example/wechatgw/example-help-center/#/detail?id=53"));
        protocols.add(new Protocol("《隐私政策》", "https://help.example/wechatgw/example-help-center/#/detail?id=59"));

        try {
            String json = AppContext.getOptionalConfig("show_private_privileges_DATA", null);
            if (json != null) {
                PrivacyPolicy privacyPolicy = GsonUtils2.fromJson(PrivacyPolicy.class, json);
                if (privacyPolicy != null) {
                    if (privacyPolicy.getProtocols() != null && privacyPolicy.getProtocols().size() > 0) {
                        protocols = privacyPolicy.getProtocols();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Appends each protocol name plus a one-character joiner ("与" between names, a space after
        // the last) and spans just the name. If the text is 27 characters long, appending an
        // 8-character name and its joiner makes it 36, and the span runs from 27 to 35, which
        // covers the name but not the joiner.
        SpannableStringBuilder ssb = new SpannableStringBuilder("未注册手机号登录后将自动生成账号，且表示您已阅读并同意");
        for (int i = 0; i < protocols.size(); i++) {
            Protocol protocol = protocols.get(i);

            ssb.append(protocol.getName() + (i == protocols.size() - 1 ? " " : "与"));
            // The span opens the protocol's link in the in-app browser and draws the name in the
            // green colour on white with no underline.
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SHActionBrowserFragmentInner.show(LoginActivity.this, protocol.getLink(), protocol.getName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.color_00bf19));
                    ds.bgColor = getResources().getColor(R.color.white);
                }
            }, ssb.length() - protocol.getName().length() - 1, ssb.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), ssb.length() - protocol.getName().length() - 1, ssb.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // The same builder goes to both pages' hint views; LinkMovementMethod is what makes taps
        // on the ClickableSpans reach their onClick.
        tvSmsDesc.setText(ssb);
        tvSmsDesc.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecurityNote.setText(ssb);
        tvSecurityNote.setMovementMethod(LinkMovementMethod.getInstance());
        //点击事件
        tvSmsLogin = (TextView) phoneLoginView.findViewById(R.id.tv_sms_login);
        // Requires a non-empty phone and a ticked agreement, then requests an SMS code;
        // smsCodeCallback handles the reply. A missing agreement is tracked as error type "1" and
        // returns early.
        tvSmsLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phone)) {
                    hideKeyboard();
                    if (!agreedToProtocol) {
                        AppContext.showToast(LoginActivity.this, "请您阅读并勾选页面协议", 0);
                        trackErrorImpression("1");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Passes null as the captcha; if the server answers with code 36,
                    // smsCodeCallback fetches an image captcha and the dialog resubmits with the
                    // typed code.
                    ApiRequests.requestSmsCodeV2(smsCodeCallback,null,phone);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("businessId", "5")//
                                .put("moduleId", "73")//
                                .put("routerId", "9")//
                                .put("componentId", "191")//
                                .put("extra","loginType=2")
                                .put("timestampNow", System.currentTimeMillis());
                        SensorsDataAPI.sharedInstance().setViewProperties(tvSmsLogin, jsonObject);
                    } catch (Exception e) {
                    }
                } else {
                    AppContext.showToast(LoginActivity.this, "请先输入手机号", 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvLoginByPassword = userLoginView.findViewById(R.id.tvLoginByPassword);

        // Phone and password are not checked again here; this button is enabled only while
        // updatePasswordButtonState accepts both.
        tvLoginByPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (!agreedToProtocol) {
                    AppContext.showToast(LoginActivity.this, "请您阅读并勾选页面协议", 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Marked before the request so trackLoginSuccess reports a password login when the
                // reply arrives.
                isPasswordLogin = true;
                loginWithPassword();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("businessId", "5")//
                            .put("moduleId", "74")//
                            .put("routerId", "9")//
                            .put("componentId", "192")//
                            .put("extra", "loginType=3")
                            .put("timestampNow", System.currentTimeMillis());
                    SensorsDataAPI.sharedInstance().setViewProperties(tvLoginByPassword, jsonObject);
                } catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivClearPassword = userLoginView.findViewById(R.id.ivTextClear);

        etPassword = userLoginView.findViewById(R.id.etPwd);
        // Besides setting focus state, this also sets passwordFocused, which the watcher below
        // requires before it shows the clear icon.
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        focusedView = etPassword;
                        if (password.length() != 0) {
                            ivClearPassword.setVisibility(View.VISIBLE);
                        }
                        etPassword.setCursorVisible(true);
                        passwordFocused = true;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so leading and trailing spaces do not count toward the 6 to 16
                // character check.
                password = etPassword.getText().toString().trim();
                ivClearPassword.setVisibility(StringUtils2.isEmpty(password) || !passwordFocused ? View.GONE : View.VISIBLE);

                updatePasswordButtonState();
            }
        });

        SpannableString pwdString = new SpannableString("请输入密码");
        AbsoluteSizeSpan pwdSizeSpan = new AbsoluteSizeSpan(18, true);
        pwdString.setSpan(pwdSizeSpan, 0, pwdString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        etPassword.setHint(new SpannedString(pwdString));

        // The list order fixes the page indexes, 0 for SMS and 1 for password, matching the
        // setCurrentItem calls and the currentPage checks.
        pagerAdapter = new LoginPagerAdapter();
        pagerAdapter.setContext(this);
        pagerAdapter.setViews(list);
        mBaseViewPager.setAdapter(pagerAdapter);
        mBaseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Run once here so both buttons start disabled while phone and password are empty; the
        // watchers keep them updated afterwards.
        updateSmsButtonState();
        updatePasswordButtonState();

        // Prefills both phone boxes from the saved account; each setText fires its watcher, which
        // fills phone, shows the clear icons and updates the buttons, so the clear icons are
        // hidden again right after.
        if (!StringUtils2.isEmpty(AccountHelper.getUserAccount().getPhone())) {
            etUserName.setText(AccountHelper.getUserAccount().getPhone());
            etPhone.setText(AccountHelper.getUserAccount().getPhone());
        }

        ivClearPhone.setVisibility(View.GONE);
        ivClearUserPhone.setVisibility(View.GONE);


        // The phone tab starts bold and the user tab normal, matching page 0 being shown first.
        tvUserLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Sets the text and puts the cursor after its last character.
     */
    private void setTextAndSelect(StringBuffer text, EditText view) {
        view.setText(text.toString());
        view.setSelection(text.length());
    }

    /**
     * Enables password login only for an 11-character phone and a password of 6 to 16 characters;
     * for example an 11-digit phone with a 5-character password leaves the button disabled.
     */
    private void updatePasswordButtonState() {
        if (StringUtils2.isEmpty(password) || StringUtils2.isEmpty(phone) ||
                password.length() < 6 || password.length() > 16 || phone.length() != 11) {
            tvLoginByPassword.setEnabled(false);
        } else {
            tvLoginByPassword.setEnabled(true);
        }
    }

    /**
     * Enables the SMS button only when phone has exactly 11 characters; the null check comes
     * before the length read.
     */
    private void updateSmsButtonState() {
        if (phone == null || StringUtils2.isEmpty(phone) || phone.length() != 11) {
            tvSmsLogin.setEnabled(false);
        } else {
            tvSmsLogin.setEnabled(true);
        }
    }

    /**
     * Handles the bound header controls. After the switch, a single trackViewOnClick call covers
     * every case except the WeChat case without agreement, which tracks and returns early.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivWechatLogin:
                if (!agreedToProtocol) {
                    AppContext.showToast(LoginActivity.this, "请您阅读并勾选页面协议", 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // loginType and isPasswordLogin are set before authorization starts, so
                // trackLoginSuccess later reports a WeChat method with page 4 values.
                loginType = WECHAT_LOGIN_TYPE;
                isPasswordLogin = true;
                loginWithWeChat();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("businessId", "5")
                            .put("routerId", "9")
                            .put("componentId", "188");
                    if (currentPage == 0) {
                        jsonObject.put("moduleId", "73");
                    } else {
                        jsonObject.put("moduleId", "74");
                    }
                    jsonObject.put("extra","loginType=4")
                            .put("timestampNow", System.currentTimeMillis());
                    SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject);
                } catch (Exception e) {
                }

                break;
            case R.id.ivEPhoneLogin:
                // As a subpage, this screen only closes. Otherwise it reopens one-click login,
                // finishing this screen first, only if GYManager still holds a valid pre-login
                // result; if not, a toast asks for another method.
                if (isSubpage) {
                    finish();
                } else {
                    if (GYManager.getInstance().isPreLoginResultValid()) {
                        finish();
                        OneClickLoginConfig.INSTANCE.startOneKeyLogin(this, 0, false, true);
                    } else {
                        AppContext.showToast(LoginActivity.this, "一键登录跳转失败，请用其他方式登录", 0);
                    }
                }

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("businessId", "5")
                            .put("routerId", "9")
                            .put("componentId", "188");
                    if (currentPage == 0) {
                        jsonObject.put("moduleId", "73");
                    } else {
                        jsonObject.put("moduleId", "74");
                    }
                    jsonObject.put("extra","loginType=1")
                            .put("timestampNow", System.currentTimeMillis());
                    SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject);
                } catch (Exception e) {
                }
                break;
            case R.id.tvPhoneLogin:
                // Switching to the SMS tab shows the left marker, greys and shrinks the user tab,
                // shows page 0 and copies the shared phone into its box.
                left_bg.setVisibility(View.VISIBLE);
                right_bg.setVisibility(View.INVISIBLE);
                tvUserLogin.setTextColor(Color.parseColor("#8A8A8A"));
                tvPhoneLogin.setTextColor(Color.parseColor("#242424"));

                tvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                tvUserLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                mBaseViewPager.setCurrentItem(0);
                // setText fires the SMS watcher, which works out phone and the SMS button state
                // again.
                etPhone.setText(phone);
                ivClearPhone.setVisibility(View.GONE);
                etPhone.setCursorVisible(false);

                tvUserLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.tvUserLogin:
                left_bg.setVisibility(View.INVISIBLE);
                right_bg.setVisibility(View.VISIBLE);
                tvUserLogin.setTextColor(Color.parseColor("#242424"));
                tvPhoneLogin.setTextColor(Color.parseColor("#8A8A8A"));

                tvUserLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                tvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                mBaseViewPager.setCurrentItem(1);
                // Copies phone into the password page's box, then focuses it and shows the
                // keyboard through focusEditText.
                etUserName.setText(phone);
                ivClearPassword.setVisibility(View.GONE);
                focusEditText(etUserName);
                focusedView = etUserName;
                etUserName.setCursorVisible(true);


                tvUserLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvPhoneLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.ivFinish:
                hideKeyboard();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("businessId", "5")
                            .put("routerId", "9");
                    if (currentPage == 0) {
                        jsonObject.put("moduleId", "73");
                    } else {
                        jsonObject.put("moduleId", "74");
                    }
                    jsonObject.put("componentId", "189")
                            .put("timestampNow", System.currentTimeMillis());
                    SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject);
                } catch (Exception e) {
                }
                // When shown as a subpage, the one-click auth page underneath is finished too, so
                // closing does not leave it open.
                if (isSubpage) {
                    OneClickLoginConfig.INSTANCE.finishAuthPage();
                }
                finish();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Makes the box focusable, also in touch mode, before requesting focus, then asks the input
     * method to show the keyboard for it.
     */
    public static void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * Sends an impression event with fixed business, module, router and component ids; errType is
     * the string the caller passes, placed in extra.
     */
    private void trackErrorImpression(String errType) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", "5");
        params.put("moduleId", "72");
        params.put("routerId", "9");
        params.put("componentId", "168");
        params.put("extra", "errorType=" + errType);
        SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(params));
    }

    /**
     * Clears the RegisterType and Activity config values that initData read, so the next screen
     * starts from its defaults.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppContext.clearConfig("RegisterType","");
        AppContext.clearConfig("Activity","");
    }

    /**
     * When offline, shows a toast and sends nothing; otherwise clears isRegister and signs in with
     * the shared phone and password, with the reply going to loginCallback.
     */
    private void loginWithPassword() {
        if (DensityUtil.isNetworkConnected()) {
            isRegister = false;
            ApiRequests.signInByPassword(this, loginCallback, phone, password);
        } else {
            AppContext.showToast(this, "网络访问失败，请检查网络是否畅通", 0);
        }
    }

    /**
     * Finishes this screen on codes 202 and 296; code 204 is only logged, and other codes only go
     * to the base handler.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        if (event.getCode() == 202) {
            finish();
        }
        if (event.getCode() == 204) {
            LogUtil.debug("CITY_CHANGE", "loginActivity");
        }
        if (event.getCode() == 296) {
            finish();
        }
        event.getCode();
    }

    /**
     * 微信登录
     */
    private void loginWithWeChat() {
        // Registers the app id and starts authorization; onFailed shows a not-installed toast
        // after 1000 ms. The authorization code itself comes back separately through
        // onWeiXinLoginCodeEvent.
        WeChatAuthHelper.getInstance(this).registerApp("YOUR_WECHAT_APP_ID").loginWithCallback(new WeChatAuthHelper.LoginCallback() {
            @Override
            public void onFailed() {
                ivWechatLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppContext.showToast(LoginActivity.this, "抱歉,您未安装该应用,不能登录", 0);
                    }
                }, 1000L);
            }

            @Override
            public void onSuccess() {
                ivWechatLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000L);
            }
        });
    }

    /**
     * 微信登录code回来
     *
     * @param weiXinLoginCode
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinLoginCodeEvent(WeiXinLoginCode weiXinLoginCode) {
        // Second WeChat step: the code is exchanged for an access token, and weChatTokenCallback
        // continues with loginWithWeChatToken.
        ApiRequests.requestWechatAccessToken(weChatTokenCallback, weiXinLoginCode.getCode());
    }

    /**
     * Takes a phone from a web-page event and switches to the SMS tab with it; unlike the tab
     * click, this path sizes text in sp and leaves the tab typefaces as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebLogin(WebPhoneBean phoneBean) {


        String phone = phoneBean.getPhone();
        left_bg.setVisibility(View.VISIBLE);
        right_bg.setVisibility(View.INVISIBLE);
        tvUserLogin.setTextColor(Color.parseColor("#8A8A8A"));
        tvPhoneLogin.setTextColor(Color.parseColor("#242424"));
        tvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tvUserLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mBaseViewPager.setCurrentItem(0);
        // The field is set, not only the local, so later requests use this phone; setText then
        // runs the watcher again with the same value.
        this.phone = phone;
        etPhone.setText(phone);
        ivClearPhone.setVisibility(View.GONE);
        etPhone.setCursorVisible(false);
    }

    /**
     * Returns the header to normal login: the third-party row is shown, the bind tip hidden,
     * bindMode and loginMode reset, and the title and close icon made visible.
     */
    private void resetToPasswordLogin() {
        llThird.setVisibility(View.VISIBLE);
        tvBindTip.setVisibility(View.INVISIBLE);
        bindMode = false;
        loginMode = LOGIN_MODE_NORMAL;
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("密码登录");
        ivFinish.setVisibility(View.VISIBLE);
    }

    /**
     * 图形验证码回调
     */
    protected ApiCallback captchaCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawData) {
            // A null parse shows a failure toast; a parsed reply whose bytes give no bitmap does
            // nothing. Otherwise any showing captcha dialog is replaced by a new one.
            VerificationGraph data = GsonUtils2.fromJson(VerificationGraph.class, rawData);
            if (data != null) {
                final Bitmap bitmap = BitmapUtils3.decodeBytes(data.getImageCodeBytesEc());
                if (bitmap != null) {
                    if (captchaDialog != null && captchaDialog.isShowing()) {
                        captchaDialog.dismiss();
                    }
                    // The dialog's submit requests the SMS code again with the typed captcha and
                    // reads the phone field at submit time, not when the dialog was built.
                    captchaDialog = new VerificationCodeDialog(LoginActivity.this, bitmap) {
                        @Override
                        public void onSubmit(String code) {
                            ApiRequests.requestSmsCodeV2(smsCodeCallback, code, phone);
                        }
                    };
                    captchaDialog.show();
                }
            } else {
                AppContext.showToast(LoginActivity.this, "验证码获取失败", 0);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int order) {
            AppContext.showToast(LoginActivity.this, errorMessage, 0);
        }
    };

    /**
     * 登录回调
     */
    protected ApiCallback loginCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawData) {
            // On success, stores the account and user, tracks the login, finishes the auth page,
            // binds the user to Knight, posts code 233 and then branches on loginMode. Any
            // exception in these steps is caught, and the steps after it are skipped.
            try{
                User user = GsonUtils2.fromJson(User.class, rawData);
                AccountHelper.updateUserAccount(new UserAccount(user.getPhone()));
                AccountHelper.updateUser(user);
                trackLoginSuccess(user);
                AccountHelper.getUser().getPhone();
                UserInfo userInfo = new UserInfo();
                OneClickLoginConfig.INSTANCE.finishAuthPage();
                userInfo.setId(AccountHelper.getUser().getCustomerGuid());
                userInfo.setUsername(AccountHelper.getUser().getPhone());
                Knight.bindUser(userInfo);
                EventBus.getDefault().post(new CodeValue(233));
                // Normal mode sends a login log, then posts the new-member code if needed, then
                // calls updateWorkStation, whose completion finishes this screen.
                switch (loginMode) {
                    case LOGIN_MODE_NORMAL:
                        ApiRequests.sendLogV2(LoginActivity.this, AppContext.getInstance().getClientId(), null, 2, 0, AppContext.getInstance().getClientVersion(),
                                AppContext.getInstance().getClientChannel(), DensityUtil.isTablet() ? "Android平板" : "Android手机",
                                ApiRequest.getDeviceId(), ApiRequest.getOsVersion(), DensityUtil.getAppVersionName(),
                                DensityUtil.getDeviceIdentifier(LoginActivity.this), AccountHelper.lastValue, AccountHelper.lastAmount,
                                null, DensityUtil.isWifi() ? "WIFI" : "4G", DensityUtil.getChannelName(LoginActivity.this),DensityUtil.getSimOperatorName(LoginActivity.this));
                        if (newMemberFlow) {
                            // 1 posts 230; 2 and 3 both post 231; any other value posts nothing.
                            switch (newMemberFrom) {
                                case 1:
                                    EventBus.getDefault().post(new CodeValue(230));
                                    break;
                                case 2:
                                    EventBus.getDefault().post(new CodeValue(231));
                                    break;
                                case 3:
                                    EventBus.getDefault().post(new CodeValue(231));
                                    break;
                            }
                        }
                        updateWorkStation();
                        break;
                    // Bind mode posts 201 and then calls bindWeChat, which sends a request only
                    // when loginType is the WeChat type.
                    case LOGIN_MODE_BIND_WECHAT:
                        EventBus.getDefault().post(new CodeValue(201));
                        bindWeChat();
                        break;
                }
            }catch (Exception e){

            }

        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int order) {
            // The dialog's button switches to the SMS tab with the phone filled in, so the user
            // can go on with the code login.
            if (errorCode == 112) {         //未注册
                final SelectorNoTitleDialog dialog = DialogUtil.createNoTitleDialog(LoginActivity.this);
                dialog.setMessageText("手机号(" + phone + ")还不是示例商城用户，请先进行注册");
                dialog.setRightText("去注册");
                dialog.setMessageTextColor(Color.parseColor("#575757"));
                dialog.setMybtnRightOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        left_bg.setVisibility(View.VISIBLE);
                        right_bg.setVisibility(View.INVISIBLE);

                        tvUserLogin.setTextColor(Color.parseColor("#8A8A8A"));
                        tvPhoneLogin.setTextColor(Color.parseColor("#242424"));

                        tvPhoneLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                        tvUserLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        mBaseViewPager.setCurrentItem(0);
                        etPhone.setText(phone);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                trackErrorImpression("4");
            } else if(errorCode == 111){//手机号被禁用
                final SelectorNoTitleWithPhoneDialog dialog = DialogUtil.createNoTitleWithPhoneDialog(LoginActivity.this);
                dialog.setMessageText("手机号("+phone+")已禁用，如有疑问，请联系客服处理~");
                dialog.setRightText("致电客服");
                dialog.setMessageTextColor(Color.parseColor("#575757"));
                dialog.setMybtnRightOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        requestCallPhonePermission();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                trackErrorImpression("3");
            }else if(errorCode == 150){//账户存在风险需要客服处理
                final SelectorNoTitleWithPhoneDialog dialog = DialogUtil.createNoTitleWithPhoneDialog(LoginActivity.this);
                dialog.setMessageText("您的账号存在风险无法登录，请使用本机号码致电客服，我们将为您服务。");
                dialog.setRightText("致电客服");
                dialog.setMessageTextColor(Color.parseColor("#575757"));
                dialog.setMybtnRightOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        requestCallPhonePermission();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                trackErrorImpression("10");
            }else if(errorCode == 154){
                final SelectorNoTitleWithPhoneDialog dialog = DialogUtil.createNoTitleWithPhoneDialog(LoginActivity.this);
                dialog.setMessageText("您的手机号有误，无法完成注册,如有疑问，请联系客服处理~");
                dialog.setRightText("致电客服");
                dialog.setMessageTextColor(Color.parseColor("#575757"));
                dialog.setMybtnRightOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        requestCallPhonePermission();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                trackErrorImpression("2");
            }else if(errorCode == 140){//登录失败再次登录请等待30分钟
                final SelectorNoTitleDialog dialog = DialogUtil.createNoTitleDialog(LoginActivity.this);
              dialog.setMessageText("密码错误次数过多，请30分钟后重新登录或点击“忘记密码”重置密码");
              dialog.setRightText("忘记密码");
              dialog.setMessageTextColor(Color.parseColor("#575757"));
              dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialog.dismiss();
                      SHActionBrowserFragmentInner.showbyPhone(LoginActivity.this,  AppSettings.getServerUrl() + "/wechatgw/example-password-modify/#/forget", "修改登录密码",phone);
                      SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  }
              });
              dialog.show();
                trackErrorImpression("6");
            } else if (errorCode == 121) {
                BindPhoneActivity.LAUNCHER.show(LoginActivity.this, accessToken.getAccess_token(),accessToken.getOpenid());
            } else if(errorCode == 155){
                SHActionBrowserFragmentInner.show(LoginActivity.this,errorMessage,"示例商城");

            } else {
                // A message containing the SMS-code-error text is replaced by a short code-error
                // toast; any other message is shown unchanged.
                if (errorMessage.contains("短信验证码错误")) {
                    AppContext.showToast(LoginActivity.this, "验证码错误", 0);
                } else {
                    AppContext.showToast(LoginActivity.this, errorMessage, 0);
                }
            }
        }
    };

    protected ApiCallback weChatTokenCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawData) {
            // The parsed token is stored on the activity because loginWithWeChatToken, bindWeChat
            // and the bind-phone branch read it later.
            accessToken = GsonUtils2.fromJson(WeiXinAccessToken.class, rawData);
            // A missing object or an empty access token ends the flow with a fixed failure toast;
            // otherwise sign-in continues with the token.
            if (accessToken == null || StringUtils2.isEmpty(accessToken.getAccess_token())) {
                AppContext.showToast(LoginActivity.this, "登录失败【01】", 0);
            } else {
                loginWithWeChatToken();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int order) {
            AppContext.showToast(LoginActivity.this, errorMessage, 0);
        }
    };

    /**
     * 微信绑定回调
     */
    protected ApiCallback bindCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawData) {
            // Sends the login log, then shows a one-button success dialog; the screen closes only
            // when that dialog is dismissed.
            ApiRequests.sendLogV2(LoginActivity.this, AppContext.getInstance().getClientId(), null, 2, 0, AppContext.getInstance().getClientVersion(),
                    AppContext.getInstance().getClientChannel(), DensityUtil.isTablet() ? "Android平板" : "Android手机",
                    ApiRequest.getDeviceId(), ApiRequest.getOsVersion(), DensityUtil.getAppVersionName(),
                    DensityUtil.getDeviceIdentifier(LoginActivity.this), AccountHelper.lastValue, AccountHelper.lastAmount,
                    null, DensityUtil.isWifi() ? "WIFI" : "4G", DensityUtil.getChannelName(LoginActivity.this),DensityUtil.getSimOperatorName(LoginActivity.this));
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(LoginActivity.this);
            dialog.setTitleText("绑定成功");
            dialog.setMessageText("账号" + phone + "已绑定成功，您可通过示例商城或微信账号登录。");
            dialog.hideLeftButton();
            dialog.setRightTextColor(R.color.main_green);
            dialog.setRightText("我知道了");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // On dismiss, posts 201, finishes the auth page and finishes this screen, whichever
            // way the dialog was closed.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    EventBus.getDefault().post(new CodeValue(201));
                    OneClickLoginConfig.INSTANCE.finishAuthPage();
                    finish();
                }
            });
            dialog.show();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int order) {
            // Shows the failure reason in a one-button dialog; dismissing it clears the cached
            // user that loginCallback stored before calling bindWeChat.
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(LoginActivity.this);
            dialog.setTitleText("绑定失败");
            dialog.setMessageText("账号" + phone + "绑定失败，原因：" + errorMessage);
            dialog.hideLeftButton();
            dialog.setRightTextColor(R.color.main_green);
            dialog.setRightText("我知道了");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    AccountHelper.clearUserCache();
                }
            });
            dialog.show();
        }
    };

    /**
     * 微信token登录
     */
    private void loginWithWeChatToken() {
        // Clears isRegister so trackLoginSuccess reports a login, and sends the reply to the same
        // loginCallback that password login uses.
        isRegister = false;
        //登陆微信token
        ApiRequests.signInByWechatUnionId(this, loginCallback, accessToken.getAccess_token(), accessToken.getOpenid());
    }

    /**
     * 微信绑定
     */
    private void bindWeChat() {
        // Sends the bind request only after a WeChat authorization set loginType; otherwise
        // nothing happens.
        if (loginType == WECHAT_LOGIN_TYPE) {
            ApiRequests.bindWechatUnionId(this, bindCallback, phone, AppContext.getInstance().getClientId(), accessToken.getAccess_token(), accessToken.getOpenid());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume removes any sticky BindAccountInfo event so it is not delivered again to
        // later subscribers.
        EventBus.getDefault().removeStickyEvent(BindAccountInfo.class);
    }

    /**
     * Installs the layout-change hider on llThird, then registers a keyboard watcher on rootView
     * whose show and hide callbacks do nothing.
     */
    private void setupKeyboard() {
        hideThirdPartyOnKeyboard();
        keyboardObserver = new SoftKeyboardWatcher(rootView);
        keyboardObserver.register();
        keyboardObserver.addOnKeyboardShowListener(new SoftKeyboardWatcher.OnKeyboardListener() {
            @Override
            public void onKeyboardShow() {

            }

            @Override
            public void onKeyboardHide() {

            }
        });
    }

    private void hideThirdPartyOnKeyboard() {
        llThird.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Reacts only when llThird's bottom edge moves by at least the text_size_40
                // dimension: moving up hides the third-party row and moving down shows it. With a
                // 120 px threshold, a bottom going from 1800 to 1000 hides it, while a 40 px shift
                // leaves it alone.
                if (Math.abs(oldBottom - bottom) >= (int) AppContext.getAppResources().getDimension(R.dimen.text_size_40) && Math.abs(bottom - oldBottom) >= (int) AppContext.getAppResources().getDimension(R.dimen.text_size_40)) {
                    if (oldBottom > bottom) {
                        llThird.setVisibility(View.INVISIBLE);
                    } else {
                        llThird.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Logs the analytics user in, sets profile properties, then sends signUp when isRegister is
     * true and login otherwise. For login, isPasswordLogin picks page 4 or 3 and loginType picks
     * the method; the WeChat icon (loginType 2, isPasswordLogin true) gives page 4 with the WeChat
     * method. Any exception ends tracking silently.
     */
    public void trackLoginSuccess(User user) {
        try {
            SensorsDataAPI.sharedInstance().login(user.getCustomerGuid());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phoneNumber", user.getPhone());
            jsonObject.put("customerguid", user.getCustomerGuid());
            // Reads the current city when the event is built, so the profile gets the city at
            // login time.
            jsonObject.put("customercityid", String.valueOf(CityHelper.getCurrentCity().getCityId()));
            jsonObject.put("deviceid", DensityUtil.getDeviceUniqueId());
            SensorsDataAPI.sharedInstance().profileSet(jsonObject);
            if (isRegister) {
                Map<String, Object> params = new HashMap<>();
                params.put("specialTopic", 0);
                params.put("activity", 0);
                params.put("prePosition", "手机号登录/注册");
                params.put("page", 3);
                params.put("signUpMethod", "1300");
                params.put("signUpSource", "1000");
                params.put("pageType", "登录注册");
                SensorsTracker.trackEventWithContext(this, "signUp", SensorsTracker.mapToJsonWithModule(params));
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("specialTopic", 0);
                params.put("activity", 0);
                if (loginType == WECHAT_LOGIN_TYPE) {
                    if (isPasswordLogin) {
                        params.put("prePosition", "账号密码登录");
                        params.put("page", 4);
                        params.put("loginMethod", "微信授权");
                    } else {
                        params.put("prePosition", "手机号登录/注册");
                        params.put("page", 3);
                        params.put("loginMethod", "微信授权");
                    }
                } else {
                    if (isPasswordLogin) {
                        params.put("prePosition", "账号密码登录");
                        params.put("page", 4);
                        params.put("loginMethod", "手动登录");
                    } else {
                        params.put("prePosition", "手机号登录/注册");
                        params.put("page", 3);
                        params.put("loginMethod", "短信验证登录");
                    }
                }
                params.put("pageType", "登录注册");
                SensorsTracker.trackEventWithContext(this, "login", SensorsTracker.mapToJsonWithModule(params));
            }
        } catch (Exception e) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes this screen when a child started with request code 100 returns result code 200.
        if (requestCode == 100 && resultCode == 200) {
            finish();
        }
    }

    /**
     * Sends coordinates only when fine location is granted and the stored longitude is non-zero;
     * otherwise both stay null and only the city name goes out.
     */
    private void updateWorkStation() {
        Double longitude = null;
        Double latitude = null;
        boolean isSuccess = EasyPermissions.hasPermissions((Context) LoginActivity.this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        });
        if (isSuccess && AccountHelper.getLocation().longitude != 0) {
            longitude = AccountHelper.getLocation().longitude;
            latitude = AccountHelper.getLocation().latitude;
        }
        ApiRequests.requestLocateWorkStation(new ApiCallback() {
            @Override
            public void onSuccess(String rawData) {
                LocateWorkStationInfo workStationInfo = GsonUtils2.fromJson(LocateWorkStationInfo.class, rawData);
                // The service station is replaced, and 290 posted, only when a station is already
                // set and the returned id differs from it.
                if (workStationInfo != null &&
                        workStationInfo.getSelectedWorkStation() != null &&
                        workStationInfo.getSelectedWorkStation().getId() != null
                        && StationHelper.INSTANCE.getServiceStation() != null
                        && !workStationInfo.getSelectedWorkStation().getId().equals(StationHelper.INSTANCE.getServiceStation().getId())) {
                    StationHelper.INSTANCE.updateServiceStation(workStationInfo.getSelectedWorkStation().convertServiceStation());
                    EventBus.getDefault().post(new CodeValue(290));
                }
            }

            // Posts 201 and finishes, so this is where a normal-mode login closes the screen.
            @Override
            public void onComplete() {
                EventBus.getDefault().post(new CodeValue(201));
                finish();
            }
        }, longitude, latitude, CityHelper.getCurrentCity().getCityName());
    }

    /**
     * Every press is checked before normal dispatch so taps outside the focused EditText can hide
     * the keyboard; the event still goes on to super either way.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            handleOutsideTouch(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reset on each press in handleOutsideTouch and set when the press lands on the show-password
     * icon, which keeps the password clear icon from being hidden.
     */
    private boolean eyeIconClicked;

    /**
     * 点击输入框外部自动隐藏键盘
     *
     * @param event
     * @param currentFocus
     * @param activity
     */
    private void handleOutsideTouch(MotionEvent event, View currentFocus, Activity activity) {
        // Only presses while an EditText has focus count. Window positions of the focused box and
        // four icons are read into the reused arrays; a press outside the box empties a box when
        // it hits that box's visible clear icon, marks the eye icon when it hits that, or
        // otherwise hides the keyboard and cursor. Any exception is printed and ignored.
        try {
            if (currentFocus != null) {
                if (currentFocus instanceof EditText) {
                    eyeIconClicked = false;
                    currentFocus.getLocationInWindow(editTextLocation);
                    int left = editTextLocation[0],
                            top = editTextLocation[1],
                            right = left + currentFocus.getWidth(),
                            bottom = top + currentFocus.getHeight();

                    int[] location = clearPhoneLocation;
                    ivClearPhone.getLocationInWindow(location);
                    int leftClear = location[0],
                            topClear = location[1],
                            rightClear = leftClear + ivClearPhone.getWidth(),
                            bottomClear = topClear + ivClearPhone.getHeight();

                    int[] location1 = clearUserLocation;
                    ivClearUserPhone.getLocationInWindow(location1);
                    int leftClear1 = location1[0],
                            topClear1 = location1[1],
                            rightClear1 = leftClear1 + ivClearUserPhone.getWidth(),
                            bottomClear1 = topClear1 + ivClearUserPhone.getHeight();

                    int[] location2 = clearPasswordLocation;
                    ivClearPassword.getLocationInWindow(location2);
                    int leftClear2 = location2[0],
                            topClear2 = location2[1],
                            rightClear2 = leftClear2 + ivClearPassword.getWidth(),
                            bottomClear2 = topClear2 + ivClearPassword.getHeight();

                    int[] location3 = showPasswordLocation;
                    ivShowPassword.getLocationInWindow(location3);
                    int leftClear3 = location3[0],
                            topClear3 = location3[1],
                            rightClear3 = leftClear3 + ivShowPassword.getWidth(),
                            bottomClear3 = topClear3 + ivShowPassword.getHeight();
                    if (event.getRawX() < left || event.getRawX() > right || event.getY() < top || event.getRawY() > bottom) {
                        if (ivClearPhone.getVisibility() == View.VISIBLE && event.getRawX() > leftClear && event.getRawX() < rightClear && event.getY() > topClear && event.getRawY() < bottomClear) {
                            etPhone.setText("");
                        } else if (ivClearUserPhone.getVisibility() == View.VISIBLE && event.getRawX() > leftClear1 && event.getRawX() < rightClear1 && event.getY() > topClear1 && event.getRawY() < bottomClear1) {
                            etUserName.setText("");
                        } else if (ivClearPassword.getVisibility() == View.VISIBLE && event.getRawX() > leftClear2 && event.getRawX() < rightClear2 && event.getY() > topClear2 && event.getRawY() < bottomClear2) {
                            etPassword.setText("");
                        } else if(event.getRawX() > leftClear3 && event.getRawX() < rightClear3 && event.getY() > topClear3 && event.getRawY() < bottomClear3){
                            eyeIconClicked = true;
                        }else {
                            IBinder token = currentFocus.getWindowToken();
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                            ((EditText) focusedView).setCursorVisible(false);
                            passwordFocused = false;
                        }
                        // After any outside press, the clear icon of focusedView's box is hidden,
                        // except the password one when the eye icon was hit.
                        if (focusedView != null) {
                            if (focusedView == etPhone) {
                                ivClearPhone.setVisibility(View.GONE);
                            } else if (focusedView == etUserName) {
                                ivClearUserPhone.setVisibility(View.GONE);
                            } else if (focusedView == etPassword && !eyeIconClicked) {
                                ivClearPassword.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page-level properties the analytics SDK attaches to this screen; moduleId here is 9, not the
     * per-tab 73 or 74.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", "5")//
                .put("moduleId", "9")//
                .put("routerId", "9")//
                .put("timestampNow", System.currentTimeMillis());
        return jsonObject;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * Uses the focused view's window token, falling back to a new unattached View when nothing has
     * focus, so the call always gets a view.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        View view = getCurrentFocus();
        if (view == null) view = new View(this);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Serves a fixed list of views that were already inflated, so setViews must come before the
     * pager asks for getCount. instantiateItem adds the view at index 0 and returns it as the page
     * key, which makes isViewFromObject an identity check. The same view objects are removed and
     * added again as pages scroll, so their field contents and listeners stay in place.
     */
    class LoginPagerAdapter extends PagerAdapter {
        List<View> views;
        Context c;

        public void setViews(List<View> views) {
            this.views = views;
        }

        public void setContext(Context context) {
            c = context;


        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

    }


    VerificationCodeDialog captchaDialog;
    /**
     * On success, dismisses any captcha dialog and opens SmsCodeActivity with phone. Failure 36
     * fetches a captcha image through captchaCallback, 12 shows a limit dialog, 15 opens the code
     * screen anyway, and 111 shows the support dialog; other failures refresh the captcha dialog
     * on the two captcha-error messages and otherwise show a toast.
     */
    ApiCallback smsCodeCallback = new ApiCallback() {
        @Override
        public void onSuccess(String rawData) {
            try {
                if (captchaDialog != null) {
                    captchaDialog.dismiss();
                }
            } catch (Exception e) {
            }
            SmsCodeActivity.Companion.show(LoginActivity.this, phone);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int order) {
            super.onFailure(errorCode, errorMessage, order);
            if (errorCode == 36) {
                ApiRequests.requestImageCode(captchaCallback);
                trackErrorImpression("7");
            }else if(errorCode == 12){
                final SelectorLoginRemindDialog dialog= DialogUtil.createLoginRemindDialog(LoginActivity.this);
                dialog.setMessageText("验证码获取次数已达上限，请24小时后再尝试。");
                dialog.setRightText("我知道了");
                dialog.setMessageTextColor(Color.parseColor("#575757"));
                dialog.show();
                trackErrorImpression("5");
            }else if(errorCode == 15) {
                SmsCodeActivity.Companion.show(LoginActivity.this, phone);
            }else if(errorCode == 111){//手机号禁用
                final SelectorNoTitleWithPhoneDialog dialog = DialogUtil.createNoTitleWithPhoneDialog(LoginActivity.this);
                dialog.setMessageText("手机号("+phone+")已禁用，如有疑问，请联系客服处理~");
                dialog.setRightText("致电客服");
                dialog.setMessageTextColor(Color.parseColor("#575757"));
                dialog.setMybtnRightOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        requestCallPhonePermission();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                trackErrorImpression("3");
            } else {
                if (errorMessage.equals("图形验证码错误")) {
                    captchaDialog.refreshCaptcha();
                    captchaDialog.showError();
                } else if(errorMessage.equals("请输入正确的验证码")){
                    captchaDialog.refreshCaptcha();
                    captchaDialog.showError();
                } else {
                    AppContext.showToast(LoginActivity.this, errorMessage, 0);
                }
            }
        }

    };

    ImageView ivAgreeStateSms;
    ImageView ivAgreeStateUser;

    ContentWithSpaceEditText etUserName;
    ImageView ivClearPhone;
    ImageView ivClearUserPhone;

    TextView tvSmsLogin;
    LinearLayout rootView1;

    /**
     * Filled from config in initData; registerType falls back to "1000" when the stored value is
     * missing or empty.
     */
    private String registerType;
    private String registerActivityId;
    private String registerActivityType;
    private String registerMethod;
    private String registerWorkstationId;
    private String registerJobNumber;
    private boolean registerIsSms;
    private String registerChannel;
    private String activityName;
    private LoadingDialog loadingDialog;

    /**
     * Reused buffers for getLocationInWindow in handleOutsideTouch, each holding x then y.
     */
    int[] editTextLocation = {0, 0};
    int[] clearPhoneLocation = {0, 0};
    int[] clearUserLocation = {0, 0};
    int[] clearPasswordLocation = {0, 0};
    int[] showPasswordLocation = {0,0};
    /**
     * Starts false on each new screen and is shared by both pages' checkbox icons.
     */
    private boolean agreedToProtocol = false;

    /**
     * The annotation makes EasyPermissions call this again with request code 2 once the permission
     * is granted. With the permission it places an ACTION_CALL to the fixed support number;
     * without it, it asks for the permission using code 2.
     */
    @AfterPermissionGranted(2)
    private void requestCallPhonePermission() {
        if (EasyPermissions.hasPermissions((Context) this, new String[]{Manifest.permission.CALL_PHONE})) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri uri = Uri.parse("tel:4000000000");
            intent.setData(uri);
            // If the platform check still reports no call permission, the dialer opens with the
            // number instead; loadingDialog, if set, is dismissed after either start.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // 没有拨号权限时改为打开拨号界面
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                intent2.setData(uri);
                startActivity(intent2);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return;
            }
            startActivity(intent);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.need_lbs_permission_call),
                    2, new String[]{Manifest.permission.CALL_PHONE});
        }
    }
}
