/*
 * Supplies an OSS custom-signer credential provider that signs each request string locally with
 * OSSUtils.sign and a fixed key pair.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils

class InitServiceCredentialProvider : OSSCustomSignerCredentialProvider() {
    override fun signContent(content: String): String {
        return OSSUtils.sign("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", content)
    }
}
