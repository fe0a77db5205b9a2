// Stand-in for the old WeChat SDK (libammsdk) request base class.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
