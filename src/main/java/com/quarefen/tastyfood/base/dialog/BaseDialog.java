/*
 * Builds a dialog's content view and window settings, then hands display to a DialogFragment
 * (Host) that calls back into this object at each lifecycle step. Settings are plain fields read
 * late: cancelable in Host.onCreate and again in onStart, and gravity, width and touch-outside in
 * onStart, so values set after show() still apply when the window appears. The content comes from
 * the ViewHolder's view or layout when set, otherwise from the subclass, and a ViewHandlerListener
 * then fills it. show() has to run before getContext(), which reads the Host.
 */
package com.quarefen.tastyfood.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog built from a layout (layoutRes / layoutView) whose views a ViewHandlerListener fills.
 * The setters chain (they return the dialog itself) and may follow show(): the dialog's window
 * takes them when it is created. It runs inside a DialogFragment (Host), so it follows the
 * screen's lifecycle; a Host that the system restores without its dialog closes itself.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> {

    private final ViewHolder holder = new ViewHolder();
    private ViewHandlerListener handler;
    private FragmentManager fragmentManager;
    private Host host;
    private float widthDp;
    private int gravity = Gravity.CENTER;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private DialogInterface.OnDismissListener onDismissListener;

    protected abstract int layoutRes();

    protected abstract View layoutView();

    protected abstract ViewHandlerListener viewHandler();

    protected ViewHolder viewHolder() {
        return holder;
    }

    protected void attachHandler(ViewHandlerListener handler) {
        this.handler = handler;
    }

    /**
     * The cast holds when a subclass declares itself as T (class X extends BaseDialog<X>), which
     * lets the setters chain without casts.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Width in dp; 0 keeps the layout's own width.
     */
    public T setWidth(float widthDp) {
        this.widthDp = widthDp;
        return self();
    }

    public T setGravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return self();
    }

    public T setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return self();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Before show() the host is null; afterwards requireContext throws while the Host is not
     * attached.
     */
    public Context getContext() {
        return host.requireContext();
    }

    public T show() {
        show(fragmentManager);
        return self();
    }

    public void show(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Each show() makes a new Host tagged with the subclass's simple name, so a second show()
        // adds a second fragment.
        host = new Host();
        host.dialog = this;
        host.show(fragmentManager, getClass().getSimpleName());
    }

    public void dismiss() {
        // A fragment's getFragmentManager is null once it is no longer added, so a Host that was
        // dismissed or never added is skipped; the state-loss variant lets this run after the
        // screen has saved its state.
        if (host != null && host.getFragmentManager() != null) {
            host.dismissAllowingStateLoss();
        }
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        // Precedence: a view set on the ViewHolder, then layoutView(), then a layout id set on the
        // ViewHolder, then layoutRes(), which is used only when the other three give nothing.
        View view = holder.getLayoutView() != null ? holder.getLayoutView() : layoutView();
        if (view == null) {
            int res = holder.getLayoutRes() != 0 ? holder.getLayoutRes() : layoutRes();
            view = inflater.inflate(res, container, false);
        }
        holder.setRoot(view);
        // A handler set through attachHandler takes precedence over viewHandler(); it runs after
        // setRoot, so it can look up views in the new root.
        ViewHandlerListener listener = handler != null ? handler : viewHandler();
        if (listener != null) {
            listener.convertView(holder, this);
        }
        return view;
    }

    private void applyWindow(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        // Only positive widths apply: 300 dp at density 2.75 gives 825 px.
        if (widthDp > 0) {
            params.width = Math.round(widthDp * dialog.getContext().getResources().getDisplayMetrics().density);
        }
        window.setAttributes(params);
    }

    /**
     * The fragment that holds a BaseDialog on screen.
     */
    public static class Host extends DialogFragment {

        BaseDialog<?> dialog;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the system restores the screen, it recreates Host without its dialog field, so
            // the restored fragment removes itself instead of showing an empty dialog.
            if (dialog == null) {
                dismissAllowingStateLoss();
                return;
            }
            setCancelable(dialog.cancelable);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            if (dialog == null) {
                return null;
            }
            // The title feature has to be turned off before the dialog gets its content view,
            // which DialogFragment sets after onCreateView returns.
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            return dialog.createView(inflater, container);
        }

        @Override
        public void onStart() {
            // super.onStart shows the dialog, so the attributes are applied to a window that
            // exists and pick up setter calls made after show().
            super.onStart();
            if (dialog != null && getDialog() != null) {
                setCancelable(dialog.cancelable);
                dialog.applyWindow(getDialog());
            }
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialogInterface) {
            super.onDismiss(dialogInterface);
            if (dialog != null && dialog.onDismissListener != null) {
                dialog.onDismissListener.onDismiss(dialogInterface);
            }
        }
    }
}
