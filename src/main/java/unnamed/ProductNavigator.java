package unnamed;

import android.view.View;

/**
 * The goods page's targets that its detail rows open: all comments, sales, the member card, the
 * coupons, the inspection report, the product services, the SPU picker and the unit price note.
 */
public interface ProductNavigator {

    void gotoCommentAll(String tag);

    void gotoSales();

    void gotoMax();

    void gotoCoupon();

    void gotoInspection();

    void gotoProductInfoServices();

    void gotoSelectedSPU();

    void gotoUnitPriceMainExplain(View anchor, String priceInfo, String explain);
}
