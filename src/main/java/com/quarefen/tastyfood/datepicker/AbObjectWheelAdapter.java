package com.quarefen.tastyfood.datepicker;

/**
 * 对象数组wheel适配器
 */
public class AbObjectWheelAdapter<T> implements AbWheelAdapter {
	
// 默认长度
    public static final int DEFAULT_LENGTH = -1;
    
    /** 数组 */
    private T[] items;
    /** 长度 */
    private int length;
    
    /**
     * 构造函数
     * @param items 数组
     * @param length 长度
     */
    public AbObjectWheelAdapter(T[] items, int length) {
        // A negative length such as DEFAULT_LENGTH is stored as given; getMaximumLength returns it
        // unchanged.
        this.items = items;
        this.length = length;
    }
    
    /**
     * 构造函数
     * @param items 数组
     */
    public AbObjectWheelAdapter(T[] items) {
        this(items, DEFAULT_LENGTH);
    }

    /**
     * 获取子条目
     * @param index 索引
     * @return 子条目 字节内容
     */
	@Override
	public String getItem(int index) {
		// An out-of-range index returns null instead of throwing. A null element inside the range
		// still fails at toString.
		if (index >= 0 && index < items.length) {
            return items[index].toString();
        }
        return null;
	}

	/**
	 * 获取条目数
	 * @return 条目数
	 */
	@Override
	public int getItemsCount() {
		return items.length;
	}

	/**
	 * 获取最大长度
	 */
	@Override
	public int getMaximumLength() {
		return length;
	}

}
