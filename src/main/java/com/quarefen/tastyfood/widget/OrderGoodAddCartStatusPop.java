/*
 * Dialog that reports the result of adding goods to the cart, splitting them into a success list
 * and a failure list. Each list has its own list view and header. init, shared by both
 * constructors, inflates the layout and binds each list view to an adapter over its own backing
 * list. It also sizes the content to the full screen and centres the window. setList sorts the
 * goods into the two lists and hides any header whose list is empty. setOnClickListener attaches
 * the handler for the OK view.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.OrderGoodAddCartStatusAdapter;
import com.quarefen.tastyfood.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodAddCartStatusPop extends Dialog{
	private Activity context;
	private View rootview;
	private int viewid;
	ListViewForScrollView listviewSuccess;
	ListViewForScrollView listviewFail;
	private TextView tvOk,tvSuccess,tvFail;
	ArrayList<Goods> listSuccess = new ArrayList<Goods>();
	ArrayList<Goods> listFail = new ArrayList<Goods>();
	OrderGoodAddCartStatusAdapter successAdapter;
	OrderGoodAddCartStatusAdapter failAdapter;
	public OrderGoodAddCartStatusPop(Context context) {
		super(context, R.style.MyDialog);
		init(context);
	}
	/**
	 * The one-argument constructor uses R.style.MyDialog.
	 */
	public OrderGoodAddCartStatusPop(Context context, int theme) {
		super(context, theme);
		init(context);
	}
	
	private void init(Context context){
		rootview = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.order_good_add_cart_pop_layout, null);
		listviewSuccess = (ListViewForScrollView) rootview.findViewById(R.id.listviewSuccess);
		listviewFail = (ListViewForScrollView) rootview.findViewById(R.id.listviewFail);
		tvOk = (TextView) rootview.findViewById(R.id.tvOk);
		tvSuccess = (TextView) rootview.findViewById(R.id.tvSuccess);
		tvFail = (TextView) rootview.findViewById(R.id.tvFail);
		
		successAdapter = new OrderGoodAddCartStatusAdapter(context,listSuccess);
		failAdapter = new OrderGoodAddCartStatusAdapter(context,listFail);
		listviewSuccess.setAdapter(successAdapter);
		listviewFail.setAdapter(failAdapter);

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int scr_width = wm.getDefaultDisplay().getWidth();
		int scr_height = wm.getDefaultDisplay().getHeight();
		int width = scr_width;
		int height = scr_height;
		// Width and height are the whole display, so the content is laid out at full screen size
		// instead of wrapping.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(rootview, params);
	}
	public void setList(List<Goods> list){
	// Items are appended, not replaced, so calling setList twice shows both batches. A header
	// hidden on an earlier call is not made visible again.
	for (int i = 0; i < list.size(); i++) {
		// Only a message exactly equal to Success counts as a success and any other text goes to
		// the failure list. A null message throws NullPointerException.
		if(list.get(i).getMessage().equals("Success")){
			listSuccess.add(list.get(i));
		}else{
			listFail.add(list.get(i));
		}
	}
	successAdapter.notifyDataSetChanged();
	failAdapter.notifyDataSetChanged();
	if(listSuccess.size() == 0){
		tvSuccess.setVisibility(View.GONE);
	}
	if(listFail.size() == 0){
		tvFail.setVisibility(View.GONE);
	}
	}
	public void setOnClickListener(View.OnClickListener l){
		tvOk.setOnClickListener(l);
	}
}
