/*
 * Binds the search box and search button of ShZitiStationFragment.ViewHolderT from a source view
 * through ButterKnife, and nulls both references on reset.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ShZitiStationFragment$ViewHolderT$$ViewInjector {
  /**
   * Both lookups use findRequiredView, so each id must be present in the source view.
   */
  public static void inject(ButterKnife.Finder finder, final ShZitiStationFragment.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = (TextView) view;
  }

  public static void reset(ShZitiStationFragment.ViewHolderT target) {
    target.etSearch = null;
    target.ivSearch = null;
  }
}
