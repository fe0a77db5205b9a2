// Stand-in for Android-PickerView's time select listener (not served by the registry), under the
// short name the app's code uses.
package unnamed;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The time picked when the submit button is tapped; v is that button. */
    void onTimeSelect(Date date, View v);
}
