package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.goods.GoodsFavActivity;
import com.quarefen.tastyfood.widget.OrderGoodAddCartStatusPop;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;

import java.util.List;

/**
 * Answer of AddCartFromWishlists for GoodsFavActivity: the goods sent, each with its message ("Success"
 * when it went into the cart), as a JSON array or {"list": [...]}. The result dialog shows which
 * were added and which not; OK closes it.
 */
public class FavAddCartCallBack extends CallBack {

	private final GoodsFavActivity activity;

	public FavAddCartCallBack(GoodsFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		JsonElement json = gson.fromJson(result, JsonElement.class);
		if (json != null && json.isJsonObject() && json.getAsJsonObject().has("list")) {
			json = json.getAsJsonObject().get("list");
		}
		List<Goods> goods = json != null && json.isJsonArray()
				? gson.<List<Goods>>fromJson(json, new TypeToken<List<Goods>>() {}.getType()) : null;
		if (goods == null || goods.isEmpty()) {
			NotificationsUtil.ToastMessage(activity, "加入购物车成功");
			return;
		}
		activity.addCartPop = new OrderGoodAddCartStatusPop(activity);
		activity.addCartPop.setList(goods);
		activity.addCartPop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.addCartPop.dismiss();
			}
		});
		activity.addCartPop.show();
	}

	@Override
	public void onFailure(String message) {
		NotificationsUtil.ToastMessage(activity, "加入购物车失败，请稍后再试");
	}
}
