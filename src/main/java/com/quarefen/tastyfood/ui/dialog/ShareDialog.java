/*
 * Builds a full-screen share dialog with a close button and two share targets, friend circle and
 * friend. Callers attach the click handlers for the two targets after construction. Each
 * constructor stores the context and runs initView. initView inflates the layout, wires the close
 * button to dismiss, sets the slide animation and sizes the content to the display.
 */
package com.quarefen.tastyfood.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

/**
 * 自定义分享Dialog
 */
public class ShareDialog extends Dialog {
	// ==========================================================================
	// 成员变量区
	// ==========================================================================
	/** 关闭按钮 */
	private TextView closeButton;
	/** 微信朋友圈布局 */
	private LinearLayout circleFriendLayout;
	/** 微信好友布局 */
	private LinearLayout friendLayout;
	/** 上下文对象 */
	private Context context;
	// ==========================================================================
	// 函数区
	// ==========================================================================
	public ShareDialog(Context context, int theme) {
		// Both constructors build the same view; the other one applies R.style.edit_dialog_detail.
		super(context, theme);
		this.context = context;
		initView(context);
	}
	
	public ShareDialog(Context context) {
		super(context, R.style.edit_dialog_detail);
		this.context = context;
		initView(context);
	}

	/**
	 * 初始化控件
	 * @param context
	 */
	private void initView(Context context) {
		// 加载布局
		View view = LayoutInflater.from(context).inflate(R.layout.shareto_dialog, null);
		
		// 关闭按钮
		closeButton = (TextView) view.findViewById(R.id.close_tv);
		
		// 微信朋友圈布局
		circleFriendLayout = (LinearLayout) view.findViewById(R.id.share_to_wx_ciclefriend);
		
		// 微信好友布局
		friendLayout = (LinearLayout) view.findViewById(R.id.share_to_wx_friend);
		
		// 给关闭按钮添加点击事件
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		
		// 定义Dialog布局和参数
		getWindow().setWindowAnimations(R.style.ShareDialogSlideStyle);
		
		// The display's width and height become the content's layout size, so the inflated layout
		// is stretched to cover the whole screen.
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int screenWidth = manager.getDefaultDisplay().getWidth();
		int screenHeight = manager.getDefaultDisplay().getHeight();
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(screenWidth, 
				screenHeight);
		// Centers the window before the content is attached.
		getWindow().setGravity(Gravity.CENTER);

		// The size params take effect here, together with the inflated view, and this call
		// replaces any earlier content of the dialog.
		setContentView(view, lp);
	}

	/**
	 * Replaces whatever listener the friend-circle row had. This class attaches none itself, so
	 * without this call the row does nothing when tapped.
	 */
	public void setllCiclefriendLis(android.view.View.OnClickListener onClickListener){
		circleFriendLayout.setOnClickListener(onClickListener);
	}
	public void setllFriendLis(android.view.View.OnClickListener onClickListener){
		friendLayout.setOnClickListener(onClickListener);
	}
}
