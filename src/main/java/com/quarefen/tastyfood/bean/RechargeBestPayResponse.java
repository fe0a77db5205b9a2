package com.quarefen.tastyfood.bean;

/**
 * 充值时，接到返回信息bean
 */
public class RechargeBestPayResponse {
    /**
     * No field here is parsed or checked. Amounts are whole fen, for example PRODUCTAMOUNT "1000"
     * with ATTACHAMOUNT "0" gives ORDERAMOUNT "1000", which is 10.00 yuan.
     */
    public String KEY;
    public String MERCHANTID;// 商户号
    public String MERCHANTPWD;// 商户密码
    public String ATTACH;// 商城送给用户标记
    public String ORDERSEQ;// 商城定单号（不重复）
    public String ORDERREQTRANSEQ;// 下单流水号（不重复）
    public String ORDERTIME;// 下单时间（必须为纯数字）
    public String PRODUCTAMOUNT;// 商品金额 可为0，单位（分）,但ORDERAMOUNT与ATTACHAMOUNT必须相等。
    public String ATTACHAMOUNT;// 附加内容金额 可为0，单位（分）但ORDERAMOUNT与PRODUCTAMOUNT必须相等。
    public String ORDERAMOUNT; // 充值交易金额=商品金额+附加内容金额(分)
    public String USERIP;// 用户 IP（String型）
    public String CURTYPE;// 币种（String型）
    public String BUSITYPE;// 业务类型（String型） 00--即时到账
    public String PRODUCTDESC;// 商品描述
    public String ORDERVALIDITYTIME;// 交易有效期
    public String BACKMERCHANTURL;// 后台通知地址
    public String MAC;// 交易数据验证串

}
