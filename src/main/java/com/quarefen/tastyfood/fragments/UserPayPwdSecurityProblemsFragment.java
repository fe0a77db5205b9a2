/*
 * Lets the user pick two security questions, each from its own fixed list of five, type an answer
 * to each, and submit them with a verify code passed in through the arguments. launch builds the
 * arguments, initBundle reads the verify code back, and onCreateView binds the views before
 * initView wires the listeners. Question picks from the popups and text changes in the answer
 * fields all end in updateOkButton, which gates the submit button. Submitting sends both question
 * names and answers, and a successful reply posts an event and closes the hosting activity.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SingleSelectorPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 设置支付密码 -》安全问题 页面
 *
 */
public class UserPayPwdSecurityProblemsFragment extends BaseFragment2 {

    @Bind(R.id.llOne)
    LinearLayout llOne;
    @Bind(R.id.tvOneQues)
    TextView tvOneQues;
    @Bind(R.id.tvOneResult)
    TextView tvOneResult;
    @Bind(R.id.llTwo)
    LinearLayout llTwo;
    @Bind(R.id.tvTwoQues)
    TextView tvTwoQues;
    @Bind(R.id.tvTwoResult)
    TextView tvTwoResult;
    @Bind(R.id.tvOK)
    TextView tvOK;

    /**
     * Rebuilt on every click of either question row, so it only refers to the most recent popup.
     */
    SingleSelectorPopup selectorPopup;
    /**
     * Null until a question is picked or filled in from the stored user. updateOkButton keeps
     * submit disabled while either question is null.
     */
    SingleSelector questionOne;
    SingleSelector questionTwo;

    public static final String VERIFY_CODE_KEY = "BUNDLE_TYPE_VERIFY_CODE";

    /**
     * Hold the trimmed text of the two answer fields, updated by their text watchers.
     */
    private String answerOne;
    private String answerTwo;

    private String verifyCode;


    /**
     * Opens this page through the simple-back router, with the verify code packed by
     * createArguments.
     */
    public static void launch(Context context,  String verifyCode){
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_PWD_SETTING_STEP_SECURITY_PROBLEMS, createArguments( verifyCode));
    }

    public static Bundle createArguments(String verifyCode) {
        Bundle bundle = new Bundle();
        bundle.putString(VERIFY_CODE_KEY, verifyCode);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getString returns null when the key is missing, and that null is the value later
        // submitted as the verify code.
        verifyCode = bundle.getString(VERIFY_CODE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_paypwd_security_problems, container, false);
        // Binding must come first because initView reads the bound views and would hit null fields
        // otherwise.
        ButterKnife.bind(this, rootView);
        initData();
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        tvOK.setOnClickListener(this);
        llOne.setOnClickListener(this);
        llTwo.setOnClickListener(this);

        tvOneResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so surrounding spaces do not count toward the 2 to 20 character length
                // check.
                answerOne = s.toString().trim();
                updateOkButton();
            }
        });

        tvTwoResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                answerTwo = s.toString().trim();
                updateOkButton();
            }
        });


        // When the stored user already has security questions, the rows start with those question
        // texts in the darker text color. An empty stored question leaves that row unselected and
        // its question null.
        if (AccountHelper.getUser().isIsSetSafeQuestion()){
            questionOne = StringUtils2.isEmpty(AccountHelper.getUser().getSafeQuestionOne()) ? null : new SingleSelector(AccountHelper.getUser().getSafeQuestionOne());
            questionTwo = StringUtils2.isEmpty(AccountHelper.getUser().getSafeQuestionTwo()) ? null : new SingleSelector(AccountHelper.getUser().getSafeQuestionTwo());
            if (questionOne != null){
                tvOneQues.setText(questionOne.getName());
                tvOneQues.setTextColor(AppContext.resources().getColor(R.color.gray333));
            }
            if (questionTwo != null){
                tvTwoQues.setText(questionTwo.getName());
                tvTwoQues.setTextColor(AppContext.resources().getColor(R.color.gray333));
            }
            // An answer is only written back when a non-empty value is already held. Writing it
            // fires the watcher, which stores the same value again.
            if (!StringUtils2.isEmpty(answerOne)){
                tvOneResult.setText(answerOne);
            }
            if (!StringUtils2.isEmpty(answerTwo)){
                tvTwoResult.setText(answerTwo);
            }
        }
    }


    /**
     * On success, code 106 is posted to the event bus before the hosting activity is finished. On
     * failure, the server message is shown as a toast and the page stays open.
     */
    protected ApiCallback callback = new ApiCallback(this) {
                @Override
                public void onSuccess(String json) {
                    EventBus.getDefault().post(new CodeValue(106));
                    getActivity().finish();
                }

                @Override
                public void onFailure(int errorCode, String errorMessage, int errorType) {
                    AppContext.showToast(errorMessage);
                }
            };


    /**
     * Enables submit only when both questions are chosen and both trimmed answers are 2 to 20
     * characters long. For example, answers "ab" and "x" leave it disabled because the second is
     * one character.
     */
    protected void updateOkButton(){
        if (questionOne == null || questionTwo == null ||
                StringUtils2.isEmpty(answerOne) ||
                StringUtils2.isEmpty(answerTwo) || answerOne.length() < 2 || answerOne.length() > 20 || answerTwo.length() < 2 || answerTwo.length() > 20){
            tvOK.setEnabled(false);
        } else {
            tvOK.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.llOne:
                // Hides the keyboard, then opens a new bottom-anchored popup and fills it with the
                // first list of five questions. The list and the listener are set after the popup
                // is already shown.
                AppContext.getInstance().hideKeyboardForActivity(getActivity());

                selectorPopup = new SingleSelectorPopup(getActivity());
                selectorPopup.setTip("请选择");
                selectorPopup.showAtLocation((View) getActivity().findViewById(R.id.llOne), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                List<SingleSelector> selectors = new ArrayList<>();
                selectors.add(new SingleSelector("我最喜欢吃的一种水果"));
                selectors.add(new SingleSelector("孩子最爱吃什么"));
                selectors.add(new SingleSelector("我最重要的人叫什么名字"));
                selectors.add(new SingleSelector("我最喜欢的品牌"));
                selectors.add(new SingleSelector("我养的宠物叫什么名字"));

                selectorPopup.setSelectors(selectors);


                selectorPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selection is taken when the popup's listener fires. If nothing is
                        // selected, the label text stays as it was but still takes the darker
                        // color, and the button state is rechecked.
                        questionOne = selectorPopup.getSelectedSelector();
                        selectorPopup.dismiss();
                        if (questionOne != null){
                            tvOneQues.setText(questionOne.getName());
                        }

                        tvOneQues.setTextColor(AppContext.resources().getColor(R.color.gray333));
                        updateOkButton();

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;

            // Same flow as the first row, but with a separate list of five questions that feeds
            // questionTwo.
            case R.id.llTwo:
                AppContext.getInstance().hideKeyboardForActivity(getActivity());

                selectorPopup = new SingleSelectorPopup(getActivity());
                selectorPopup.setTip("请选择");
                selectorPopup.showAtLocation((View) getActivity().findViewById(R.id.llTwo), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                List<SingleSelector> selectors1 = new ArrayList<>();
                selectors1.add(new SingleSelector("最热爱的运动"));
                selectors1.add(new SingleSelector("我最爱听的一首歌"));
                selectors1.add(new SingleSelector("我童年时最好的伙伴"));
                selectors1.add(new SingleSelector("我最向往的地方"));
                selectors1.add(new SingleSelector("最感人的一部电影名称"));

                selectorPopup.setSelectors(selectors1);


                selectorPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        questionTwo = selectorPopup.getSelectedSelector();
                        selectorPopup.dismiss();
                        if (questionTwo != null){
                            tvTwoQues.setText(questionTwo.getName());
                        }
                        tvTwoQues.setTextColor(AppContext.resources().getColor(R.color.gray333));
                        updateOkButton();

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                break;

            // Reads both question names directly. This relies on updateOkButton having enabled the
            // button only after both questions were set.
            case R.id.tvOK:
                // 提交
                ApiRequests.setPayPasswordSafeQuestion(getActivity(), callback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), verifyCode,  questionOne.getName(), answerOne, questionTwo.getName(), answerTwo);
                break;
        }

        // Runs for every click handled here, including the submit button, in addition to the
        // tracking inside the popup listeners.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
