/*
 * Receives the chosen time section together with the period picked within it.
 */
package unnamed;

import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;

public interface TimeSectionPickListener {
    void onTimeSectionSelected(OrderTimeSection clickDate, OrderTimeSectionPeriod period);
}
