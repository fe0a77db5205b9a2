package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.list.SalesPromotionSelectorAdapter;

/** The views of one row of SalesPromotionSelectorAdapter, kept in the row's tag. */
public class SalesPromotionSelectorViewHolder {

	private final SalesPromotionSelectorAdapter adapter;
	public LinearLayout tagLayout;
	public TextView descText;
	public ImageView enterIcon;

	public SalesPromotionSelectorViewHolder(SalesPromotionSelectorAdapter adapter) {
		this.adapter = adapter;
	}
}
