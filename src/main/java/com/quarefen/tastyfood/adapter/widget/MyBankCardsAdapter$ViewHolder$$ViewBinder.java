/*
 * Binds the four view fields of a MyBankCardsAdapter.ViewHolder for ButterKnife. bind looks up
 * each id in the row view, casts the view to the field's type and assigns it. unbind clears the
 * same four fields.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class MyBankCardsAdapter$ViewHolder$$ViewBinder<T extends MyBankCardsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the row, and castView throws on a
        // type mismatch. Each names the field in its message, so a layout lacking any of these ids
        // fails at bind time.
        view = (View) finder.findRequiredView(source, 2131297642, "field 'llMain'");
        target.llMain = (LinearLayout) finder.castView(view, 2131297642, "field 'llMain'");
        view = (View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = (ImageView) finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
        view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvBankName, "field 'tvBankName'");
        target.tvBankName = (TextView) finder.castView(view, com.quarefen.tastyfood.R.id.tvBankName, "field 'tvBankName'");
        view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llAdd, "field 'llAdd'");
        target.llAdd = (LinearLayout) finder.castView(view, com.quarefen.tastyfood.R.id.llAdd, "field 'llAdd'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views after unbinding.
        target.llMain = null;
        target.ivIcon = null;
        target.tvBankName = null;
        target.llAdd = null;
    }

}
