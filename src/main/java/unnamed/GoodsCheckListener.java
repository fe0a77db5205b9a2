package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.type.UserCartGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A cart good's check box in TabMyCartListViewV3. In edit mode only its edit check turns over and
 * the rows and toolbars show it; else the turned check goes to the server (CartGoodsCheckChange,
 * one {"id", "checked"} map, as setCheckedAll sends them), whose answer reads the cart again.
 */
public class GoodsCheckListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final UserCartGoods goods;

	public GoodsCheckListener(TabMyCartListViewV3 view, UserCartGoods goods, int pos) {
		this.view = view;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		if (TabMyCartListViewV3.isInEdit(view)) {
			goods.setCheckedOnEdit(!goods.isCheckedOnEdit());
			TabMyCartListViewV3.rebuildData(view);
			view.updateActivityOnEdit();
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", goods.getId());
		map.put("checked", !goods.isChecked());
		List<Map> goodsIds = new ArrayList<Map>();
		goodsIds.add(map);
		new Api(view.callback, view.mActivity, true).CartGoodsCheckChange(
				TabMyCartListViewV3.getApp(view).getToken(), goodsIds);
	}
}
