/*
 * Shows evaluation tags as rows of text, each row's selected state copied from its tag's flag, so
 * a changed flag appears once the list is redrawn.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.EvaluateTag;

import java.util.List;

public class EvaluateTagAdapter extends BaseAdapter {
	
	private Context context;
	private List<EvaluateTag> tags;
	
	public EvaluateTagAdapter(Context context,List<EvaluateTag> tags) {
		this.context = context;
		this.tags = tags;
	}
	
	/**
	 * A null list counts as empty.
	 */
	@Override
	public int getCount() {
		return tags == null?0:tags.size();
	}

	@Override
	public Object getItem(int position) {
		return tags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new row is inflated on every call, and convertView is not reused.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		EvaluateTag tag = tags.get(position);
		
		View view = LayoutInflater.from(context).inflate(R.layout.listitem_evaluate_tag, null);
		TextView txt = (TextView)view.findViewById(R.id.txt_evaluate_tag);
		txt.setText(tag.getTag());
		// The tag's flag becomes the view's selected state, which state-dependent resources in the
		// row layout can react to.
		txt.setSelected(tag.isSelected());
		
		return view;
	}

}
