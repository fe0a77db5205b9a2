package com.zalritor.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * One cell of an MSListViewItem: the view with id viewId shows value (text on a TextView, a
 * drawable id on an ImageView) and is shown or hidden by visible. With setImgAsync the picture at
 * the URL held in the item tag is loaded into the ImageView, value being the placeholder.
 */
public class MSListViewParam {

	private final int viewId;
	private final Object value;
	private final boolean visible;
	private boolean enabled = true;
	private boolean imgAsync = false;
	private Context imgContext;
	private Object itemTag;
	private View.OnClickListener onclickListener;

	public MSListViewParam(int viewId, Object value, boolean visible) {
		this.viewId = viewId;
		this.value = value;
		this.visible = visible;
	}

	/** As above, the value being a drawable id for an ImageView (as apply shows an Integer on one). */
	public MSListViewParam(int viewId, Object value, boolean visible, boolean isImage) {
		this(viewId, value, visible);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setImgAsync(boolean imgAsync, Context context) {
		this.imgAsync = imgAsync;
		this.imgContext = context;
	}

	public void setItemTag(Object itemTag) {
		this.itemTag = itemTag;
	}

	public void setOnclickLinstener(View.OnClickListener listener) {
		this.onclickListener = listener;
	}

	/** Puts this cell's value and state on its view inside row. */
	void apply(View row) {
		View view = row.findViewById(viewId);
		if (view == null) {
			return;
		}
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		view.setEnabled(enabled);
		if (itemTag != null) {
			view.setTag(itemTag);
		}
		if (onclickListener != null) {
			view.setOnClickListener(onclickListener);
		}
		if (view instanceof ImageView && value instanceof Integer) {
			ImageView imageView = (ImageView) view;
			int placeholder = (Integer) value;
			if (imgAsync && itemTag instanceof String && ((String) itemTag).length() > 0) {
				Picasso.with(imgContext).load((String) itemTag).placeholder(placeholder).into(imageView);
			} else {
				imageView.setImageResource(placeholder);
			}
		} else if (view instanceof TextView && value != null) {
			((TextView) view).setText(String.valueOf(value));
		}
	}
}
