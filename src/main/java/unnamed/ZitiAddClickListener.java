package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.quarefen.tastyfood.my.AddressMapActivity;

/** Adding an address to UserAddressZitiListView: opens the new-address page, as the address screen's add button does. */
public class ZitiAddClickListener implements View.OnClickListener {

	private final UserAddressZitiListView view;

	public ZitiAddClickListener(UserAddressZitiListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(view.mActivity, AddressMapActivity.class);
		intent.putExtra("type", "0");
		intent.putExtra("isEdit", "1");
		view.mActivity.startActivity(intent);
	}
}
