/*
 * Binds the icon, title and container views of a first-category row holder, and clears all three
 * on unbind. The three ids come from three different R classes, fully qualified where they differ
 * from the import. Each id must therefore exist in the layout the holder is inflated from, or the
 * required lookup fails with a message naming the field.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class FirstCategoryAdapter$ViewHolder$$ViewBinder<T extends FirstCategoryAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = (View) finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llFirstCategory, "field 'llFirstCategory'");
    target.llFirstCategory = (LinearLayout) finder.castView(view, com.quarefen.tastyfood.R.id.llFirstCategory, "field 'llFirstCategory'");
  }

  public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.llFirstCategory = null;
  }
}
