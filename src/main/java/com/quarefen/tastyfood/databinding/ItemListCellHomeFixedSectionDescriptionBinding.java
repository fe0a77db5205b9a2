/*
 * Holds typed references to the four required child views of one inflated item layout, so callers
 * look each one up only once. Both inflate methods inflate the layout and pass its root to bind.
 * bind finds each child by id in a fixed order and builds the binding only when all of them exist.
 * A missing child throws a NullPointerException that names its resource id, and a root that is not
 * a LinearLayout fails the cast.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class ItemListCellHomeFixedSectionDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView tvName;

  private ItemListCellHomeFixedSectionDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFixedSectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere, so the caller must add it to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFixedSectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a given parent supply layout params. The call
    // then returns the item's own root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_list_cell_home_fixed_section_description, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFixedSectionDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.expand_collapse;
      // findViewById also checks the root itself, so a matching id anywhere in the inflated tree
      // satisfies the lookup.
      ImageButton expandCollapse = rootView.findViewById(R.id.expand_collapse);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = rootView.findViewById(R.id.expand_text_view);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(R.id.expandable_text);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ItemListCellHomeFixedSectionDescriptionBinding((LinearLayout) rootView,
          expandCollapse, expandTextView, expandableText, tvName);
    }
    // id keeps the last id tried. For example, if expand_collapse and expand_text_view are found
    // but expandable_text is not, the message names expandable_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
