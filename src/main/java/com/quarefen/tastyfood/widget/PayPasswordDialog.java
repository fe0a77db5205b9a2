/*
 * Full-screen payment-password dialog built around a MyEditText2 input. Construction inflates the
 * layout and wires the dismiss button; show moves focus into the input, and once the window is
 * shown the keyboard is raised after a delay. Callers hand the input an InputCompleteListener
 * through setOnEditTextListener and adjust the title, tips and message texts through the setters.
 * A free-form tag lets a caller attach its own data to the dialog.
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 支付密码提示框；
 */
public class PayPasswordDialog extends Dialog {

    private MyEditText2 passwordInput;
    private ImageView dismissButton;
    private MyEditText2.InputCompleteListener onEditTextListener;
    private TextView titleView;
    private TextView tipsView;
    private TextView messageView;
    private View topLine;
    private Context context;
    /**
     * Opaque caller data; the dialog itself never reads it.
     */
    private Object tag;

    public MyEditText2.InputCompleteListener getOnEditTextListener() {
        return onEditTextListener;
    }

    /**
     * Stores the listener and forwards it to the input at once. The input exists from construction
     * on, so this can be called any time after the constructor returns.
     */
    public void setOnEditTextListener(MyEditText2.InputCompleteListener onOkClickListener) {
        this.onEditTextListener = onOkClickListener;
        passwordInput.setOnEditTextListener(getOnEditTextListener());
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public PayPasswordDialog(Context context, int theme) {
        super(context,
                theme);
        this.context = context;
        initView(context);
    }

    public PayPasswordDialog(Context context) {
        super(context,
                com.quarefen.tastyfood.R.style.MyDialog);
        this.context = context;
        initView(context);
    }


    private void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.quarefen.tastyfood.R.layout.dialog_pay_pwd_layout, null);

        passwordInput = (MyEditText2) view.findViewById(R.id.etPwd);
        dismissButton = (ImageView) view.findViewById(R.id.ivDismiss);
        titleView = (TextView) view.findViewById(com.dordavio.zui.R.id.tvTitle);
        tipsView = (TextView) view.findViewById(com.quarefen.tastyfood.R.id.tvTips);
        messageView = (TextView) view.findViewById(R.id.tvMsg);
        topLine = view.findViewById(com.quarefen.tastyfood.R.id.vLineTop);

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The keyboard request runs 500 ms after the show callback, on a Handler bound to the
        // looper of the thread that shows the dialog.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        passwordInput.showKeyboard();
                    }
                }, 500);
            }
        });

        // Outside taps do not close the dialog; the dismiss view still does, and so does the back
        // key under Dialog's default cancelable state.
        this.setCanceledOnTouchOutside(false);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        setContentView(view, params);
    }

    /**
     * Focus is set only after super.show, once the dialog's window is visible.
     */
    @Override
    public void show() {
        super.show();
        passwordInput.setFocusToView(0);
    }

    public void setTips(String content){
        if(tipsView != null){
            tipsView.setText(content);
        }
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it. A String argument
     * writes into the layout's title view, while a CharSequence argument still goes to the window
     * title.
     */
    public void setTitle(String content){
        if(titleView != null){
            titleView.setText(content);
        }
    }

    public void setMessage(String content){
        if(messageView != null){
            messageView.setText(content);
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the stored context's
     * resources.
     */
    public void setMessageColor(int id){
        if(messageView != null){
            messageView.setTextColor(context.getResources().getColor(id));
        }
    }

    public void setMessageSize(float size){
        if(messageView != null){
            messageView.setTextSize(size);
        }
    }

    /**
     * Unlike the text setters there is no null check, so the layout must contain the top line
     * view.
     */
    public void hideTopLine(){
        topLine.setVisibility(View.GONE);
    }

}
