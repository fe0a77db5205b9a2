package unnamed;

import com.google.gson.Gson;
import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;
import com.quarefen.tastyfood.type.ProductDetail;
import com.zalritor.api.CallBack;

/**
 * Answer of GetProductFullDescription for GoodsDetailActivityNew (ProductDetail): the good's name
 * becomes the title and its HTML description fills the page's web view.
 */
public class ProductDetailCallBack extends CallBack {

	private final GoodsDetailActivityNew activity;

	public ProductDetailCallBack(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		ProductDetail detail = new Gson().fromJson(result, ProductDetail.class);
		if (detail == null) {
			return;
		}
		GoodsDetailActivityNew.setProductDetail(activity, detail);
		GoodsDetailActivityNew.getTitleView(activity).setText(detail.name);
		GoodsDetailActivityNew.getWebView(activity).loadDataWithBaseURL(null,
				detail.description == null ? "" : detail.description, "text/html", "utf-8", null);
	}
}
