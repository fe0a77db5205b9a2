// Stand-in for ShareSDK onekeyshare's theme choice.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC, SKYBLUE
}
