/*
 * Collects user feedback: a type chosen from a server-supplied list, a title and body text, then
 * submits them through Api. Tapping the type row clears feedbackTypes and requests the types with
 * typeCallBack; tapping submit hides the keyboard, checks that a type is chosen and that both
 * texts have a valid length, then sends with feedbackCallBack. selectedType, feedbackTypes,
 * wheelPop and selectorDialog are public, and both callbacks are built with this activity.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

import unnamed.FeedbackTypeCallBack;
import unnamed.SuggestFeedbackCallBack;

public class UserSendSuggestActivity extends FLActivity implements OnClickListener {

    private ImageButton backButton;        //返回按钮
    private TextView submitButton;        //提交按钮
    private LinearLayout typeLayout;    //反馈类型选项
    private TextView typeText;            //反馈类型text
    private EditText titleInput;        //输入框
    private EditText contentInput;        //意见反馈
    private String token;//用户身份令牌
    public CustomSelectorDialog selectorDialog;


    public OrderArea selectedType;
    public SingleWheelPop wheelPop;

    /**
     * Emptied before every type request, so entries from an earlier tap do not stay in it.
     */
    public ArrayList<OrderArea> feedbackTypes = new ArrayList<OrderArea>();

    // 反馈类型
    public static TextView getTypeText(UserSendSuggestActivity userSendSuggestActivity) {
        return userSendSuggestActivity.typeText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.user_send_suggest_set);

        token = mApp.getToken();
        selectorDialog = new CustomSelectorDialog(this);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.back_btn);
        submitButton = (TextView) findViewById(R.id.completed_btn);
        typeLayout = (LinearLayout) findViewById(R.id.suggest_type_layout);
        typeText = (TextView) findViewById(R.id.type_text);
        titleInput = (EditText) findViewById(R.id.title_edit);
        contentInput = (EditText) findViewById(R.id.content_edit);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
    }

    @Override
    public void ensureUi() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.completed_btn:
                // The raw text goes into the fields and is sent as-is, while the length checks use
                // trimmed text; "  hello  " passes as 5 characters and is sent with its spaces.
                title = titleInput.getText().toString();
                content = contentInput.getText().toString();
                int titleLength = title.trim().length();
                int contentLength = content.trim().length();

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before any check, so it closes whether or not the submit
                // goes through.
                imm.hideSoftInputFromWindow(submitButton.getWindowToken(),
                        0);
                // The type is checked first; the length limits apply only once a type is chosen,
                // so the user sees one message at a time.
                if (selectedType == null) {
                    Toast.makeText(UserSendSuggestActivity.this, "请选择反馈类型！", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // The trimmed title and content must each be 5 to 250 characters inclusive; a
                    // title of "abcd" is rejected.
                    if (titleLength < 5 || titleLength > 250
                            || contentLength < 5 || contentLength > 250) {
                        Toast.makeText(UserSendSuggestActivity.this, "内容在5到250字符之间！", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    } else {
                        Api api = new Api(feedbackCallBack,
                                mActivity);
                        // The type id is a string parsed to int here; a non-numeric id throws
                        // NumberFormatException out of the click handler.
                        api.AddFeedback(Integer.parseInt(selectedType.getId()), title, content);
                    }
                }
                break;
            case R.id.suggest_type_layout:
                feedbackTypes.clear();
                Api type = new Api(typeCallBack,
                        mActivity, false);
                type.GetFeedbackType();
                break;
            default:
                break;
        }
    }

    /**
     * Field initializers run when the activity object is constructed, before onCreate, so both
     * callbacks hold this activity before any view has been linked.
     */
    String title = "";
    String content = "";
    CallBack feedbackCallBack = new SuggestFeedbackCallBack(this);

    CallBack typeCallBack = new FeedbackTypeCallBack(this);

}
