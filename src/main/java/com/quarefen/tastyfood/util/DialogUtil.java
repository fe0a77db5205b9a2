/*
 * Hands out dialogs without showing them and holds no state between calls. Each create or alias
 * call builds a new instance. Every alias of a custom dialog goes through createSelectorDialog,
 * createNoTitleWithPhoneDialog or createLoginRemindDialog. Every method returning an AlertDialog
 * goes through buildConfirmDialog, and each one differs only in which title, buttons, cancel flag
 * and listeners it passes. The show-named methods also just return the built dialog, so callers
 * still have to call show() on it.
 */
package com.quarefen.tastyfood.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.SelectorLoginRemindDialog;
import com.quarefen.tastyfood.widget.SelectorNoTitleDialog;
import com.quarefen.tastyfood.widget.SelectorNoTitleWithPhoneDialog;

/**
 * Makes the app's dialogs. The create/selector methods return the app's own dialog views
 * (widget.Selector*Dialog) for the caller to fill; the others build a system AlertDialog with
 * the given texts and button listeners. None is shown here: the caller shows it.
 */
public class DialogUtil {

    /**
     * The private constructor allows no instances, so every method is used statically.
     */
    private DialogUtil() {
    }

    // ---------------------------------------------------------------- the app's dialogs

    /** A dialog with a title, a message and two buttons. */
    public static SelectorDialog createSelectorDialog(Context context) {
        // A new dialog is built on each call and nothing is cached, so two calls give two separate
        // dialogs.
        return new SelectorDialog(context);
    }

    /**
     * Each of these aliases returns exactly what createSelectorDialog does. The createDialog,
     * createConfirmDialog and createTipDialog names are also overloaded below with text and
     * listener parameters, and those overloads return a system AlertDialog instead, so the
     * argument count decides the result type.
     */
    public static SelectorDialog selectorDialog(Context context) { return createSelectorDialog(context); }
    public static SelectorDialog showSelectorDialog(Context context) { return createSelectorDialog(context); }
    public static SelectorDialog createDialog(Context context) { return createSelectorDialog(context); }
    public static SelectorDialog createConfirmDialog(Context context) { return createSelectorDialog(context); }
    public static SelectorDialog createTipDialog(Context context) { return createSelectorDialog(context); }
    public static SelectorDialog createTitleDialog(Context context) { return createSelectorDialog(context); }

    /** A message with two buttons and no title. */
    public static SelectorNoTitleDialog createNoTitleDialog(Context context) {
        // A fresh instance, with the message and buttons left for the caller to set.
        return new SelectorNoTitleDialog(context);
    }

    /** A message with two buttons, no title, for a call to customer service. */
    public static SelectorNoTitleWithPhoneDialog createNoTitleWithPhoneDialog(Context context) {
        return new SelectorNoTitleWithPhoneDialog(context);
    }

    /**
     * Same as createNoTitleWithPhoneDialog: a new dialog per call.
     */
    public static SelectorNoTitleWithPhoneDialog createPhoneDialog(Context context) {
        return createNoTitleWithPhoneDialog(context);
    }

    /** A message with a single button. */
    public static SelectorLoginRemindDialog createLoginRemindDialog(Context context) {
        // A fresh single-button dialog; the three aliases below return exactly this.
        return new SelectorLoginRemindDialog(context);
    }

    public static SelectorLoginRemindDialog createRemindDialog(Context context) { return createLoginRemindDialog(context); }
    public static SelectorLoginRemindDialog createContactDialog(Context context) { return createLoginRemindDialog(context); }
    public static SelectorLoginRemindDialog createNoticeDialog(Context context) { return createLoginRemindDialog(context); }

    /**
     * A bare system progress dialog, with its message and style left to the caller.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        return new ProgressDialog(context);
    }

    // ---------------------------------------------------------------- system alert dialogs

    /**
     * Title (none when null), message, a positive and a negative button (each left out when its
     * text is null); a button closes the dialog after its listener ran.
     */
    public static AlertDialog buildConfirmDialog(Context context, String title, String message,
                                                 String positive, String negative, boolean cancelable,
                                                 DialogInterface.OnClickListener onPositive,
                                                 DialogInterface.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable);
        // A null title leaves the title area out rather than showing it empty.
        if (title != null) {
            builder.setTitle(title);
        }
        // The positive and negative buttons are each added only when their text is non-null. A
        // button with a null listener still appears and just closes the dialog.
        if (positive != null) {
            builder.setPositiveButton(positive, onPositive);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, onNegative);
        }
        // create() builds the dialog without showing it, and the method returns it that way.
        AlertDialog dialog = builder.create();
        // This must come after create() because it is set on the dialog, not the builder. With
        // cancelable false, neither the back key nor an outside tap closes it, so only a button
        // can.
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * Passes every argument straight to buildConfirmDialog.
     */
    public static AlertDialog createConfirmDialog(Context context, String title, String message, String positive,
                                                  String negative, boolean cancelable,
                                                  DialogInterface.OnClickListener onPositive,
                                                  DialogInterface.OnClickListener onNegative) {
        return buildConfirmDialog(context, title, message, positive, negative, cancelable, onPositive, onNegative);
    }

    /**
     * Same as buildConfirmDialog, despite the name.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positive,
                                                String negative, boolean cancelable,
                                                DialogInterface.OnClickListener onPositive,
                                                DialogInterface.OnClickListener onNegative) {
        return buildConfirmDialog(context, title, message, positive, negative, cancelable, onPositive, onNegative);
    }

    /** A question with OK and Cancel. */
    public static AlertDialog showConfirmDialog(Context context, String message, DialogInterface.OnClickListener onOk) {
        // Uses the system's OK and Cancel texts, with no title, cancelable true. Cancel has no
        // listener, so it only closes the dialog.
        return buildConfirmDialog(context, null, message, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), true, onOk, null);
    }

    /**
     * One button with the caller's text, no title, cancelable.
     */
    public static AlertDialog showConfirmDialog(Context context, String message, String button,
                                                DialogInterface.OnClickListener onClick) {
        return buildConfirmDialog(context, null, message, button, null, true, onClick, null);
    }

    /**
     * Cancelable. The negative button gets no listener, so it only closes the dialog.
     */
    public static AlertDialog showMessageDialog(Context context, String title, String message, String positive,
                                                String negative, DialogInterface.OnClickListener onPositive) {
        return buildConfirmDialog(context, title, message, positive, negative, true, onPositive, null);
    }

    /**
     * This method and the two below build a titled dialog with one button, cancelable.
     */
    public static AlertDialog createDialog(Context context, String title, String message, String button,
                                           DialogInterface.OnClickListener onClick) {
        return buildConfirmDialog(context, title, message, button, null, true, onClick, null);
    }

    public static AlertDialog getConfirmDialog(Context context, String title, String message, String button,
                                               DialogInterface.OnClickListener onClick) {
        return buildConfirmDialog(context, title, message, button, null, true, onClick, null);
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message, String button,
                                              DialogInterface.OnClickListener onClick) {
        return buildConfirmDialog(context, title, message, button, null, true, onClick, null);
    }

    /**
     * This method and the two below build an untitled dialog with one button, cancelable.
     */
    public static AlertDialog showAlertDialog(Context context, String message, String button,
                                              DialogInterface.OnClickListener onClick) {
        return buildConfirmDialog(context, null, message, button, null, true, onClick, null);
    }

    public static AlertDialog createAlertDialog(Context context, String message, String button,
                                                DialogInterface.OnClickListener onClick) {
        return buildConfirmDialog(context, null, message, button, null, true, onClick, null);
    }

    public static AlertDialog createTipDialog(Context context, String message, String button,
                                              DialogInterface.OnClickListener onClick) {
        return buildConfirmDialog(context, null, message, button, null, true, onClick, null);
    }

    /** A message with an OK button that closes it. */
    public static AlertDialog createMessageDialog(Context context, String message) {
        // The OK button has a null listener, so tapping it only closes the dialog.
        return buildConfirmDialog(context, null, message, context.getString(android.R.string.ok), null, true, null, null);
    }

    /**
     * Same as createMessageDialog.
     */
    public static AlertDialog newMessageDialog(Context context, String message) {
        return createMessageDialog(context, message);
    }
}
