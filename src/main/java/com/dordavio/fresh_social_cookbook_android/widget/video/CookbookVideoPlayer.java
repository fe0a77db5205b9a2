package com.dordavio.fresh_social_cookbook_android.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 关注列表中菜谱条目的视频播放器：只带地址调用 setUp，没有视频时只显示封面
 */
public class CookbookVideoPlayer extends JzvdStd {

    public CookbookVideoPlayer(Context context) {
        super(context);
    }

    public CookbookVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null url is set up as an empty source, so only the poster shows.
     */
    public void setUp(String url) {
        setUp(url == null ? "" : url, "", SCREEN_NORMAL);
    }
}
