/*
 * Looks up the activity's eleven widgets by resource id in the given source and assigns each, cast
 * to its field type, into the matching field of the target. It also clears those fields again.
 * bind must run before any code in UserOrderEvaluateActivity touches these fields, and unbind
 * afterwards leaves them all null.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserOrderEvaluateActivity$$ViewBinder<T extends UserOrderEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through findRequiredView, so a layout that lacks one of these ids fails here
   * with the quoted field description. castView then converts it to the field's declared type. The
   * activity's fields are package-private, so this class, in the same package, can assign them
   * directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlReturnOrChange, "field 'rlReturnOrChange'");
    target.rlReturnOrChange = finder.castView(view, R.id.rlReturnOrChange, "field 'rlReturnOrChange'");
    view = finder.findRequiredView(source, R.id.ivReturnOrChange, "field 'ivReturnOrChange'");
    target.ivReturnOrChange = finder.castView(view, R.id.ivReturnOrChange, "field 'ivReturnOrChange'");
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.ivImg, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tvGoodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tvGoodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.rbScore, "field 'rbScore'");
    target.rbScore = finder.castView(view, R.id.rbScore, "field 'rbScore'");
    view = finder.findRequiredView(source, R.id.etComment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.etComment, "field 'etComment'");
    // The grid's layout id is myGrid but the field it fills is mGridView, so renaming either side
    // must keep this pairing.
    view = finder.findRequiredView(source, R.id.myGrid, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.myGrid, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tvCommentNum, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'");
    target.horizon_listview = finder.castView(view, R.id.horizon_listview, "field 'horizon_listview'");
    view = finder.findRequiredView(source, R.id.ivAddTag, "field 'ivAddTag'");
    target.ivAddTag = finder.castView(view, R.id.ivAddTag, "field 'ivAddTag'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
  }

  /**
   * Nulls the same eleven fields that bind set, so the target keeps no references to views once it
   * is unbound.
   */
  @Override public void unbind(T target) {
    target.rlReturnOrChange = null;
    target.ivReturnOrChange = null;
    target.ivImg = null;
    target.tvGoodsName = null;
    target.rbScore = null;
    target.etComment = null;
    target.mGridView = null;
    target.tvCommentNum = null;
    target.horizon_listview = null;
    target.ivAddTag = null;
    target.tvOK = null;
  }
}
