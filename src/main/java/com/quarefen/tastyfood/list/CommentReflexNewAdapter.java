/*
 * Binds comment replies to rows of a list view, reusing recycled row views through a
 * ReflexViewHolder kept in each row's tag. Every row shows the reply time. Replies whose CodeId is
 * "1" hide the title bar, show a fixed label and a prefixed content text, and use the left colour.
 * All other replies show the title bar with the customer id and the content in its original
 * colour.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.CommentResponse.Reflex;

import java.util.List;

import unnamed.ReflexViewHolder;

public class CommentReflexNewAdapter extends BaseAdapter {

	private Context context;
	private List<Reflex> reflexes;
	
	public CommentReflexNewAdapter(Context context,List<Reflex> reflexes){
		this.context = context;
		this.reflexes = reflexes;
	}
	
	/**
	 * A null list counts as empty, so the list view shows no rows instead of failing.
	 */
	@Override
	public int getCount() {
		return reflexes == null?0:reflexes.size();
	}

	@Override
	public Object getItem(int position) {
		return reflexes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The holder and its view lookups are built only for a fresh row. Recycled rows take the
	 * holder back from their tag, so each row pays for findViewById once.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReflexViewHolder holder = null;
		if(convertView == null){
			holder = new ReflexViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_reflex, null);
			holder.titleText = (TextView)convertView.findViewById(R.id.txt_reflex_tittle);
			holder.timeText = (TextView)convertView.findViewById(R.id.txt_reflex_time);
			holder.contentText = (TextView)convertView.findViewById(R.id.txt_reflex_content);
			// The content view's original colour list is saved on the view itself, keyed by its
			// own id. The customer branch below can then restore it.
			holder.contentText.setTag(R.id.txt_reflex_content, holder.contentText.getTextColors());
			holder.titleLayout = (RelativeLayout)convertView.findViewById(R.id.relative_reflex_title);
			convertView.setTag(holder);
		}else{
			holder = (ReflexViewHolder) convertView.getTag();
		}
		
		Reflex reflex = reflexes.get(position);
		holder.timeText.setText(reflex.CreateTime);
		
		
		// The two branches set the same five properties: title bar visibility, title text and
		// colour, and content text and colour. A recycled row therefore never keeps settings from
		// the other kind of reply.
		if(reflex.CodeId.equals("1")){
			holder.titleLayout.setVisibility(View.GONE);
			holder.titleText.setText("禾丰客服：");
			holder.titleText.setTextColor(context.getResources().getColor(R.color.reflex_left_color));
			holder.contentText.setText("[客服回复]  "+reflex.DiscussContext);
			holder.contentText.setTextColor(context.getResources().getColor(R.color.reflex_left_color));
		}else{
			holder.titleLayout.setVisibility(View.VISIBLE);
			holder.titleText.setText(reflex.CustomerId);
			holder.contentText.setText(reflex.DiscussContext);
			// This restore is needed because a recycled row may still carry the left colour set by
			// an earlier CodeId "1" row.
			holder.contentText.setTextColor((ColorStateList) holder.contentText.getTag(R.id.txt_reflex_content));
			holder.titleText.setTextColor(context.getResources().getColor(R.color.reflex_right_color));
		}
		
		return convertView;
	}

}
