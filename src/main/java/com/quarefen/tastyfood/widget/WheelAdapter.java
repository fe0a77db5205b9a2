package com.quarefen.tastyfood.widget;

/**
 * 滚轮适配器
 */
public interface WheelAdapter {
	
    /**
     * 获取项目的数量
     * @return 项目数
     */
    public int getItemsCount();
    
    /**
     * 如果需要，返回要布置数项或空
     * @param index 项目索引
     * @return 项目显示Item
     */
    public String getItem(int index);
    
    /**
     * 返回项目的最大长度
     * @return 最长项目的长度
     */
    public int getMaximumLength();
}
