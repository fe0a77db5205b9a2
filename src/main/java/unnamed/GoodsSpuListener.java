package unnamed;

import android.view.View;

import com.quarefen.tastyfood.bean.GoodsSpu;

/** The goods page behind its spec popups: told what is done with the spec picked there. */
public interface GoodsSpuListener {
    void onSpuGoodsAddCart(GoodsSpu goodsSpu, View view);

    void onSpuGoodsGotoCar(GoodsSpu goodsSpu);

    void onSpuGoodsCustomerService(GoodsSpu goodsSpu);

    void onCurSpuGoodsChange(GoodsSpu goodsSpu);

    void onFavStatusChange(boolean favourite);

    void onPopWindowHinde();
}
