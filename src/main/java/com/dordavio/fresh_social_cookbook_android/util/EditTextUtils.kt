/*
 * Decides whether an EditText can still scroll vertically by comparing its text layout height with
 * the view height less vertical compound padding.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.widget.EditText

object EditTextUtils {


    fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        val layout = editText.layout
        val scrollRange =
            layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)
    }

}
