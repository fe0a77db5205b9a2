/*
 * Connects each view field of UserCarAdapter.HeaderViewHolder to a view in an inflated header
 * layout, and later releases those references. bind resolves every resource id inside source
 * through the ButterKnife finder and assigns the found view to the matching field. unbind sets the
 * same fields back to null. The two methods must cover the same set of fields, and after unbind
 * any code reading these fields on the holder gets null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The class name follows ButterKnife's Outer$Inner$$ViewBinder pattern, which is how
 * ButterKnife.bind finds this binder for a HeaderViewHolder at runtime, so renaming either class
 * breaks that lookup.
 */
public class UserCarAdapter$HeaderViewHolder$$ViewBinder<T extends UserCarAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a header layout missing any of these ids fails the
   * whole bind with an exception whose message carries the quoted field description. Each castView
   * casts to the declared type of the field on the left, so a layout view of another class also
   * fails here at bind time rather than at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // vHeaderBottom and vHeaderBottom1 are plain View fields, so the found view is assigned with a
    // direct cast and needs no castView; horizon_listview_cover below works the same way.
    target.vHeaderBottom = (View) finder.findRequiredView(source, R.id.vHeaderBottom, "field 'vHeaderBottom'");
    target.vHeaderBottom1 = (View) finder.findRequiredView(source, R.id.vHeaderBottom1, "field 'vHeaderBottom1'");
    target.llHeaderTitel = finder.castView((View) finder.findRequiredView(source, R.id.llHeaderTitel, "field 'llHeaderTitel'"), R.id.llHeaderTitel, "field 'llHeaderTitel'");
    target.tvActivityTypeName = finder.castView((View) finder.findRequiredView(source, R.id.tvActivityTypeName, "field 'tvActivityTypeName'"), R.id.tvActivityTypeName, "field 'tvActivityTypeName'");
    target.tvActivityDescription = finder.castView((View) finder.findRequiredView(source, R.id.tvActivityDescription, "field 'tvActivityDescription'"), R.id.tvActivityDescription, "field 'tvActivityDescription'");
    target.tvTip = finder.castView((View) finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'"), R.id.tvTip, "field 'tvTip'");
    target.ivIconRight = finder.castView((View) finder.findRequiredView(source, R.id.ivIconRight, "field 'ivIconRight'"), R.id.ivIconRight, "field 'ivIconRight'");
    target.tvHeaderRight = finder.castView((View) finder.findRequiredView(source, R.id.tvHeaderRight, "field 'tvHeaderRight'"), R.id.tvHeaderRight, "field 'tvHeaderRight'");
    target.llHeaderRight = finder.castView((View) finder.findRequiredView(source, R.id.llHeaderRight, "field 'llHeaderRight'"), R.id.llHeaderRight, "field 'llHeaderRight'");
    // Field and id names differ here: the view with id horizon_listview goes into
    // mHorizontalListView. Renaming the field means editing the description string as well, while
    // renaming the id means editing both R.id references.
    target.mHorizontalListView = finder.castView((View) finder.findRequiredView(source, R.id.horizon_listview, "field 'mHorizontalListView'"), R.id.horizon_listview, "field 'mHorizontalListView'");
    target.horizon_listview_wrapper = finder.castView((View) finder.findRequiredView(source, R.id.horizon_listview_wrapper, "field 'horizon_listview_wrapper'"), R.id.horizon_listview_wrapper, "field 'horizon_listview_wrapper'");
    target.horizon_listview_cover = (View) finder.findRequiredView(source, R.id.horizon_listview_cover, "field 'horizon_listview_cover'");
    target.llGiftMain = finder.castView((View) finder.findRequiredView(source, R.id.llGiftMain, "field 'llGiftMain'"), R.id.llGiftMain, "field 'llGiftMain'");
    target.tvGiftName = finder.castView((View) finder.findRequiredView(source, R.id.tvGiftName, "field 'tvGiftName'"), R.id.tvGiftName, "field 'tvGiftName'");
    target.tvGiftTime = finder.castView((View) finder.findRequiredView(source, R.id.tvGiftTime, "field 'tvGiftTime'"), R.id.tvGiftTime, "field 'tvGiftTime'");
    target.tvSymbol = finder.castView((View) finder.findRequiredView(source, R.id.tvSymbol, "field 'tvSymbol'"), R.id.tvSymbol, "field 'tvSymbol'");
    target.tvGiftDes = finder.castView((View) finder.findRequiredView(source, R.id.tvGiftDes, "field 'tvGiftDes'"), R.id.tvGiftDes, "field 'tvGiftDes'");
    target.ivGiftCheck = finder.castView((View) finder.findRequiredView(source, R.id.ivGiftCheck, "field 'ivGiftCheck'"), R.id.ivGiftCheck, "field 'ivGiftCheck'");
    target.txtActivityTypeTitle = finder.castView((View) finder.findRequiredView(source, R.id.txtActivityTypeTitle, "field 'txtActivityTypeTitle'"), R.id.txtActivityTypeTitle, "field 'txtActivityTypeTitle'");
    target.llMainActivity = finder.castView((View) finder.findRequiredView(source, R.id.llMainActivity, "field 'llMainActivity'"), R.id.llMainActivity, "field 'llMainActivity'");
    target.ivCheck = finder.castView((View) finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'");
    target.ivGift = finder.castView((View) finder.findRequiredView(source, R.id.ivGift, "field 'ivGift'"), R.id.ivGift, "field 'ivGift'");
    target.llCombine = finder.castView((View) finder.findRequiredView(source, R.id.llCombine, "field 'llCombine'"), R.id.llCombine, "field 'llCombine'");
    target.ivCombineCheck = finder.castView((View) finder.findRequiredView(source, R.id.ivCombineCheck, "field 'ivCombineCheck'"), R.id.ivCombineCheck, "field 'ivCombineCheck'");
    target.tvCombineActivityName = finder.castView((View) finder.findRequiredView(source, R.id.tvCombineActivityName, "field 'tvCombineActivityName'"), R.id.tvCombineActivityName, "field 'tvCombineActivityName'");
    // The id user_car_main_rb_group fills mRecycler, so search by the id rather than the field
    // name when tracing this view in the layout.
    target.mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.user_car_main_rb_group, "field 'mRecycler'"), R.id.user_car_main_rb_group, "field 'mRecycler'");
    target.llTitle = finder.castView((View) finder.findRequiredView(source, R.id.llTitle, "field 'llTitle'"), R.id.llTitle, "field 'llTitle'");
    // This id comes from com.dordavio.zui.R rather than the app's R, so the header layout must use
    // that package's tvTitle id for the lookup to succeed.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'"), com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
    target.clTitle = finder.castView((View) finder.findRequiredView(source, R.id.clTitle, "field 'clTitle'"), R.id.clTitle, "field 'clTitle'");
    target.txtMore = finder.castView((View) finder.findRequiredView(source, R.id.txtMore, "field 'txtMore'"), R.id.txtMore, "field 'txtMore'");
    target.ivIconRight1 = finder.castView((View) finder.findRequiredView(source, R.id.ivIconRight1, "field 'ivIconRight1'"), R.id.ivIconRight1, "field 'ivIconRight1'");
    target.txtTitle = finder.castView((View) finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'");
    target.imgGift = finder.castView((View) finder.findRequiredView(source, R.id.imgGift, "field 'imgGift'"), R.id.imgGift, "field 'imgGift'");
    target.tvCutOf = finder.castView((View) finder.findRequiredView(source, R.id.tvCutOf, "field 'tvCutOf'"), R.id.tvCutOf, "field 'tvCutOf'");
    target.tvNumber = finder.castView((View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    target.txtTime = finder.castView((View) finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'"), R.id.txtTime, "field 'txtTime'");
    target.txtPrice = finder.castView((View) finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'"), R.id.txtPrice, "field 'txtPrice'");
    target.txtTwoPrice = finder.castView((View) finder.findRequiredView(source, R.id.txtTwoPrice, "field 'txtTwoPrice'"), R.id.txtTwoPrice, "field 'txtTwoPrice'");
    // The last lookup maps cl_content to clLayout. A new field is added as another line like these
    // and needs a matching null assignment in unbind.
    target.clLayout = finder.castView((View) finder.findRequiredView(source, R.id.cl_content, "field 'clLayout'"), R.id.cl_content, "field 'clLayout'");
  }

  /**
   * Nulls every field that bind assigned, one for one. It does not touch the views themselves, so
   * a field left out here would keep its view reachable from the holder.
   */
  @Override
  public void unbind(T target) {
    target.vHeaderBottom = null;
    target.vHeaderBottom1 = null;
    target.llHeaderTitel = null;
    target.tvActivityTypeName = null;
    target.tvActivityDescription = null;
    target.tvTip = null;
    target.ivIconRight = null;
    target.tvHeaderRight = null;
    target.llHeaderRight = null;
    target.mHorizontalListView = null;
    target.horizon_listview_wrapper = null;
    target.horizon_listview_cover = null;
    target.llGiftMain = null;
    target.tvGiftName = null;
    target.tvGiftTime = null;
    target.tvSymbol = null;
    target.tvGiftDes = null;
    target.ivGiftCheck = null;
    target.txtActivityTypeTitle = null;
    target.llMainActivity = null;
    target.ivCheck = null;
    target.ivGift = null;
    target.llCombine = null;
    target.ivCombineCheck = null;
    target.tvCombineActivityName = null;
    target.mRecycler = null;
    target.llTitle = null;
    // tvTitle is cleared like the rest even though its id came from the other R class, because
    // unbind works only on fields, not on ids.
    target.tvTitle = null;
    target.clTitle = null;
    target.txtMore = null;
    target.ivIconRight1 = null;
    target.txtTitle = null;
    target.imgGift = null;
    target.tvCutOf = null;
    target.tvNumber = null;
    target.txtTime = null;
    target.txtPrice = null;
    target.txtTwoPrice = null;
    target.clLayout = null;
  }
}
