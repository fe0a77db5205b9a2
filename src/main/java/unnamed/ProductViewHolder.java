package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.list.CartGoodAdapter;

/** The views of one cell of CartGoodAdapter, kept in the cell's tag. */
public class ProductViewHolder {

	private final CartGoodAdapter adapter;
	public LinearLayout layout;
	public ImageView image;
	public TextView name;
	public TextView price;
	public TextView weight;
	public TextView status;
	public TextView soldOut;

	public ProductViewHolder(CartGoodAdapter adapter) {
		this.adapter = adapter;
	}
}
