package com.dz.business.reader.ui.component.block

/** The colours of the book-end recommendation for one reading background (BookEndRecommendBookComp). */
data class ColorScheme(
    val titleColor: Int,
    val statusColor: Int,
    val statusDescColor: Int,
    val changeDrawable: Int,
    val changeTextColor: Int,
    val changeBgColor: Int,
    val bookNameColor: Int,
    val bookDescColor: Int,
    val tagBgColor: Int,
    val tagTextColor: Int,
    val rankColor: Int,
)
