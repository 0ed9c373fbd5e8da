/*
 * Carries the batch-unlock popup content: titles and text, a list of BatchUnlockGear options,
 * pay-way beans, and agreement and popup flags. It also holds book and chapter identifiers that
 * are set after construction.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * The book fields declared in the body are not constructor properties, so equals, hashCode,
 * toString and copy ignore them, and a copy starts with them null.
 */
data class BatchUnlockAct(
    var allZcList:        List<RechargePayWayBean>? = null,
    var batchUnlockGear:  List<BatchUnlockGear>?    = null,
    var isPriorityPop:    Int?                      = null,
    var forcGear:         Int?                      = null,
    var chapterIndex:     String?                   = null,
    var subtitle:         String?                   = null,
    var text:             String?                   = null,
    var title:            String?                   = null,
    var title2:           String?                   = null,
    var checkAgreement:   Int                       = 0,
    var pop:              Int?                      = 0,
    var showAgreement:    Int?                      = 0,
    var operateId:        String?                   = null,
    var userTacticInfo:   UserTacticInfoBean?       = null,
) : BaseBean() {

    /* 当前书籍信息 */
    var bookId:    String? = null
    var bookName:  String? = null
    var chapterId: String? = null
    var source:    String? = null

}
