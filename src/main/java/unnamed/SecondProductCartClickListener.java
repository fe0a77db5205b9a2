package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.list.EventViewListView;
import com.quarefen.tastyfood.type.ProductResponse;

import java.util.List;

/**
 * The cart button under the second good of an EventViewListView row: puts one of it into the
 * cart (EventActionCallBack reads the answer) and flies its picture from where it stands to the
 * cart icon. Signed out, sign-in opens instead. The row's layouts place the picture: its left is
 * the good's block's plus the picture's, its top the row's plus the picture's.
 */
public class SecondProductCartClickListener implements View.OnClickListener {

	private final EventViewListView view;
	private final LinearLayout rowLayout;
	private final RelativeLayout goodLayout;
	private final ImageView image;
	private final List<ProductResponse> productList;

	public SecondProductCartClickListener(EventViewListView view, LinearLayout rowLayout,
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
		FirstProductCartClickListener.addToCart(view, rowLayout, goodLayout, image, productList.get(1));
	}
}
