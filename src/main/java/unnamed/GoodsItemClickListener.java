package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.order.OrderMySubmit_QCPActivity;

/** A tile of OrderMySubmit_QCPActivity's goods row: the list of the order's goods opens, as the goods row opens it. */
public class GoodsItemClickListener implements AdapterView.OnItemClickListener {

	private final OrderMySubmit_QCPActivity activity;

	public GoodsItemClickListener(OrderMySubmit_QCPActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.findViewById(R.id.ordermysubmit_goods_layout).performClick();
	}
}
