/*
 * Looks up each of the fifteen views that MyInformationFragmentDetail.ViewHolder declares, by its
 * resource id inside the given source, casts it to the field's type and stores it in the matching
 * field. reset later sets those same fields back to null. inject is reached through
 * ButterKnife.inject in the holder's constructor.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.AvatarView;

public class MyInformationFragmentDetail$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null when an id is absent, so every field is
   * non-null once this returns; the description string names the field in that error. Each cast
   * assumes the layout declares a view of that exact class. For example, R.id.ivAvatar must be an
   * AvatarView or the cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final MyInformationFragmentDetail.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llWork, "field 'llWork'");
    target.llWork = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llSignOut, "field 'llSignOut'");
    target.llSignOut = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llNickname, "field 'llNickname'");
    target.llNickname = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvFamily, "field 'tvFamily'");
    target.tvFamily = (TextView) view;
    view = finder.findRequiredView(source, R.id.llPwd, "field 'llPwd'");
    target.llPwd = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvProfession, "field 'tvProfession'");
    target.tvProfession = (TextView) view;
    view = finder.findRequiredView(source, R.id.llSex, "field 'llSex'");
    target.llSex = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llFamily, "field 'llFamily'");
    target.llFamily = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llDirthday, "field 'llDirthday'");
    target.llDirthday = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = (AvatarView) view;
    view = finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'");
    target.tvNickName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llAvatar, "field 'llAvatar'");
    target.llAvatar = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvGender, "field 'tvGender'");
    target.tvGender = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday'");
    target.tvBirthday = (TextView) view;
  }

  /**
   * Clears the same fifteen fields that inject fills, so a holder kept after its layout is gone no
   * longer refers to those views. Any field added to inject needs a matching line here.
   */
  public static void reset(MyInformationFragmentDetail.ViewHolder target) {
    target.llWork = null;
    target.llSignOut = null;
    target.llNickname = null;
    target.tvFamily = null;
    target.llPwd = null;
    target.tvProfession = null;
    target.llSex = null;
    target.llFamily = null;
    target.llDirthday = null;
    target.tvUserName = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.llAvatar = null;
    target.tvGender = null;
    target.tvBirthday = null;
  }
}
