package com.dordavio.fresh_social_cookbook_android.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 列表与编辑页的视频播放器：只带地址调用 setUp，没有视频时只显示封面
 */
public class ListVideoPlayer extends JzvdStd {

    public ListVideoPlayer(Context context) {
        super(context);
    }

    public ListVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null url is set up as an empty source, so only the poster shows.
     */
    public void setUp(String url) {
        setUp(url, false);
    }

    public void setUp(String url, boolean fullscreen) {
        setUp(url == null ? "" : url, "", fullscreen ? SCREEN_FULLSCREEN : SCREEN_NORMAL);
    }
}
