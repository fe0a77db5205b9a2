/*
 * Describes one selectable time slot inside a time section, shaped as a sub-item for a two-level
 * adapter. The adapter-facing methods getType, setType and getText come from
 * CommonTwoLevelSubAdapter.SubItem, and getText returns the Period string, so the label an adapter
 * shows is whatever Period holds. The selected flag is mutable UI state kept next to the data
 * fields. mOrderTimeSection links back to the parent section and is set only through its setter.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelSubAdapter;

public class OrderTimeSectionPeriod extends Entity implements CommonTwoLevelSubAdapter.SubItem{

    private boolean selected;

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    private String ArrivedTime; //送达时间
	/**
	 * Starts as false and changes only through setDummy.
	 */
	private boolean dummy = false;


    public String getArrivedTime() {
        return ArrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        ArrivedTime = arrivedTime;
    }

    private String Shippingtime;

    public OrderTimeSection getmOrderTimeSection() {
        return mOrderTimeSection;
    }

    public void setmOrderTimeSection(OrderTimeSection mOrderTimeSection) {
        this.mOrderTimeSection = mOrderTimeSection;
    }

    /**
     * Back-reference to the containing section; it stays null until setmOrderTimeSection is
     * called.
     */
    private OrderTimeSection mOrderTimeSection;

    public boolean isDummy() {
		return dummy;
	}

	public void setDummy(boolean dummy) {
		this.dummy = dummy;
	}

	public String getShippingtime() {
        return Shippingtime;
    }

    public void setShippingtime(String shippingtime) {
        Shippingtime = shippingtime;
    }

    private String Period;       //时间段

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    private int Canshipping;

    public int getCanshipping() {
        return Canshipping;
    }

    public void setCanshipping(int canshipping) {
        Canshipping = canshipping;
    }

    private String Tip;
    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    private String CartFreight;    //配送费

    public String getCartFreight() {
        return CartFreight;
    }

    public void setCartFreight(String cartFreight) {
        CartFreight = cartFreight;
    }

    private String NoFreightLine;  //免配送费额度

    public String getNoFreightLine() {
        return NoFreightLine;
    }

    public void setNoFreightLine(String noFreightLine) {
        NoFreightLine = noFreightLine;
    }

    private String RelativeToday;

    public String getRelativeToday() {
        return RelativeToday;
    }

    public void setRelativeToday(String relativeToday) {
        RelativeToday = relativeToday;
    }

    private int ReasonType;

    public int getReasonType() {
        return ReasonType;
    }

    public void setReasonType(int reasonType) {
        ReasonType = reasonType;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int _type) {
        this.type = _type;
    }

    /**
     * The constructor assigns 101, and any later setType call replaces that value.
     */
    private int type;

    @Override
    public String getText() {
        // Returns Period, not ArrivedTime, so the text is null while no period has been set.
        return Period;
    }
    public OrderTimeSectionPeriod() {
        type = 101;
    }
}
