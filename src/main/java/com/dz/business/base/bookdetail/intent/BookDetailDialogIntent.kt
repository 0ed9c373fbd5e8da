/*
 * Dialog route intent carrying a position, overall and composite scores, and per-star counts from
 * five down to one.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.platform.common.router.DialogRouteIntent

class BookDetailDialogIntent : DialogRouteIntent() {
    var x: Int = 0
    var y: Int = 0
    var allPeopleGrade: String = ""
    var comScore: String? = null
    var fiveStarNum: Int = 0
    var fourStarNum: Int = 0
    var threeStarNum: Int = 0
    var twoStarNum: Int = 0
    var oneStarNum: Int = 0
}
