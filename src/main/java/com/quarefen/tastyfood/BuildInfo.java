/*
 * Fixed build constants for the release variant: the application id, the build type and the
 * version code and name.
 */
package com.quarefen.tastyfood;

public final class BuildInfo {
    public static final boolean debug = false;
    public static final String applicationId = "com.quarefen.tastyfood";
    public static final String buildType = "release";
    public static final int versionCode = 229;
    public static final String versionName = "6.0.11";
}
