/*
 * Binds the replies to a comment as rows showing the author, time and text. getView inflates the
 * row only when no recycled view is given and keeps its child views in a ReflexViewHolder stored
 * as the view's tag. A reply whose CodeId is "1" is labelled as customer service and colored dark
 * green; any other reply shows its CustomerId in grey, and its text gets back the layout's
 * original colors captured on the first inflation.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.CommentResponse.Reflex;

import java.util.List;

import unnamed.ReflexViewHolder;

public class CommentReflexAdapter extends BaseAdapter {
	
	private Context context;
	private List<Reflex> reflexes;
	// Text colours of the content view as inflated from the layout.
	private ColorStateList contentColors;
	
	public CommentReflexAdapter(Context context, List<Reflex> reflexes) {
		super();
		this.context = context;
		this.reflexes = reflexes;
	}

	@Override
	public int getCount() {
		// A null list shows as zero rows.
		return reflexes == null ? 0 : reflexes.size();
	}

	@Override
	public Object getItem(int position) {
		return reflexes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReflexViewHolder holder = null;
		if (convertView == null) {
			holder = new ReflexViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.comment_reflex_single, null);
			holder.customerId = (TextView) convertView.findViewById(R.id.commentreflex_single_customerid);
			holder.createTime = (TextView) convertView.findViewById(R.id.commentreflex_single_createtime);
			holder.content = (TextView) convertView.findViewById(R.id.commentreflex_single_context);
			// Captured from the first freshly inflated view, before any color is set, so it holds
			// the layout's own colors.
			if (contentColors == null) {
				contentColors = holder.content.getTextColors();
			}
			convertView.setTag(holder);
		} else {
			holder = (ReflexViewHolder) convertView.getTag();
		}
		
		Reflex temp = reflexes.get(position);
		holder.createTime.setText(temp.CreateTime);	
		holder.content.setText(temp.DiscussContext);
		
		// CodeId must be non-null, since equals is called on it.
		if(temp.CodeId.equals("1")){
			holder.customerId.setText("优选客服：");			
			holder.customerId.setTextColor(context.getResources().getColor(R.color.dark_green));
			holder.content.setTextColor(context.getResources().getColor(R.color.dark_green));
		}else{
			holder.customerId.setText(temp.CustomerId);
			holder.customerId.setTextColor(context.getResources().getColor(R.color.color_888_bg));
			// Restores the layout colors, since a recycled row may still have green text from a
			// customer-service reply.
			holder.content.setTextColor(contentColors);
		}		
		return convertView;
	}

}
