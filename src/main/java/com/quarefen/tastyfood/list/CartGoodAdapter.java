/*
 * Binds a list of Product entries to reusable rows for a BaseAdapter list. getView inflates the
 * row layout only when no recycled view is given, and keeps the looked-up child views in a
 * ProductViewHolder stored as the view's tag. Each bind loads the image through AsyncImageUtils,
 * attaches an image click listener for that product, and fills the name, price, weight, sold-out
 * label and status badge. getContext is a static helper that exposes the adapter's context to code
 * outside the instance.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.Product;
import com.quarefen.tastyfood.utils.AsyncImageUtils;

import java.util.List;

import unnamed.ProductImageClickListener;
import unnamed.ProductViewHolder;

public class CartGoodAdapter extends BaseAdapter {

    private Context context;
    private List<Product> products;

    public static Context getContext(CartGoodAdapter adapter) {
        return adapter.context;
    }

    /**
     * Keeps the caller's list object, so changes to it show up after the adapter is notified.
     */
    public  CartGoodAdapter(Context mContext, List<Product> goodsities) {
        this.context=mContext;
        this.products = goodsities;
    }

    @Override
    public int getCount() {
    	// A null list shows as zero rows instead of failing.
    	return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
    	return products.get(position);
    }

    @Override
    public long getItemId(int position) {
    	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ProductViewHolder holder = null;
		// A recycled view already carries its holder, so the child views are looked up only once
		// per inflated row.
		if (convertView == null) {
			holder = new ProductViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.dish_quan_single, null);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.dishquan_single_layout);
			holder.image = (ImageView) convertView.findViewById(R.id.dishquan_single_image);
			holder.name = (TextView) convertView.findViewById(R.id.dishquan_single_name);
			holder.price = (TextView) convertView.findViewById(R.id.dishquan_single_price);
			holder.weight = (TextView) convertView.findViewById(R.id.dishquan_single_weight);
			holder.status = (TextView) convertView.findViewById(R.id.dishquan_single_status);
			holder.soldOut = (TextView) convertView.findViewById(R.id.dishquan_single_sell);
			convertView.setTag(holder);		
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}
		
		Product temp = products.get(position);
		
		AsyncImageUtils.setImagePicasso(context, holder.image, temp.getImage(), R.drawable.img_failure_stroke);
		// A new listener each bind ties a recycled image view to the product it now shows.
		holder.image.setOnClickListener(new ProductImageClickListener(this, temp));
		
		holder.name.setText(temp.getName());
		// For example, a price of 12.5 and a weight of 500g show as "¥12.5" and "/500g".
		holder.price.setText("¥" + temp.getPrice());
		holder.weight.setText("/" + temp.getWeight());

		
		// 0 hides the sold-out label; any other value shows it.
		if(temp.getSold_out() == 0){
			holder.soldOut.setVisibility(View.GONE);		
		}else{
			holder.soldOut.setVisibility(View.VISIBLE);
			holder.soldOut.setText("售罄");
		}
		// Statuses 1 to 5 each show a badge text, and any other value hides the badge. Every
		// branch sets visibility because a recycled row may still show the badge from its last
		// product.
		switch(temp.getStatus()){		
		case 1:
			holder.status.setVisibility(View.VISIBLE);
			holder.status.setText("新品");
			break;
		case 2:
			holder.status.setVisibility(View.VISIBLE);
			holder.status.setText("促销");
			break;
		case 3:
			holder.status.setVisibility(View.VISIBLE);
			holder.status.setText("人气");
			break;
		case 4:
			holder.status.setVisibility(View.VISIBLE);
			holder.status.setText("直降");
			break;
		case 5:
			holder.status.setVisibility(View.VISIBLE);
			holder.status.setText("惠民菜");
			break;
		default:		
			holder.status.setVisibility(View.GONE);
		}
		
		return convertView;
		
    }
}
