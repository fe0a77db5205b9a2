/*
 * Shows a three-button dialog inflated from dialog_custom_unloginprompt_layout, sized to the whole
 * display, centred and given the same window animation as CustomSelectorDialog. The bottom button
 * dismisses it. The top and middle buttons do nothing until the caller supplies listeners through
 * the two setters, which ignore null.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.quarefen.tastyfood.R;

public class CustomSelectorDialogUnLoginPrompt extends Dialog {

	private Button btnTop;
	private Button btnMiddle;
	private Button btnBottom;
	private Context mContext;
	

	/**
	 * The one-argument constructor applies R.style.MyDialog.
	 */
	public CustomSelectorDialogUnLoginPrompt(Context context, int theme) {
		super(context, theme);

		this.mContext = context;
		init(context);
	}

	public CustomSelectorDialogUnLoginPrompt(Context context) {
		super(context, R.style.MyDialog);
		this.mContext = context;
		init(context);
	}

	private void init(Context context) {
		// dialog root view
		View root = LayoutInflater.from(context).inflate(
				R.layout.dialog_custom_unloginprompt_layout, null);


		
		btnTop=(Button) root.findViewById(R.id.btnTop);
		btnMiddle=(Button) root.findViewById(R.id.btnMiddle);
		btnBottom=(Button) root.findViewById(R.id.btnBottom);
		
		// Only the bottom button gets a built-in action.
		btnBottom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		// add some style for dialog
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		
		getWindow().setWindowAnimations(R.style.dialog_anim_style);
		// The display size in pixels becomes the content size, e.g. 720×1280.
		int scr_width = wm.getDefaultDisplay().getWidth();
		int scr_height = wm.getDefaultDisplay().getHeight();

		int width = scr_width;
		int height = scr_height;

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

		getWindow().setGravity(Gravity.CENTER);
		setContentView(root, params);
	}

	public void setMybtnTopOnClickListener(android.view.View.OnClickListener onClickListener) {
		// Replaces any earlier top listener; the dialog stays open unless that listener dismisses
		// it.
		if (onClickListener != null) {
			btnTop.setOnClickListener(onClickListener);
		}
	}
	public void setMybtnMiddleOnClickListener(android.view.View.OnClickListener onClickListener) {
		if (onClickListener != null) {
			btnMiddle.setOnClickListener(onClickListener);
		}
	}

	

}
