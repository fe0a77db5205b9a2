/*
 * Binds the three required row layouts (llReturn, llCS, llComment) of the customer services screen
 * to the fragment's fields, failing if any is missing from the source. unbind nulls the same three
 * fields.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class CustomerServicesFragment$$ViewBinder<T extends CustomerServicesFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.llReturn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llReturn, "field 'llReturn'"), R.id.llReturn, "field 'llReturn'");
        target.llCS = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCS, "field 'llCS'"), R.id.llCS, "field 'llCS'");
        target.llComment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llComment, "field 'llComment'"), R.id.llComment, "field 'llComment'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so the fragment keeps no view references after
        // unbind.
        target.llReturn = null;
        target.llCS = null;
        target.llComment = null;
    }

}
