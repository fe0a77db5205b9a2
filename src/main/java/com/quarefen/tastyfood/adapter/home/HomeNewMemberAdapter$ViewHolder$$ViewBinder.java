/*
 * Fills a HomeNewMemberAdapter.ViewHolder: bind looks up the banner image and its container by id
 * and stores both, and unbind clears them.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeNewMemberAdapter$ViewHolder$$ViewBinder<T extends HomeNewMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id ivNewMember fills the field spelled ivNewMemBer; the quoted text names that field
        // in the failure message.
        view = finder.findRequiredView(source, R.id.ivNewMember, "field 'ivNewMemBer'");
        target.ivNewMemBer = finder.castView(view, R.id.ivNewMember, "field 'ivNewMemBer'");
        view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
        target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    }

    @Override
    public void unbind(T target) {
        target.ivNewMemBer = null;
        target.llMain = null;
    }
}
