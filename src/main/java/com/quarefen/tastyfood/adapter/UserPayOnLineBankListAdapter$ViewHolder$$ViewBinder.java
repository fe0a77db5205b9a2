/*
 * Looks up the six views of a bank-list row by id and stores them in the ViewHolder's fields,
 * which ButterKnife.bind in the holder's constructor relies on. findRequiredView fails with the
 * quoted field name when the row layout lacks an id. The icon and title ids come from R classes in
 * packages other than the app's own, so the inflated layout must carry those ids.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class UserPayOnLineBankListAdapter$ViewHolder$$ViewBinder<T extends UserPayOnLineBankListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivIcon, "field 'mIvIcon'");
        target.mIvIcon = finder.castView(view, R.id.ivIcon, "field 'mIvIcon'");
        view = finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, com.dordavio.zui.R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvActive, "field 'mTvActive'");
        target.mTvActive = finder.castView(view, com.quarefen.tastyfood.R.id.tvActive, "field 'mTvActive'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvActive2, "field 'mTvActive2'");
        target.mTvActive2 = finder.castView(view, com.quarefen.tastyfood.R.id.tvActive2, "field 'mTvActive2'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivThirdCheck, "field 'mIvThirdCheck'");
        target.mIvThirdCheck = finder.castView(view, com.quarefen.tastyfood.R.id.ivThirdCheck, "field 'mIvThirdCheck'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivIconBank, "field 'mIvIconBank'");
        target.mIvIconBank = finder.castView(view, com.quarefen.tastyfood.R.id.ivIconBank, "field 'mIvIconBank'");
    }

    @Override
    public void unbind(T target) {
        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mTvActive = null;
        target.mTvActive2 = null;
        target.mIvThirdCheck = null;
        target.mIvIconBank = null;
    }
}
