/*
 * FileProvider subclass for camera image Uris. Its authority string is built from the running
 * app's package name.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.content.Context
import androidx.core.content.FileProvider

/**
 * 拍照图片的 FileProvider，authority 为应用包名加 ".cookbook.provider"
 */
class CookbookImagePickerProvider : FileProvider() {
    companion object {
        fun getFileProviderName(context: Context): String = context.packageName + ".cookbook.provider"
    }
}
