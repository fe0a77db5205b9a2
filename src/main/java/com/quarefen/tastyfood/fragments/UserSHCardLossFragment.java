/*
 * Lets the user report a card lost by typing a password and pressing OK, which sends it with the
 * stored customer id and access token through ApiRequests.reportLostCard. onCreateView binds the
 * views, then initView wires the clicks and a text watcher that keeps pwdText, the clear icon and
 * the OK button in step with the input. On success, a one-button dialog shows the server message,
 * and its dismissal posts an EventBus event and finishes the activity. On failure, only a toast
 * appears.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class UserSHCardLossFragment extends BaseFragment2 {

    /**
     * These fields are package-private so the generated view binder can assign them, and they are
     * null until ButterKnife.bind runs.
     */
    EditText etPwd;
    TextView tvOK;
    ImageView ivTextClear;
    ImageView ivShowExplicit;

    /**
     * Trimmed text of etPwd, set only in afterTextChanged, so it is null until the first edit; it
     * is the value the OK click sends.
     */
    private String pwdText;
    private boolean pwdVisible = false;

    public static void launchVerifyPage(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_SH_CARD_LOSS_VERIFY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_sh_card_loss, container, false);
        // Binding must come before initView, which dereferences these views and would throw on
        // null fields.
        ButterKnife.bind(this, rootView);
        initData();
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvOK.setOnClickListener(this);
        ivTextClear.setOnClickListener(this);
        ivShowExplicit.setOnClickListener(this);
        // Sets the OK button's starting state before any typing, and later updates come from the
        // watcher.
        refreshOkEnabled();
        etPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check and pwdText both use the trimmed text, so input of only spaces hides
                // the clear icon and leaves pwdText empty, just like no input.
                if (StringUtils2.isEmpty(s.toString().trim())) {
                    ivTextClear.setVisibility(View.GONE);
                } else {
                    ivTextClear.setVisibility(View.VISIBLE);
                }

                pwdText = etPwd.getText().toString().trim();
                refreshOkEnabled();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // Sends the trimmed pwdText, so leading or trailing spaces never reach the
                // request, and the reply arrives in apiCallback.
                ApiRequests.reportLostCard(getActivity(), apiCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(),
                        pwdText);
                break;
            case R.id.ivTextClear:
                // Passes through the text watcher, which then hides this icon, empties pwdText and
                // refreshes OK.
                etPwd.setText("");
                break;
            case R.id.ivShowExplicit:
                pwdVisible = !pwdVisible;
                // Example: the first tap sets pwdVisible true, giving plain text input and the on
                // icon, and a second tap restores the password variation and the off icon.
                etPwd.setInputType(pwdVisible ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                ivShowExplicit.setImageResource(pwdVisible ? R.mipmap.text_explicit_on : R.mipmap.text_explicit_off);
                // Puts the cursor back at the end of the text after the input type change.
                etPwd.setSelection(etPwd.getText().toString().length());
                break;

        }
        // Runs for every click, including ids the switch does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected ApiCallback apiCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(final String message) {
            final SelectorDialog dialog = new SelectorDialog(
                    UserSHCardLossFragment.this.getActivity());
            // Only the right button is shown, and its click dismisses the dialog, which reaches
            // the dismiss listener below.
            dialog.hideLeftButton();
            dialog.setRightText("确定");
            dialog.setTitleText("");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setMessageText(message);
            dialog.setRightTextColor(R.color.gray999);
            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
            // On dismissal, this posts CodeValue(109) on the default EventBus and then finishes
            // the host activity, so a successful report closes the page.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    EventBus.getDefault().post(new CodeValue(109));
                    UserSHCardLossFragment.this.getActivity().finish();
                }
            });
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            // Only the message is shown, errorCode and errorType are ignored, and the page stays
            // open for another try.
            AppContext.showToast(errorMessage);
        }
    };


    protected void refreshOkEnabled() {
        // OK is enabled only when StringUtils2.isEmpty rejects the trimmed password.
        if (StringUtils2.isEmpty(pwdText)) {
            tvOK.setEnabled(false);
        } else {
            tvOK.setEnabled(true);
        }
    }
}
