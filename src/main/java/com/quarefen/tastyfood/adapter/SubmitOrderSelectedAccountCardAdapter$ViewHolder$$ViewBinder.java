/*
 * Wires the nine view fields of SubmitOrderSelectedAccountCardAdapter.ViewHolder to one inflated
 * account card row. bind finds each id as a required view and casts it to the field's declared
 * type. unbind sets the same nine fields to null, so a released holder no longer refers to its
 * views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SubmitOrderSelectedAccountCardAdapter$ViewHolder$$ViewBinder<T extends SubmitOrderSelectedAccountCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView is used for every field, so the row layout has to contain each of these
    // ids.
    view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show'");
    target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
    view = finder.findRequiredView(source, R.id.llHeadLine, "field 'llHeadLine'");
    target.llHeadLine = finder.castView(view, R.id.llHeadLine, "field 'llHeadLine'");
    view = finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.ivRecord, "field 'ivRecord'");
    target.ivRecord = finder.castView(view, R.id.ivRecord, "field 'ivRecord'");
    view = finder.findRequiredView(source, R.id.tvActiveMoney, "field 'tvActiveMoney'");
    target.tvActiveMoney = finder.castView(view, R.id.tvActiveMoney, "field 'tvActiveMoney'");
    view = finder.findRequiredView(source, R.id.tvActiveMoney1, "field 'tvActiveMoney1'");
    target.tvActiveMoney1 = finder.castView(view, R.id.tvActiveMoney1, "field 'tvActiveMoney1'");
    view = finder.findRequiredView(source, R.id.tvLimitNames, "field 'tvLimitNames'");
    target.tvLimitNames = finder.castView(view, R.id.tvLimitNames, "field 'tvLimitNames'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    // The whole-card layout is bound last, and the holder's constructor reads its background right
    // after binding. So this field must be set by the time ButterKnife.bind returns.
    view = finder.findRequiredView(source, R.id.llAccountCardWhole, "field 'llAccountCardWhole'");
    target.llAccountCardWhole = finder.castView(view, R.id.llAccountCardWhole, "field 'llAccountCardWhole'");
  }

  /**
   * Only the nine bound view fields are cleared. The holder's stored default background is not
   * touched here.
   */
  @Override public void unbind(T target) {
    target.ll_show = null;
    target.llHeadLine = null;
    target.tvEndTime = null;
    target.ivRecord = null;
    target.tvActiveMoney = null;
    target.tvActiveMoney1 = null;
    target.tvLimitNames = null;
    target.ivCheck = null;
    target.llAccountCardWhole = null;
  }
}
