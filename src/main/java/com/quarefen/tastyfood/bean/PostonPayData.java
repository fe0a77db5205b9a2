package com.quarefen.tastyfood.bean;

/**
 * The server's answer when a Postal Savings Bank payment is opened: the trade number and the bank's transaction number.
 */
public class PostonPayData extends Entity {
    private String TradeNo;
    private RespData RespData;

    public String getTradeNo() {
        return TradeNo;
    }

    public RespData getRespData() {
        return RespData;
    }

    public static class RespData extends Entity {
        private String Tn;

        public String getTn() {
            return Tn;
        }
    }
}
