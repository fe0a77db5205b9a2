package com.quarefen.tastyfood.list;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Picture grid of the old review and exchange/return screens. An entry that is a number is a
 * drawable id (the add-picture cell); any other entry is the path of a picture file, shown reduced.
 * The screens pass their kind as type (0 exchange/return, 1 review); both show the same cells.
 */
public class ImageShowAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> paths;

	public ImageShowAdapter(Context context, List<String> paths, int type) {
		this.context = context;
		this.paths = paths;
	}

	/** Adds a picture file at position and shows the grid again. */
	public void addItem(int position, String path) {
		paths.add(position, path);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		int size = (int) (72 * context.getResources().getDisplayMetrics().density);
		image.setLayoutParams(new AbsListView.LayoutParams(size, size));
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		String entry = paths.get(position);
		try {
			image.setImageResource(Integer.parseInt(entry));
		} catch (NumberFormatException e) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(entry, options);
			int sample = 1;
			while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
				sample *= 2;
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = sample;
			image.setImageBitmap(BitmapFactory.decodeFile(entry, options));
		}
		return image;
	}
}
