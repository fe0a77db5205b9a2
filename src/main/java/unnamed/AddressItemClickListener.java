package unnamed;

import android.view.View;

import com.quarefen.tastyfood.bean.BaiDuSearchEntity;
import com.quarefen.tastyfood.list.PeisongAddressAreaDetialListView;

/** A tapped row of PeisongAddressAreaDetialListView (its position in the row's tag): a place becomes the address's place. */
public class AddressItemClickListener implements View.OnClickListener {

	private final PeisongAddressAreaDetialListView view;

	public AddressItemClickListener(PeisongAddressAreaDetialListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Object row = view.mDataList.get((Integer) v.getTag());
		if (row instanceof BaiDuSearchEntity) {
			view.activity.OnSelected((BaiDuSearchEntity) row);
		}
	}
}
