package unnamed;

import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of a reply row, kept in the row's tag by CommentReflexAdapter and CommentReflexNewAdapter. */
public class ReflexViewHolder {

	public TextView customerId;
	public TextView createTime;
	public TextView content;
	public TextView titleText;
	public TextView timeText;
	public TextView contentText;
	public RelativeLayout titleLayout;

	public ReflexViewHolder(BaseAdapter adapter) {
	}
}
