/*
 * Shows a drop-down list of media directories under an anchor view and lets the user pick one.
 * initView builds the popup and its vertical list once, and setAdapter fills the list from the
 * storage and wires up item taps. showPopupWindow toggles the popup open or shut and mirrors that
 * in the anchor's activated state. Closing through dismiss plays an exit animation first and then
 * calls dismissPopup, which notifies the listener and really closes the window, so
 * setDismissListener must be called before any close.
 */
package com.dordavio.fresh_social_cookbook_android.widget.gallery;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.crop.media.GalleryDirAdapter;
import com.aliyun.crop.media.MediaDir;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.aliyun.svideo.media.MediaStorage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.adapter.space.CookbookDividerItemDecoration;
import com.dordavio.fresh_social_cookbook_android.adapter.space.RecyclerViewCornerRadius;
import com.dordavio.fresh_social_cookbook_android.util.AnimationUtil;

public class DirPopupWindow extends PopupWindow {
    private Activity activity;
    private View contentView;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    /**
     * Tracks whether the list is open, and its value is written into the anchor's activated state.
     */
    private boolean isShowGalleryDir = false;
    /**
     * Remembered on each show so that dismiss and item taps reach the same anchor.
     */
    private View anchorView;
    private OnDismissListener onDismissListener;

    public DirPopupWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        contentView = LayoutInflater.from(activity).inflate(R.layout.cookbook_ppw_gallery_dir, null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.SelectPopupWindow);
        setOutsideTouchable(true);
        setFocusable(true);
        // Tapping the transparent area runs the animated dismiss rather than an immediate close.
        contentView.findViewById(R.id.view_transparent).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        recyclerView = contentView.findViewById(R.id.rv_list);

        int dp10 = DensityUtils.dp2px(activity, 10f);
        RecyclerViewCornerRadius recyclerViewCornerRadius = new RecyclerViewCornerRadius(recyclerView);
        recyclerViewCornerRadius.setCornerRadius(0, 0, dp10, dp10);
        recyclerView.addItemDecoration(recyclerViewCornerRadius);

        CookbookDividerItemDecoration itemDecoration = new CookbookDividerItemDecoration(activity,
            LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    public void setAdapter(GalleryDirAdapter adapter, MediaStorage storage) {
        recyclerView.setAdapter(adapter);
        adapter.setData(storage.getDirs());

        adapter.setOnItemClickListener(new GalleryDirAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(GalleryDirAdapter adapter, int position) {
                // The popup is open here, so showPopupWindow closes it at once through
                // dismissPopup, and the listener fires before the new directory is set on the
                // storage. This relies on anchorView having been set by an earlier show.
                MediaDir item = adapter.getItem(position);
                showPopupWindow(anchorView);
                storage.setCurrentDir(item);
                return false;
            }
        });
    }

    public void showPopupWindow(View view) {
        if (!isShowing()) {
            anchorView = view;
            showAsDropDown(view, 0, 0);
            AnimationUtil.createAnimation(true, contentView, recyclerView, null);
        } else {
            // This path closes without the exit animation.
            dismissPopup();
        }
        // Flips the flag and applies it, so the first tap turns false into true and activates the
        // anchor, and the second tap turns it off again.
        view.setActivated(isShowGalleryDir = !isShowGalleryDir);
    }

    public void dismissPopup() {
        onDismissListener.onDismiss();
        super.dismiss();
    }

    public void setDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void dismiss() {
        // Resets the flag so the next showPopupWindow flips it back to true.
        isShowGalleryDir = false;
        if (anchorView != null) {
            anchorView.setActivated(false);
        }
        // The actual close waits for the animation's end callback.
        AnimationUtil.createAnimation(false, contentView, recyclerView, new AnimationUtil.AnimInterface() {
            @Override
            public void animEnd() {
                dismissPopup();
            }
        });
    }
}
