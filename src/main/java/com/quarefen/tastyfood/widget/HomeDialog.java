/*
 * Builds and shows HomeDialog instances through a fluent Builder. Each Builder setter only records
 * a value in one DialogController.DialogParams, and no dialog is touched until create. create
 * constructs the dialog with the stored theme, runs params.apply against the dialog's controller,
 * then sets cancel behaviour and listeners. show is create followed by Dialog.show. Each create
 * makes a new dialog from the params as they stand at that moment.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class HomeDialog extends Dialog {

    private DialogController controller;

    public HomeDialog(Context context, int theme) {
        super(context, theme);
        // The controller wraps this dialog and the window created by the Dialog superclass; create
        // reaches it through this private field, which the nested Builder can access.
        controller = new DialogController(this, getWindow());
    }

    public static class Builder {

        private final DialogController.DialogParams params;

        public Builder(Context context) {
            // Defaults the theme to R.style.HomeDialogStyle.
            this(context, R.style.HomeDialogStyle);
        }

        public Builder(Context context, int defStyle) {
            params = new DialogController.DialogParams(context, defStyle);
        }

        /**
         * 设置Dialog的自定义View
         *
         * @param view Dialog的自定义View
         */
        public Builder setCustomView(View view) {
            // Clearing layoutId keeps the two content sources exclusive, so whichever of
            // setCustomView or setLayoutId is called last wins.
            params.customView = view;
            params.layoutId = 0;
            return this;
        }

        /**
         * 设置Dialog的自定义布局ResId
         *
         * @param layoutId Dialog的自定义布局ResId
         */
        public Builder setLayoutId(int layoutId) {
            params.customView = null;
            params.layoutId = layoutId;
            return this;
        }

        /**
         * 设置Dialog是否可以通过Back键或点击屏幕外部取消关闭
         *
         * @param cancelable Dialog是否可以通过Back键或点击屏幕外部取消关闭
         */
        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * 设置Dialog中TextView的文字
         *
         * @param resId 资源ID
         * @param text 文字
         */
        public Builder setTitleText(@IdRes int resId, CharSequence text) {
            // Repeated calls with the same id keep only the last text.
            params.titleTexts.put(resId, text);
            return this;
        }

        /**
         * 设置Dialog中ImageView要加载的图片地址
         *
         * @param resId ImageView的资源ID
         * @param text 图片地址
         */
        public Builder setMessageText(@IdRes int resId, CharSequence text) {
            // Despite the name, apply passes these values to loadImage, so they must be image
            // URLs.
            params.messageTexts.put(resId, text);
            return this;
        }

        /**
         * 设置Dialog要装配数据的对象
         *
         * @param resId 要装配数据的对象ResId
         * @param adapter 装配数据的RecyclerView.Adapter
         */
        public Builder setAdapter(@IdRes int resId, RecyclerView.Adapter adapter) {
            // Passing id 0 makes apply skip the adapter.
            params.adapterPosition = resId;
            params.adapter = adapter;
            return this;
        }

        /**
         * 设置Dialog显示在屏幕的底部
         */
        public Builder setGravityBottom() {
            // No setter restores center gravity; the DialogParams default is Gravity.CENTER.
            params.gravity = Gravity.BOTTOM;
            return this;
        }

        /**
         * 设置Dialog的动画
         *
         * @param animations 动画的StyleResId
         */
        public Builder setAnimations(@StyleRes int animations) {
            // Only used while animation is enabled; the default is R.style.HomeDialogAnimation.
            params.animations = animations;
            return this;
        }

        /**
         * 设置是否有动画
         *
         * @param animationEnabled 是否有动画
         */
        public Builder setAnimationEnabled(boolean animationEnabled) {
            params.animationEnabled = animationEnabled;
            return this;
        }

        /**
         * 设置Dialog的宽度为MATCH_PARENT
         */
        public Builder setFullWidth() {
            // The width setters overwrite one another; whichever of setFullWidth, setWidthPercent
            // or setSize is called last decides the width.
            params.width = MATCH_PARENT;
            return this;
        }

        /**
         * 设置Dialog的宽度为屏幕的百分比宽度
         *
         * @param percent 屏幕的百分比
         */
        public Builder setWidthPercent(float percent) {
            // Computed at call time and truncated toward zero; for example, a screen width of 1080
            // with percent 0.8 gives 864 pixels.
            float screenWidth = AppContext.getScreenWidth() * percent;
            params.width = (int) screenWidth;
            return this;
        }

        /**
         * 设置Dialog的宽高
         *
         * @param width 宽度
         * @param height 高度
         */
        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * 添加Dialog点击事件
         *
         * @param resId 资源ID
         */
        public Builder addClickId(@IdRes int resId) {
            // The position is the number of ids already added, so ids get positions 0, 1, 2 in
            // call order. Adding the same id twice binds it again under a new position, and the
            // later binding replaces the earlier click listener on that view.
            params.clickIds.put(params.clickIds.size(), resId);
            return this;
        }

        /**
         * 设置Dialog点击事件监听
         *
         * @param itemClickListener Dialog点击事件监听
         */
        public Builder setOnItemClickListener(DialogController.OnItemClickListener itemClickListener) {
            params.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * 设置Dialog取消监听
         *
         * @param onCancelListener Dialog取消监听
         */
        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            params.onCancelListener = onCancelListener;
            return this;
        }

        /**
         * 设置Dialog消失监听
         *
         * @param onDismissListener Dialog消失监听
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            params.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * 设置Dialog按键监听
         *
         * @param onKeyListener Dialog按键监听
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.onKeyListener = onKeyListener;
            return this;
        }

        /**
         * 创建Dialog
         */
        public HomeDialog create() {
            final HomeDialog dialog = new HomeDialog(params.context, params.themeId);
            // apply throws IllegalArgumentException when neither a layout id nor a custom view was
            // set, so create fails before any dialog is returned.
            params.apply(dialog.controller);
            dialog.setCancelable(params.cancelable);
            // Outside touches are enabled only for a cancelable dialog; a non-cancelable one gets
            // no call here.
            if (params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            // A key listener is set only when one was given.
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener);
            }
            return dialog;
        }

        /**
         * 创建Dialog并显示
         */
        public HomeDialog show() {
            HomeDialog dialog = create();
            // Returns the shown dialog so the caller can dismiss it later.
            dialog.show();
            return dialog;
        }
    }
}
