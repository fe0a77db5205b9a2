/*
 * Popup that lists three sort choices, each a row with a text label and an icon. The constructor
 * inflates good_list_filter_pop, looks up the three rows and makes the popup full width, content
 * height, focusable and outside-touchable. setColor marks one row as selected, and the three
 * setter methods attach the caller's click handlers to the rows.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

public class GoodListFilterPop extends PopupWindow {


	private Activity activity;
	private View contentView;

	private RelativeLayout synthesizeLayout;
	private TextView synthesizeText;
	private ImageView synthesizeIcon;

	private RelativeLayout ltohLayout;
	private TextView ltohText;
	private ImageView ltohIcon;

	private RelativeLayout htolLayout;
	private TextView htolText;
	private ImageView htolIcon;

	public GoodListFilterPop(Activity activity) {
		super(activity);

		this.activity = activity;

		// A later setOutsideTouchable(true) overrides this, and that later value is the one in
		// effect.
		this.setOutsideTouchable(false);
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.good_list_filter_pop, null);

		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();

		// Each row keeps its layout, label and icon in fields so setColor can restyle them and the
		// setters can attach listeners after construction.
		synthesizeLayout = (RelativeLayout) contentView.findViewById(R.id.good_list_synthesize_rlayout);
		synthesizeText = (TextView) contentView.findViewById(R.id.good_list_synthesize_text);
		synthesizeIcon = (ImageView) contentView.findViewById(R.id.good_list_synthesize_icon);

		ltohLayout = (RelativeLayout) contentView.findViewById(R.id.good_list_ltoh_rlayout);
		ltohText = (TextView) contentView.findViewById(R.id.good_list_ltoh_text);
		ltohIcon = (ImageView) contentView.findViewById(R.id.good_list_ltoh_icon);

		htolLayout = (RelativeLayout) contentView.findViewById(R.id.good_list_htol_rlayout);
		htolText = (TextView) contentView.findViewById(R.id.good_list_htol_text);
		htolIcon = (ImageView) contentView.findViewById(R.id.good_list_htol_icon);


		// 设置弹出窗体的View
		this.setContentView(contentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// The ColorDrawable set below has alpha 0, giving the popup a background that draws
		// nothing behind the content.
		this.setOutsideTouchable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);


	}
	
	/**
	 * Resets all three rows to deep_black with their icons hidden, then highlights one.
	 * setColor(1) turns the ltoh label master_orange and shows its icon. Any index other than 0, 1
	 * or 2 leaves every row unselected.
	 */
	public void setColor(int index) {
		synthesizeText.setTextColor(activity.getResources().getColor(R.color.deep_black));
		ltohText.setTextColor(activity.getResources().getColor(R.color.deep_black));
		htolText.setTextColor(activity.getResources().getColor(R.color.deep_black));
		synthesizeIcon.setVisibility(View.GONE);
		ltohIcon.setVisibility(View.GONE);
		htolIcon.setVisibility(View.GONE);
		switch (index) {
		case 0:
			synthesizeText.setTextColor(activity.getResources().getColor(R.color.master_orange));
			synthesizeIcon.setVisibility(View.VISIBLE);
			break;
		case 1:
			ltohText.setTextColor(activity.getResources().getColor(R.color.master_orange));
			ltohIcon.setVisibility(View.VISIBLE);
			break;
		case 2:
			htolText.setTextColor(activity.getResources().getColor(R.color.master_orange));
			htolIcon.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	/**
	 * A null listener is ignored, so these setters cannot remove a handler already attached; the
	 * layout check skips rows whose lookup found no view.
	 */
	public void setOnClickLintenerrlSynthesize(View.OnClickListener listener) {
		if(synthesizeLayout!=null&&listener!=null){
			synthesizeLayout.setOnClickListener(listener);
		}
		
	}

	/**
	 * Same null rules as the synthesize setter, applied to the ltoh row.
	 */
	public void setOnClickLintenerrlltoh(View.OnClickListener listener) {
		if(ltohLayout!=null&&listener!=null){
			ltohLayout.setOnClickListener(listener);
		}
	}

	/**
	 * Same null rules again, applied to the htol row.
	 */
	public void setOnClickLintenerrlhtol(View.OnClickListener listener) {
		if(htolLayout!=null&&listener!=null){
			htolLayout.setOnClickListener(listener);
		}
	}

}
