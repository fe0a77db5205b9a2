package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;

/** Adding an address to UserAddressPeisongListView: opens the new-address page, as the address screen's add button does. */
public class PeisongAddClickListener implements View.OnClickListener {

	private final UserAddressPeisongListView view;

	public PeisongAddClickListener(UserAddressPeisongListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(view.mActivity, AddPeisongAddressActivityV225.class);
		view.mActivity.startActivity(intent);
	}
}
