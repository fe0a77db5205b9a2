package unnamed;

import java.util.Map;

/**
 * A list that tells the exposure tracker the properties of the page its rows are shown on.
 */
public interface ExpoMapProvider {

    Map<String, Object> getExpoMap();
}
