/*
 * Holds process-wide, mutable resource ids for the reader catalog's colors and icons, defaulting
 * to night-palette entries. Because these are vars on a singleton, any assignment changes what
 * every later reader of the field sees. The values are R.color and R.drawable ids, not ARGB
 * colors, and must be resolved through resources before use.
 */
package com.dz.business.reader.utils

import com.dz.business.reader.R

object ReaderCatalogColors {

    var nightBackgroundRootColor: Int = R.color.reader_catalog_night_bg_root

    var nightBackgroundListColor: Int = R.color.reader_catalog_night_bg_list

    /**
     * The title, subtitle, item and page text fields share one default resource but are separate
     * fields, so reassigning one leaves the others unchanged.
     */
    var titleTextColor: Int = R.color.reader_catalog_night_bg_common_text

    var subtitleTextColor: Int = R.color.reader_catalog_night_bg_common_text

    var itemTextColor: Int = R.color.reader_catalog_night_bg_common_text

    var pageTextColor: Int = R.color.reader_catalog_night_bg_common_text

    var dividerColor: Int = R.color.reader_catalog_divider_color

    var readingTextColor: Int = R.color.reader_catalog_night_chapter_reading_text

    var loadedTextColor: Int = R.color.reader_catalog_night_chapter_loaded_text

    var unloadedTextColor: Int = R.color.reader_catalog_night_chapter_unload_text

    var arrowRightIcon: Int = R.drawable.reader_ic_arrow_right2

    var lockIcon: Int = R.drawable.reader_ic_lock

    var downloadIcon: Int = R.drawable.reader_ic_download
}
