package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.list.TrackInfoAdapter;

/** The views of one row of TrackInfoAdapter, kept in the row's tag. */
public class TrackInfoViewHolder {

	private final TrackInfoAdapter adapter;
	public LinearLayout layout;
	public ImageView icon;
	public View topLine;
	public View bottomLine;
	public TextView timeText;
	public TextView statusText;

	public TrackInfoViewHolder(TrackInfoAdapter adapter) {
		this.adapter = adapter;
	}
}
