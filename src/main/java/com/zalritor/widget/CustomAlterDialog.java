/*
 * A full-screen, centred Dialog with a title, a message and one button, inflated from a layout and
 * opened with the window animation from a style. Clicking the root view dismisses the dialog,
 * while the button does nothing until a listener is supplied. Every setter ignores null or empty
 * input, which keeps the current text or listener.
 */
package com.zalritor.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ms.R;

public class CustomAlterDialog extends Dialog {
	
	private TextView confirmButton;
	private TextView titleView;
	private TextView messageView;
		
	public CustomAlterDialog(Context context, int theme) {
		// The one-argument constructor uses R.style.MyDialog.
		super(context, theme);
		initViews(context);
	}
	
	public CustomAlterDialog(Context context) {
		super(context, R.style.MyDialog);
		initViews(context);
	}
		
	private void initViews(Context context){
		
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with a null parent, so the root's layout params come only from setContentView
		// below.
		View view  = inflater.inflate(R.layout.dialog_custom_layout, null);
		
		titleView = (TextView)view.findViewById(R.id.dialog_title);
		messageView = (TextView)view.findViewById(R.id.dialog_message);
		
		
		//点击对话框外部消失
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CustomAlterDialog.this.dismiss();
			}
		});
		confirmButton = (TextView)view.findViewById(R.id.btn);
		
		confirmButton.setOnClickListener(new View.OnClickListener()  {			
			@Override
			public void onClick(View v) {
			}
		});
		this.getWindow().setWindowAnimations(R.style.dialog_anim_style_lib);
		WindowManager winm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);  		
        // The display size in pixels becomes the content size, so the root view covers the whole
        // screen.
        int swidth = winm.getDefaultDisplay().getWidth();
        int sheight = winm.getDefaultDisplay().getHeight();
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(swidth ,sheight);
		this.getWindow().setGravity(Gravity.CENTER); 
		setContentView(view, layoutParams);	
		
	}
	
	public void setMyMessage(String message){
		if (message != null && !message.equals("")) {
			messageView.setText(message);
		}
	}
	
	public void setMyTitle(String title){
		if (title != null && !title.equals("")) {
			titleView.setText(title);
		}
	}
	public void setMyBtnTitle(String title){
		if (title != null && !title.equals("")) {
			confirmButton.setText(title);
		}
	}
	/**
	 * The button does not dismiss the dialog on its own; the listener must call dismiss if that is
	 * wanted.
	 */
	public void setMyBtnclickLintener(View.OnClickListener listener){
		if(listener != null){
			confirmButton.setOnClickListener(listener);
		}
	}

}
