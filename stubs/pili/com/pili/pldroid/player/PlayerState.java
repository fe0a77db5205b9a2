// Stand-in for the Qiniu PLDroidPlayer player states.
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, ERROR
}
