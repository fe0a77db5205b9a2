// Stand-in for the Qiniu PLDroidPlayer listener PLOnInfoListener.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
