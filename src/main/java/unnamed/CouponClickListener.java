/*
 * Callback that takes a clicked coupon item and its position in the list.
 */
package unnamed;

import com.quarefen.tastyfood.bean.GoodsDetail;

public interface CouponClickListener {
    void onCouponClick(GoodsDetail.CouponAndPromotion.Coupon item, int position);
}
