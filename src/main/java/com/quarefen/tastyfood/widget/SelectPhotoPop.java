/*
 * Builds its whole UI in code: a white vertical LinearLayout holding three full-width text
 * buttons, with no layout resource. The cancel button is wired in the constructor. The camera and
 * album buttons do nothing until their setters wrap the caller's listener. Focusable,
 * outside-touchable and a background drawable together let a tap outside close the popup.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom popup to get a picture: "拍照" (take a photo) and "从相册选择" (pick one from the album) run
 * the listeners the screen sets, then the popup closes; "取消" only closes it.
 */
public class SelectPhotoPop extends PopupWindow {

	/**
	 * Kept as fields so the setters can attach handlers after construction.
	 */
	private final TextView tvCamera;
	private final TextView tvPhotoPicked;

	public SelectPhotoPop(Activity context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		tvCamera = addButton(layout, "拍照");
		tvPhotoPicked = addButton(layout, "从相册选择");
		addButton(layout, "取消").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(layout);
		// Full width and as tall as the three rows; where it appears is left to the caller's show
		// call.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		// Older platform releases dismiss on an outside touch only when a background drawable is
		// set.
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	private TextView addButton(LinearLayout layout, String text) {
		TextView button = new TextView(layout.getContext());
		// 14dp of padding on every side, e.g. 42px at density 3.0.
		int padding = (int) (14 * layout.getResources().getDisplayMetrics().density);
		button.setPadding(padding, padding, padding, padding);
		button.setGravity(Gravity.CENTER);
		button.setTextColor(Color.rgb(0x33, 0x33, 0x33));
		button.setText(text);
		layout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return button;
	}

	public void setMytvCameraOnClickListener(final View.OnClickListener listener) {
		tvCamera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is dismissed before the caller's listener runs, so a camera screen
				// starts with the popup already closing. The listener must not be null, because it
				// is called without a check.
				dismiss();
				listener.onClick(v);
			}
		});
	}

	public void setMytvPhotoPickedOnClickListener(final View.OnClickListener listener) {
		tvPhotoPicked.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same order as the camera button: dismiss first, then the caller's listener.
				dismiss();
				listener.onClick(v);
			}
		});
	}
}
