package com.quarefen.tastyfood.fragments;

import android.os.Bundle;

/**
 * One picture of a review in ImageCommentActivity's pager: the full-screen picture page of
 * ImageDetailFragment, which takes the picture URL under "url".
 */
public class ImageCommentFragment extends ImageDetailFragment {

    public static ImageCommentFragment newInstance(String imageUrl) {
        ImageCommentFragment fragment = new ImageCommentFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }
}
