package com.quarefen.tastyfood.ui;

/**
 * Full-screen image pager opened by UrlRouter.startImagePager*: the pager of ImagePagerActivity2,
 * which reads the same extras (image_urls, image_index, image_names).
 */
public class ImagePagerActivity extends ImagePagerActivity2 {
}
