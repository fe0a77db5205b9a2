/*
 * Connects the activity's view fields to the views in its layout, and later releases them. bind
 * asks the Finder for each view by its resource id in the source, casts it to the type of the
 * matching target field and assigns it. unbind sets each of the same 23 fields back to null. Each
 * id and field pair here mirrors a @Bind annotation on the activity, so the two lists must change
 * together. The activity's listeners may use these fields only between bind and unbind.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type parameter is bound to the activity class, so the assignments below can reach its
 * package-private fields directly; this works only because the binder sits in the same package as
 * the activity.
 */
public class UserOrderApplyCorRActivity$$ViewBinder<T extends com.quarefen.tastyfood.activities.UserOrderApplyCorRActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value lives only until the cast on the following
    // line stores it in the target.
    View view;
    // findRequiredView fails with the given description when the id is absent from the source, so
    // a layout that lacks any of these views stops bind at the first missing one instead of
    // leaving a null field behind.
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    // castView takes its result type from the field being assigned (ImageView here), so a view of
    // an incompatible class under this id makes the cast fail during bind rather than later in the
    // activity.
    target.ivImg = finder.castView(view, R.id.ivImg, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = finder.castView(view, R.id.tvTitel, "field 'tvTitel'");
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.btnReduce, "field 'btnReduce'");
    target.btnReduce = finder.castView(view, R.id.btnReduce, "field 'btnReduce'");
    view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btnAdd, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.llReason, "field 'llReason'");
    target.llReason = finder.castView(view, R.id.llReason, "field 'llReason'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.llTime, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.llTime, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvWorkstationName, "field 'tvWorkstationName'");
    target.tvWorkstationName = finder.castView(view, R.id.tvWorkstationName, "field 'tvWorkstationName'");
    view = finder.findRequiredView(source, R.id.llDestoryScale, "field 'llDestoryScale'");
    target.llDestoryScale = finder.castView(view, R.id.llDestoryScale, "field 'llDestoryScale'");
    view = finder.findRequiredView(source, R.id.tvDestoryScale, "field 'tvDestoryScale'");
    target.tvDestoryScale = finder.castView(view, R.id.tvDestoryScale, "field 'tvDestoryScale'");
    view = finder.findRequiredView(source, R.id.etComment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.etComment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tvCommentNum, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.tvPic, "field 'tvPic'");
    target.tvPic = finder.castView(view, R.id.tvPic, "field 'tvPic'");
    // The layout id myGrid fills the field mGridView, and the description names the field, not the
    // id, so an error raised for this view mentions mGridView.
    view = finder.findRequiredView(source, R.id.myGrid, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.myGrid, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tvsolve, "field 'tvsolve'");
    target.tvsolve = finder.castView(view, R.id.tvsolve, "field 'tvsolve'");
    view = finder.findRequiredView(source, R.id.llMyGridW, "field 'llMyGridW'");
    target.llMyGridW = finder.castView(view, R.id.llMyGridW, "field 'llMyGridW'");
    view = finder.findRequiredView(source, R.id.llsolve, "field 'llsolve'");
    target.llsolve = finder.castView(view, R.id.llsolve, "field 'llsolve'");
  }

  /**
   * Drops every reference that bind stored, so the target stops holding on to the old view
   * hierarchy; the views themselves are not touched, only the fields.
   */
  @Override
  public void unbind(T target) {
    target.ivImg = null;
    target.tvTitel = null;
    target.tvQuantity = null;
    target.tvUnitPrice = null;
    target.tvType = null;
    target.btnReduce = null;
    target.btnAdd = null;
    target.tvNum = null;
    target.llReason = null;
    target.tvReason = null;
    target.llTime = null;
    target.tvTime = null;
    target.tvWorkstationName = null;
    target.llDestoryScale = null;
    target.tvDestoryScale = null;
    target.etComment = null;
    target.tvCommentNum = null;
    target.tvOK = null;
    target.tvPic = null;
    target.mGridView = null;
    target.tvsolve = null;
    target.llMyGridW = null;
    target.llsolve = null;
  }
}
