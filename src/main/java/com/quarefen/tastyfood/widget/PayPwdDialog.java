/*
 * Full-screen, centered dialog for entering a payment password in a MyEditText2, with a close icon
 * and with title, tip and message texts that the caller sets. On every show, show() passes 0 to
 * the field's setFocusToView, and a show listener opens the soft keyboard half a second later.
 * Input-complete events reach the caller only after setOnEditTextListener has been called.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayPwdDialog extends Dialog {

    private ImageView dismissView;// 关闭按钮
    private MyEditText2 pwdEditText; // 弹出模拟密码输入
    private TextView titleView; // 标题

    private TextView tipsView; // 提示内容

    private TextView msgView;


    private View lineTopView; // 顶部分割线
    private TextView msgDetailView;

    /**
     * Free slot for caller data; the dialog never reads it.
     */
    private Object tag;
    private MyEditText2.InputCompleteListener editTextListener;
    private Context context;

    public MyEditText2.InputCompleteListener getEditTextListener() {
        return editTextListener;
    }

    /**
     * Stores the listener and registers it on the password field at once; the field exists from
     * construction, so this can be called any time after the constructor.
     */
    public void setOnEditTextListener(MyEditText2.InputCompleteListener editTextListener) {
        this.editTextListener = editTextListener;
        // 注册密码输入框事件
        pwdEditText.setOnEditTextListener(getEditTextListener());
    }


    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * The one-argument constructor applies R.style.MyDialog.
     */
    public PayPwdDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    public PayPwdDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(context);
    }

    /**
     * Finds every view before wiring listeners; the title id comes from the com.dordavio.zui
     * resource class, so the inflated layout must carry that id.
     */
    private void initView(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_pay_pwd_online_layout, null);
        pwdEditText = (MyEditText2) layout.findViewById(R.id.etPwd);
        dismissView = (ImageView) layout.findViewById(R.id.ivDismiss);
        titleView = (TextView) layout.findViewById(com.dordavio.zui.R.id.tvTitle);
        tipsView = (TextView) layout.findViewById(R.id.tvTips);

        msgView = (TextView) layout.findViewById(R.id.tvMsg);


        lineTopView = layout.findViewById(R.id.vLineTop);

        msgDetailView = (TextView) layout.findViewById(R.id.tvMsgDetail);

        dismissView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 监听对话框显示，显示后自动打开软键盘
        setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // new Handler() binds to the looper of the thread running onShow, so showKeyboard
                // runs on that thread 500 ms after the dialog appears.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        pwdEditText.showKeyboard();
                    }
                }, 500);
            }
        });
        // A touch outside leaves the dialog open; the close icon dismisses it.
        setCanceledOnTouchOutside(false);
        // 全屏显示
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        getWindow().setGravity(Gravity.CENTER);
        // 设置内容布局layout
        setContentView(layout, params);
    }

    @Override
    public void show() {
        super.show();
        // Runs on every show, after super.show() has put the window up.
        pwdEditText.setFocusToView(0);
    }

    public void setTipsText(String text){
        if(tipsView!=null){
            tipsView.setText(text);
        }
    }

    public void setMsgDetailText(String text){
        if(msgDetailView!=null){
            msgDetailView.setText(text);
        }
    }

    public void setTitleText(String text){
        if(titleView!=null){
            titleView.setText(text);
        }
    }

    public void setMsgText(String text){
        if (msgView!=null){
            msgView.setText(text);
        }
    }

    /**
     * color is a color resource id, resolved through the context's resources, not an ARGB value.
     */
    public void setMsgColor(int color){
        if(msgView!=null){
            msgView.setTextColor(context.getResources().getColor(color));
        }
    }

    /**
     * Size is in scaled pixels, the unit that TextView.setTextSize(float) uses.
     */
    public void setMsgTextSize(float Size){
        if(msgView!=null){
            msgView.setTextSize(Size);
        }
    }

    /**
     * Unlike the text setters, this has no null check, so the layout must contain vLineTop.
     */
    public void hideTopLine() {
        lineTopView.setVisibility(View.GONE);
    }

}
