package com.quarefen.tastyfood.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    static class Item {
        String name;
        int count;
    }

    @Test
    public void parsesJsonAndYieldsNullOnBadInput() {
        Item item = JsonUtils.toBean(Item.class, "{\"name\":\"apple\",\"count\":3}");
        assertEquals("apple", item.name);
        assertEquals(3, item.count);

        assertNull(JsonUtils.toBean(Item.class, "{\"count\":\"many\""));
        assertNull(JsonUtils.toBean(Item.class, (byte[]) null));
    }
}
