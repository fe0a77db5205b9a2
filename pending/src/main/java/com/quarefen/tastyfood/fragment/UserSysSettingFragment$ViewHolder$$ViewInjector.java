/*
 * Binds the four views of UserSysSettingFragment.ViewHolder by resource id from a source view, and
 * can null them again. inject must run before the holder's fields are read.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Injector for com.quarefen.tastyfood.fragment.UserSysSettingFragment$ViewHolder.
 */
public class UserSysSettingFragment$ViewHolder$$ViewInjector {
  /**
   * Each view is fetched with ButterKnife's findRequiredView, whose text names the field for the
   * error message. It is then cast to the field's declared type, so a layout view of another type
   * fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, com.quarefen.tastyfood.fragment.UserSysSettingFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCache, "field 'tvCache'");
    target.tvCache = (TextView) view;
    view = finder.findRequiredView(source, R.id.llClearCache, "field 'llClearCache'");
    target.llClearCache = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llMsgSetting, "field 'llMsgSetting'");
    target.llMsgSetting = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llAboutOur, "field 'llAboutOur'");
    target.llAboutOur = (LinearLayout) view;
  }

  /**
   * Nulls the same four fields that inject sets, so they stay null until inject runs again.
   */
  public static void reset(com.quarefen.tastyfood.fragment.UserSysSettingFragment.ViewHolder target) {
    target.tvCache = null;
    target.llClearCache = null;
    target.llMsgSetting = null;
    target.llAboutOur = null;
  }
}
