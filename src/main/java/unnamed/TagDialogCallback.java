/*
 * Reads the dialog's text and, when it is not blank, appends it to the activity's tag list as
 * selected, refreshes the adapter and closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.quarefen.tastyfood.my.UserMakeEvaluateActivity;
import com.quarefen.tastyfood.type.EvaluateTag;
import com.quarefen.tastyfood.widget.AddTagDialog;

/** OK of the add-tag dialog of UserMakeEvaluateActivity: the tag written becomes a picked tag of the list. */
public class TagDialogCallback implements View.OnClickListener {

	private final UserMakeEvaluateActivity activity;
	private final AddTagDialog dialog;

	public TagDialogCallback(UserMakeEvaluateActivity activity, AddTagDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// A null input counts as empty, and trimming means text made only of spaces is refused
		// too.
		String text = dialog.getInputText() == null ? "" : dialog.getInputText().trim();
		if (text.length() == 0) {
			Toast.makeText(activity, "请输入标签", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.tags.add(new EvaluateTag(text, true));
		activity.tagAdapter.notifyDataSetChanged();
		// Dismissal comes last, so refused input leaves the dialog open for another try.
		dialog.dismiss();
	}
}
