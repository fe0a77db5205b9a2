/*
 * Shows a list of comment replies, one row per entry, reusing rows through a ViewHolder kept in
 * each view's tag. getView casts each element to GoodsCommentReflex whatever T is, fills in time,
 * name and text, and styles the row one of two ways depending on the code id. ViewHolder records
 * the text view's original colors when it is created so that rows not coded "1" can get them back
 * after a reused row was painted yellow.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.GoodsCommentReflex;

import java.util.List;

import org.kymjs.kjframe.KJBitmap;

public class GoodsCommentReflexAdapter<T extends Entity>
extends BaseAdapter
{

	
	protected final KJBitmap kjb = AppContext.getKJBitmap();
	
	protected Context mContext;
	protected List<T> list;
	
	public GoodsCommentReflexAdapter(Context context, List<T> list){
		mContext=context;
		this.list=list;
	}
	
	@Override
	public int getCount()
	{
		// A null list counts as empty, so the list shows no rows.
		return list == null ? 0 : list.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{	
		final ViewHolder vh;
		// A recycled view without a tag is inflated fresh rather than cast.
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_cell_goods_commnet_reflex, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		
		GoodsCommentReflex mReflex =(GoodsCommentReflex)list.get(position);
		
		vh.tvTime.setText(mReflex.getCreateTime());
		
		// Both branches set the same properties because a recycled row may have been styled by the
		// other branch; for example, a customer row reused for a code "1" entry gets rlMain hidden
		// and both texts turned yellow.
		if(mReflex.getCodeId().equals("1")){
			vh.rlMain.setVisibility(View.GONE);
			vh.tvName.setText("食行客服：");
			vh.tvName.setTextColor(mContext.getResources().getColor(R.color.yellow));
			
			vh.tvDiscussContext.setText("[客服回复]  "+mReflex.getDiscussContext());
			vh.tvDiscussContext.setTextColor(mContext.getResources().getColor(R.color.yellow));
		}else{

			vh.rlMain.setVisibility(View.VISIBLE);
			vh.tvName.setText(mReflex.getCustomerName());
			vh.tvDiscussContext.setText(mReflex.getDiscussContext());
			vh.tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
			// discussColor holds the layout's own colors, which undoes the yellow applied to code
			// "1" rows.
			vh.tvDiscussContext.setTextColor(vh.discussColor);
		}
		return convertView;
		
	}
	
	
	static class ViewHolder {

		@InjectView(R.id.tvTime)
		TextView tvTime;

		@InjectView(R.id.tvName)
		TextView tvName;
		
		@InjectView(R.id.tvDiscussContext)
		TextView tvDiscussContext;
		
		@InjectView(R.id.rlMain)
		RelativeLayout rlMain;
		
		final ColorStateList discussColor;
		
		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
			// Read right after injection and before any styling, so it captures the layout
			// default.
			discussColor = tvDiscussContext.getTextColors();
		}
	}

}
