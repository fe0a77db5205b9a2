// Stand-in for Umeng's online-parameter agent (where MobclickAgent.updateOnlineConfig went after
// analytics 5.x; the served analytics 6.0.1 has no such member and the agent is not served): no
// analytics server here, so an update fetches no parameters.
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {
    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public void updateOnlineConfig(Context context) {
    }
}
