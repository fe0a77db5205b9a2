// Stand-in for Aliyun crop's media folder entry.
package com.aliyun.crop.media;

public class MediaDir {
    public String dirName;
    public int fileCount;
}
