package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.AddressAreaFirstListView;

/** A district row of AddressAreaFirstListView: chooses it, so its stations or estates load in the second list. */
public class AreaClickListener implements View.OnClickListener {

	private final AddressAreaFirstListView view;
	private final int position;

	public AreaClickListener(AddressAreaFirstListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		view.updateDisplay(position);
	}
}
