package unnamed;

import android.view.View;

import com.quarefen.tastyfood.goods.PromotionGoodsListAvtivity;
import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;

import java.util.ArrayList;

/** The extra-price goods row of a group (activity type 3) in TabUserCartListViewV3: the group's goods picker (PromotionGoodsListAvtivity) opens with the group's values and the goods chosen so far. */
public class PromoGroupSaleClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final int index;
	private final ArrayList<UserCartProGoods> data;

	public PromoGroupSaleClickListener(TabUserCartListViewV3 view, int index, ArrayList<UserCartProGoods> data) {
		this.view = view;
		this.index = index;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		UserCartGroup group = view.groupItems.get(index);
		view.mActivity.startActivity(PromoQuanSaleClickListener.picker(view, PromotionGoodsListAvtivity.class, group.getId(),
				group.getTip(), group.getCanGetNum(), group.getActivityTypeName(), group.getColor(),
				group.getActivityDescription(), data, group.getGroupCartMoney(), group.getGroupNeed()));
	}
}
