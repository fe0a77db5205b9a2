/*
 * Callbacks for cart events: gifts shown against an anchor view, goods loaded or picked, a
 * promotion chosen, an option toggled by index and value, plus dismiss and retry.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.GiftAllBean;
import com.quarefen.tastyfood.bean.Goods;

import java.util.List;

/**
 * 购物车相关的参数改变
 */
public interface CartActionListener {
    void onGiftsShown(List<GiftAllBean> giftAllList, View anchorView);

    void onDismiss2();

    void onRetry();

    void onGoodsListLoaded(List<Goods> goodList);

    void onGoodsSelected(Goods good);

    void onPromotionSelected(CartPromotionActivity promotionBean);

    void onOptionSelected(int optionIndex, String value, boolean isChecked);
}
