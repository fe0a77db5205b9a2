/*
 * Each listener holds the one search result of its row. A tap passes that result to the list's
 * activity through OnSelected, which does the choosing.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.bean.BaiDuSearchEntity;
import com.quarefen.tastyfood.list.PeisongAddressAreaDetialListView;

/** A tapped place of PeisongAddressAreaDetialListView: it becomes the address's place. */
public class AddressEntityClickListener implements View.OnClickListener {

	private final PeisongAddressAreaDetialListView view;
	/**
	 * Fixed when the row is bound, so the tap uses this entity whatever the list holds later.
	 */
	private final BaiDuSearchEntity entity;

	public AddressEntityClickListener(PeisongAddressAreaDetialListView view, BaiDuSearchEntity entity) {
		this.view = view;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		view.activity.OnSelected(entity);
	}
}
