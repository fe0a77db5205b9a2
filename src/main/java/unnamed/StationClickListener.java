package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.AddressAreaSecondListView;

/** A station or estate row of AddressAreaSecondListView: chooses it for the address. */
public class StationClickListener implements View.OnClickListener {

	private final AddressAreaSecondListView view;
	private final int position;

	public StationClickListener(AddressAreaSecondListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		view.updateDisplay(position);
	}
}
