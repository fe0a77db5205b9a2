/*
 * Supplies ConstService's channel id by returning the value that AppContext holds.
 */
package com.quarefen.tastyfood;

import unnamed.ConstService;

public class AppNameProvider implements ConstService {

    @Override
    public String getChannelId() {
        return AppContext.getChannelId();
    }
}
