package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * The answer of appConfig/getConfigList in its envelope: the app's configuration entries.
 */
public class AppConfigBean {

    private int Error;
    private String Message;
    private List<Object> Data;
}
