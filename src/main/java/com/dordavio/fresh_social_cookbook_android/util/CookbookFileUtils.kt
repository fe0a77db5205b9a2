/*
 * Resolves image URIs to file paths and prepares destinations for captured photos. File URIs and
 * URIs with no scheme give their own path, and content URIs are resolved through the media DATA
 * column. getOutputMediaFileUri names a timestamped JPEG in the app's private images folder, keeps
 * it in imageFile and hands out a shareable URI. createImageUri instead has MediaStore insert a
 * new image row. imageFile holds only the latest file, so each call replaces it.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CookbookFileUtils {

    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (null == uri) return null
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null)
            data = uri.path
        else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val arr =
                arrayOf(MediaStore.Images.ImageColumns.DATA)
            val cursor = context.contentResolver.query(uri, arr, null, null, null)
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        return data
    }

    private fun uri2File(activity: Activity, uri: Uri): File {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // If the cursor is null, the URI's raw path is used; getColumnIndexOrThrow throws when the
        // DATA column is missing.
        val cursor = activity.managedQuery(uri, projection, null, null, null)
        val path: String?
        if (cursor == null) {
            path = uri.path
        } else {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            path = cursor.getString(columnIndex)
        }
        return File(path)
    }

    var imageFile: File? = null

    fun getOutputMediaFileUri(context: Context): Uri? {
        val fileDir = context.filesDir.path + File.separator + "images" + File.separator
        imageFile = File(fileDir, "${System.currentTimeMillis()}.jpg")

        // mkdir creates only the images folder, which is enough because filesDir already exists;
        // the JPEG itself is not created here, only its path.
        if (null != imageFile && null != imageFile!!.parentFile && !imageFile!!.parentFile.exists()) {
            imageFile!!.parentFile.mkdir()
        }
        // Android 7.0 起需通过 FileProvider 共享文件，不能直接使用 Uri.fromFile
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                CookbookImagePickerProvider.getFileProviderName(context),
                imageFile!!
            )

        } else Uri.fromFile(imageFile)
    }

    /**
     * Inserts an empty row into the external images table when storage is mounted and into the
     * internal one otherwise; the returned content URI is null if the insert fails.
     */
    fun createImageUri(context: Context): Uri? {
        val status =
            Environment.getExternalStorageState()
        return if (status == Environment.MEDIA_MOUNTED) {
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )
        } else {
            context.contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                ContentValues()
            )
        }
    }

    private fun getPhotoPath(context: Context): File {

        val takeImageFile =
            if (existSDCard()) File(Environment.getExternalStorageDirectory(), "/DCIM/camera/") else Environment.getDataDirectory()
        createFile(takeImageFile, "IMG_", ".jpg")

        // The result is only a name based on the current time, inside an images folder under the
        // app's external pictures directory; nothing is written.
        val imgPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imgPic: File
        val path2 = File(imgPath, "images")
        //需要先创建多级文件夹
        if (!path2.exists()) {
            path2.mkdirs()
        }

        imgPic = File(path2, "${System.currentTimeMillis()}.jpg")
        return imgPic
    }

    /**
     * The name is prefix, then the time to the second, then suffix, so two calls in the same
     * second give the same name; the file is not created.
     */
    private fun createFile(folder: File, prefix: String, suffix: String): File {
        if (!folder.exists() || !folder.isDirectory) folder.mkdirs()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.CHINA)
        val filename = prefix + dateFormat.format(Date(System.currentTimeMillis())) + suffix
        return File(folder, filename)

    }


    /**
     * A read-only mount counts as not mounted.
     */
    private fun existSDCard(): Boolean {
        val because =
            Environment.getExternalStorageState()
        return because == Environment.MEDIA_MOUNTED
    }

}
