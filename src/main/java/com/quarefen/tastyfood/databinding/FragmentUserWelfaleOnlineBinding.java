/*
 * Binds four child views of R.layout.fragment_user_welfale_online, two ImageViews and two
 * TextViews, to public fields. inflate produces the tree and passes its root to bind. bind looks
 * up alipay, tvMonery, tvOK and weixin in that order and builds the binding only if all four are
 * found under a LinearLayout root. The first missing id is turned into a resource name and
 * reported in a NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserWelfaleOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipay;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final ImageView weixin;

  /**
   * Reached only from bind. The parameters alternate between ImageView and TextView types and are
   * matched by position, so the call in bind must keep this order.
   */
  private FragmentUserWelfaleOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipay, @NonNull TextView tvMonery, @NonNull TextView tvOK,
      @NonNull ImageView weixin) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.tvMonery = tvMonery;
    this.tvOK = tvOK;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWelfaleOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserWelfaleOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_welfale_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserWelfaleOnlineBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the message after the block names the
    // view that failed; e.g. if alipay and tvMonery are found but tvOK is not, it names tvOK.
    int id;
    missingId: {
      id = R.id.alipay;
      ImageView alipay = rootView.findViewById(R.id.alipay);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.tvMonery;
      TextView tvMonery = rootView.findViewById(R.id.tvMonery);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(R.id.tvOK);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = rootView.findViewById(R.id.weixin);
      if (weixin == null) {
        break missingId;
      }

      return new FragmentUserWelfaleOnlineBinding((LinearLayout) rootView, alipay, tvMonery, tvOK,
          weixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
