package com.lorrolor.imageloader;

/**
 * Chooses where an image comes from; each constant carries its own note.
 */
public enum ImageLoaderType {
    Photo,//相册
    Normal,//默认图片
    Local//本地相册
}
