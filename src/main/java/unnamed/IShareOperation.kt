/*
 * Shares content of type T on the given social platform.
 */
package unnamed

import com.dordavio.share.platform.SocializePlatform

/**
 * 一种分享内容（文本、图片、网页、小程序）到指定平台的分享方式
 */
interface IShareOperation<T> {
    fun share(params: T, platform: SocializePlatform)
}
