package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.GoodsListActivityNew;
import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.type.HomeIcon;

/**
 * The third top icon (cityLayout) of HomeMyListView's icon grid, which shows the picture of icon 2 ("首页分類", the home
 * categories). The host tells no more than that (a HomeIcon carries only its id, name, picture and
 * time window); the least it implies is that a tap opens that category's goods list
 * (GoodsListActivityNew, with the icon's id and its name as title). Without icon 2 a tap does nothing.
 */
public class CityIconClickListener implements View.OnClickListener {

	private final HomeMyListView view;

	public CityIconClickListener(HomeMyListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.icons.size() > 2) {
			HomeIcon icon = view.icons.get(2);
			view.mActivity.startActivity(new Intent(view.mActivity, GoodsListActivityNew.class)
					.putExtra("id", icon.getId()).putExtra("navbarTitleStr", icon.getName()));
		}
	}
}
