/*
 * Feeds JSON strings through Gson into the entity classes, then through the first-level,
 * second-level and third-category goods mappers, with no Android runtime. The checks cover order
 * and fields carried over, a selection flag that starts off false, and entities with absent lists
 * mapping to an empty result rather than null or an exception.
 */
package com.quarefen.tastyfood.mvvm.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.quarefen.tastyfood.bean.entity.FirstCategoryListEntity;
import com.quarefen.tastyfood.bean.entity.GoodListWithThirdCategoryEntity;
import com.quarefen.tastyfood.bean.entity.SecondCategoryEntity;
import java.util.List;
import org.junit.Test;

/** Category answers as the server sends them, through the mappers the category screen uses. */
public class CategoryMapperTest {

    private final Gson gson = new Gson();

    @Test
    public void firstLevelKeepsOrderAndStartsUnselected() {
        // Two entries with ids 7 then 3; only the second carries pictureUrl, so the test can tell
        // them apart by position.
        List<FirstCategoryModel> models = new FirstCategoryMapper().map(gson.fromJson(
                "[{\"id\":7,\"name\":\"Fruit\"},{\"id\":3,\"name\":\"Meat\",\"pictureUrl\":\"u\"}]",
                FirstCategoryListEntity.class));
        assertEquals(2, models.size());
        // Index 1 must hold id 3, which shows the input order is kept and not sorted by id.
        assertEquals(Integer.valueOf(3), models.get(1).getId());
        assertEquals("u", models.get(1).getPictureUrl());
        assertFalse(models.get(0).getSelected());
    }

    @Test
    public void missingChildrenAndGoodsGiveEmptyLists() {
        // An empty object leaves every entity field unset, yet the mapper must still return an
        // empty list.
        assertTrue(new SecondCategoryMapper().map(gson.fromJson("{}", SecondCategoryEntity.class)).isEmpty());
        assertTrue(new ThirdCategoryGoodMapper().map(
                gson.fromJson("{\"hasNextPage\":false}", GoodListWithThirdCategoryEntity.class)).isEmpty());
    }

    @Test
    public void goodCellKeepsItsIdsAndCategory() {
        // One good with every field the cell uses; each must come through the mapping unchanged.
        List<GoodModel> goods = new ThirdCategoryGoodMapper().map(gson.fromJson(
                "{\"sourceData\":[{\"productId\":42,\"productName\":\"Apple\",\"thirdCategory\":9,"
                        + "\"thirdCategoryName\":\"Apples\",\"couponText\":\"-5\"}]}",
                GoodListWithThirdCategoryEntity.class));
        GoodModel good = goods.get(0);
        assertEquals(42, good.getProductId());
        assertEquals(9, good.getThirdCategory());
        assertEquals("Apples", good.getThirdCategoryName());
        assertEquals("-5", good.getCouponText());
    }
}
