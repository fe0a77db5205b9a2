package unnamed;

/**
 * The search method of the Sensors events under the name the goods list uses: answered by
 * {@link SearchModeHelper}.
 */
public class SearchMethodMapper {

    private SearchMethodMapper() {
    }

    public static String toSearchMethod(int displayMode) {
        return SearchModeHelper.toSearchMethod(displayMode);
    }
}
