/*
 * Six share destinations; ShareBottomSheetDialog maps each one to its label.
 */
package com.dordavio.share.platform;

/**
 * 分享目标
 */
public enum SocializePlatform {
    WECHAT_SESSION,
    WECHAT_MOMENTS,
    QQ_SESSION,
    QQ_ZONE,
    DOWNLOAD_IMAGE,
    GENERATE_IMAGE
}
