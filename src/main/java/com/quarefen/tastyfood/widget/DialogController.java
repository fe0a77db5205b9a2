/*
 * Turns the settings gathered in DialogParams into a configured HomeDialog. DialogController pairs
 * a dialog with its window. DialogParams.apply builds a DialogViewHolder from either a layout id
 * or a ready view and installs it as the dialog's content. Through that holder it fills texts,
 * image URLs, a RecyclerView adapter and click bindings, then sets gravity, animation and size on
 * the window. Every bound click reaches the single OnItemClickListener, carrying the position
 * given at binding time.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;

public class DialogController {

    /**
     * Both fields are set once by the constructor; apply reads them to reach the content view and
     * the window attributes.
     */
    private HomeDialog dialog;
    private Window window;

    public DialogController(HomeDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public HomeDialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return window;
    }

    public static class DialogParams {

        public Context context;
        public int themeId;

        public View customView;
        public int layoutId;
        public SparseArray<CharSequence> titleTexts = new SparseArray<>();
        public SparseArray<CharSequence> messageTexts = new SparseArray<>();
        public RecyclerView.Adapter adapter;
        /**
         * Holds a view id, not a list index; apply treats 0 as having no adapter target.
         */
        public int adapterPosition;
        /**
         * Keys are click positions and values are view ids; the position is what
         * OnItemClickListener receives.
         */
        public SparseIntArray clickIds = new SparseIntArray();

        /**
         * Not read by apply; HomeDialog.Builder.create applies it to the dialog.
         */
        public boolean cancelable = false;

        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int gravity = Gravity.CENTER;
        public int animations = R.style.HomeDialogAnimation;
        public boolean animationEnabled = true;

        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public OnItemClickListener itemClickListener;

        public DialogParams(Context context, int themeId) {
            this.context = context;
            this.themeId = themeId;
        }

        public void apply(DialogController controller) {
            // When both a layout id and a custom view are set, the custom view wins because it is
            // checked second and overwrites holder; the builder setters clear one another, so
            // through the builder only one is set.
            DialogViewHolder holder = null;
            if (layoutId != 0) {
                holder = new DialogViewHolder(context, layoutId);
            }
            if (customView != null) {
                holder = new DialogViewHolder(context, customView);
            }
            if (holder == null) {
                throw new IllegalArgumentException("请设置Dialog布局");
            }
            controller.getDialog().setContentView(holder.getRootView());
            // Click handlers read this listener when a click happens, so it may be set before or
            // after the bindings below.
            holder.setOnHomeDialogClickListener(itemClickListener);

            // Both values are needed: an adapter without a target id, or an id without an adapter,
            // is skipped.
            if (adapter != null && adapterPosition != 0) {
                holder.setAdapter(adapterPosition, adapter);
            }
            for (int i = 0, size = titleTexts.size(); i < size; i++) {
                holder.setText(titleTexts.keyAt(i), titleTexts.valueAt(i));
            }
            for (int i = 0, size = clickIds.size(); i < size; i++) {
                holder.setOnClickListener(clickIds.keyAt(i), clickIds.valueAt(i));
            }
            for (int i = 0, size = messageTexts.size(); i < size; i++) {
                // Values are used as image URLs; String.valueOf turns a null entry into the text
                // "null".
                holder.loadImage(messageTexts.keyAt(i), String.valueOf(messageTexts.valueAt(i)));
            }

            Window window = controller.getWindow();
            window.setGravity(gravity);
            // When animation is disabled, the window keeps whatever animation its theme gives.
            if (animationEnabled) {
                window.setWindowAnimations(animations);
            }
            // Width and height are written into the attribute object and then passed back with
            // setAttributes; the WRAP_CONTENT defaults stay unless the builder set a size.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setAttributes(params);
            // Builder.create sets these same two listeners again after apply returns.
            controller.getDialog().setOnCancelListener(onCancelListener);
            controller.getDialog().setOnDismissListener(onDismissListener);
        }
    }

    /**
     * Called with the clicked view and the position its id was registered under.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
