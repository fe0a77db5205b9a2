// Stand-in for Android-PickerView's time change listener (not served by the registry), under the
// short name the app's code uses.
package unnamed;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /** The time now shown, each time a wheel is turned. */
    void onTimeSelectChanged(Date date);
}
