package unnamed;

import com.quarefen.tastyfood.bean.HomeFixedGoodsSections;

/**
 * The home page that shows the goods of the section picked in the sections' title row: told
 * the section, its position, and whether the section row stands under a two-by-one goods floor
 * with a category placeholder.
 */
public interface FixedGoodsSectionsListener {
    void onFixedGoodsSectionsUpdate(HomeFixedGoodsSections sections, int position, boolean isTwoMultiplyOneProductHasCategoryDummy);
}
