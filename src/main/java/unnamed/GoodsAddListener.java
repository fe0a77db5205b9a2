package unnamed;

import android.view.View;

import com.quarefen.tastyfood.bean.Goods;

/**
 * A page that adds a row's goods to the cart, with or without the animation from the tapped view.
 */
public interface GoodsAddListener {

    void onAddToCart(Goods goods, int position);

    void onAddToCartAnimated(Goods goods, View view, int position);
}
