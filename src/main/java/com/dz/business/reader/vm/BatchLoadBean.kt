/*
 * Immutable batch-load progress: a total count, two download counts, an optional chapter item and
 * an optional position to update.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.ui.component.ChapterItemBean

data class BatchLoadBean(
    val totalCount: Int,
    val downLoadSize: Int,
    val downLoadSuccessSize: Int,
    val bean: ChapterItemBean?,
    val updatePosition: Int?
)
