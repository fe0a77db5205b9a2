/*
 * Fills a grid of cells from a list of UserCartProGoods. An item whose id is -1 becomes a summary
 * cell: its image field is read as a price text and its Is_standard field as a piece count. Every
 * other item shows its picture and quantity, with a mask and a tip laid over it when its tips text
 * marks it as given out.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.utils.AsyncImageUtils;

import java.util.List;

public class PromotionImageAdapter extends BaseAdapter {
	private List<UserCartProGoods> goods;
	private Context context;

	public PromotionImageAdapter(Context context,
			List<UserCartProGoods> goods) {
		this.context = context;
		this.goods = goods;
	}

	@Override
	public int getCount() {
		// A null goods list gives zero cells instead of failing.
		return goods == null ? 0 : goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserCartProGoods goodsItem = goods.get(position);
		int id = goodsItem.getId();
		View itemView;
		// For the summary cell, getImage holds the price text and getIs_standard holds the piece
		// count, not an image or a flag.
		if (id == -1) {
			itemView = LayoutInflater.from(context).inflate(R.layout.gridview_item_3, null);
			TextView price = (TextView) itemView.findViewById(R.id.promotion_items_price);
			TextView quantity=(TextView) itemView.findViewById(R.id.quantity);
			String price_text= goodsItem.getImage();
			// A price of exactly "0.00" hides the price view and leaves only the count.
			if(price_text.equals("0.00")){
				price.setVisibility(View.GONE);
			}else {
				price.setText("¥"+goodsItem.getImage());
			}
			
			//多于三项时在件数前显示...
			if(goods.size()>3){
				quantity.setText("..."+"共" +goodsItem.getIs_standard()+"件");
			}else{
				quantity.setText("共" +goodsItem.getIs_standard()+"件");
			}
			
		} else {
			itemView = LayoutInflater.from(context).inflate(R.layout.gridview_item_2, null);
			ImageView myImage = (ImageView) itemView.findViewById(R.id.promotion_items_img);
			TextView quantity = (TextView) itemView.findViewById(R.id.promotion_items_quantity);
			TextView tips = (TextView) itemView.findViewById(R.id.promotion_items_tips);
			View mask = itemView.findViewById(R.id.gridview_item_2_mask);
			// This local shadows the goods field and is the same element as goodsItem.
			UserCartProGoods goods = this.goods.get(position);
			AsyncImageUtils.setImagePicasso(context, myImage, goods.getImage(), R.drawable.no_pic_gray);
			quantity.setText("x" + goodsItem.getQuantity());
			// Tips are null-checked here. When an item is given out, its quantity is hidden and
			// the mask and tip are shown.
			if (goods.getTips() != null
					&& goods.getTips().equals("商品已领完")) {
				mask.setVisibility(View.VISIBLE);
				tips.setVisibility(View.VISIBLE);
				quantity.setVisibility(View.GONE);
				// The tip text depends on whether this item's image string equals "0.00".
				if(goodsItem.getImage().equals("0.00")){
					tips.setText("已赠完");
				}else{
					tips.setText("已换完");
				}
			} else {
				mask.setVisibility(View.GONE);
				tips.setVisibility(View.GONE);
			}
		}
		return itemView;
	}
}
