package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * The image-code dialog of the phone-binding pages: the same dialog as
 * {@link VerificationCodeDialog}, whose typed code its subclasses get in onSign.
 */
public abstract class SmsCodeDialog extends VerificationCodeDialog {

    public SmsCodeDialog(@NonNull Context context, Bitmap captchaBitmap) {
        super(context, captchaBitmap);
    }

    public abstract void onSign(String captcha);

    @Override
    public void onSubmit(String captcha) {
        onSign(captcha);
    }
}
