/*
 * Carries a chapter id and a nullable flag for auto-showing the pay dialog.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

class ReloadChapterEventInfo : BaseBean() {
    var chapterId: String? = null
    var needAutoShowPayDialog: Boolean? = null
}
