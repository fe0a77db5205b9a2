/*
 * Generated ButterKnife binder for the electronic-invoice page that fills the email field and the
 * send button before initView uses them, and nulls both on unbind; a layout lacking either id
 * fails at bind time.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Fragment Binder class
 */
public class UserInvoideElectronicFragment$$ViewBinder<T extends UserInvoideElectronicFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etEmail = finder.castView((View) finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'");
        target.tvOK = finder.castView((View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'"), R.id.tvOK, "field 'tvOK'");
    }

    @Override
    public void unbind(T target) {
        target.etEmail = null;
        target.tvOK = null;
    }
}
