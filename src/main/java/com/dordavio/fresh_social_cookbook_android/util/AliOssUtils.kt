package com.dordavio.fresh_social_cookbook_android.util

import android.content.Context
import android.graphics.BitmapFactory
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dordavio.fresh_social_cookbook_android.util.oss.getOSSClient
import java.util.UUID

/**
 * 阿里云 OSS 图片上传（同步，需在 IO 线程调用）：返回图片地址与宽高，失败时抛出异常
 */
class AliOssUtils {

    class OssImage(val url: String?, val width: Int, val height: Int)

    fun upload(context: Context, path: String): OssImage? {
        // The object key is a random UUID plus the file's extension, as the recipe cover upload
        // names it; a path with no '.' gets no extension.
        val index = path.lastIndexOf(".")
        val objectKey = UUID.randomUUID().toString() + (if (index >= 0) path.substring(index) else "")
        val client = getOSSClient(context)
        client.putObject(PutObjectRequest(BUCKET, objectKey, path))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        return OssImage(client.presignPublicObjectURL(BUCKET, objectKey), bounds.outWidth, bounds.outHeight)
    }

    companion object {
        private const val BUCKET = "torritix-recipe"
    }
}
