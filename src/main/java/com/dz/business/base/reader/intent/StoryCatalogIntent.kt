package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * Dialog route intent carrying the current book id and reading source, both nullable.
 */
class StoryCatalogIntent : DialogRouteIntent() {
    var curBookId: String? = null     //当前阅读书籍id
    var bookSource: String? = null    //阅读来源
}
