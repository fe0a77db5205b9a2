package unnamed;

import android.widget.ImageView;

import com.quarefen.tastyfood.bean.Goods;

/**
 * A page that puts goods into the cart when a list row's cart button is tapped: by the row's
 * position, with the list's floor or count, or flying from the row's picture.
 */
public interface GoodsCartView {

    void addGoodsToCar(Goods goods, int position);

    void addGoodsToCar(Goods goods, int position, int floor);

    void addGoodsToCar(Goods goods, int position, ImageView imageView);
}
