/*
 * Resolves a Uri to a filesystem path, returning null whenever no path can be found.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * 由图片/视频的 Uri 得到文件路径：file 直接取路径，content 从媒体库查 DATA 列
 */
object PathUtils {
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            // A Uri with no scheme is treated as a plain file path.
            null, "file" -> uri.path
            "content" -> try {
                // use closes the cursor. An empty result gives null.
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
                }
            } catch (e: Exception) {
                // Any query failure, such as a missing DATA column, also gives null.
                null
            }
            else -> null
        }
    }
}
