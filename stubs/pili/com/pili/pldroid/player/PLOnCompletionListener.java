// Stand-in for the Qiniu PLDroidPlayer listener PLOnCompletionListener.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
