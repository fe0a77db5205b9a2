/*
 * Looks up the four views of a UserQuaficationAdapter row holder in source through ButterKnife's
 * Finder and assigns them to the holder's fields; unbind clears the same four fields.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserQuaficationAdapter$ViewHolder$$ViewBinder<T extends UserQuaficationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes the field name as its description, so a missing view or a view of the
        // wrong type can be reported by name; castView then casts to the field's declared type.
        target.llMain = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131297642, "field 'llMain'"), 2131297642, "field 'llMain'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
        target.tvTax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTax, "field 'tvTax'"), R.id.tvTax, "field 'tvTax'");
        // This ID comes from com.dordavio.share.R, not the app's own R.
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'"), com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the holder from keeping the row's views reachable after
        // unbinding.
        target.llMain = null;
        target.tvName = null;
        target.tvTax = null;
        target.ivIcon = null;
    }
}
