/*
 * Binds the include_submit_normal_order_layout layout, whose root is a LinearLayout, to one public
 * field per required view, so callers reach each view by name instead of through findViewById. The
 * inflate overloads inflate the layout and hand its root to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind looks the views up in a fixed order and stops at the
 * first absent id. It then throws a NullPointerException carrying that id's resource name, so a
 * binding object exists only when every lookup succeeded. After construction the fields never
 * change, and each keeps pointing at the same view objects for the life of the binding.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class IncludeSubmitNormalOrderLayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and llOrderInfo refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ConstraintLayout clStation;

  @NonNull
  public final ImageView clearEt;

  @NonNull
  public final EditText etNumber;

  /**
   * An androidx ConstraintLayout Group: setting its visibility applies to every view it
   * references, so one call shows or hides a set of views together.
   */
  @NonNull
  public final Group groupMultipleGood;

  @NonNull
  public final Group groupSingleGood;

  @NonNull
  public final Group groupStation;

  @NonNull
  public final ImageView ivGoodArrow;

  @NonNull
  public final ImageView ivLateTip;

  @NonNull
  public final ImageView ivSingleGood;

  /**
   * Held as a plain View, so bind accepts any view class under this id and performs no cast for
   * it.
   */
  @NonNull
  public final View lineNumber;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final TextView tvDefaultStation;

  @NonNull
  public final TextView tvFreezeTip;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvLateTip;

  @NonNull
  public final TextView tvNnmberTip;

  /**
   * Declared as LinearLayout; the layout must give this id to a LinearLayout or a subclass of it,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvNumberTitle;

  @NonNull
  public final TextView tvSingleGoodCount;

  @NonNull
  public final TextView tvSingleGoodName;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationHint;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNameTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  private IncludeSubmitNormalOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGood, @NonNull ConstraintLayout clNumber,
      @NonNull ConstraintLayout clStation, @NonNull ImageView clearEt, @NonNull EditText etNumber,
      @NonNull Group groupMultipleGood, @NonNull Group groupSingleGood,
      @NonNull Group groupStation, @NonNull ImageView ivGoodArrow, @NonNull ImageView ivLateTip,
      @NonNull ImageView ivSingleGood, @NonNull View lineNumber,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvGood, @NonNull TextView tvDefaultStation,
      @NonNull TextView tvFreezeTip, @NonNull TextView tvGoodCount, @NonNull TextView tvLateTip,
      @NonNull TextView tvNnmberTip, @NonNull LinearLayout tvNumberTitle,
      @NonNull TextView tvSingleGoodCount, @NonNull TextView tvSingleGoodName,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationHint,
      @NonNull TextView tvStationName, @NonNull TextView tvStationNameTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHint) {
    this.rootView = rootView;
    this.clGood = clGood;
    this.clNumber = clNumber;
    this.clStation = clStation;
    this.clearEt = clearEt;
    this.etNumber = etNumber;
    this.groupMultipleGood = groupMultipleGood;
    this.groupSingleGood = groupSingleGood;
    this.groupStation = groupStation;
    this.ivGoodArrow = ivGoodArrow;
    this.ivLateTip = ivLateTip;
    this.ivSingleGood = ivSingleGood;
    this.lineNumber = lineNumber;
    this.llOrderInfo = llOrderInfo;
    this.llTime = llTime;
    this.rvGood = rvGood;
    this.tvDefaultStation = tvDefaultStation;
    this.tvFreezeTip = tvFreezeTip;
    this.tvGoodCount = tvGoodCount;
    this.tvLateTip = tvLateTip;
    this.tvNnmberTip = tvNnmberTip;
    this.tvNumberTitle = tvNumberTitle;
    this.tvSingleGoodCount = tvSingleGoodCount;
    this.tvSingleGoodName = tvSingleGoodName;
    this.tvStationAddress = tvStationAddress;
    this.tvStationHint = tvStationHint;
    this.tvStationName = tvStationName;
    this.tvStationNameTitle = tvStationNameTitle;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubmitNormalOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubmitNormalOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.include_submit_normal_order_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent is dereferenced here, so that case requires
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubmitNormalOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks out of this labeled block with id still set to the id just
    // searched, so the code after the block knows which view was absent.
    missingId: {
      // Lookup order only affects failures: when several views are absent, the message names the
      // first one in this sequence, starting with clGood and ending with tvTimeHint.
      id = R.id.clGood;
      ConstraintLayout clGood = (ConstraintLayout) rootView.findViewById(id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.clNumber;
      ConstraintLayout clNumber = (ConstraintLayout) rootView.findViewById(id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.clStation;
      ConstraintLayout clStation = (ConstraintLayout) rootView.findViewById(id);
      if (clStation == null) {
        break missingId;
      }

      // These resource ids use underscores (clear_et, et_number) while the fields use camel case,
      // so the field name cannot be used to guess the id in the layout file.
      id = R.id.clear_et;
      ImageView clearEt = (ImageView) rootView.findViewById(id);
      if (clearEt == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = (EditText) rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.groupMultipleGood;
      Group groupMultipleGood = (Group) rootView.findViewById(id);
      if (groupMultipleGood == null) {
        break missingId;
      }

      id = R.id.groupSingleGood;
      Group groupSingleGood = (Group) rootView.findViewById(id);
      if (groupSingleGood == null) {
        break missingId;
      }

      id = R.id.groupStation;
      Group groupStation = (Group) rootView.findViewById(id);
      if (groupStation == null) {
        break missingId;
      }

      id = R.id.ivGoodArrow;
      ImageView ivGoodArrow = (ImageView) rootView.findViewById(id);
      if (ivGoodArrow == null) {
        break missingId;
      }

      id = R.id.ivLateTip;
      ImageView ivLateTip = (ImageView) rootView.findViewById(id);
      if (ivLateTip == null) {
        break missingId;
      }

      id = R.id.ivSingleGood;
      ImageView ivSingleGood = (ImageView) rootView.findViewById(id);
      if (ivSingleGood == null) {
        break missingId;
      }

      id = R.id.lineNumber;
      // No cast here, so whatever class the layout declares under lineNumber is accepted.
      View lineNumber = rootView.findViewById(id);
      if (lineNumber == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never triggers the missing-id exit. It is also
      // the first point where a root that is not a LinearLayout throws ClassCastException, after
      // the first twelve lookups and before the rest run.
      LinearLayout llOrderInfo = (LinearLayout) rootView;

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rvGood;
      // The cast requires this id to be declared as a RecyclerView or a subclass; any other class
      // fails here with ClassCastException rather than the missing-id exception.
      RecyclerView rvGood = (RecyclerView) rootView.findViewById(id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.tvDefaultStation;
      TextView tvDefaultStation = (TextView) rootView.findViewById(id);
      if (tvDefaultStation == null) {
        break missingId;
      }

      id = R.id.tvFreezeTip;
      TextView tvFreezeTip = (TextView) rootView.findViewById(id);
      if (tvFreezeTip == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = (TextView) rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvLateTip;
      TextView tvLateTip = (TextView) rootView.findViewById(id);
      if (tvLateTip == null) {
        break missingId;
      }

      id = R.id.tvNnmberTip;
      TextView tvNnmberTip = (TextView) rootView.findViewById(id);
      if (tvNnmberTip == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      LinearLayout tvNumberTitle = (LinearLayout) rootView.findViewById(id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvSingleGoodCount;
      TextView tvSingleGoodCount = (TextView) rootView.findViewById(id);
      if (tvSingleGoodCount == null) {
        break missingId;
      }

      id = R.id.tvSingleGoodName;
      TextView tvSingleGoodName = (TextView) rootView.findViewById(id);
      if (tvSingleGoodName == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      TextView tvStationAddress = (TextView) rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tvStationHint;
      TextView tvStationHint = (TextView) rootView.findViewById(id);
      if (tvStationHint == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tvStationNameTitle;
      TextView tvStationNameTitle = (TextView) rootView.findViewById(id);
      if (tvStationNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = (TextView) rootView.findViewById(id);
      if (tvTimeHint == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets all constructor
      // parameters be marked NonNull.
      return new IncludeSubmitNormalOrderLayoutBinding((LinearLayout) rootView, clGood, clNumber,
          clStation, clearEt, etNumber, groupMultipleGood, groupSingleGood, groupStation,
          ivGoodArrow, ivLateTip, ivSingleGood, lineNumber, llOrderInfo, llTime, rvGood,
          tvDefaultStation, tvFreezeTip, tvGoodCount, tvLateTip, tvNnmberTip, tvNumberTitle,
          tvSingleGoodCount, tvSingleGoodName, tvStationAddress, tvStationHint, tvStationName,
          tvStationNameTitle, tvTime, tvTimeHint);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
