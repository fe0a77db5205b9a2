/*
 * Displays one image full screen, with its URL taken from the arguments. newInstance stores the
 * URL under "url" and onCreate reads it back. onCreateView inflates the layout and makes a tap on
 * the image close the host activity, then onActivityCreated starts loading the image into the
 * view.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.knight.Knight;

import unnamed.IoLogBuilder;

/**
 * Fragment用来显示单张图片。大图显示
 *
 */
public class ImageDetailFragment extends BaseFragment2 {
    private String imageUrl;
    private ImageView imageView;
    private ProgressBar progressBar;


    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the URL stays null and is handed to the loader as it is.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = (ImageView) v.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If closing the activity throws, the stack trace is printed and a labelled event
                // is sent through Knight.captureEvent; the click is tracked either way.
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    IoLogBuilder builder = new IoLogBuilder();
                    builder.setFormatted("单张图片显示Fragment");
                    Knight.captureEvent(builder);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        progressBar = (ProgressBar) v.findViewById(R.id.loading);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so imageView is already inflated when the load starts.
        AppContext.loadGoodsImage(imageView, imageUrl, getContext());
    }

}
