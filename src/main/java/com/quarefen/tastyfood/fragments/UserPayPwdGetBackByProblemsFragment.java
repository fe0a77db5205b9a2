/*
 * Verifies a pay-password recovery with two security questions whose texts come from the stored
 * user. Two text watchers keep answerOne and answerTwo current and control whether tvOK is
 * enabled. The entry type read from the arguments decides both the labels and the request that
 * tvOK sends. TYPE_SETTING checks the answers, saves them with security type "0" and opens the
 * pay-password setting page; any other type clears a lock and posts an event. onCreateView binds
 * views before initView, so the listeners attach to the bound views.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 支付密码找回－密保问题
 */
public class UserPayPwdGetBackByProblemsFragment extends BaseFragment2 {

    public static final String BUNDLE_TYPE_IS_GET_BACK = "BUNDLE_TYPE_IS_GET_BACK";
    public static final int TYPE_SETTING = 1;//入口来源是“支付密码设置”
    public static final int TYPE_GET_BACK = 2;//入口来源是“支付密码找回”

    /**
     * Routes to this page with the type wrapped by createArgs under BUNDLE_TYPE_IS_GET_BACK.
     */
    public static void startGetBackByProblems(Context context, int type) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK_PROBLEMS,
                createArgs(type));
    }

    public static Bundle createArgs(int type) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_TYPE_IS_GET_BACK, type);
        return args;
    }

    private int getBackType = TYPE_SETTING;//入口来源

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing key gives 0, which takes the get-back path because only TYPE_SETTING is
        // compared.
        getBackType = bundle.getInt(BUNDLE_TYPE_IS_GET_BACK);
    }

    LinearLayout llTopTip;
    View vTopTip;

    TextView tvQuestionOne;
    TextView tvQuestionTwo;

    EditText etOneResult;
    EditText etTwoResult;

    TextView tvOK;
    TextView tvOtherWay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_paypwd_getback_by_problems, container, false);
        // Binding must precede initData and initView, which use the bound fields.
        ButterKnife.bind(this, view);

        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvOK.setOnClickListener(this);
        tvOtherWay.setOnClickListener(this);

        etOneResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                answerOne = s.toString().trim();
                // tvOK is enabled only when both trimmed answers are non-blank and 2 to 20
                // characters long: "ab" and "cde" enable it, while "a" or a 21-character answer
                // disables it. The blank checks come first, so the lengths are measured only after
                // both pass.
                tvOK.setEnabled(!StringUtils2.isBlank(answerOne) && !StringUtils2.isBlank(answerTwo)
                        && (answerOne.length() >= 2 && answerOne.length() <= 20)
                        && (answerTwo.length() >= 2 && answerTwo.length() <= 20));
            }
        });
        etTwoResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same rule from the second field, so an edit to either answer updates
                // tvOK.
                answerTwo = s.toString().trim();
                tvOK.setEnabled(!StringUtils2.isBlank(answerOne) && !StringUtils2.isBlank(answerTwo)
                        && (answerOne.length() >= 2 && answerOne.length() <= 20)
                        && (answerTwo.length() >= 2 && answerTwo.length() <= 20));
            }
        });

        updateQuestions();
    }

    private void updateQuestions() {
        // The question texts come from the user held by AccountHelper.
        tvQuestionOne.setText(AccountHelper.getUser().getSafeQuestionOne());
        tvQuestionTwo.setText(AccountHelper.getUser().getSafeQuestionTwo());

        // Only the get-back entry hides the tip, relabels tvOK and retitles a BaseActivity host.
        if (getBackType == TYPE_SETTING) return;

        llTopTip.setVisibility(View.GONE);
        vTopTip.setVisibility(View.GONE);
        tvOK.setText("解除锁定");

        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).setTitle("通过安全问题解除锁定");
    }

    private String answerOne;
    private String answerTwo;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK://答案验证

                // Both branches send the answers as the watchers last trimmed them; the chosen
                // callback decides what success does.
                if (getBackType == TYPE_SETTING) {
                    ApiRequests.checkPayPasswordSafeInfo(getActivity(), verifyAnswersCallback,
                            AppContext.getInstance().getAccessToken2(),
                            AppContext.getInstance().getCustomerGuid2(), answerOne, answerTwo);
                } else {
                    ApiRequests.clearLockPayPassword(getActivity(), unlockCallback,
                            AppContext.getInstance().getAccessToken2(),
                            AppContext.getInstance().getCustomerGuid2(), answerOne, answerTwo);
                }
                break;
            case R.id.tvOtherWay:
                // Leaves this page by finishing the host activity.
                getActivity().finish();
                break;
        }
        // Runs for every click, after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Unlike verifyAnswersCallback, success here does not save the answers on the user.
     */
    protected ApiCallback unlockCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawJsonStr) {

            AppContext.showToast("操作成功");
            // Posts CodeValue(3) to the default EventBus after the toast.
            EventBus.getDefault().post(new CodeValue(3));
        }

        @Override
        public void onFailure(int errorCode, String resultMsg, int type) {
            // Shows a one-button dialog whose button only dismisses it, so the user stays here to
            // re-enter answers or choose another way.
            SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.hideLeftButton();
            dialog.setRightButtonText("确定");
            dialog.setTitleText("答案错误");
            dialog.setContentText("重新输入或选择其它方式");
            dialog.setTitleTextColor(R.color.blue);
            dialog.setRightButtonTextColor(R.color.blue);
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
    };
    protected ApiCallback verifyAnswersCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String rawJsonStr) {

            // Saves both answers as they stand when the response arrives, along with security type
            // "0", then opens the setting page with an empty string and 2.
            AccountHelper.updateUser(AccountHelper.getUser()
                    .setSafeQuestionOneAnswer(answerOne)
                    .setSafeQuestionTwoAnswer(answerTwo)
                    .setCurrentSecurityType("0"));

            UserPayPwdSettingFragment.launch(getActivity(), "", 2);
        }

        @Override
        public void onFailure(int errorCode, String resultMsg, int type) {
            // Uses the same retry dialog as unlockCallback, without the title colour.
            SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.hideLeftButton();
            dialog.setRightButtonText("确定");
            dialog.setTitleText("答案错误");
            dialog.setContentText("重新输入或选择其它方式");
            dialog.hideLeftButton();
            dialog.setRightButtonTextColor(R.color.blue);
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
    };
}
