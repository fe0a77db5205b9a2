package unnamed;

/**
 * The search method of the Sensors search event, from the display mode that SearchActivity sets
 * before each search: the same words that it hands to its search as the source.
 */
public class SearchModeHelper {

    private SearchModeHelper() {
    }

    public static String toSearchMethod(int displayMode) {
        switch (displayMode) {
            case 1:
                return "热门搜索";
            case 2:
            case 5:
                return "搜索框";
            case 4:
                return "模糊搜索";
            default:
                return "";
        }
    }
}
