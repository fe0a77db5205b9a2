/*
 * Supplies grid cells for a list of SmallCategories, each showing the category name and a picture
 * loaded with Picasso. Cells are recycled: a new view and SortGridViewHolder are made only when
 * convertView is null. Later calls reuse the holder stored in the view's tag.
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
import com.quarefen.tastyfood.type.SmallCategories;
import com.zalritor.utils.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

import unnamed.SortGridViewHolder;

public class SortGridViewAdapter extends BaseAdapter {

	private Context context;
	private List<SmallCategories> categories;

	public SortGridViewAdapter(Context context, List<SmallCategories> list) {
		this.context = context;
		this.categories = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, but getItem still indexes it directly.
		return categories == null ? 0 : categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SortGridViewHolder holder = null;
		// Inflation and the findViewById lookups happen only for a new cell. A recycled cell gets
		// its holder back from the tag, so that tag must always be a SortGridViewHolder.
		if (convertView == null) {
			holder = new SortGridViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.sort_item_1, null);
			holder.image = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.name = (TextView) convertView.findViewById(R.id.textView1);
			convertView.setTag(holder);
		} else {
			holder = (SortGridViewHolder) convertView.getTag();
		}
		SmallCategories category = categories.get(position);
		holder.name.setText(category.getSCategoryName());
		// A null or empty URL skips loading; a recycled cell drops any pending load and its
		// previous image.
		if (category.getPictureUrl() != null
				&& !category.getPictureUrl().equals("")) {
			// Loading into the recycled ImageView makes Picasso replace any request already
			// attached to it, and the image passes through RoundedTransformation first.
			Picasso.with(context).load(category.getPictureUrl())
					.transform(new RoundedTransformation(0, 0))
					.into(holder.image);
		} else {
			Picasso.with(context).cancelRequest(holder.image);
			holder.image.setImageDrawable(null);
		}
		return convertView;
	}

}
