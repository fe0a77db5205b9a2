/*
 * Holds typed references to the seven child views of the fragment_user_feed_back layout and to its
 * LinearLayout root, among them an EditText, a NoScrollGridView and several TextViews. A caller
 * gets an instance from inflate, which builds the tree and delegates to bind, or calls bind
 * directly on a root that is already inflated. bind finds each child by id and fails on the first
 * one absent, so every field is non-null once construction succeeds.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public final class FragmentUserFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NoScrollGridView myGrid;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPicIcon;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentUserFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llType, @NonNull NoScrollGridView myGrid, @NonNull TextView tvCount,
      @NonNull TextView tvOK, @NonNull TextView tvPicIcon, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llType = llType;
    this.myGrid = myGrid;
    this.tvCount = tvCount;
    this.tvOK = tvOK;
    this.tvPicIcon = tvPicIcon;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added explicitly below, so the
    // returned root is the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_user_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.myGrid;
      // The cast requires the view with id myGrid to be a NoScrollGridView or a subclass; a plain
      // GridView there would raise ClassCastException rather than the missing-view error.
      NoScrollGridView myGrid = (NoScrollGridView) rootView.findViewById(id);
      if (myGrid == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPicIcon;
      TextView tvPicIcon = (TextView) rootView.findViewById(id);
      if (tvPicIcon == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new FragmentUserFeedBackBinding((LinearLayout) rootView, etContent, llType, myGrid,
          tvCount, tvOK, tvPicIcon, tvTypeName);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message; the failure is reported as a NullPointerException, not as a lookup-specific
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
