/*
 * Exposes the activity_guide layout's ViewPager, found by R.id.vpGuid under a RelativeLayout root,
 * as a typed field. inflate creates the tree and calls bind. bind returns the binding when the
 * pager is found and throws NullPointerException naming the id when it is not.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vpGuid;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager vpGuid) {
    this.rootView = rootView;
    this.vpGuid = vpGuid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the root bind expects. Attaching with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vpGuid;
      ViewPager vpGuid = rootView.findViewById(id);
      if (vpGuid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new ActivityGuideBinding((RelativeLayout) rootView, vpGuid);
    }
    // With a single lookup, this path is only reached for vpGuid, reported by its
    // package:id/vpGuid resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
