/*
 * Maps a tapped period back to its date row and passes both indexes to chengeIndex.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quarefen.tastyfood.list.OrderTimeListView;
import com.quarefen.tastyfood.type.OrderTimePeriod;

/** A tapped period of a date row of OrderTimeListView: chosen through chengeIndex(date, period). */
public class PeriodItemClickListener implements AdapterView.OnItemClickListener {

	private final OrderTimeListView view;

	public PeriodItemClickListener(OrderTimeListView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The adapter gives only the period, so the date is found by scanning view.times for the
		// first date whose period list contains it (by equals). If no date contains it, nothing is
		// chosen.
		OrderTimePeriod period = (OrderTimePeriod) parent.getAdapter().getItem(position);
		for (int i = 0; i < view.times.size(); i++) {
			if (view.times.get(i).getPeriodlist().contains(period)) {
				view.chengeIndex(i, position);
				return;
			}
		}
	}
}
