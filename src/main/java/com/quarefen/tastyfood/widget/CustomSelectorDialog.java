/*
 * Shows a two-button dialog inflated from dialog_custom_selector_layout, sized to the whole
 * display, centred and given a window animation. Tapping the llMain view or the left button
 * dismisses it by default; the right button does nothing until a listener is set. Callers fill in
 * the title, message and button texts through setters that ignore null or empty strings. Tag
 * carries any object the caller wants to read back, and the dialog itself never reads it.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

public class CustomSelectorDialog extends Dialog {
	
	private TextView title;
	private TextView message;
	private View vSplit;
	private TextView btnRight;
	private TextView btnLeft;
	private LinearLayout llMain;
	private Context mContext;
	private Object Tag;	
	
	/**
	 * The one-argument constructor applies R.style.MyDialog.
	 */
	public CustomSelectorDialog(Context context,int theme) {
		super(context,theme);

		this.mContext =context;
		init(context);
	}
	
	public CustomSelectorDialog(Context context) {
		super(context,R.style.MyDialog);

		this.mContext =context;
		init(context);
	}
	
	public Object getTag() {
		return Tag;
	}

	public void setTag(Object tag) {
		Tag = tag;
	}

	private void init(Context context) {
		// dialog root view
		View root = LayoutInflater.from(context).inflate(
				R.layout.dialog_custom_selector_layout, null);

		llMain=(LinearLayout) root.findViewById(R.id.llMain);
		// Any click handled by llMain dismisses the dialog.
		llMain.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
			
		});
		
		title=(TextView) root.findViewById(R.id.title);
		message=(TextView) root.findViewById(R.id.message);
		vSplit=root.findViewById(R.id.vSplit);
		
		btnRight=(TextView) root.findViewById(R.id.btnRight);
		btnLeft=(TextView) root.findViewById(R.id.btnLeft);
		// Default left action. setMybtnLeftOnClickListener replaces this listener, so a custom one
		// must dismiss the dialog itself if needed.
		btnLeft.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
			
		});
		
		// add some style for dialog
		getWindow().setWindowAnimations(R.style.dialog_anim_style);

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// The content is sized to the full display in pixels, e.g. 1080×1920, and centred in the
		// window.
		int scr_width=wm.getDefaultDisplay().getWidth();
		int scr_height=wm.getDefaultDisplay().getHeight();
		
		int width = scr_width;
		int height =scr_height;

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

		getWindow().setGravity(Gravity.CENTER);
		setContentView(root, params);
	}



	public void setMybtnLeftOnClickListener(
			android.view.View.OnClickListener onClickListener) {
		// A null listener is ignored and the current one is kept.
		if(onClickListener!=null){
			btnLeft.setOnClickListener(onClickListener);
		}
	}

	public void setMybtnRightOnClickListener(
			android.view.View.OnClickListener onClickListener) {
		if(onClickListener!=null){
			// The right button has no default listener, so it does nothing until one is set here.
			btnRight.setOnClickListener(onClickListener);
		}
	}


	public void setMybtnLeftText(String text) {
		if(text!=null&&!text.equals("")){
			btnLeft.setText(text);
		}
	}
	public void setMyRightText(String text) {
		if(text!=null&&!text.equals("")){
			btnRight.setText(text);
		}
	}

	public void setMybtnLeftTextColor(int resid) {
		// Ignores resid and always applies R.color.blue; setMybtnLeftTextColor2 applies the colour
		// resource it is given.
		btnLeft.setTextColor(mContext.getResources().getColor(R.color.blue));
	}

	public void setMybtnLeftTextColor2(int resid) {
		btnLeft.setTextColor(mContext.getResources().getColor(resid));
	}

	public void setMyRightTextColor(int resid) {
		// As with the left variant, resid is ignored in favour of R.color.blue.
		btnRight.setTextColor(mContext.getResources().getColor(R.color.blue));
	}

	public void setMyRightTextColor2(int resid) {
		btnRight.setTextColor(mContext.getResources().getColor(resid));
	}
	/**
	 * set title for dialog
	 * @param text
	 */
	public void setMyTitle(String text) {
		if(text!=null&&!text.equals("")){
			title.setText(text);
		}
	}

	public void setMyMessage(String text) {
		
		if(text!=null&&!text.equals("")){
			message.setText(text);
		}
		
	}
	
	public void setMyMessage(SpannableString text) {
		
		// A null SpannableString is ignored; otherwise its spans are shown as set.
		if(text!=null&&!text.equals("")){
			message.setText(text);
		}
		
	}

	public void setMyLeftVisibilityGone() {
		// Hides the vSplit view together with the left button, leaving only the right button.
		btnLeft.setVisibility(View.GONE);
		vSplit.setVisibility(View.GONE);
	}

	public void setMyMessageVisibilityGone() {
		message.setVisibility(View.GONE);
	}
}
