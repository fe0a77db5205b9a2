/*
 * Wraps one PayBean, which holds a pre-sign string and an out-trade number.
 */
package com.quarefen.tastyfood.bean;

/**
 * 银联支付信息
 * 
 */
public class UnionPayBean {
	private PayBean UnionWapPay;

	public PayBean getUnionWapPay() {
		return UnionWapPay;
	}

	public void setUnionWapPay(PayBean unionWapPay) {
		this.UnionWapPay = unionWapPay;
	}

	/**
	 * PayBean is a non-static inner class, so creating one needs an enclosing UnionPayBean
	 * instance.
	 */
	public class PayBean {
		private String PreSignStr;
		private String OutTradeNo;

		public String getPreSignStr() {
			return PreSignStr;
		}

		public void setPreSignStr(String preSignStr) {
			PreSignStr = preSignStr;
		}

		public String getOutTradeNo() {
			return OutTradeNo;
		}

		public void setOutTradeNo(String outTradeNo) {
			OutTradeNo = outTradeNo;
		}
	}

}
