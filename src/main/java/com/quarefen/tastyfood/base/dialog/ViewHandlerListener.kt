/*
 * Callback that fills in a dialog's views, made Parcelable so it can be stored with the dialog.
 * Nothing is written to or read from the parcel, so a restored instance keeps none of the
 * original's state or behaviour and becomes the anonymous subclass built in createFromParcel.
 */
package com.quarefen.tastyfood.base.dialog

import android.os.Parcel
import android.os.Parcelable

abstract class ViewHandlerListener : Parcelable {
    abstract fun convertView(holder: ViewHolder, dialog: BaseDialog<*>)

    constructor()

    protected constructor(source: Parcel?) {}

    /**
     * Writes nothing, and createFromParcel relies on this by reading nothing back.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {}

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ViewHandlerListener> = object : Parcelable.Creator<ViewHandlerListener> {
            override fun createFromParcel(source: Parcel): ViewHandlerListener {
                // Restored listeners only close the dialog.
                return object : ViewHandlerListener(source) {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                        dialog.dismiss()
                    }
                }
            }

            override fun newArray(size: Int): Array<ViewHandlerListener?> {
                return arrayOfNulls(size)
            }
        }
    }
}
