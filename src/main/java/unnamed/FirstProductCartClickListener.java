package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.EventViewListView;
import com.quarefen.tastyfood.type.ProductResponse;
import com.quarefen.tastyfood.user.UserSigninActivity;

import java.util.List;

/**
 * The cart button under the first good of an EventViewListView row: puts one of the good into the
 * cart (EventActionCallBack reads the answer) and flies its picture from where it stands to the
 * cart icon. Signed out, the older sign-in screen opens instead. The row's layouts place the picture: its left is
 * the good's block's plus the picture's, its top the row's plus the picture's.
 */
public class FirstProductCartClickListener implements View.OnClickListener {

	private final EventViewListView view;
	private final LinearLayout rowLayout;
	private final RelativeLayout goodLayout;
	private final ImageView image;
	private final List<ProductResponse> productList;

	public FirstProductCartClickListener(EventViewListView view, LinearLayout rowLayout,
			RelativeLayout goodLayout, LinearLayout priceLayout, LinearLayout weightLayout,
			ImageView image, List<ProductResponse> productList) {
		this.view = view;
		this.rowLayout = rowLayout;
		this.goodLayout = goodLayout;
		this.image = image;
		this.productList = productList;
	}

	@Override
	public void onClick(View v) {
		addToCart(view, rowLayout, goodLayout, image, productList.get(0));
	}

	/** Sends product to the cart and starts the picture's flight (signed in), else opens sign-in. */
	static void addToCart(EventViewListView view, LinearLayout rowLayout, RelativeLayout goodLayout,
			ImageView image, ProductResponse product) {
		if (!EventViewListView.getApp(view).isLogged()) {
			view.mActivity.startActivity(new Intent(view.mActivity, UserSigninActivity.class));
			return;
		}
		new Api(view.actionCallBack, view.mActivity, false).AddToShoppingCart(
				EventViewListView.getApp(view).getToken(), product.getId(), 1);
		View row = (View) rowLayout.getParent();
		int x = goodLayout.getLeft() + image.getLeft();
		int y = (row != null ? row.getTop() : 0) + rowLayout.getTop() + image.getTop();
		EventViewListView.getActivity(view).startAnimation(image, x, y);
	}
}
