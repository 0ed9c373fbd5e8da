package com.dz.business.base.ui.component

import com.dz.foundation.imageloader.ImageRule

/**
 * Only coverUrl is required; the image rule defaults to ImageRule.Default.
 */
data class CoverData(
    val coverUrl: String?,
    val imgRule: ImageRule = ImageRule.Default,
    val bookCoverTag: Int? = null
)
