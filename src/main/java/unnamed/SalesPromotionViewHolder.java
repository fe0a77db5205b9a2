package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.list.SalesPromotionAdapter;

/** The views of one row of SalesPromotionAdapter, kept in the row's tag. */
public class SalesPromotionViewHolder {

	private final SalesPromotionAdapter adapter;
	public LinearLayout tagLayout;
	public TextView descText;
	public ImageView enterIcon;

	public SalesPromotionViewHolder(SalesPromotionAdapter adapter) {
		this.adapter = adapter;
	}
}
