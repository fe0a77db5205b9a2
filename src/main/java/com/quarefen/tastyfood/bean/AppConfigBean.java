package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * The answer of appConfig/getConfigList in its envelope: the app's configuration entries, each a
 * value under the key the app reads it by (AppSettings' keys, such as CUSTOMER_SERVICE_URL).
 */
public class AppConfigBean {

    private int Error;
    private String Message;
    private List<Entry> Data;

    public List<Entry> getData() {
        return Data;
    }

    public static class Entry {
        private String Key;
        private String Value;

        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }
    }
}
