/*
 * Binds the new-member image and its clickable container into a NewMemberIconAdapter.ViewHolder by
 * resource id, failing if either view is missing or of the wrong type, and nulls both fields on
 * unbind so the holder drops the views.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class NewMemberIconAdapter$ViewHolder$$ViewBinder<T extends NewMemberIconAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.ivNewMember = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivNewMember, "field 'ivNewMember'"),
				R.id.ivNewMember, "field 'ivNewMember'");
		target.llNewMember = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNewMember, "field 'llNewMember'"),
				R.id.llNewMember, "field 'llNewMember'");
	}

	@Override
	public void unbind(T target) {
		target.ivNewMember = null;
		target.llNewMember = null;
	}
}
