package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.GoodsListActivityNew;
import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.type.HomeIcon;

/**
 * The last bottom icon ("more", "优惠券" in city 4) of HomeMyListView's icon grid, which shows the picture of icon 7 ("首页分類", the home
 * categories). The host tells no more than that (a HomeIcon carries only its id, name, picture and
 * time window); the least it implies is that a tap opens that category's goods list
 * (GoodsListActivityNew, with the icon's id and its name as title). Without icon 7 a tap does nothing.
 */
public class BottomIconMoreClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public BottomIconMoreClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.icons.size() > 7) {
			HomeIcon icon = view.icons.get(7);
			view.mActivity.startActivity(new Intent(view.mActivity, GoodsListActivityNew.class)
					.putExtra("id", icon.getId()).putExtra("navbarTitleStr", icon.getName()));
		}
	}
}
