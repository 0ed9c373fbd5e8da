/*
 * Holds the filter option lists for a book listing; sourceNode and maxCategoryRow are set after
 * construction and default to null and 2.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.track.trace.SourceNode

data class ArithmeticBookEndVo(
    val sexVoList: List<SexVoBean>?,
    val bookEndCategoryVo: BookEndCategoryVo?,
    val wordNumList: List<WordNumBean>?,
    val sortList: List<SortBean>?
) : BaseBean() {
    var sourceNode: SourceNode? = null
    var maxCategoryRow: Int? = 2
}
