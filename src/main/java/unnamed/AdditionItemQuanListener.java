package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.PromotionGoodsListAvtivity;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.quarefen.tastyfood.type.UserCartProGoods;
import com.quarefen.tastyfood.type.UserCartQuan;

import java.util.ArrayList;

/**
 * The extra-price goods row of a coupon (activity type 3) in TabMyCartListViewV3: the coupon's
 * goods picker (PromotionGoodsListAvtivity) opens with the coupon's values and the goods chosen so
 * far (the row's goods less its summary, id -1); "quan" (the coupon's id) tells it the activity is
 * a coupon.
 */
public class AdditionItemQuanListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final int index;
	private final ArrayList<UserCartProGoods> data;

	public AdditionItemQuanListener(TabMyCartListViewV3 view, int index, ArrayList<UserCartProGoods> data) {
		this.view = view;
		this.index = index;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		UserCartQuan quan = view.quansShown.get(index);
		Intent intent = picker(view, PromotionGoodsListAvtivity.class, quan.getId(), quan.getTip(), quan.getCanGetNum(),
				quan.getActivityTypeName(), quan.getColor(), quan.getActivityDescription(), data,
				quan.getGroupCartMoney(), quan.getGroupNeed());
		intent.putExtra("quan", String.valueOf(quan.getId()));
		view.mActivity.startActivity(intent);
	}

	/** The goods picker's intent with the extras it reads. */
	static Intent picker(TabMyCartListViewV3 view, Class<?> picker, int id, String tip, int canGetNum,
			String activityTypeName, String color, String activityDescription, ArrayList<UserCartProGoods> data,
			double groupCartMoney, double groupNeed) {
		ArrayList<UserCartProGoods> selected = new ArrayList<UserCartProGoods>();
		for (UserCartProGoods goods : data) {
			if (goods.getId() != -1) {
				selected.add(goods);
			}
		}
		TabMyCartActivity3 activity = TabMyCartListViewV3.getActivity(view);
		Intent intent = new Intent(activity, picker);
		intent.putExtra("id", id);
		intent.putExtra("tip", tip);
		intent.putExtra("CanGetNum", canGetNum);
		intent.putExtra("ActivityTypeName", activityTypeName);
		intent.putExtra("color", color);
		intent.putExtra("ActivityDescription", activityDescription);
		intent.putParcelableArrayListExtra("selectedGoods", selected);
		intent.putExtra("GroupCartMoney", groupCartMoney);
		intent.putExtra("GroupNeed", groupNeed);
		return intent;
	}
}
