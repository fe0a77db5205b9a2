package com.dordavio.share.ui

import com.dordavio.share.platform.SocializePlatform
import unnamed.IMediaObject

/**
 * One target in the share sheet: where to share and what.
 */
class ShareBottomSheetItemModel(val platform: SocializePlatform, val media: IMediaObject)
