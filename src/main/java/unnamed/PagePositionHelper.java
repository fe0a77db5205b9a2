package unnamed;

/**
 * Names the place the cart was opened from, for tracking. The code is the one the opening page
 * stores with AppContext.setPageSize before it opens the cart.
 */
public final class PagePositionHelper {

    private PagePositionHelper() {
    }

    /** An unknown code gives "". */
    public static String getPositionName(int pageCode) {
        switch (pageCode) {
            case 1:
                return "商品详情";
            case 10:
                return "活动凑单";
            case 14:
                return "首页";
            default:
                return "";
        }
    }
}
