// Stand-in for Mob's MobSDK: the privacy grant is taken and nothing is sent.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
