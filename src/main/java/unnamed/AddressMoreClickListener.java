package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.PeisongAddressAreaDetialListView;

/** The "more" row of PeisongAddressAreaDetialListView: loads the next page of places. */
public class AddressMoreClickListener implements View.OnClickListener {

	private final PeisongAddressAreaDetialListView view;

	public AddressMoreClickListener(PeisongAddressAreaDetialListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.getmoreListViewStart();
	}
}
