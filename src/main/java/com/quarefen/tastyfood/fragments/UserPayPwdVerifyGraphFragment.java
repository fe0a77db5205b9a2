/*
 * Drives the first step of a pay-password flow: the user reads a downloaded image code, types it,
 * and the code is sent to the server with the account token and customer guid. Loading follows the
 * base class request path, where reload asks for the image, parseEntity turns the JSON into a
 * VerificationGraph and handleEntity draws it. A text watcher keeps inputCode in step with the
 * field and enables OK only for exactly four characters. On success the phone-code step opens with
 * the same openPayPwdSecond flag, while a failed check or a CodeValue 104 event calls
 * checkInitialState again.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.VerificationGraph;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class UserPayPwdVerifyGraphFragment extends BaseRequestFragment {

    /**
     * Trimmed text of etVerification, rewritten on every edit. It is null until the first edit,
     * which leaves the OK button disabled.
     */
    private String inputCode;

    /**
     * Read from the launch bundle and only passed on to the next step; it does not change anything
     * on this screen.
     */
    private boolean openPayPwdSecond = false;
    public static final String BUNDLE_OPEN_PAYPWD_SECOND_KEY = "BUNDLE_OPEN_PAYPWD_SECOND";

    /**
     * Package-visible so the generated ViewBinder in this package can assign and clear them.
     */
    TextView tvOK;
    EditText etUserName;
    EditText etVerification;
    ImageView ivVerification;
    ImageView ivDelete1;

    /**
     * Opens this screen as a simple-back page, storing the flag under
     * BUNDLE_OPEN_PAYPWD_SECOND_KEY for initBundle to read back.
     */
    public static void openVerifyGraph(Context activity,boolean openPaypwdSecond) {
        UrlRouter.startSimpleBackWithArgs(
                activity,
                SimpleBackPage.USER_PAY_PWD_SETTING_STEP_VERIFY_GRAPH,
                AppContext.bundleWithBoolean(BUNDLE_OPEN_PAYPWD_SECOND_KEY,openPaypwdSecond)
        );
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getBoolean yields false when the key is missing.
        openPayPwdSecond = bundle.getBoolean(BUNDLE_OPEN_PAYPWD_SECOND_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_paypwd_step_verification_graph, container, false);
        // Binding must come first, because initView dereferences the bound fields and would hit
        // null otherwise.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ivVerification.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        ivDelete1.setOnClickListener(this);
        try{
            // Masks the middle digits, so 12345678901 becomes 123****8901. If the substrings
            // throw, as for a number shorter than 11 characters, the catch shows the number
            // unmasked.
            etUserName.setText("手机号码："+ AccountHelper.getUser().getPhone().substring(0, 3) + "****" + AccountHelper.getUser().getPhone().substring(7, 11));
        }catch (Exception e){
            etUserName.setText("手机号码："+ AccountHelper.getUser().getPhone());
        }
        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the field, from the delete icon or from showGraph, also passes through
                // here, so inputCode becomes empty and the icon hides.
                inputCode = s.toString().trim();
                if(StringUtils2.isEmpty(inputCode)){
                    ivDelete1.setVisibility(View.GONE);
                }
                else{
                    ivDelete1.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });

        // Sets the initial disabled state before any text has been entered.
        updateSubmitState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivVerification:
                // Delegates to the inherited checkInitialState, the same call made after a failed
                // check and on event 104.
                checkInitialState();
                break;
            case R.id.tvOK:
                // Sends the typed image code, and verifyCallback decides the next screen. The
                // button is only enabled with a four-character code, so inputCode is set by the
                // time this runs.
                ApiRequests.requestAuthSmsCode(getActivity(),
                        verifyCallback,
                        AppContext.getInstance().getAccessToken2(),
                        AppContext.getInstance().getCustomerGuid2(),
                        inputCode,
                        35);
                break;
            case R.id.ivDelete1:
                // Goes through the watcher, which empties inputCode, hides this icon and disables
                // OK.
                etVerification.setText("");
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void reload() {
        // The response comes back through getRequestCallback to parseEntity and then handleEntity.
        ApiRequests.requestImageCode(getRequestCallback());
    }

    @Override
    protected Entity parseEntity(String response, int parseTime) throws Exception {
        return parseGraph(response,parseTime);
    }

    @Override
    protected void handleEntity(Entity entity) {
        showGraph((VerificationGraph) entity);
    }

    protected VerificationGraph parseGraph(String response, int parseTime) throws
            Exception {
        return GsonUtils2.fromJson(VerificationGraph.class, response);
    }

    protected void showGraph(VerificationGraph graph) {
        // A null bitmap, when the bytes don't decode, leaves the previous image in place. The
        // input is cleared either way, so a code typed for the earlier image is discarded.
        Bitmap bitmap = BitmapUtils3.decodeBitmap(graph.getImageCodeBytesEc());
        if(bitmap != null) {
            ivVerification.setImageBitmap(bitmap);
        }
        etVerification.setText("");
        updateSubmitState();
    }

    protected void updateSubmitState() {
        // Exactly four trimmed characters enable OK: 'ab12' enables it, while ' ab1 ' trims to
        // three characters and disables it.
        if(!StringUtils2.isEmpty(inputCode) && inputCode.length()== 4) {
            tvOK.setEnabled(true);
        }else {
            tvOK.setEnabled(false);
        }
    }

    protected ApiCallback verifyCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseStr) {
            // Carries openPayPwdSecond forward so the phone step can choose its own next screen.
            UserPayPwdVerifyPhoneFragment.openVerifyPhone(getActivity(),openPayPwdSecond);
        }

        @Override
        public void onFailure(int code, String errorMessage, int time) {
            // Single-button dialog titled as a wrong code, showing the server's message. Tapping
            // its button dismisses it and also calls checkInitialState.
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setTitleText("验证码错误");
            dialog.setMessageText(errorMessage);
            dialog.hideLeftButton();
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    checkInitialState();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // UserPayPwdVerifyPhoneFragment posts CodeValue 104 and finishes when its resend button is
        // tapped, and this step answers by calling checkInitialState. Other codes are left to the
        // superclass call above.
        if(event.getCode()== 104){
            checkInitialState();
        }
    }
}
