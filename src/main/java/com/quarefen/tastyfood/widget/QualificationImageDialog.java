/*
 * Shows an image dialog that loads a remote image by URL once, at construction. It has a retry
 * view that dismisses the dialog and then notifies an optional listener, and tapping the image
 * also dismisses. A resource image can be shown later through setImageResId, which replaces
 * whatever is displayed.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QualificationImageDialog extends Dialog {


    private ImageView ivImage;
    private TextView tvRetry;

    /**
     * -1 means no resource image has been set; loading the URL image does not change it.
     */
    private int imageResId = -1;
    private String imageUrl;

    private OnRetryListener listener;


    public QualificationImageDialog(Context context, String url, OnRetryListener listener) {
        super(context, R.style.MyDialog);
        // Both fields are assigned before initView, which reads them.
        this.imageUrl = url;
        this.listener = listener;
        initView(context);
    }


    private void initView(Context context) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_user_quafication_image_view_layout, null);


        ivImage = (ImageView) contentView.findViewById(R.id.image);

        tvRetry = contentView.findViewById(R.id.tvReTry);

        tvRetry.setOnClickListener(v -> {
            dismiss();
            // The listener may be null; dismiss has already run either way.
            if(listener != null){
                listener.onRetry();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivImage.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // A null or empty URL skips loading and leaves the view as inflated.
        if (!StringUtils2.isEmpty(imageUrl)) {
            AppContext.loadGoodsImage(ivImage, imageUrl, getContext());
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Sized to the full display in pixels.
        int widthPixels = wm.getDefaultDisplay().getWidth();
        int heightPixels = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthPixels, heightPixels);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setContentView(contentView, layoutParams);
    }

    public void hideRetry(){
        if(tvRetry != null){
            tvRetry.setVisibility(View.GONE);
        }
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        // Sets the displayed image directly, replacing any image currently shown.
        this.imageResId = imageResId;
        ivImage.setImageResource(imageResId);
    }

    public interface OnRetryListener{
        void onRetry();
    }

}
