/*
 * Wraps the fragment_myinformation_detial layout. inflate builds the view tree and hands its root
 * to bind, which finds fifteen child views by id and stores them in final public fields, so
 * callers never look them up again. The root is kept privately and returned by getRoot as a
 * RelativeLayout. A binding is built only when every lookup finds a view; the first id that finds
 * none ends bind with a NullPointerException naming that id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.PortraitView;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentMyinformationDetialBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; it is the same view that bind searched for
   * every child field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, set once by the constructor and never null, because bind refuses
   * to build a binding with a missing view.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PortraitView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llDirthday;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so a binding can only come from bind, which has already checked each argument; the
   * constructor just stores them.
   */
  private FragmentMyinformationDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull PortraitView ivAvatar,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llDirthday,
      @NonNull LinearLayout llFamily, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llWork,
      @NonNull RecyclerRefreshLayout refreshLayout, @NonNull TextView tvBirthday,
      @NonNull TextView tvFamily, @NonNull TextView tvGender, @NonNull TextView tvNickName,
      @NonNull TextView tvProfession, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llDirthday = llDirthday;
    this.llFamily = llFamily;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.llWork = llWork;
    this.refreshLayout = refreshLayout;
    this.tvBirthday = tvBirthday;
    this.tvFamily = tvFamily;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
    this.tvProfession = tvProfession;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentMyinformationDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false so that it returns the layout's own
   * root, not parent, and bind searches the right tree; when attachToParent is true, addView then
   * attaches it. parent must be non-null in that case, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMyinformationDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_myinformation_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyinformationDetialBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the break leaves the
    // labelled block, id still holds the failing resource id. findViewById searches rootView and
    // all its descendants. Lookups run in field order: with both ivAvatar and tvGender missing,
    // the error names ivAvatar.
    int id;
    missingId: {
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      PortraitView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llDirthday;
      LinearLayout llDirthday = rootView.findViewById(id);
      if (llDirthday == null) {
        break missingId;
      }

      id = R.id.llFamily;
      LinearLayout llFamily = rootView.findViewById(id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llWork;
      LinearLayout llWork = rootView.findViewById(id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast needs the layout's root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentMyinformationDetialBinding((RelativeLayout) rootView, errorLayout,
          ivAvatar, llAvatar, llDirthday, llFamily, llNickname, llSex, llWork, refreshLayout,
          tvBirthday, tvFamily, tvGender, tvNickName, tvProfession, tvUserName);
    }
    // getResourceName turns the failing id into its full name, package:type/entry, for the
    // message; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
