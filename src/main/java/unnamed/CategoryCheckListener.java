package unnamed;

import com.quarefen.tastyfood.bean.categories;

public interface CategoryCheckListener {
    /**
     * 选中
     *
     * @param category
     * @param index    下标
     */
    void onCategoryChecked(categories category, int index);

    /**
     * 取消选中
     *
     * @param category
     * @param index    下标
     */
    void onCategoryUnchecked(categories category, int index);
}
