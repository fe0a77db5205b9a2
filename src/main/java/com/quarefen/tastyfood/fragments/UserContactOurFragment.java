package com.quarefen.tastyfood.fragments;

import android.content.Context;

import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.UrlRouter;

/**
 * Contact page (page USER_CONTACT_OUR) opened from "about us": the contact screen of the package
 * fragment, with its launcher.
 */
public class UserContactOurFragment extends com.quarefen.tastyfood.fragment.UserContactOurFragment {

    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_CONTACT_OUR);
    }
}
