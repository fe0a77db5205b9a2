/*
 * Maps the JSON object of HTTP status messages onto one field per status code, plus a default
 * message. A getter returns null when its code is absent from the JSON.
 */
package com.quarefen.tastyfood.bean.kotlin;

import com.google.gson.annotations.SerializedName;

/**
 * The per-HTTP-status message table stored under the config entry "key_status_message"
 * (a JSON map keyed by status code, plus DEFAULT_MESSAGE).
 */
public class ErrorMessage {
    /**
     * SerializedName ties each numeric JSON key to a field, because a Java field name cannot start
     * with a digit; a code not listed here is not read at all.
     */
    @SerializedName("400") private String message400;
    @SerializedName("401") private String message401;
    @SerializedName("403") private String message403;
    @SerializedName("404") private String message404;
    @SerializedName("406") private String message406;
    @SerializedName("412") private String message412;
    @SerializedName("429") private String message429;
    @SerializedName("500") private String message500;
    @SerializedName("502") private String message502;
    @SerializedName("503") private String message503;
    @SerializedName("504") private String message504;
    @SerializedName("999") private String message999;
    @SerializedName("DEFAULT_MESSAGE") private String defaultMessage;

    /**
     * Each getter returns its field unchanged; choosing a code's message or falling back to the
     * default is left to the caller.
     */
    public String get400() { return message400; }
    public String get401() { return message401; }
    public String get403() { return message403; }
    public String get404() { return message404; }
    public String get406() { return message406; }
    public String get412() { return message412; }
    public String get429() { return message429; }
    public String get500() { return message500; }
    public String get502() { return message502; }
    public String get503() { return message503; }
    public String get504() { return message504; }
    public String get999() { return message999; }
    public String getDEFAULT_MESSAGE() { return defaultMessage; }
}
