/*
 * Binds the views of one home-advantage row to the fields of a HomeAdvantageAdapter.ViewHolder and
 * releases them again, through ButterKnife's ViewBinder contract. bind looks up each required view
 * in source by its resource id and casts it into the matching holder field, and unbind clears the
 * same twenty-four fields. The holder's constructor calls ButterKnife.bind, so these lookups run
 * once per inflated row, and the adapter can read the fields only after that.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Generic over any ViewHolder subtype so the same binder serves subclasses, and it keeps no state
 * of its own between calls.
 */
public class HomeAdvantageAdapter$ViewHolder$$ViewBinder<T extends HomeAdvantageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view and then casts it. findRequiredView throws an exception naming the
    // quoted field if the inflated layout lacks that id, so a layout edit that drops a view fails
    // here when the row is created rather than surfacing later as a null field.
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    // castView converts the found view to the field's declared type, so an id that points at a
    // view of another class also fails here with the quoted field name.
    target.llMain = finder.castView(view, 2131297642, "field 'llMain'");
    // Four-slot group, whose cell containers, images and labels follow with suffixes 1 to 4. The
    // adapter shows this group when exactly four sell points arrive.
    view = finder.findRequiredView(source, 2131297578, "field 'llFourSellPoint'");
    target.llFourSellPoint = finder.castView(view, 2131297578, "field 'llFourSellPoint'");
    view = finder.findRequiredView(source, R.id.llSellPoint1, "field 'llSellPoint1'");
    target.llSellPoint1 = finder.castView(view, R.id.llSellPoint1, "field 'llSellPoint1'");
    view = finder.findRequiredView(source, 2131297237, "field 'ivSellPoint1'");
    target.ivSellPoint1 = finder.castView(view, 2131297237, "field 'ivSellPoint1'");
    view = finder.findRequiredView(source, 2131299261, "field 'tvSellPoint1'");
    target.tvSellPoint1 = finder.castView(view, 2131299261, "field 'tvSellPoint1'");
    view = finder.findRequiredView(source, R.id.llSellPoint2, "field 'llSellPoint2'");
    target.llSellPoint2 = finder.castView(view, R.id.llSellPoint2, "field 'llSellPoint2'");
    view = finder.findRequiredView(source, 2131297239, "field 'ivSellPoint2'");
    target.ivSellPoint2 = finder.castView(view, 2131297239, "field 'ivSellPoint2'");
    view = finder.findRequiredView(source, 2131299263, "field 'tvSellPoint2'");
    target.tvSellPoint2 = finder.castView(view, 2131299263, "field 'tvSellPoint2'");
    view = finder.findRequiredView(source, R.id.llSellPoint3, "field 'llSellPoint3'");
    target.llSellPoint3 = finder.castView(view, R.id.llSellPoint3, "field 'llSellPoint3'");
    view = finder.findRequiredView(source, 2131297241, "field 'ivSellPoint3'");
    target.ivSellPoint3 = finder.castView(view, 2131297241, "field 'ivSellPoint3'");
    view = finder.findRequiredView(source, 2131299265, "field 'tvSellPoint3'");
    target.tvSellPoint3 = finder.castView(view, 2131299265, "field 'tvSellPoint3'");
    view = finder.findRequiredView(source, R.id.llSellPoint4, "field 'llSellPoint4'");
    target.llSellPoint4 = finder.castView(view, R.id.llSellPoint4, "field 'llSellPoint4'");
    view = finder.findRequiredView(source, 2131297243, "field 'ivSellPoint4'");
    target.ivSellPoint4 = finder.castView(view, 2131297243, "field 'ivSellPoint4'");
    view = finder.findRequiredView(source, 2131299267, "field 'tvSellPoint4'");
    target.tvSellPoint4 = finder.castView(view, 2131299267, "field 'tvSellPoint4'");
    // Three-slot group, bound with suffixes 11, 22 and 33. The adapter fills it instead of the
    // four-slot group when exactly three sell points arrive.
    view = finder.findRequiredView(source, 2131297816, "field 'llThrSellPoint'");
    target.llThrSellPoint = finder.castView(view, 2131297816, "field 'llThrSellPoint'");
    view = finder.findRequiredView(source, R.id.llSellPoint11, "field 'llSellPoint11'");
    target.llSellPoint11 = finder.castView(view, R.id.llSellPoint11, "field 'llSellPoint11'");
    view = finder.findRequiredView(source, R.id.ivSellPoint11, "field 'ivSellPoint11'");
    target.ivSellPoint11 = finder.castView(view, R.id.ivSellPoint11, "field 'ivSellPoint11'");
    view = finder.findRequiredView(source, R.id.tvSellPoint11, "field 'tvSellPoint11'");
    target.tvSellPoint11 = finder.castView(view, R.id.tvSellPoint11, "field 'tvSellPoint11'");
    view = finder.findRequiredView(source, R.id.llSellPoint22, "field 'llSellPoint22'");
    target.llSellPoint22 = finder.castView(view, R.id.llSellPoint22, "field 'llSellPoint22'");
    view = finder.findRequiredView(source, R.id.ivSellPoint22, "field 'ivSellPoint22'");
    target.ivSellPoint22 = finder.castView(view, R.id.ivSellPoint22, "field 'ivSellPoint22'");
    view = finder.findRequiredView(source, R.id.tvSellPoint22, "field 'tvSellPoint22'");
    target.tvSellPoint22 = finder.castView(view, R.id.tvSellPoint22, "field 'tvSellPoint22'");
    view = finder.findRequiredView(source, R.id.llSellPoint33, "field 'llSellPoint33'");
    target.llSellPoint33 = finder.castView(view, R.id.llSellPoint33, "field 'llSellPoint33'");
    view = finder.findRequiredView(source, R.id.ivSellPoint33, "field 'ivSellPoint33'");
    target.ivSellPoint33 = finder.castView(view, R.id.ivSellPoint33, "field 'ivSellPoint33'");
    view = finder.findRequiredView(source, R.id.tvSellPoint33, "field 'tvSellPoint33'");
    target.tvSellPoint33 = finder.castView(view, R.id.tvSellPoint33, "field 'tvSellPoint33'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind, in the same order, so the holder stops referencing the
    // views after unbinding. Any field added to bind needs a matching null here.
    target.llMain = null;
    target.llFourSellPoint = null;
    target.llSellPoint1 = null;
    target.ivSellPoint1 = null;
    target.tvSellPoint1 = null;
    target.llSellPoint2 = null;
    target.ivSellPoint2 = null;
    target.tvSellPoint2 = null;
    target.llSellPoint3 = null;
    target.ivSellPoint3 = null;
    target.tvSellPoint3 = null;
    target.llSellPoint4 = null;
    target.ivSellPoint4 = null;
    target.tvSellPoint4 = null;
    target.llThrSellPoint = null;
    target.llSellPoint11 = null;
    target.ivSellPoint11 = null;
    target.tvSellPoint11 = null;
    target.llSellPoint22 = null;
    target.ivSellPoint22 = null;
    target.tvSellPoint22 = null;
    target.llSellPoint33 = null;
    target.ivSellPoint33 = null;
    target.tvSellPoint33 = null;
  }
}
