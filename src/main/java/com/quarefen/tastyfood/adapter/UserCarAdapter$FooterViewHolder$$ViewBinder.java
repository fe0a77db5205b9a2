/*
 * Populates the footer holder's view fields by looking up each id in source through the supplied
 * ButterKnife Finder, then casting the result to the field's type; unbind later clears them. bind
 * has to run before the holder reads any of these fields. Every lookup is required, so the footer
 * layout must contain every id listed here. unbind sets each of the 15 fields that bind assigns
 * back to null, dropping the holder's references to the footer views.
 */
package com.quarefen.tastyfood.adapter;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Bounding T by FooterViewHolder lets one binder serve the holder and any subclass of it, since
 * every field is reached through the target reference.
 */
public class UserCarAdapter$FooterViewHolder$$ViewBinder<T extends UserCarAdapter.FooterViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run top to bottom, and each one throws as soon as its id is missing, so a failure
   * partway leaves the fields above it set and the rest unassigned; the quoted field name is what
   * appears in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found View to the field's declared type, so a layout view of an
    // incompatible class fails here rather than at first use.
    target.llSubtotal =
        finder.castView(finder.findRequiredView(source, R.id.llSubtotal, "field 'llSubtotal'"),
            R.id.llSubtotal,
            "field 'llSubtotal'");
    target.tvSubtotal1 =
        finder.castView(finder.findRequiredView(source, R.id.tvSubtotal1, "field 'tvSubtotal1'"),
            R.id.tvSubtotal1,
            "field 'tvSubtotal1'");
    target.tvSubtotal2 =
        finder.castView(finder.findRequiredView(source, R.id.tvSubtotal2, "field 'tvSubtotal2'"),
            R.id.tvSubtotal2,
            "field 'tvSubtotal2'");
    target.llCombine =
        finder.castView(finder.findRequiredView(source, R.id.llCombine, "field 'llCombine'"),
            R.id.llCombine, "field 'llCombine'");
    target.tvCombinePrice =
        finder.castView(finder.findRequiredView(source, R.id.tvCombinePrice, "field 'tvCombinePrice'"),
            R.id.tvCombinePrice, "field 'tvCombinePrice'");
    target.tvCombinePrice2 =
        finder.castView(finder.findRequiredView(source, R.id.tvCombinePrice2, "field 'tvCombinePrice2'"),
            R.id.tvCombinePrice2, "field 'tvCombinePrice2'");
        target.btnCombineReduce = finder.castView(finder.findRequiredView(source,
            R.id.btnCombineReduce, "field 'btnCombineReduce'"), R.id.btnCombineReduce,
            "field 'btnCombineReduce'");
    target.tvCombineNum =
        finder.castView(finder.findRequiredView(source, R.id.tvCombineNum, "field 'tvCombineNum'"),
            R.id.tvCombineNum, "field 'tvCombineNum'");
        target.btnCombineAdd = finder.castView(finder.findRequiredView(source,
            R.id.btnCombineAdd, "field 'btnCombineAdd'"), R.id.btnCombineAdd,
            "field 'btnCombineAdd'");
        target.tvCombineBottomTip = finder.castView(finder.findRequiredView(source,
            R.id.tvCombineBottomTip, "field 'tvCombineBottomTip'"), R.id.tvCombineBottomTip,
            "field 'tvCombineBottomTip'");
    target.llHotGoods =
        finder.castView(finder.findRequiredView(source, R.id.llHotGoods, "field 'llHotGoods'"),
            R.id.llHotGoods, "field 'llHotGoods'");
    // This id is taken from the com.dordavio.share R class, not the app's R. The footer layout must
    // use that module's recyclerView id, and an app-level id of the same name would not be found
    // here.
    target.recyclerView = finder.castView(finder.findRequiredView(source,
        com.dordavio.share.R.id.recyclerView, "field 'recyclerView'"), com.dordavio.share.R.id.recyclerView,
        "field 'recyclerView'");
    target.llEmpty = finder.castView(finder.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'"),
        R.id.llEmpty, "field 'llEmpty'");
    target.llUnLogin = finder.castView(finder.findRequiredView(source, R.id.llUnLogin, "field 'llUnLogin'"),
        R.id.llUnLogin, "field 'llUnLogin'");
    target.tvGotoHome = finder.castView(finder.findRequiredView(source, R.id.tvGotoHome, "field 'tvGotoHome'"),
        R.id.tvGotoHome, "field 'tvGotoHome'");
  }

  /**
   * Only the references are cleared and the views themselves are left as they are; the fields stay
   * null until bind runs again on a new source.
   */
  @Override
  public void unbind(T target) {
    target.llSubtotal = null;
    target.tvSubtotal1 = null;
    target.tvSubtotal2 = null;
    target.llCombine = null;
    target.tvCombinePrice = null;
    target.tvCombinePrice2 = null;
    target.btnCombineReduce = null;
    target.tvCombineNum = null;
    target.btnCombineAdd = null;
    target.tvCombineBottomTip = null;
    target.llHotGoods = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.llUnLogin = null;
    target.tvGotoHome = null;
  }
}
