/*
 * Holds the state of a feedback problem-type picker: two fixed lists of option labels, the labels
 * the user has picked, and a free-text remark.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM

class ProblemTypeCompVM : ComponentVM() {

    //已选择的反馈意见
    val selectedTypes: MutableList<String> = mutableListOf()

    //性能问题
    val performanceProblems = listOf<String>(
        "更新慢", "不流畅",
        "耗流量",
        "书籍少",
        "价格高",
        "提示少",
        "其他"
    )

    //内容问题
    val contentProblems = listOf<String>(
        "色情有害", "版权问题", "看点消费","会员相关","未成年有害","数据造假","证照问题","其他"
    )

    var remark: String = ""

    /**
     * 移除已选项
     */
    fun removeSelected(data: String) {
        // Removing a label that is absent leaves the list unchanged; remove drops only the first
        // matching entry.
        if (selectedTypes.size > 0) {
            if (selectedTypes.contains(data)) {
                selectedTypes.remove(data)
            }
        }
    }

    /**
     * 添加已选项
     */
    fun addSelected(data: String){
        // No duplicate check is made, so adding the same label twice stores it twice.
        selectedTypes.add(data)
    }

}
