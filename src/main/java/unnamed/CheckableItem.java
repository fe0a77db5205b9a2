package unnamed;

/**
 * The checked flag is read and written through this pair of methods.
 */
public interface CheckableItem {
    /**
     * 判断是否选中
     *
     * @return
     */
    boolean isChecked();

    /**
     * 设置是否选中
     *
     * @param flag
     */
    void setChecked(boolean flag);

    /**
     * 获得指定的属性值
     *
     * @return
     */
    String getLabel();
}
