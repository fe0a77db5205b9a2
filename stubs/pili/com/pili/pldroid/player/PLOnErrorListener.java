// Stand-in for the Qiniu PLDroidPlayer listener PLOnErrorListener.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
