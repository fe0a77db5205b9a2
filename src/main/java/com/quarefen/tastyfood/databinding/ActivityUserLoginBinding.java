/*
 * Binds a login layout's views to typed fields: inflate creates the view tree, and bind finds
 * twelve children by ID, builds the object only when each is present, and otherwise throws a
 * NullPointerException naming the first absent ID. Two different views carry root-like names: the
 * private rootView_ is the top RelativeLayout returned by getRoot, while the public rootView is an
 * inner LinearLayout found by the ID rootView. viewPager is a custom pager class from this app's
 * widget package, so the layout must declare that class for the cast to hold.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.KtCustomViewPager;

public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this top view apart from the public rootView field, which holds
   * a different, inner view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivEPhoneLogin;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final ImageView rightBg;

  /**
   * Inner LinearLayout with the ID rootView, not the layout's top view; use getRoot for that.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLogin;

  @NonNull
  public final KtCustomViewPager viewPager;

  /**
   * Only bind calls this, after all twelve lookups succeed; the top RelativeLayout and the inner
   * LinearLayout arrive as separate parameters and end up in separate fields.
   */
  private ActivityUserLoginBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivEPhoneLogin, @NonNull ImageView ivFinish,
      @NonNull ImageView ivWechatLogin, @NonNull ImageView leftBg,
      @NonNull LinearLayout llThird, @NonNull ImageView rightBg,
      @NonNull LinearLayout rootView, @NonNull TextView tvBindTip,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvTitle, @NonNull TextView tvUserLogin,
      @NonNull KtCustomViewPager viewPager) {
    this.rootView_ = rootView_;
    this.ivEPhoneLogin = ivEPhoneLogin;
    this.ivFinish = ivFinish;
    this.ivWechatLogin = ivWechatLogin;
    this.leftBg = leftBg;
    this.llThird = llThird;
    this.rightBg = rightBg;
    this.rootView = rootView;
    this.tvBindTip = tvBindTip;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTitle = tvTitle;
    this.tvUserLogin = tvUserLogin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; addView below attaches the root,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ivEPhoneLogin;
      ImageView ivEPhoneLogin = rootView.findViewById(R.id.ivEPhoneLogin);
      if (ivEPhoneLogin == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(R.id.ivFinish);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = rootView.findViewById(R.id.ivWechatLogin);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.left_bg;
      ImageView leftBg = rootView.findViewById(R.id.left_bg);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = rootView.findViewById(R.id.llThird);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.right_bg;
      ImageView rightBg = rootView.findViewById(R.id.right_bg);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named innerRootView because the parameter rootView already holds the top
      // view; the search starts from that top view and returns the inner LinearLayout.
      LinearLayout innerRootView = rootView.findViewById(R.id.rootView);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.tvBindTip;
      TextView tvBindTip = rootView.findViewById(R.id.tvBindTip);
      if (tvBindTip == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = rootView.findViewById(R.id.tvPhoneLogin);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // This ID constant comes from a different package than every other ID here, so the layout's
      // title view must carry that package's ID for the lookup to find it.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.dordavio.zui.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserLogin;
      TextView tvUserLogin = rootView.findViewById(R.id.tvUserLogin);
      if (tvUserLogin == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Typed as KtCustomViewPager, so a view with this ID of any other class throws
      // ClassCastException instead of reaching the null check.
      KtCustomViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout here, so a different root class throws
      // ClassCastException even after every lookup has passed.
      return new ActivityUserLoginBinding((RelativeLayout) rootView, ivEPhoneLogin, ivFinish,
          ivWechatLogin, leftBg, llThird, rightBg, innerRootView, tvBindTip, tvPhoneLogin, tvTitle,
          tvUserLogin, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
