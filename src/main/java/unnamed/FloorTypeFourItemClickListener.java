package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quarefen.tastyfood.list.HomeMyListView;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.type.HomeFloor;

/**
 * A tap on an item of a type 4 floor of HomeMyListView ("商品信息楼层", the goods floors). The host
 * tells no more; the least it implies is that the tapped item's product opens (the goods page of
 * GoodsRouter, as the oldest layer's push entry for a good does).
 */
public class FloorTypeFourItemClickListener implements AdapterView.OnItemClickListener {

	private final HomeMyListView view;
	private final HomeFloor floor;

	public FloorTypeFourItemClickListener(HomeMyListView view, HomeFloor floor) {
		this.view = view;
		this.floor = floor;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		GoodsRouter.show(view.mActivity, floor.getList().get(position).getProductId(), 0);
	}
}
