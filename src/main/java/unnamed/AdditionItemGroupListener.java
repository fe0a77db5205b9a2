package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.PromotionGoodsListAvtivity;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGroup;
import com.quarefen.tastyfood.type.UserCartProGoods;

import java.util.ArrayList;

/** The extra-price goods row of a group (activity type 3) in TabMyCartListViewV3: the group's goods picker (PromotionGoodsListAvtivity) opens with the group's values and the goods chosen so far. */
public class AdditionItemGroupListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final int index;
	private final ArrayList<UserCartProGoods> data;

	public AdditionItemGroupListener(TabMyCartListViewV3 view, int index, ArrayList<UserCartProGoods> data) {
		this.view = view;
		this.index = index;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		UserCartGroup group = view.groupsShown.get(index);
		view.mActivity.startActivity(AdditionItemQuanListener.picker(view, PromotionGoodsListAvtivity.class, group.getId(),
				group.getTip(), group.getCanGetNum(), group.getActivityTypeName(), group.getColor(),
				group.getActivityDescription(), data, group.getGroupCartMoney(), group.getGroupNeed()));
	}
}
