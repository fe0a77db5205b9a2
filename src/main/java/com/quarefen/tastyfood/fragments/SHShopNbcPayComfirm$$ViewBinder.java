/*
 * Fills the confirm page fragment's five view fields from its inflated layout by required lookup
 * and cast, and nulls them again on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SHShopNbcPayComfirm$$ViewBinder<T extends SHShopNbcPayComfirm> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The balance row and the balance label use literal ids rather than R.id constants. The
        // tvBalance literal matches the one in the pay-code binder.
        view = (View) finder.findRequiredView(source, 2131297485, "field 'llBalance'");
        target.llBalance = (LinearLayout) finder.castView(view, 2131297485, "field 'llBalance'");
        view = (View) finder.findRequiredView(source, 2131298623, "field 'tvBalance'");
        target.tvBalance = (TextView) finder.castView(view, 2131298623, "field 'tvBalance'");
        view = (View) finder.findRequiredView(source, R.id.tvShopName, "field 'tvShopName'");
        target.tvShopName = (TextView) finder.castView(view, R.id.tvShopName, "field 'tvShopName'");
        view = (View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
        // tvOk must exist in the layout, since the confirm fragment enables it, disables it and
        // listens on it.
        view = (View) finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
        target.tvOk = (TextView) finder.castView(view, R.id.tvOk, "field 'tvOk'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same five fields that bind assigns, so the two lists must stay in step.
        target.llBalance = null;
        target.tvBalance = null;
        target.tvShopName = null;
        target.tvMoney = null;
        target.tvOk = null;
    }
}
