/*
 * Wires the promotion goods fragment's view fields to views inside a root object, and releases
 * them again. bind looks up each view by id through the ButterKnife Finder, casts it to the
 * field's declared type and stores it on the target. unbind sets every one of those fields back to
 * null. The fragment's initWidget dereferences these fields directly, so bind has to finish before
 * it runs, and nothing may use the fields after unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type bound lets T be GoodsActivityFragment or a subclass. The binder writes the fragment's
 * package-private fields directly, which works only because both classes sit in the same package.
 */
public class GoodsActivityFragment$$ViewBinder<T extends GoodsActivityFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines does a lookup and then a cast. findRequiredView throws when no view with
   * that id exists under source, and the quoted description names the field in that error, so a
   * layout without one of these ids fails here rather than with a null later. castView fails the
   * same way when the found view's class does not fit the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the next line before being
    // overwritten.
    View view;
    // The lookups run in field order. An exception on one id stops bind there, so fields later in
    // the list stay unassigned.
    view = finder.findRequiredView(source, 2131297036, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131297036, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.llEdited, "field 'llEdited'");
    target.llEdited = finder.castView(view, R.id.llEdited, "field 'llEdited'");
    view = finder.findRequiredView(source, R.id.tvFreeShippingBack, "field 'tvFreeShippingBack'");
    target.tvFreeShippingBack = finder.castView(view, R.id.tvFreeShippingBack, "field 'tvFreeShippingBack'");
    view = finder.findRequiredView(source, R.id.recyclerViewMain, "field 'recyclerViewMain'");
    target.recyclerViewMain = finder.castView(view, R.id.recyclerViewMain, "field 'recyclerViewMain'");
    view = finder.findRequiredView(source, R.id.recyclerViewChilden, "field 'recyclerViewChilden'");
    target.recyclerViewChilden = finder.castView(view, R.id.recyclerViewChilden, "field 'recyclerViewChilden'");
    view = finder.findRequiredView(source, R.id.llCategory, "field 'llCategory'");
    target.llCategory = finder.castView(view, R.id.llCategory, "field 'llCategory'");
    view = finder.findRequiredView(source, 2131299293, "field 'tvSortDef'");
    target.tvSortDef = finder.castView(view, 2131299293, "field 'tvSortDef'");
    view = finder.findRequiredView(source, R.id.tvSortNew, "field 'tvSortNew'");
    target.tvSortNew = finder.castView(view, R.id.tvSortNew, "field 'tvSortNew'");
    view = finder.findRequiredView(source, 2131299297, "field 'tvSortSaleCount'");
    target.tvSortSaleCount = finder.castView(view, 2131299297, "field 'tvSortSaleCount'");
    view = finder.findRequiredView(source, 2131299296, "field 'tvSortPrice'");
    target.tvSortPrice = finder.castView(view, 2131299296, "field 'tvSortPrice'");
    view = finder.findRequiredView(source, 2131297791, "field 'llSortDef'");
    target.llSortDef = finder.castView(view, 2131297791, "field 'llSortDef'");
    view = finder.findRequiredView(source, R.id.llSortNew, "field 'llSortNew'");
    target.llSortNew = finder.castView(view, R.id.llSortNew, "field 'llSortNew'");
    view = finder.findRequiredView(source, 2131297794, "field 'llSortSaleCount'");
    target.llSortSaleCount = finder.castView(view, 2131297794, "field 'llSortSaleCount'");
    view = finder.findRequiredView(source, 2131297793, "field 'llSortPrice'");
    target.llSortPrice = finder.castView(view, 2131297793, "field 'llSortPrice'");
    view = finder.findRequiredView(source, R.id.ivAllChoice, "field 'ivAllChoice'");
    target.ivAllChoice = finder.castView(view, R.id.ivAllChoice, "field 'ivAllChoice'");
    view = finder.findRequiredView(source, R.id.tvDetails, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tvDetails, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.tvCarPrice1, "field 'tvCarPrice1'");
    target.tvCarPrice1 = finder.castView(view, R.id.tvCarPrice1, "field 'tvCarPrice1'");
    view = finder.findRequiredView(source, R.id.tvCarPrice2, "field 'tvCarPrice2'");
    target.tvCarPrice2 = finder.castView(view, R.id.tvCarPrice2, "field 'tvCarPrice2'");
    view = finder.findRequiredView(source, R.id.tvFreeShippingNeedPrice, "field 'tvFreeShippingNeedPrice'");
    target.tvFreeShippingNeedPrice = finder.castView(view, R.id.tvFreeShippingNeedPrice, "field 'tvFreeShippingNeedPrice'");
    view = finder.findRequiredView(source, R.id.tvFreeActivity, "field 'tvFreeActivity'");
    target.tvFreeActivity = finder.castView(view, R.id.tvFreeActivity, "field 'tvFreeActivity'");
    view = finder.findRequiredView(source, 2131298250, "field 'rl_main'");
    target.rl_main = finder.castView(view, 2131298250, "field 'rl_main'");
    view = finder.findRequiredView(source, 2131297591, "field 'llGoToWrapper'");
    target.llGoToWrapper = finder.castView(view, 2131297591, "field 'llGoToWrapper'");
    view = finder.findRequiredView(source, R.id.llPageWrapper, "field 'llPageWrapper'");
    target.llPageWrapper = finder.castView(view, R.id.llPageWrapper, "field 'llPageWrapper'");
    view = finder.findRequiredView(source, R.id.cuntPage, "field 'cuntPage'");
    target.cuntPage = finder.castView(view, R.id.cuntPage, "field 'cuntPage'");
    view = finder.findRequiredView(source, R.id.allPage, "field 'allPage'");
    target.allPage = finder.castView(view, R.id.allPage, "field 'allPage'");
    view = finder.findRequiredView(source, R.id.llChoiceArea, "field 'llChoiceArea'");
    target.llChoiceArea = finder.castView(view, R.id.llChoiceArea, "field 'llChoiceArea'");
    view = finder.findRequiredView(source, R.id.view_searcher, "field 'view_searcher'");
    target.view_searcher = finder.castView(view, R.id.view_searcher, "field 'view_searcher'");
    // keybordShow is declared as a plain View, so the found view is stored as it is, with no cast.
    view = finder.findRequiredView(source, R.id.keybordShow, "field 'keybordShow'");
    target.keybordShow = view;
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
  }

  /**
   * Clears the same thirty fields that bind fills, so the fragment keeps no references to the
   * views. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.llSearch = null;
    target.llEdited = null;
    target.tvFreeShippingBack = null;
    target.recyclerViewMain = null;
    target.recyclerViewChilden = null;
    target.llCategory = null;
    target.tvSortDef = null;
    target.tvSortNew = null;
    target.tvSortSaleCount = null;
    target.tvSortPrice = null;
    target.llSortDef = null;
    target.llSortNew = null;
    target.llSortSaleCount = null;
    target.llSortPrice = null;
    target.ivAllChoice = null;
    target.tvDetails = null;
    target.tvCarPrice1 = null;
    target.tvCarPrice2 = null;
    target.tvFreeShippingNeedPrice = null;
    target.tvFreeActivity = null;
    target.rl_main = null;
    target.llGoToWrapper = null;
    target.llPageWrapper = null;
    target.cuntPage = null;
    target.allPage = null;
    target.llChoiceArea = null;
    target.view_searcher = null;
    target.keybordShow = null;
    target.tvCancel = null;
  }
}
