// Stand-in for Aliyun short video's MediaStorage: no media scan runs here; it keeps the folders it
// holds and the one the user picks.
package com.aliyun.svideo.media;

import com.aliyun.crop.media.MediaDir;

import java.util.ArrayList;
import java.util.List;

public class MediaStorage {
    private final List<MediaDir> dirs = new ArrayList<>();
    private MediaDir currentDir;

    public List<MediaDir> getDirs() {
        return dirs;
    }

    public void setCurrentDir(MediaDir dir) {
        this.currentDir = dir;
    }
}
