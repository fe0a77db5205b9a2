/*
 * A base list adapter that leaves cell creation to a subclass's getRealView and then gives each
 * cell's llMain and llCover one computed height. That height is either a fixed value scaled with
 * the display width or a w:h ratio of the display width, chosen by whether height is -1. It also
 * offers Ion image loading with placeholder and error drawables.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Entity;
import com.koushikdutta.ion.Ion;

import java.util.List;

import org.kymjs.kjframe.KJBitmap;

public class Adapter_w_h<T extends Entity> extends BaseAdapter {

	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int THREE = 3;
	public static final int FOUR = 4;

	protected final KJBitmap kjb;

	protected List<T> list;

	private int usedType = ONE;

	protected Context mContext;

	private int w = 0;
	private int h = 0;

	/**
	 * The value -1 selects the w/h ratio branch in getView. The four-argument constructor leaves
	 * it at -1.
	 */
	private int height = -1;

	private float displayWidthScale = 1.0f;

	public Adapter_w_h(Context context, List<T> list, int height) {

		kjb = AppContext.getKJBitmap();

		this.mContext = context;

		this.list = list;

		this.height = height;
	}

	Adapter_w_h(Context context, List<T> list, int w, int h) {
		kjb = AppContext.getKJBitmap();

		this.mContext = context;

		this.list = list;

		this.w = w;

		this.h = h;
	}

	@Override
	public int getCount() {
		// A null list reports no rows, so the list never asks for a view.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = getRealView(position, convertView, parent);

		// Every layout returned by getRealView must contain llMain and llCover, since both get the
		// same params object below.
		LinearLayout llMain = (LinearLayout) view.findViewById(R.id.llMain);
		LinearLayout llCover = (LinearLayout) view.findViewById(R.id.llCover);
		
		// height is given for a 320-wide screen and scaled to the real display width
		if (height != -1) {
			// For example, height 120 on a 720-pixel display with scale 1.0 gives 120*720/320 =
			// 270 pixels. displayWidthScale affects only this branch, and the cast truncates the
			// result.
			float ht = (((float) height) * ((float) AppContext
					.getDisplayWidth())) / 320f * displayWidthScale;
			RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, (int) ht);
			llMain.setLayoutParams(mParams);
			llCover.setLayoutParams(mParams);
		} else {
			// The height follows from h/w of the display width. For example, w 2 and h 1 on a
			// 720-pixel display give 360 in integer arithmetic.
			RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					((h) * AppContext.getDisplayWidth()) / (w));
			llMain.setLayoutParams(mParams);
			llCover.setLayoutParams(mParams);
		}

		return view;
	}

	protected View getRealView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	protected void setTweetImage(ImageView pic, String url) {
		Ion.with(pic).placeholder(AppContext.resources().getDrawable(R.drawable.default_banner))// 加载中显示的图片
				.error(AppContext.resources().getDrawable(R.drawable.default_banner))// 加载失败时显示的图片
				.load(url);
	}

	protected void setTweetImage(ImageView pic, String url, int def) {
		Ion.with(pic).placeholder(AppContext.resources().getDrawable(def))// 加载中显示的图片
				.error(AppContext.resources().getDrawable(def))// 加载失败时显示的图片
				.load(url);
	}

	public float getDisplayWidthScale() {
		return displayWidthScale;
	}

	public void setDisplayWidthScale(float displayWidthScale) {
		this.displayWidthScale = displayWidthScale;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}
}
