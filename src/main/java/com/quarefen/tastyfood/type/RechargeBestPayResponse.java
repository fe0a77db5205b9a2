package com.quarefen.tastyfood.type;

/**
 * 订单支付!
 *
 */
public class RechargeBestPayResponse {
	/**
	 * All payment fields are public Strings, amounts included. Parse amounts before doing
	 * arithmetic.
	 */
	public String MERCHANTID;//统一分配的商户号
	public String MERCHANTPWD;//商户密码
	public String ORDERSEQ;//订单编号
	public String ORDERREQTRANSEQ;//订单请求流水
	public String ORDERTIME;//订单时间
	public String ORDERAMOUNT;//订单金额
	public String PRODUCTAMOUNT;//商品金额
	public String ATTACHAMOUNT;//附加金额
	public String CURTYPE;//货币类型
	public String ATTACH;//订单描述 
	public String BUSITYPE;//协议商户填写“01”，跨境商户填写“02”
	public String MAC;//校验值
	public String KEY;//密钥
	public String BACKMERCHANTURL;//通知URL
	public String PRODUCTDESC;//商品名称
	public String USERIP;//客户端IP
	public String ORDERVALIDITYTIME;//付款有效期
	
	
	

}
