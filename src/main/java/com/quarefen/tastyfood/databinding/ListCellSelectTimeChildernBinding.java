/*
 * Binds the list_cell_select_time_childern layout, a LinearLayout root holding a RelativeLayout
 * llMain, two images, three text views and the btGoto LinearLayout. inflate builds the views and
 * passes the root to bind. bind resolves the seven children by id in declaration order and throws
 * on the first one not found, so a returned binding always has every field set. The fields are
 * final and public, and only bind calls the private constructor.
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

public final class ListCellSelectTimeChildernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field starts with a capital letter, matching the id R.id.TvGotoDes it is looked up by.
   */
  @NonNull
  public final TextView TvGotoDes;

  @NonNull
  public final LinearLayout btGoto;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSplit;

  /**
   * This llMain is a RelativeLayout, unlike the LinearLayout llMain of other cells. The lookup
   * result is cast to that type, so a view of another type under this id throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvName;

  private ListCellSelectTimeChildernBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvGotoDes, @NonNull LinearLayout btGoto, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSplit, @NonNull RelativeLayout llMain, @NonNull TextView tvDesp,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.TvGotoDes = TvGotoDes;
    this.btGoto = btGoto;
    this.ivIcon = ivIcon;
    this.ivSplit = ivSplit;
    this.llMain = llMain;
    this.tvDesp = tvDesp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSelectTimeChildernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSelectTimeChildernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView below attaches when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_select_time_childern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSelectTimeChildernBinding bind(@NonNull View rootView) {
    // Holds the id under test. After a failed lookup it names the missing view, for example
    // R.id.ivSplit when TvGotoDes, btGoto and ivIcon were found but ivSplit was not.
    int id;
    missingId: {
      id = R.id.TvGotoDes;
      TextView TvGotoDes = rootView.findViewById(id);
      if (TvGotoDes == null) {
        break missingId;
      }

      id = R.id.btGoto;
      LinearLayout btGoto = rootView.findViewById(id);
      if (btGoto == null) {
        break missingId;
      }

      // This one id comes from com.dordavio.share.R, while the others come from the app's R.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSplit;
      ImageView ivSplit = rootView.findViewById(id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvDesp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root itself must be a LinearLayout.
      return new ListCellSelectTimeChildernBinding((LinearLayout) rootView, TvGotoDes, btGoto,
          ivIcon, ivSplit, llMain, tvDesp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
