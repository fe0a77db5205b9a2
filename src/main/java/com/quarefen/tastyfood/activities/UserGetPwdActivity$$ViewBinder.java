/*
 * Binds UserGetPwdActivity's eight view fields from a layout source and clears them again. bind
 * looks up each view by id with findRequiredView, which fails when the view is absent and uses the
 * given string to describe it. castView then converts the view to the field's declared type; the
 * submit view uses a numeric id, while the rest use R.id constants. unbind sets the same eight
 * fields back to null.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserGetPwdActivity$$ViewBinder<T extends UserGetPwdActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, 2131299022, "");
        target.tvOK = (TextView) finder.castView(view, 2131299022, "");
        view = finder.findRequiredView(source, R.id.tvPhoneInfo, "field 'tvPhoneInfo'");
        target.tvPhoneInfo = (TextView) finder.castView(view, R.id.tvPhoneInfo, "field 'tvPhoneInfo'");
        view = finder.findRequiredView(source, R.id.etCaptcha, "field 'etCaptcha'");
        target.etCaptcha = (EditText) finder.castView(view, R.id.etCaptcha, "field 'etCaptcha'");
        view = finder.findRequiredView(source, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
        target.tvCaptchaBtn = (TextView) finder.castView(view, R.id.tvCaptchaBtn, "field 'tvCaptchaBtn'");
        view = finder.findRequiredView(source, R.id.etPwd, "");
        target.etPwd = (EditText) finder.castView(view, R.id.etPwd, "");
        view = finder.findRequiredView(source, R.id.ivDelete0, "field 'ivDelete0'");
        target.ivDelete0 = (ImageView) finder.castView(view, R.id.ivDelete0, "field 'ivDelete0'");
        view = finder.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1'");
        target.ivDelete1 = (ImageView) finder.castView(view, R.id.ivDelete1, "field 'ivDelete1'");
        view = finder.findRequiredView(source, R.id.ivShowExplicit, "field 'ivShowExplicit'");
        target.ivShowExplicit = (ImageView) finder.castView(view, R.id.ivShowExplicit, "field 'ivShowExplicit'");
    }

    @Override
    public void unbind(T target)
    {
        // Mirrors bind field by field; a field bound in bind but left out here would keep holding
        // its view after unbind.
        target.tvOK = null;
        target.tvPhoneInfo = null;
        target.etCaptcha = null;
        target.tvCaptchaBtn = null;
        target.etPwd = null;
        target.ivDelete0 = null;
        target.ivDelete1 = null;
        target.ivShowExplicit = null;
    }
}
