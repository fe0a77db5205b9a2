package com.quarefen.tastyfood.datepicker;

/**
 * 
 * 描述：wheel适配器接口
 */
public interface AbWheelAdapter {
	
	/** 条目数 */
    public int getItemsCount();

    /**
     * 获取子条目
     * @param index 索引
     * @return 子条目 字节内容
     */
    public String getItem(int index);

    /**
     * 获取最大长度
     * @return 最大长度
     */
    public int getMaximumLength();
}
