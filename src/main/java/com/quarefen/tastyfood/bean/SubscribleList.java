/*
 * getList returns null on a newly built instance, because the field has no initializer or setter.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class SubscribleList
{
    private List<ProductSubscribeInfo> list;

    public List<ProductSubscribeInfo> getList()
    {
        return list;
    }
}
