package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.list.SortGridViewAdapter;

/** The views of one row of SortGridViewAdapter, kept in the row's tag. */
public class SortGridViewHolder {

	private final SortGridViewAdapter adapter;
	public ImageView image;
	public TextView name;

	public SortGridViewHolder(SortGridViewAdapter adapter) {
		this.adapter = adapter;
	}
}
