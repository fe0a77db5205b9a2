package unnamed;

import com.quarefen.tastyfood.bean.GoodsDetail;

@kotlin.ab(a = 1, b = {1, 5, 1}, d = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b", e = {"Lcom/quarefen/tastyfood/callback/OnCouponClickListener;", "", "onCouponClick", "", "item", "Lcom/quarefen/tastyfood/bean/GoodsDetail$CouponAndPromotion$Coupon;", "position", "", "app_release"}, h = 48)
public interface CouponClickListener {
    void onCouponClick(GoodsDetail.CouponAndPromotion.Coupon item, int position);
}
