/*
 * Wraps one Goods item as the current one; the constructor sets it and the setter can replace it.
 */
package com.quarefen.tastyfood.bean;

public class SPUGoodsViewSelected {

    private Goods curSpuGoods;

    public SPUGoodsViewSelected(Goods goods) {
        curSpuGoods = goods;
    }

    public Goods getCurSpuGoods() {
        return curSpuGoods;
    }

    public void setCurSpuGoods(Goods curSpuGoods) {
        this.curSpuGoods = curSpuGoods;
    }

}
