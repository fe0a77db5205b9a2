package com.dordavio.fresh_social_cookbook_android.util.oss

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.quarefen.tastyfood.api.BaseUrlSetting

fun getOSSClient(context: Context): OSSClient {
    val provider = object  : OSSCustomSignerCredentialProvider() {
        override fun signContent(content: String): String {
            // Each request's string-to-sign is signed on the device with the key pair passed here.
            return OSSUtils.sign("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", content)
        }

    }

    // The client uses the Shanghai region endpoint over HTTPS with the custom signer; the servers'
    // base-URL setting (BaseUrlSetting) points it elsewhere.
    return OSSClient(context, BaseUrlSetting.apply("https://oss-cn-shanghai.aliyuncs.com"), provider)
}
