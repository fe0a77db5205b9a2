/*
 * Binds the four views of the bank-card signing layout to the fragment's fields and clears them
 * again on unbind. bind uses findRequiredView, which throws if an id is missing from the layout,
 * then casts each view to its field's type.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayAddBankCardSignFragment$$ViewBinder<T extends UserPayAddBankCardSignFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
        target.etCaptcha = finder.castView(view, R.id.etCaptcha, "field 'etCaptcha'");
        view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
        target.tvCaptchaBtn = finder.castView(view, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
        target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment drop its view references once the view is gone.
        target.etCaptcha = null;
        target.tvCaptchaBtn = null;
        target.tvPhone = null;
        target.tvOK = null;
    }
}
