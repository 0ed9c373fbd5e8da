/*
 * Mutable result holder that starts invalid, with timestamp 0, a null value and an empty remark.
 */
package state

/**
 * 结果状态封装类
 */
class ResultState {
    var timestamp: Long = 0L

    /** 返回数据信息*/
    var value: String? = null
    var valid : Boolean = false

    /** 备注*/
    var remark: String = ""
}
