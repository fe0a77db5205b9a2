/*
 * Same shape as SPUGoodsViewSelected but a separate type, holding one current Goods item that can
 * be replaced later.
 */
package com.quarefen.tastyfood.bean;

public class SPUGoodsViewSelected2 {

    private Goods curSpuGoods;

    public SPUGoodsViewSelected2(Goods goods) {
        curSpuGoods = goods;
    }

    public Goods getCurSpuGoods() {
        return curSpuGoods;
    }

    public void setCurSpuGoods(Goods curSpuGoods) {
        this.curSpuGoods = curSpuGoods;
    }

}
