/*
 * Callbacks for a flag-button tap and for a send tap that carries the entered text.
 */
package com.quarefen.tastyfood.emoji;

import android.text.Editable;

public interface OnSendClickListener
{
    void onClickFlagButton();

    void onClickSendButton(Editable editable);
}
