/*
 * Popup showing one line of tip text, set at construction or later through setTvTipText. Tapping
 * that text dismisses the popup. Because the popup is focusable, touchable outside and has a
 * background drawable, a touch outside closes it as well.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

public class FoodRestrictionPop extends PopupWindow{
	private Activity context;
	private View rootview;
	TextView tvTip;//底部提示
	
	public FoodRestrictionPop(Activity context,String text){
		super(context);
		this.context = context;
		setOutsideTouchable(false);
		rootview = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.foodrestrictionpop_layout, null);
		
		tvTip  = (TextView) rootview.findViewById(R.id.tvTip);
		tvTip.setText(text);
		
		tvTip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Dismisses through the outer instance, because a plain this inside the anonymous
				// listener would refer to the listener.
				FoodRestrictionPop.this.dismiss();
			}
		});
		
		
		
		this.setContentView(rootview);
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0000);
		this.setBackgroundDrawable(dw);		
	}
	
	public void setTvTipText(String text){
		tvTip.setText(text);
	}
}
