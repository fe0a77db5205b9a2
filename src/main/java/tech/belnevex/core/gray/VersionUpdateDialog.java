/*
 * Update dialog that shows either a title, a message and a row of buttons, or a title and a
 * progress bar. The setters and addButton only store state; bindViews, run from onCreate, applies
 * it to the inflated layout. They must therefore be called before the dialog is first shown, while
 * setProgress works only afterwards. dismiss and cancel clear the stored buttons, and
 * onAttachedToWindow sets the width to 85% of the screen.
 */
package tech.belnevex.core.gray;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tech.belnevex.core.R;

public class VersionUpdateDialog extends Dialog {

    /**
     * Read only in bindViews to choose between the button layout and the progress layout.
     */
    private boolean progressMode = false;

    private TextView titleView, messageView;

    /**
     * An empty or null title hides the title view.
     */
    private String title = "版本更新", message;

    private LinearLayout messageLayout;

    private MADPNumberProgressBar progressBar;

    private View dividerView;

    private LinearLayout buttonGroup;

    /**
     * Holds buttons and dividers in display order; two addButton calls with islast false then true
     * give button, divider, button.
     */
    private ArrayList<View> buttonViews = new ArrayList<View>();

    private MADPNumberProgressBar.OnProgressBarListener progressListener;

    public VersionUpdateDialog(Context context) {
        super(context, R.style.MADPHorizontalProgressDialog);
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();

        // set dialog width
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A 1080 px wide screen gives a 918 px dialog; height wraps content.
        lp.width = (int) (screenWidth * 0.85);
        window.setAttributes(lp);

        // The attributes are set before super is called.
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.madp_gray_dialog);
        // Neither the back key nor a touch outside closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindViews();
    }

    private void bindViews() {
        messageLayout = (LinearLayout) findViewById(R.id.ll_version_message);

        buttonGroup = (LinearLayout) findViewById(R.id.ll_btn_group);

        titleView = (TextView) findViewById(R.id.tv_title);
        messageView = (TextView) findViewById(R.id.tv_version_message);

        //set messageView's max height
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        // A 1920 px tall screen caps the message at 960 px, and the movement method lets longer
        // text scroll inside it.
        messageView.setMaxHeight(((Double) (screenHeight * 0.5)).intValue());
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        messageView.setVerticalScrollBarEnabled(false);

        progressBar = (MADPNumberProgressBar) findViewById(R.id.progress);
        // Progress values are read against a maximum of 100.
        progressBar.setMax(100);

        dividerView = findViewById(R.id.view_line);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageLayout.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }

        if (progressMode) {
            buttonGroup.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            // Progress mode hides the message area even when a message was set.
            messageLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // Only a listener set before onCreate is attached.
            if (progressListener != null) {
                progressBar.setOnProgressBarListener(progressListener);
            }
        } else {
            messageLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);

            // Stored views are added to the group when bindViews runs from onCreate.
            for (int i = 0; i < buttonViews.size(); i++) {
                buttonGroup.addView(buttonViews.get(i));
            }

            buttonGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Add the button below the content area
     */
    public VersionUpdateDialog addButton(Context context, String title,
                                         boolean islast, View.OnClickListener listener) {
        Button button = new Button(context);
        // Zero width with weight 1 makes all buttons share the row equally; dividers have a fixed
        // width and no weight.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        // 13 dp is 26 px at a density of 2.0.
        int p = dpToPx(context, 13);
        button.setPadding(p, p, p, p);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setText(title);
        button.setTextColor(Color.parseColor("#369dbc"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setLayoutParams(params);
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        buttonViews.add(button);

        if (!islast) {
            // Add divider
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#e4e2e2"));
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                    dpToPx(context, 1), ViewGroup.LayoutParams.MATCH_PARENT);
            divider.setLayoutParams(dividerParams);
            buttonViews.add(divider);
        }
        return this;
    }

    public VersionUpdateDialog setProgressMode(boolean enable) {
        progressMode = enable;
        return this;
    }

    public VersionUpdateDialog setVersionTitle(String t) {
        title = t;
        return this;
    }

    public VersionUpdateDialog setMessage(String t) {
        message = t;
        return this;
    }

    public void setProgress(int pg) {
        // progressBar is assigned only in bindViews, so calling this before the dialog is created
        // throws NullPointerException.
        progressBar.setProgress(pg);
    }

    public VersionUpdateDialog setProgressListener(MADPNumberProgressBar.OnProgressBarListener l) {
        this.progressListener = l;
        return this;
    }

    @Override
    public void dismiss() {
        // Clearing empties the stored list only; views already added to the button group stay
        // there.
        if (buttonViews != null && buttonViews.size() != 0) {
            buttonViews.clear();
        }
        super.dismiss();
    }

    @Override
    public void cancel() {
        if (buttonViews != null && buttonViews.size() != 0) {
            buttonViews.clear();
        }
        super.cancel();
    }

    public static int dpToPx(Context ct, float dp) {
        DisplayMetrics displayMetrics = ct.getResources().getDisplayMetrics();
        // applyDimension returns a float that the cast truncates, so 1 dp at density 1.5 gives 1
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
}
