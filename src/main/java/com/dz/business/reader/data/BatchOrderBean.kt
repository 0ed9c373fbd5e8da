/*
 * Holds a batch-purchase response: status, payment ways, purchase gears and display text. Book and
 * chapter context fields sit outside the constructor and are set after construction. isSuccess
 * checks the status code, and isValidBatchOrderGear checks whether any purchase gear is marked
 * valid.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.recharge.data.RechargePayWayBean

data class BatchOrderBean(
    var status: Int? = null, //状态码，1为成功情况，否则为失败情况
    var msg: String? = null, //提示
    var allZcList: List<RechargePayWayBean>? = null, //全量支付方式列表
    var batchOrderGearInfo: List<BatchOrderGear>? = null, //批量购买档位列表
    var remainAmount: String? = null, //剩余金额
    var remainAmountText: String? = null,
    var showAgreement: Int? = null, //是否显示协议
    var checkAgreement: Int? = null, //是否默认选中
    var forcGear: Int? = null, //强制默认选中档位
    var chapterIndex: String? = null,
    var subtitle: String? = null, //文案用语
    var title: String? = null, //文案用语
    var title2: String? = null, //文案用语
    var pop: Int? = null, //弹窗类型
    var buttonTxt: String? = null, //按钮文案
    var explainTxt: String? = null,
    var operateId: String? = null, //操作id
    var userTacticInfo: UserTacticInfoBean? = null //套路化信息
) : BaseBean() {
    // 以下字段不在主构造函数中，不参与 equals/hashCode/toString
    var bookId: String? = null
    var bookName: String? = null
    var source: String? = null //来源
    var chapterId: String? = null

    /**
     * 返回状态码是否成功
     */
    fun isSuccess(): Boolean {
        // A null status counts as failure, as does any code other than 1.
        return status == 1
    }

    /**
     * 是否有效批量购
     */
    fun isValidBatchOrderGear(): Boolean {
        // This returns early for a null or empty list, so the !! below cannot throw.
        if (batchOrderGearInfo.isNullOrEmpty()) {
            return false
        }
        // Null entries or null valid values count as not valid. For example, [null, valid=0,
        // valid=1] returns true.
        return batchOrderGearInfo!!.any { it?.valid == 1 }
    }
}
