/*
 * Holds invoice-related values for one user: a qualification flag, minimum and default dates,
 * several amount fields, a message, a nested consume period and the date range currently picked.
 * Each field is only stored and returned through its getter and setter. No method computes one
 * value from another, so any sums or date checks are up to callers. Dates are plain Strings that
 * this class never parses.
 */
package com.quarefen.tastyfood.bean;

public class UserInvoiceInfo extends Entity{
	/**
	 * 是否能申请
	 */
	private boolean HasQualification;
	/**
	 * 日期控件可选最小日期
	 */
	private String MinSelectDate;
	/**
	 * 日期控件默认开始日期
	 */
	private String DefautStartDate;
	/**
	 * 日期控件默认结束日期
	 */
	private String DefautEndDate;
	
	/**
	 * GrainTicketAmount and RechargeCardAmount are independent doubles, and their setters store
	 * any value as given, negatives included.
	 */
	private double GrainTicketAmount;
	
	private double RechargeCardAmount;
	
	
	
	public double getGrainTicketAmount() {
		return GrainTicketAmount;
	}


	public void setGrainTicketAmount(double grainTicketAmount) {
		GrainTicketAmount = grainTicketAmount;
	}
	
	
	
	/**
	 * 获取充值卡额度
	 */
	
	public double getRechargeCardAmount() {
		return RechargeCardAmount;
	}


	/***
	 * 设置充值卡额度
	 * @param rechargeCardAmount 充值卡额度
	 */

	public void setRechargeCardAmount(double rechargeCardAmount) {
		RechargeCardAmount = rechargeCardAmount;
	}


	/**
	 * 是否支持生成电子发票
	 */
	private boolean IsSupportEInvoice;
	
	/**
	 * The field keeps the Is prefix while its accessors drop it, so under JavaBeans naming the
	 * property is supportEInvoice.
	 */
	public boolean isSupportEInvoice() {
		return IsSupportEInvoice;
	}


	public void setSupportEInvoice(boolean isSupportEInvoice) {
		IsSupportEInvoice = isSupportEInvoice;
	}


	/**
	 * The field has the same name as the inner class below. Java reads ConsumePeriod as the type
	 * in declarations and as this field in expressions, such as the getter's return.
	 */
	private ConsumePeriod ConsumePeriod;
	public ConsumePeriod getConsumePeriod() {
			return ConsumePeriod;
	}


	public void setConsumePeriod(ConsumePeriod consumePeriod) {
			ConsumePeriod = consumePeriod;
	}


	/**
	 * A non-static inner class, so each instance holds a reference to an enclosing UserInvoiceInfo
	 * and must be created through one, as info.new ConsumePeriod(). Item1 and Item2 are
	 * independent Strings with no check between them.
	 */
	public class ConsumePeriod{
		private String Item1;

		public String getItem1() {
			return Item1;
		}

		public void setItem1(String item1) {
			Item1 = item1;
		}

		public String getItem2() {
			return Item2;
		}

		public void setItem2(String item2) {
			Item2 = item2;
		}

		private String Item2;
		
	}
	
	/**
	 * 可申请额度
	 */
	private double CanAppliyInvoiceAmt;
	public double getCanAppliyInvoiceAmt() {
		return CanAppliyInvoiceAmt;
	}
	public void setCanAppliyInvoiceAmt(double canAppliyInvoiceAmt) {
		CanAppliyInvoiceAmt = canAppliyInvoiceAmt;
	}
	/**
	 * 已申请额度
	 */
	private double AppliedInvoiceAmt;
	public double getAppliedInvoiceAmt() {
		return AppliedInvoiceAmt;
	}
	public void setAppliedInvoiceAmt(double appliedInvoiceAmt) {
		AppliedInvoiceAmt = appliedInvoiceAmt;
	}
	
	/**
	 * 折让额度
	 */
	private double DisabledAmt;
	public double getDisabledAmt() {
		return DisabledAmt;
	}
	public void setDisabledAmt(double disabledAmt) {
		DisabledAmt = disabledAmt;
	}
	
	/**
	 * DayDiff, Msg and LastMonthConsume are stored as received, and no method here derives DayDiff
	 * from the date fields.
	 */
	private int DayDiff;
	public int getDayDiff() {
		return DayDiff;
	}
	public void setDayDiff(int dayDiff) {
		DayDiff = dayDiff;
	}
	
	private String Msg;
	public String getMsg() {
		return Msg;
	}
	public void setMsg(String msg) {
		Msg = msg;
	}
	
	private double LastMonthConsume;

	public double getLastMonthConsume() {
		return LastMonthConsume;
	}
	public void setLastMonthConsume(double lastMonthConsume) {
		LastMonthConsume = lastMonthConsume;
	}
	public boolean isHasQualification() {
		return HasQualification;
	}


	public void setHasQualification(boolean hasQualification) {
		HasQualification = hasQualification;
	}


	public String getMinSelectDate() {
		return MinSelectDate;
	}


	public void setMinSelectDate(String minSelectDate) {
		MinSelectDate = minSelectDate;
	}


	public String getDefautStartDate() {
		return DefautStartDate;
	}


	public void setDefautStartDate(String defautStartDate) {
		DefautStartDate = defautStartDate;
	}


	public String getDefautEndDate() {
		return DefautEndDate;
	}


	public void setDefautEndDate(String defautEndDate) {
		DefautEndDate = defautEndDate;
	}
	/**
	 * 当前选择的开票开始日期
	 */
	private String currentSelectStartDate;
	/**
	 * 当前选择的开票结束日期
	 */
	private String currentSelectEndDate;
	
	/**
	 * The current selection is kept apart from the default range, so resetting it means copying
	 * DefautStartDate and DefautEndDate into these fields.
	 */
	public String getCurrentSelectStartDate() {
		return currentSelectStartDate;
	}


	public void setCurrentSelectStartDate(String currentSelectStartDate) {
		this.currentSelectStartDate = currentSelectStartDate;
	}


	public String getCurrentSelectEndDate() {
		return currentSelectEndDate;
	}


	public void setCurrentSelectEndDate(String currentSelectEndDate) {
		this.currentSelectEndDate = currentSelectEndDate;
	}
	
	
	
}
