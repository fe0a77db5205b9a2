/*
 * Builds a centred dialog with a title, one text field capped at five characters after trimming,
 * and left and right buttons. Both constructors inflate and wire the views at once, so any setter
 * can be called right after construction. The close area and the left button dismiss the dialog by
 * default, and the right button does nothing until a listener is supplied. Callers set text,
 * colours and visibility through the setters, then read the trimmed entry with getInputText.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AddTagDialog extends Dialog {
    LinearLayout splitLayout;
    private TextView titleView;
    private EditText messageInput;
    private TextView leftButton;
    private TextView rightButton;
    /**
     * Kept so the colour setters can resolve colour resource ids after construction.
     */
    private Context context;
    private LinearLayout closeLayout;
    /**
     * The one-argument constructor applies R.style.MyDialog.
     */
    public AddTagDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    public AddTagDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        // Inflated with a null parent, so the root's own layout params are dropped and the size
        // comes from the params passed to setContentView below.
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_add_tag_layout, null);
        closeLayout = (LinearLayout) view.findViewById(R.id.ll_close);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleView = (TextView) view.findViewById(R.id.title);
        messageInput = (EditText) view.findViewById(R.id.message);
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed length is tested, so leading or trailing spaces do not count toward
                // the limit: "abcde " passes, while typing f after "abcde" gives 6 and triggers
                // the cut.
                if (s.toString().trim().length()>5){
                    // Drops the last character of the untrimmed text, and setText fires this
                    // watcher again. "abcdef" becomes "abcde", is re-checked at 5 and stops.
                    // Longer pasted text is cut one character per pass until it fits, with a toast
                    // on each pass.
                    messageInput.setText(s.toString().subSequence(0,s.toString().length()-1));
                    // Puts the cursor back at the end after setText, so typing continues from
                    // there.
                    messageInput.setSelection(messageInput.getText().length());
                    AppContext.showToast("最多5个字");
                }
            }
        });

        splitLayout = (LinearLayout) view.findViewById(R.id.llSplit);
        rightButton = (TextView) view.findViewById(R.id.btnRight);
        leftButton = (TextView) view.findViewById(R.id.btnLeft);
        // Default dismiss handler; setMybtnLeftOnClickListener replaces it, so a custom listener
        // has to dismiss the dialog itself if that is wanted.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        // The content view is sized to the full display in pixels, and the window is centred.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width,height);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view,layoutParams);
    }
    /**
     * Returns the entry with surrounding whitespace removed, so input of only spaces yields an
     * empty string.
     */
    public String getInputText(){
        return messageInput.getText().toString().trim();
    }
    /**
     * @param listener 点击回调
     */
    public void setMybtnLeftOnClickListener(View.OnClickListener listener) {
        // A null listener keeps the current handler instead of clearing it.
        if (listener!=null){
            leftButton.setOnClickListener(listener);
        }
    }

    /**
     * @param listener 点击回调
     */
    public void setMybtnRightOnClickListener(View.OnClickListener listener) {
        if (listener!=null){
            rightButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置左按钮文字
     * @param text 左按钮文字
     */
    public void setLeftText(String text) {
        // Null or empty text leaves the label from the layout in place.
        if (text!=null&&!text.equals("")){
            leftButton.setText(text);
        }
    }

    /**
     * 设置右按钮文字
     * @param text 右按钮文字
     */
    public void setRightText(String text) {
        if (text!=null&&!text.equals("")){
            rightButton.setText(text);
        }
    }
    /**
     * 设置左按钮文字颜色
     *
     */
    public void setLeftTextColor(int color) {
        // color must be a colour resource id; it is resolved through the stored context before it
        // is applied.
        leftButton.setTextColor(context.getResources().getColor(color));
    }

    /**
     * 设置右按钮文字颜色
     */
    public void setRightTextColor(int color) {
        rightButton.setTextColor(context.getResources().getColor(color));
    }

    /**
     * 设置标题
     * @param titleText 标题文字
     */
    public void setTitleText(String titleText) {
        if (titleText!=null&&!titleText.equals("")){
            titleView.setText(titleText);
        }
    }


    /**
     * 设置输入框文字
     * @param inputText 输入框文字
     */
    public void setInputText(String inputText){
        if (inputText!=null&&!inputText.equals("")){
            messageInput.setText(inputText);
        }
    }

    public void setInputSpannable(SpannableString text){
        if (text!=null&&!text.equals("")){
            messageInput.setText(text);
        }
    }

    /**
     * 隐藏左按钮及分隔线
     */
    public void hideLeftButtonAndSplit(){
        // Hiding the separator as well leaves the right button alone, with no stray divider.
        leftButton.setVisibility(View.GONE);
        splitLayout.setVisibility(View.GONE);
    }


    public void hideInput(){
        messageInput.setVisibility(View.GONE);
    }
}
