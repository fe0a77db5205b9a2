/*
 * Reports picked string values under a key, and index changes separately.
 */
package unnamed;

import java.util.List;

public interface SelectionListener {
    void onValuesSelected(List<String> values, String key);
    void onIndexChanged(int key);
}
