/*
 * Dialog that asks the user to type a four-character image captcha. A subclass supplies onSubmit,
 * which receives the typed text with spaces removed, and can call showError when that text is
 * rejected. Tapping the image or the change button requests a new captcha through captchaCallback,
 * which decodes the returned image bytes into the image view. On a touch-down outside the focused
 * input field, the soft keyboard is hidden before normal dispatch.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.VerificationGraph;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class VerificationCodeDialog extends Dialog {

    private EditText inputEditText;
    private ImageView captchaImage;
    private TextView submitButton;
    private ImageView closeImage;
    private TextView errorText;
    private TextView changeButton;
    /**
     * Initial image, shown until the first refresh replaces it.
     */
    private Bitmap captchaBitmap;
    private Context context;

    public VerificationCodeDialog(@NonNull final Context context, Bitmap captchaBitmap) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.captchaBitmap = captchaBitmap;

        // Fields are assigned before initView, which reads captchaBitmap.
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sms_code_image, null);

        inputEditText = view.findViewById(R.id.etVerification);
        captchaImage = view.findViewById(R.id.ivVerification);
        submitButton = view.findViewById(R.id.sumbit);
        errorText = view.findViewById(R.id.tvDetailsError);
        closeImage = view.findViewById(R.id.ivClose);
        changeButton = view.findViewById(R.id.change);

        captchaImage.setImageBitmap(captchaBitmap);

        // Submit starts disabled; only the text watcher below enables it.
        submitButton.setEnabled(false);

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after removing spaces. Exactly 4 enables submit; 0 disables it
                // and also hides the error text; any other length disables it and leaves the error
                // as it was. Example: "12 3" has 3 characters, so submit stays off.
                if (inputEditText.getText().toString().replace(" ", "").length() == 4) {
                    submitButton.setEnabled(true);
                } else if (inputEditText.getText().toString().replace(" ", "").length() == 0) {
                    errorText.setVisibility(View.INVISIBLE);
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(false);
                }
            }
        });
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // IME action buttons deliver no key event
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Consuming Enter key events keeps them from the field's default handling; IME
                    // action buttons fall through with false.
                    return true;
                }
                return false;
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All spaces are removed. Example: " 12 34 " is submitted as
                // "1234".
                if (!TextUtils.isEmpty(inputEditText.getText().toString().replace(" ", "").trim())) {
                    onSubmit(inputEditText.getText().toString().replace(" ", "").trim());
                } else {
                    // Reached when the input holds nothing but spaces.
                    errorText.setVisibility(View.VISIBLE);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerificationCodeDialog.this.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        captchaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCaptcha();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCaptcha();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Setting empty text runs the watcher once, so submit starts disabled and the error
        // hidden.
        inputEditText.setText("");
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams lp;
        // The dialog window is sized to the full screen width and height.
        lp = new ViewGroup.LayoutParams(screenWidth, screenHeight);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view, lp);
    }

    /**
     * Parses the response into VerificationGraph and decodes its image bytes. A failed decode
     * keeps the old image, a failed parse shows an error message through AppContext.m, and
     * onFailure passes the server message there as well.
     */
    protected ApiCallback captchaCallback = new ApiCallback() {
        @Override
        public void onSuccess(String mgs) {
            VerificationGraph verificationGraph = GsonUtils2.fromJson(VerificationGraph.class, mgs);
            if (verificationGraph != null) {
                Bitmap bitmap = BitmapUtils3.toBitmap(verificationGraph.getImageCodeBytesEc());
                if (bitmap != null) {
                    captchaImage.setImageBitmap(bitmap);
                }
            } else {
                AppContext.m("验证码获取失败~【001】");
            }
        }

        @Override
        public void onFailure(int id, String msg, int actionFlag) {
            AppContext.m(msg);
        }
    };

    public void refreshCaptcha() {
        // Hides any old error first, since it belonged to the previous image.
        errorText.setVisibility(View.INVISIBLE);
        ApiRequests.requestImageCode(captchaCallback);
    }

    /**
     * Receives the entered text with every space removed; the submit handler never calls it with
     * an empty string.
     */
    public abstract void onSubmit(String captcha);

    public void showError() {
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides at the start of a touch, and the
        // event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutside(View v, MotionEvent event) {
        // Compares the event's x and y with the focused EditText's rectangle from
        // getLocationInWindow. Bounds are exclusive, so with left 100 and width 300 a touch at x
        // 400 counts as outside. A null focus or a non-EditText view gives false.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isOutside = !((event.getX() > left) && (event.getX() < right) && (event.getY()
                    > top) && (event.getY() < bottom));
            return isOutside;
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // Skipped when the focused view has no window token, so there is no window to hide the
        // keyboard from.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
