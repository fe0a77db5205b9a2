/*
 * Binds the list_cell_sh_station layout, a LinearLayout root with an icon, a tag group, a name, a
 * distance and three tag text views. inflate builds the views and passes the root to bind. bind
 * looks up six children by id in a fixed order and throws, naming the id, at the first miss.
 * llMain takes no lookup: bind stores the root itself in it, so getRoot() and llMain return the
 * same view.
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

public final class ListCellShStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Looked up under R.id.tag_group, whose name differs from the field's.
   */
  @NonNull
  public final LinearLayout tagGroup;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvtag1;

  @NonNull
  public final TextView tvtag2;

  @NonNull
  public final TextView tvtag3;

  private ListCellShStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMain, @NonNull LinearLayout tagGroup, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvtag1, @NonNull TextView tvtag2,
      @NonNull TextView tvtag3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tagGroup = tagGroup;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvtag1 = tvtag1;
    this.tvtag2 = tvtag2;
    this.tvtag3 = tvtag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellShStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellShStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView below attaches when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_cell_sh_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellShStationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first id not found. ivIcon resolves through com.dordavio.share.R, not the
    // app's R.
    missingId: {
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the llMain layout
      LinearLayout llMain = (LinearLayout) rootView;

      // The cast just above has already required a LinearLayout root. Since llMain needs no lookup
      // it sets no id and cannot fail, so id moves straight on to the tag group.
      id = R.id.tag_group;
      LinearLayout tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tvtag1 to tvtag3 are separate ids checked one by one, so a layout with only two tag views
      // fails at tvtag3.
      id = R.id.tvtag1;
      TextView tvtag1 = rootView.findViewById(id);
      if (tvtag1 == null) {
        break missingId;
      }

      id = R.id.tvtag2;
      TextView tvtag2 = rootView.findViewById(id);
      if (tvtag2 == null) {
        break missingId;
      }

      id = R.id.tvtag3;
      TextView tvtag3 = rootView.findViewById(id);
      if (tvtag3 == null) {
        break missingId;
      }

      // All six lookups succeeded here. llMain and the first constructor argument are the same
      // root object.
      return new ListCellShStationBinding((LinearLayout) rootView, ivIcon, llMain, tagGroup,
          tvDistance, tvName, tvtag1, tvtag2, tvtag3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
