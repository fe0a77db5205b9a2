package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.goods.GoodsListPromotionActivity;
import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGroup;

/**
 * A group's header in TabUserCartListViewV3: for the activity types whose header shows the arrow
 * (1 and 3), the activity's goods (GoodsListPromotionActivity) open to add more to the group;
 * other headers do nothing.
 */
public class GroupHeaderClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final UserCartGroup group;

	public GroupHeaderClickListener(TabUserCartListViewV3 view, UserCartGroup group) {
		this.view = view;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		if (group.getActivityType() == 1 || group.getActivityType() == 3) {
			promotionGoods(view, group.getId(), group.getActivityTypeName(), group.getTip(), group.getColor(),
					group.getActivityDescription());
		}
	}

	/** Opens the activity's goods with the extras GoodsListPromotionActivity reads. */
	static void promotionGoods(TabUserCartListViewV3 view, int id, String activityTypeName, String tip, String color,
			String activityDescription) {
		Intent intent = new Intent(view.mActivity, GoodsListPromotionActivity.class);
		intent.putExtra("id", String.valueOf(id));
		intent.putExtra("navbarTitleStr", activityTypeName);
		intent.putExtra("ActivityTypeName", activityTypeName);
		intent.putExtra("tip", tip);
		intent.putExtra("colorT", color);
		intent.putExtra("ActivityDescription", activityDescription);
		view.mActivity.startActivity(intent);
	}
}
