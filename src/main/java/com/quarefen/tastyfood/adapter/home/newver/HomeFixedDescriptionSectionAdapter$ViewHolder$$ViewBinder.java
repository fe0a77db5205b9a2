/*
 * Wires the two views of a description-section holder. bind finds tvName and expand_text_view in
 * source by id, fails through findRequiredView when either is absent, and casts each one to its
 * field type. unbind nulls both fields so the holder drops its view references.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class HomeFixedDescriptionSectionAdapter$ViewHolder$$ViewBinder<T extends HomeFixedDescriptionSectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
		target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.expand_text_view, "field 'expand_text_view'");
		target.expand_text_view = (ExpandableTextView) finder.castView(view, R.id.expand_text_view, "field 'expand_text_view'");
	}

	@Override
	public void unbind(T target) {
		target.tvName = null;
		target.expand_text_view = null;
	}
}
