/*
 * A static page that only inflates its layout; start opens it through the simple-back router with
 * the mini program page entry and no arguments.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;

/**
 * 小程序界面
 */
public class MiniProgramFragment extends BaseFragment2 {
    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.MINI_PROGRAM_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mini_program, container, false);
    }
}
