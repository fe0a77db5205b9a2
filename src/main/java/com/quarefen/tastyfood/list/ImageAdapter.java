package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.type.UserCartGoods;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The checkout's row of goods tiles (OrderMySubmit_QCPActivity): each good shows its image; the last
 * tile (id 0) carries the money in its image field and the goods count in is_standard, and shows
 * them as text.
 */
public class ImageAdapter extends BaseAdapter {

	private final Context context;
	private final List<UserCartGoods> goods;

	public ImageAdapter(Context context, List<UserCartGoods> goods) {
		this.context = context;
		this.goods = goods;
	}

	@Override
	public int getCount() {
		return goods.size();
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
		int size = (int) (72 * context.getResources().getDisplayMetrics().density);
		UserCartGoods item = goods.get(position);
		if (item.getId() == 0) {
			TextView text = new TextView(context);
			text.setGravity(Gravity.CENTER);
			text.setText("¥" + item.getImage() + "\n共" + item.getIs_standard() + "件");
			text.setLayoutParams(new ViewGroup.LayoutParams(size, size));
			return text;
		}
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
		if (item.getImage() != null && item.getImage().length() > 0) {
			Picasso.with(context).load(item.getImage()).into(image);
		}
		return image;
	}
}
